/*
 * Wraps a fixed set of values in an object that can be called with one String, and hands them all,
 * plus that String, to a static function on GenPagesUserInviteIndex. designW, designH and instance
 * are fixed when the object is built. The Ref.ObjectRef boxes are shared, so anything written into
 * them is seen by every other holder of the same box.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

// Callable bound to the invite page's local setupCanvasCtx function and its captured state.
internal class SetupCanvasCtx: (String) -> Unit {
	override fun invoke(value: String) {
		// The call is positional, so this order must match the static function's parameter list;
		// the String argument goes last.
		GenPagesUserInviteIndex.`setup$lambda$22$gen_setupCanvasCtx_fn`(this.`designW`, this.`designH`, this.`instance`, this.`drawContext`, this.`posterCssW`, this.`drawCtx`, this.`tryDrawPoster`, value)
	}
	private val `designW`: Number;
	private val `designH`: Number;
	private val `instance`: VueComponent;
	private val `drawContext`: Ref.ObjectRef<CanvasContext>;
	private val `posterCssW`: Ref.ObjectRef<Number>;
	private val `drawCtx`: Ref.ObjectRef<CanvasRenderingContext2D>;
	/**
	 * This is passed on as a reference and is not invoked here.
	 */
	private val `tryDrawPoster`: KFunction<Unit>;
	constructor(designW: Number, designH: Number, instance: VueComponent, drawContext: Ref.ObjectRef<CanvasContext>, posterCssW: Ref.ObjectRef<Number>, drawCtx: Ref.ObjectRef<CanvasRenderingContext2D>, tryDrawPoster: KFunction<Unit>) {
		this.designW = designW
		this.designH = designH
		this.instance = instance
		this.drawContext = drawContext
		this.posterCssW = posterCssW
		this.drawCtx = drawCtx
		this.tryDrawPoster = tryDrawPoster
	}
}
