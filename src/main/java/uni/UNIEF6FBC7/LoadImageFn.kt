/*
 * Exposes the invite page's image loader as a one-argument function value from a URL string to a
 * promise of InviteLoadedImage. The boxed canvas context it holds is passed ahead of the URL on
 * each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

// Callable reference to the invite page's local loadImage function.
internal class LoadImageFn : FunctionReferenceImpl, (kotlin.String) -> UTSPromise<GenPagesUserInviteIndex.InviteLoadedImage> {
	private val drawContext: Ref.ObjectRef<CanvasContext>
	/**
	 * Arity 1 counts only the URL; the bound drawContext box is not counted.
	 */
	constructor(drawContext: Ref.ObjectRef<CanvasContext>) : super(1, Intrinsics.Kotlin::class.java, "gen_loadImage_fn", "setup\$lambda\$22\$gen_loadImage_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.drawContext = drawContext
	}
	override fun invoke(url: kotlin.String): UTSPromise<GenPagesUserInviteIndex.InviteLoadedImage> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_loadImage_fn`(drawContext, url)
	}
}
