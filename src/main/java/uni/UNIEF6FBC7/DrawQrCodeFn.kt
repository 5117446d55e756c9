/*
 * Turns the invite page's QR-code drawing routine into a five-argument function value taking a
 * canvas context, x, y, size and the text to encode. Two helper references given at construction,
 * one returning Unit and one returning a String, are stored. On every invoke they are passed ahead
 * of the call arguments, so the routine receives seven values.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the invite page's local drawQrCode function.
internal class DrawQrCodeFn : FunctionReferenceImpl, (CanvasRenderingContext2D, Number, Number, Number, kotlin.String) -> Unit {
	private val roundRectPath: KFunction<Unit>
	private val utf16to8: KFunction<kotlin.String>
	/**
	 * Arity 5 counts only the call arguments; the two bound helpers are not part of the visible
	 * parameters.
	 */
	constructor(roundRectPath: KFunction<Unit>, utf16to8: KFunction<kotlin.String>) : super(5, Intrinsics.Kotlin::class.java, "gen_drawQrCode_fn", "setup\$lambda\$22\$gen_drawQrCode_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/runtime/CanvasRenderingContext2D;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/String;)V", 0) {
		this.roundRectPath = roundRectPath
		this.utf16to8 = utf16to8
	}
	override fun invoke(ctx: CanvasRenderingContext2D, x: Number, y: Number, size: Number, text: kotlin.String): Unit {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_drawQrCode_fn`(roundRectPath, utf16to8, ctx, x, y, size, text)
	}
}
