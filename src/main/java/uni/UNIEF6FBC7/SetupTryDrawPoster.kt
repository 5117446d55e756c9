/*
 * Turns a no-argument call into a call to a static GenPagesUserInviteIndex function, passing six
 * shared values. Its flags and posterLoading are shared with other callables on the page, so the
 * state they hold lives outside this object. Nothing is returned, so any promise from renderPoster
 * is not exposed to the caller.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable bound to the invite page's local tryDrawPoster function and its captured state.
internal class SetupTryDrawPoster: () -> Unit {
	override fun invoke() {
		// The call is positional, so this order must match the static function's parameter list.
		GenPagesUserInviteIndex.`setup$lambda$22$gen_tryDrawPoster_fn`(this.`drawCtx`, this.`bannerSettled`, this.`posterReady`, this.`drawing`, this.`renderPoster`, this.`posterLoading`)
	}
	private val `drawCtx`: Ref.ObjectRef<CanvasRenderingContext2D>;
	/**
	 * bannerSettled, posterReady and drawing are shared Boolean boxes, so their values are read
	 * when the call runs.
	 */
	private val `bannerSettled`: Ref.BooleanRef;
	private val `posterReady`: Ref.BooleanRef;
	private val `drawing`: Ref.BooleanRef;
	private val `renderPoster`: KFunction<UTSPromise<Unit>>;
	private val `posterLoading`: io.dcloud.uniapp.vue.Ref<Boolean>;
	constructor(drawCtx: Ref.ObjectRef<CanvasRenderingContext2D>, bannerSettled: Ref.BooleanRef, posterReady: Ref.BooleanRef, drawing: Ref.BooleanRef, renderPoster: KFunction<UTSPromise<Unit>>, posterLoading: io.dcloud.uniapp.vue.Ref<Boolean>) {
		this.drawCtx = drawCtx
		this.bannerSettled = bannerSettled
		this.posterReady = posterReady
		this.drawing = drawing
		this.renderPoster = renderPoster
		this.posterLoading = posterLoading
	}
}
