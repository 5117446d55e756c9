/*
 * Wraps the invite page's banner fetch as a zero-argument function returning UTSPromise<Unit>. It
 * keeps the reactive banner URL, a settled flag and the poster drawing step. Each time it runs, it
 * passes all three, in that order, to the routine on GenPagesUserInviteIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local fetchBanner function.
internal class FetchBannerFn : FunctionReferenceImpl, () -> UTSPromise<Unit> {
	private val bannerUrl: Ref<kotlin.String>
	/**
	 * A mutable box shared by reference, so a change to its element is seen by every holder of the
	 * same box across calls.
	 */
	private val bannerSettled: kotlin.jvm.internal.Ref.BooleanRef
	private val tryDrawPoster: KFunction<Unit>
	constructor(bannerUrl: Ref<kotlin.String>, bannerSettled: kotlin.jvm.internal.Ref.BooleanRef, tryDrawPoster: KFunction<Unit>) : super(0, Intrinsics.Kotlin::class.java, "gen_fetchBanner_fn", "setup\$lambda\$22\$gen_fetchBanner_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.bannerUrl = bannerUrl
		this.bannerSettled = bannerSettled
		this.tryDrawPoster = tryDrawPoster
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_fetchBanner_fn`(bannerUrl, bannerSettled, tryDrawPoster)
	}
}
