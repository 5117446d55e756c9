/*
 * Wraps the invite page's ensurePoster step as a zero-argument function value that yields a
 * UTSPromise<Boolean>. It holds the reactive invite code, two mutable boxes for the drawing
 * context and a poster-ready flag, and a reference to the poster drawing step. All four are handed
 * to the routine on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local ensurePoster function.
internal class EnsurePosterFn : FunctionReferenceImpl, () -> UTSPromise<Boolean> {
	private val invitecode: Ref<kotlin.String>
	/**
	 * ObjectRef is a mutable box held by reference, so a context assigned into it after this
	 * object is built is seen on the next invoke.
	 */
	private val drawCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>
	/**
	 * Anyone holding this same BooleanRef shares its element with this object, so flag writes made
	 * there reach the next invoke.
	 */
	private val posterReady: kotlin.jvm.internal.Ref.BooleanRef
	private val tryDrawPoster: KFunction<Unit>
	constructor(invitecode: Ref<kotlin.String>, drawCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>, posterReady: kotlin.jvm.internal.Ref.BooleanRef, tryDrawPoster: KFunction<Unit>) : super(0, Intrinsics.Kotlin::class.java, "gen_ensurePoster_fn", "setup\$lambda\$22\$gen_ensurePoster_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.invitecode = invitecode
		this.drawCtx = drawCtx
		this.posterReady = posterReady
		this.tryDrawPoster = tryDrawPoster
	}
	override fun invoke(): UTSPromise<Boolean> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_ensurePoster_fn`(invitecode, drawCtx, posterReady, tryDrawPoster)
	}
}
