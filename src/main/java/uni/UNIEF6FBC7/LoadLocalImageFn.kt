/*
 * Has the same shape as LoadImageFn, a URL string in and a promise out, but its promise resolves a
 * UniImageElementImpl instead of an InviteLoadedImage. Its only field is the shared CanvasContext
 * box, passed before the URL each time.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

// Callable reference to the invite page's local loadLocalImage function.
internal class LoadLocalImageFn : FunctionReferenceImpl, (kotlin.String) -> UTSPromise<UniImageElementImpl> {
	/**
	 * This box holds a CanvasContext, a different type from the CanvasRenderingContext2D boxes
	 * held by EnsurePosterFn and ExportPosterImageFn.
	 */
	private val drawContext: Ref.ObjectRef<CanvasContext>
	constructor(drawContext: Ref.ObjectRef<CanvasContext>) : super(1, Intrinsics.Kotlin::class.java, "gen_loadLocalImage_fn", "setup\$lambda\$22\$gen_loadLocalImage_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.drawContext = drawContext
	}
	override fun invoke(url: kotlin.String): UTSPromise<UniImageElementImpl> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_loadLocalImage_fn`(drawContext, url)
	}
}
