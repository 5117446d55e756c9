/*
 * Packages network-recovery handling as a no-argument function that hands its two stored function
 * references to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupHandleHomeNetworkRecover(private val isHomeDataFailed: KFunction<Boolean>, private val handleReloadHome: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		// The callee's promise is returned unchanged, so a caller can await the recovery or chain
		// on it.
		return GenPagesIndexIndex.setupLambda33GenHandleHomeNetworkRecoverFn(isHomeDataFailed, handleReloadHome)
	}
}
