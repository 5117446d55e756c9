/*
 * Receives network status change results and passes them to GenPagesIndexIndex along with a shared
 * ready flag and two function references. The flag is a BooleanRef, a mutable box, so a value set
 * on it elsewhere is visible through this wrapper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult

class GenPagesIndexIndexSetupHandleNetworkStatusChange(private val isPageReady: Ref.BooleanRef, private val handleHomeNetworkRecover: KFunction<UTSPromise<Unit>>, private val supplementBootPrefetchIfEmpty: KFunction<Unit>): Function1<OnNetworkStatusChangeCallbackResult, Unit> {
	override fun invoke(res: OnNetworkStatusChangeCallbackResult): Unit {
		// The result object is forwarded as received; the wrapper does not inspect it.
		return GenPagesIndexIndex.setupLambda33GenHandleNetworkStatusChangeFn(isPageReady, handleHomeNetworkRecover, supplementBootPrefetchIfEmpty, res)
	}
}
