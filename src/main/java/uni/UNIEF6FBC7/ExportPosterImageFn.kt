/*
 * Makes the invite page's poster export step callable as a zero-argument function value returning
 * a UTSPromise<String>. Its only state is the boxed canvas context, which is read through on every
 * invoke rather than fixed at construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Callable reference to the invite page's local exportPosterImage function.
internal class ExportPosterImageFn : FunctionReferenceImpl, () -> UTSPromise<String> {
	/**
	 * Holding the box instead of the context lets a context set later reach this export step.
	 */
	private val drawCtx: Ref.ObjectRef<CanvasRenderingContext2D>
	constructor(drawCtx: Ref.ObjectRef<CanvasRenderingContext2D>) : super(0, Intrinsics.Kotlin::class.java, "gen_exportPosterImage_fn", "setup\$lambda\$22\$gen_exportPosterImage_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;)Lio/dcloud/uts/UTSPromise;", 0) {
		this.drawCtx = drawCtx
	}
	override fun invoke(): UTSPromise<String> {
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_exportPosterImage_fn`(drawCtx)
	}
}
