/*
 * Exposes the invite page's contain-style image drawing routine as one shared function value. It
 * takes a canvas context, an optional loaded image and a target box of x, y, width and height. As
 * an object with no fields it binds no page state, and invoke passes all six arguments straight
 * through in order.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the invite page's local drawImageContain function.
internal object DrawImageContainFn : FunctionReferenceImpl(6, Intrinsics.Kotlin::class.java, "gen_drawImageContain_fn", "setup\$lambda\$22\$gen_drawImageContain_fn(Lio/dcloud/uniapp/runtime/CanvasRenderingContext2D;Luni/UNIEF6FBC7/GenPagesUserInviteIndex\$Companion\$setup\$1\$InviteLoadedImage;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)V", 0), (CanvasRenderingContext2D, GenPagesUserInviteIndex.InviteLoadedImage?, Number, Number, Number, Number) -> Unit {
	/**
	 * image may be null; it is forwarded as is, with no check here.
	 */
	override fun invoke(ctx: CanvasRenderingContext2D, image: GenPagesUserInviteIndex.InviteLoadedImage?, x: Number, y: Number, width: Number, height: Number): Unit {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_drawImageContain_fn`(ctx, image, x, y, width, height)
	}
}
