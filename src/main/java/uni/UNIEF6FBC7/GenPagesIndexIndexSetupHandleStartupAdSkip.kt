/*
 * Forwards a startup ad skip to GenPagesIndexIndex along with the stored finishing function.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupHandleStartupAdSkip(private val finishStartupAd: KFunction<Unit>): Function0<Unit> {
	override fun invoke(): Unit {
		return GenPagesIndexIndex.setupLambda33GenHandleStartupAdSkipFn(finishStartupAd)
	}
}
