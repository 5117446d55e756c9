/*
 * Bundles startup ad click handling, which carries five ad-related refs and a finishing function
 * into GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * All five ad values are held as refs, not copied values, so the callee sees their state at click
 * time.
 */
class GenPagesIndexIndexSetupHandleStartupAdClick(private val startupAdReady: Ref<Boolean>, private val startupAdJumpType: Ref<Number>, private val startupAdUserId: Ref<Number>, private val startupAdJumpId: Ref<Number>, private val startupAdJumpPages: Ref<String>, private val finishStartupAd: KFunction<Unit>): Function0<Unit> {
	override fun invoke(): Unit {
		return GenPagesIndexIndex.setupLambda33GenHandleStartupAdClickFn(startupAdReady, startupAdJumpType, startupAdUserId, startupAdJumpId, startupAdJumpPages, finishStartupAd)
	}
}
