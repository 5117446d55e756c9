/*
 * Stores twenty values and, each time it is called with no arguments, passes them all to one
 * static GenPagesUserInviteIndex function and returns that function's UTSPromise as it is. Three
 * kinds of value go in: shared mutable boxes (Ref.ObjectRef, Ref.BooleanRef), reactive Vue refs,
 * and numbers fixed at construction. Function references such as loadImage, drawQrCode and
 * roundRectPath are passed on without being called here. Each call reads the boxes' current
 * contents, so state written before the call is what the static function sees.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Callable bound to the invite page's local renderPoster function and its captured state.
internal class SetupRenderPoster: () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		// The argument list is positional and its order differs from the field order, so any
		// reordering must follow the static function's signature.
		return GenPagesUserInviteIndex.`setup$lambda$22$gen_renderPoster_fn`(
			this.`drawCtx`,
			this.`posterLoading`,
			this.`invitecode`,
			this.`posterCssW`,
			this.`designW`,
			this.`bannerUrl`,
			this.`loadImage`,
			this.`loadLocalImage`,
			this.`logoUrl`,
			this.`designH`,
			this.`drawImageContain`,
			this.`padSide`,
			this.`padTop`,
			this.`bannerW`,
			this.`bannerH`,
			this.`drawQrCode`,
			this.`rowY`,
			this.`sideW`,
			this.`roundRectPath`,
			this.`posterReady`
		)
	}
	/**
	 * drawCtx and posterCssW are shared boxes, so the static function sees whatever another holder
	 * last stored in them.
	 */
	private val `drawCtx`: Ref.ObjectRef<CanvasRenderingContext2D>;
	/**
	 * posterLoading, invitecode and bannerUrl are Vue refs, so their values are read when the call
	 * runs, not when this object is built.
	 */
	private val `posterLoading`: io.dcloud.uniapp.vue.Ref<Boolean>;
	private val `invitecode`: io.dcloud.uniapp.vue.Ref<String>;
	private val `posterCssW`: Ref.ObjectRef<Number>;
	private val `designW`: Number;
	private val `bannerUrl`: io.dcloud.uniapp.vue.Ref<String>;
	/**
	 * loadImage and loadLocalImage each produce a UTSPromise, so image loading runs asynchronously
	 * inside the returned promise.
	 */
	private val `loadImage`: KFunction<UTSPromise<GenPagesUserInviteIndex.InviteLoadedImage>>;
	private val `loadLocalImage`: KFunction<UTSPromise<UniImageElementImpl>>;
	private val `logoUrl`: String;
	private val `designH`: Number;
	private val `drawImageContain`: KFunction<Unit>;
	/**
	 * padSide, padTop, bannerW, bannerH, rowY and sideW are numbers fixed at construction, so they
	 * do not change between calls.
	 */
	private val `padSide`: Number;
	private val `padTop`: Number;
	private val `bannerW`: Number;
	private val `bannerH`: Number;
	private val `drawQrCode`: KFunction<Unit>;
	private val `rowY`: Number;
	private val `sideW`: Number;
	private val `roundRectPath`: KFunction<Unit>;
	/**
	 * This box is also passed to SetupTryDrawPoster, so a value stored here is visible to that
	 * callable too.
	 */
	private val `posterReady`: Ref.BooleanRef;
	constructor(drawCtx: Ref.ObjectRef<CanvasRenderingContext2D>, posterLoading: io.dcloud.uniapp.vue.Ref<Boolean>, invitecode: io.dcloud.uniapp.vue.Ref<String>, posterCssW: Ref.ObjectRef<Number>, designW: Number, bannerUrl: io.dcloud.uniapp.vue.Ref<String>, loadImage: KFunction<UTSPromise<GenPagesUserInviteIndex.InviteLoadedImage>>, loadLocalImage: KFunction<UTSPromise<UniImageElementImpl>>, logoUrl: String, designH: Number, drawImageContain: KFunction<Unit>, padSide: Number, padTop: Number, bannerW: Number, bannerH: Number, drawQrCode: KFunction<Unit>, rowY: Number, sideW: Number, roundRectPath: KFunction<Unit>, posterReady: Ref.BooleanRef) {
		this.drawCtx = drawCtx
		this.posterLoading = posterLoading
		this.invitecode = invitecode
		this.posterCssW = posterCssW
		this.designW = designW
		this.bannerUrl = bannerUrl
		this.loadImage = loadImage
		this.loadLocalImage = loadLocalImage
		this.logoUrl = logoUrl
		this.designH = designH
		this.drawImageContain = drawImageContain
		this.padSide = padSide
		this.padTop = padTop
		this.bannerW = bannerW
		this.bannerH = bannerH
		this.drawQrCode = drawQrCode
		this.rowY = rowY
		this.sideW = sideW
		this.roundRectPath = roundRectPath
		this.posterReady = posterReady
	}
}
