/*
 * Turns the invite page's canvas initialisation step into a zero-argument Unit function value. On
 * each invoke it hands its one stored canvas-setup reference to the routine.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local initPosterCanvas function.
internal class InitPosterCanvasFn : FunctionReferenceImpl, () -> Unit {
	/**
	 * Kept as a KFunction so the setup step is passed along, not run, when this object is built.
	 */
	private val setupCanvasCtx: KFunction<Unit>
	constructor(setupCanvasCtx: KFunction<Unit>) : super(0, Intrinsics.Kotlin::class.java, "gen_initPosterCanvas_fn", "setup\$lambda\$22\$gen_initPosterCanvas_fn(Lkotlin/reflect/KFunction;)V", 0) {
		this.setupCanvasCtx = setupCanvasCtx
	}
	override fun invoke(): Unit {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_initPosterCanvas_fn`(setupCanvasCtx)
	}
}
