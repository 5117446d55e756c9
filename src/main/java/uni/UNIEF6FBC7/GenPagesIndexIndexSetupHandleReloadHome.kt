/*
 * Exposes home reloading as a promise-returning function. It passes a vue privacy ref, two
 * BooleanRef flags and two function references to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * The two BooleanRef flags are mutable boxes, so values written by either side are shared with
 * everything else holding the same box.
 */
class GenPagesIndexIndexSetupHandleReloadHome(private val privacyAllowed: Ref<Boolean>, private val isHomeRefreshing: BooleanRef, private val isHomeFirstLoading: BooleanRef, private val isHomeDataFailed: KFunction<Boolean>, private val refreshHomeSilently: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesIndexIndex.setupLambda33GenHandleReloadHomeFn(privacyAllowed, isHomeRefreshing, isHomeFirstLoading, isHomeDataFailed, refreshHomeSilently)
	}
}
