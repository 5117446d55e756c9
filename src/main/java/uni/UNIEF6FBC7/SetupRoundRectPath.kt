package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D

// Callable bound to the invite page's local roundRectPath function.
internal object SetupRoundRectPath: (CanvasRenderingContext2D, Number, Number, Number, Number, Number) -> Unit {
	/**
	 * Holds no captured state, so this single object serves every caller and forwards all six
	 * arguments unchanged.
	 */
	override operator fun invoke(ctx: CanvasRenderingContext2D, x: Number, y: Number, width: Number, height: Number, radius: Number) {
		GenPagesUserInviteIndex.`setup$lambda$22$gen_roundRectPath_fn`(ctx, x, y, width, height, radius)
	}
}
