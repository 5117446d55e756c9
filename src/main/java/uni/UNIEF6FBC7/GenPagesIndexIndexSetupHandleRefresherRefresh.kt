/*
 * Bundles the pull-to-refresh completion step as a no-argument function returning a promise,
 * passing six captured values to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Two kinds of reference are mixed here: the three Ref values are vue refs, while tabData is a
 * kotlin.jvm.internal.Ref.ObjectRef, a plain mutable box. The box can be reassigned to a new
 * array, and the callee still sees the current one.
 */
class GenPagesIndexIndexSetupHandleRefresherRefresh(private val refresherTriggered: Ref<Boolean>, private val refresherState: Ref<Number>, private val currentCategoryIndex: Ref<Number>, private val isHomeDataFailed: KFunction<Boolean>, private val handleReloadHome: KFunction<UTSPromise<Unit>>, private val tabData: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>): Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesIndexIndex.setupLambda33GenHandleRefresherrefreshFn(refresherTriggered, refresherState, currentCategoryIndex, isHomeDataFailed, handleReloadHome, tabData)
	}
}
