/*
 * Builds an invite page that draws a poster onto a canvas, made of a banner image, a QR code for
 * the user's invite code and a logo, and lets the user save it to the photo album or share it.
 * Setup wires small function objects around shared Ref boxes and reactive refs. onLoad reads the
 * invite code and starts loadAll, which fetches the banner and the notices, while onReady creates
 * the canvas context. Those chains, and the end of the banner request, all call tryDrawPoster, so
 * they may finish in any order. The save and share buttons confirm a finished poster, then
 * snapshot the canvas.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.createCanvasContextAsync as uni_createCanvasContextAsync
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.share as uni_share
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.and
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.shr
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniShare.ShareSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose behaviour lives in the companion's setup and helper functions; the
 * constructor only hands the instance and renderer to Page.
 */
open class GenPagesUserInviteIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    // A loaded network image together with its natural size.
    open class InviteLoadedImage {
        open lateinit var img: UniImageElementImpl
        
        /**
         * Width reported by getImageInfo, not measured from the loaded element; drawImageContain
         * uses it with height for the aspect ratio and skips drawing when either is zero or less.
         */
        open lateinit var width: Number
        
        open lateinit var height: Number
        
        constructor(img: UniImageElementImpl, width: Number, height: Number) {
            this.img = img
            this.width = width
            this.height = height
        }
    }

    companion object {
        /**
         * Runs once per page instance. It declares the layout constants, reactive state and
         * helpers, registers the onReady and onLoad hooks, and returns the render function. The
         * helper objects capture the same Ref boxes, so a write in one is seen by the rest. For
         * example, setupCanvasCtx fills drawCtx and renderPoster then reads it.
         */
        var setup: (__props: GenPagesUserInviteIndex) -> Any? = fun(__props: GenPagesUserInviteIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserInviteIndex
            val _cache = __ins.renderCache
            val __returned__ = run {
                // Asset paths are resolved once per setup; the render function reads them through
                // unref.
                val bgUrl = assetPath("/invite/tg_bg.png")
                val titleUrl = assetPath("/invite/invit_title.png")
                val logoUrl = assetPath("/invite/logo.png")
                val qrIconUrl = assetPath("/invite/icon_qrcode.png")
                val wxIconUrl = assetPath("/invite/icon_wx.png")
                // Poster layout in design units, matching the 638rpx × 760rpx canvas style;
                // renderPoster scales these units to CSS pixels, and rpx is the platform's
                // 1/750-of-screen-width unit.
                val designW = 638
                val designH = 760
                val padTop = 20
                val padSide = 18
                // bannerW = 638 − 2 × 18 = 602, so the banner spans the poster width minus the
                // side padding on both sides.
                val bannerW = designW - padSide * 2
                val bannerH = 560
                val rowGap = 24
                val sideW = 132
                // rowY = 20 + 560 + 24 = 604 is where the QR code and logo row starts; with sideW
                // 132 the row ends at 736, leaving 24 units above the 760 bottom.
                val rowY = padTop + bannerH + rowGap
                // Passed to s7-page as page-status. loadAll sets it to loading, then to failed
                // when no invite code is found, or to normal when one is.
                val pageStatus = ref("loading")
                val invitecode = ref("")
                val bannerUrl = ref("")
                // Plain box, not a ref, because only tryDrawPoster reads it. fetchBanner sets it
                // even when the request fails, so the poster still draws without a banner.
                val bannerSettled = kotlin.jvm.internal.Ref.BooleanRef()
                val noticeList = ref(UTSArray<String>())
                // Mirrors noticeList read-only; fetchNotice is the only writer of the underlying
                // list.
                val noticeText = computed(fun(): UTSArray<String> {
                    return noticeList.value
                }
                )
                // Controls the spinner overlay over the canvas. It starts true, and each exit of
                // renderPoster, plus the catch in tryDrawPoster, sets it false.
                val posterLoading = ref(true)
                // Set only after a complete draw. Once it is true, tryDrawPoster refuses further
                // draws, and ensurePoster requires it before any export.
                val posterReady = kotlin.jvm.internal.Ref.BooleanRef()
                // Used to create the canvas context; setupCanvasCtx receives it with a non-null
                // assertion.
                val component = getCurrentInstance()?.proxy
                // canvasCtx is filled by setupCanvasCtx and lets the image loaders create images.
                // drawCtx is its 2d context and stays null until the canvas is ready, or for good
                // if getContext fails.
                val canvasCtx = kotlin.jvm.internal.Ref.ObjectRef<CanvasContext>()
                val drawCtx = kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>()
                // Poster width in CSS pixels. It is 0 until the canvas is ready, and while it is
                // 0, renderPoster derives the width from the window.
                val posterCssW = kotlin.jvm.internal.Ref.ObjectRef<Number>()
                posterCssW.element = 0
                // Blocks overlapping renderPoster runs; it is cleared when the render promise
                // settles either way.
                val tryingDraw = kotlin.jvm.internal.Ref.BooleanRef()
                // Resolves with null when the canvas is not ready, the source is not http(s) or the download fails.
                val loadImage = LoadImageFn(canvasCtx)::invoke
                // Resolves with null when the canvas is not ready or loading takes longer than 3 seconds.
                val loadLocalImage = LoadLocalImageFn(canvasCtx)::invoke
                // Re-encodes the text as UTF-8 byte characters for the QR encoder.
                val utf16to8 = SetupUtf16to8::invoke
                // Builds a closed rounded-rectangle path; callers then fill or clip it.
                val roundRectPath = SetupRoundRectPath::invoke
                // Draws the image scaled to fit the box, centered.
                val drawImageContain = DrawImageContainFn::invoke
                // Draws a white rounded square containing the QR modules for a text, at a given
                // position and side length.
                val drawQrCode = DrawQrCodeFn(roundRectPath, utf16to8)::invoke
                // Receives every layout constant and shared box it reads as constructor arguments,
                // so nothing is looked up later.
                val renderPoster = SetupRenderPoster(drawCtx, posterLoading, invitecode, posterCssW, designW, bannerUrl, loadImage, loadLocalImage, logoUrl, designH, drawImageContain, padSide, padTop, bannerW, bannerH, drawQrCode, rowY, sideW, roundRectPath, posterReady)::invoke
                // Draws once the canvas and the banner request are both settled; runs at most once at a time.
                val tryDrawPoster = SetupTryDrawPoster(drawCtx, bannerSettled, posterReady, tryingDraw, renderPoster, posterLoading)::invoke
                // Creates the canvas context for a given canvas id and, on success, fills
                // canvasCtx, posterCssW and drawCtx before attempting a draw.
                val setupCanvasCtx = SetupCanvasCtx(designW, designH, component!!, canvasCtx, posterCssW, drawCtx, tryDrawPoster)::invoke
                // Save runs handleSavePoster → ensurePermission → doSavePoster → ensurePoster,
                // then exportPosterImage. Share runs handleSharePoster → ensurePoster →
                // exportPosterImage, with no permission step.
                val initPosterCanvas = InitPosterCanvasFn(setupCanvasCtx)::invoke
                val exportPosterImage = ExportPosterImageFn(drawCtx)::invoke
                val ensurePoster = EnsurePosterFn(invitecode, drawCtx, posterReady, tryDrawPoster)::invoke
                val doSavePoster = DoSavePosterFn(ensurePoster, exportPosterImage)::invoke
                val handleSavePoster = HandleSavePosterFn(doSavePoster)::invoke
                val handleSharePoster = HandleSharePosterFn(ensurePoster, exportPosterImage)::invoke
                // Text button on the navbar's right side; opens the invite record page.
                val onRightClick = fun(){
                    uni_navigateTo(NavigateToOptions(url = "/pages/user/invite/record"))
                }
                // Prefers the store's user info, then falls back to the cached user info.
                val pickupInvitecode = PickupInvitecodeFn::invoke
                // Loads the banner URL and always marks the banner as settled afterwards, which is
                // one of the two conditions for drawing.
                val fetchBanner = FetchBannerFn(bannerUrl, bannerSettled, tryDrawPoster)::invoke
                val fetchNotice = FetchNoticeFn(noticeList)::invoke
                val loadAll = LoadAllFn(pageStatus, invitecode, pickupInvitecode, fetchBanner, fetchNotice, tryDrawPoster)::invoke
                // Wrapper without a return value, used for the retry event so loadAll's promise is
                // dropped there.
                val loadAllFn = fun(){
                    loadAll()
                }
                // Canvas setup waits for onReady so the canvas element with id posterCanvas has
                // been rendered before createCanvasContextAsync looks it up.
                onReady(fun(){
                    initPosterCanvas()
                }
                )
                // Reads the invite code before loadAll starts, so a code cached in the store or
                // storage is present before the user-detail refresh; the load options are not
                // read.
                onLoad(fun(options){
                    invitecode.value = pickupInvitecode()
                    loadAll()
                }
                )
                // Render function. s7-page wraps the content, shows the page status and calls
                // loadAllFn on retry.
                return@run fun(): Any? {
                    val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                    val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
                    return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "need-token" to true, "page-bg-color" to "#070606", "onPageRetry" to loadAllFn), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The canvas id posterCanvas must equal the id that initPosterCanvas
                        // passes; the two buttons call handleSavePoster and handleSharePoster.
                        return _uA(
                            _cE("view", _uM("class" to "invite-root"), _uA(
                                _cV(_component_s7_navbar, _uM("title" to "推广合作", "right-mode" to "text", "right-text" to "邀请记录", "onRightClick" to onRightClick)),
                                _cE("view", _uM("class" to "invite-stage"), _uA(
                                    _cE("image", _uM("class" to "invite-page__bg", "src" to unref(bgUrl), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "invite-body"), _uA(
                                        _cE("view", _uM("class" to "invite-title-wrap"), _uA(
                                            _cE("image", _uM("class" to "invite-title", "src" to unref(titleUrl), "mode" to "aspectFit"), null, 8, _uA(
                                                "src"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "invite-poster-wrap"), _uA(
                                            _cE("canvas", _uM("id" to "posterCanvas", "class" to "invite-poster-canvas")),
                                            if (isTrue(unref(posterLoading))) {
                                                // Absolute, full-size overlay with a spinner that
                                                // covers the canvas while posterLoading is true.
                                                _cE("view", _uM("key" to 0, "class" to "invite-poster-wrap__loading"), _uA(
                                                    _cV(_component_t_loading, _uM("name" to "circular", "main-class" to "s-24px c-#fff")),
                                                    _cE("text", _uM("class" to "invite-poster-wrap__loading-text"), "海报生成中")
                                                ))
                                            } else {
                                                // Comment placeholder rendered in place of the
                                                // overlay when posterLoading is false.
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "invite-btns"), _uA(
                                            _cE("view", _uM("class" to "invite-btn invite-btn--save", "onClick" to handleSavePoster), _uA(
                                                _cE("image", _uM("class" to "invite-btn__icon invite-btn__icon--save", "src" to unref(qrIconUrl), "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to "invite-btn__label invite-btn__label--save"), "保存二维码")
                                            )),
                                            _cE("view", _uM("class" to "invite-btn invite-btn--share", "onClick" to handleSharePoster), _uA(
                                                _cE("image", _uM("class" to "invite-btn__icon invite-btn__icon--share", "src" to unref(wxIconUrl), "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to "invite-btn__label invite-btn__label--share"), "分享给好友")
                                            ))
                                        ))
                                    ))
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "page-status"
                    ))
                }
            }
            return __returned__
        }
        ;

        fun `setup$lambda$22$gen_loadImage_fn`(canvasCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasContext>, src: String): UTSPromise<InviteLoadedImage> {
            return UTSPromise<InviteLoadedImage?>(fun(resolve, reject) {
                val ctx = canvasCtx.element
                val isHttp = src.length >= 7 && src.substring(0, 7) == "http://"
                val isHttps = src.length >= 8 && src.substring(0, 8) == "https://"
                if (ctx != null && (isHttp || isHttps)) {
                    uni_getImageInfo(GetImageInfoOptions(src = src, success = fun(res: GetImageInfoSuccess) {
                        val image = ctx.createImage()
                        val timer = setTimeout(fun(){
                            console.log("[invite] 网络图加载超时：" + src)
                            resolve(null)
                        }
                        , 3000)
                        image.onload = fun() {
                            clearTimeout(timer)
                            resolve(InviteLoadedImage(image, res.width, res.height))
                        }
                        // src is assigned after onload is attached, so the load event cannot fire
                        // before a handler exists.
                        image.src = res.path
                    }
                    , fail = fun(err) {
                        console.log("[invite] 网络图下载失败：" + src)
                        resolve(null)
                    }
                    ))
                    // Returning here stops the fallback resolve(null) below from running in the
                    // download path.
                    return
                }
                resolve(null)
            }
            ) as UTSPromise<InviteLoadedImage>
        }

        /**
         * Loads a packaged or local path straight into a canvas image without getImageInfo, so no
         * size is returned. Without a canvas context it resolves null. The 3000 ms timer, started
         * before the image is created, resolves null if onload never fires, and a later onload is
         * then ignored.
         */
        fun `setup$lambda$22$gen_loadLocalImage_fn`(canvasCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasContext>, src: String): UTSPromise<UniImageElementImpl> {
            return UTSPromise<UniImageElementImpl?>(fun(resolve, reject) {
                val ctx = canvasCtx.element
                if (ctx == null) {
                    resolve(null)
                    return
                }
                val timer = setTimeout(fun(){
                    console.log("[invite] 本地图加载超时：" + src)
                    resolve(null)
                }
                , 3000)
                val image = ctx.createImage()
                image.onload = fun() {
                    clearTimeout(timer)
                    resolve(image)
                }
                image.src = src
            }
            ) as UTSPromise<UniImageElementImpl>
        }

        /**
         * Encodes each UTF-16 code unit on its own. Codes 0x01–0x7F stay one character, codes
         * above 0x7FF become three and the rest become two, with each output character holding one
         * byte value. For example, 'é' (0xE9) gives 0xC3 0xA9 and '中' (0x4E2D) gives 0xE4 0xB8
         * 0xAD. Surrogate halves are above 0x7FF, so a character outside the BMP gives two
         * three-byte groups.
         */
        fun `setup$lambda$22$gen_utf16to8_fn`(str: String): String {
            var out = ""
            val len = str.length
            var i: Number = 0
            while(i < len){
                var c: Number? = str.charCodeAt(i)
                // A missing char code is treated as 0.
                if (c == null) {
                    c = 0
                }
                // Code 0 fails this test and the next one, so it falls to the two-byte branch and
                // becomes 0xC0 0x80.
                if (c >= 0x01 && c <= 0x7F) {
                    out += str.charAt(i)
                } else if (c > 0x07FF) {
                    // Lead byte: 1110 prefix plus the top 4 bits; the two continuation bytes carry
                    // 6 bits each under a 10 prefix.
                    out += String.fromCharCode(0xE0 or (c shr 12 and 0x0F))
                    out += String.fromCharCode(0x80 or (c shr 6 and 0x3F))
                    out += String.fromCharCode(0x80 or (c shr 0 and 0x3F))
                } else {
                    // Two-byte form: 110 prefix plus the top 5 of 11 bits, then 10 prefix plus the
                    // low 6 bits.
                    out += String.fromCharCode(0xC0 or (c shr 6 and 0x1F))
                    out += String.fromCharCode(0x80 or (c shr 0 and 0x3F))
                }
                i++
            }
            return out
        }

        /**
         * Starts r to the right of the top-left corner. Each arcTo draws the straight edge toward
         * the next corner and rounds that corner clockwise, and the last one rounds the top-left
         * corner back to the start. For example, x 18, y 604, w = h = 132 and r 8 give the QR
         * background square with 8-unit corners.
         */
        fun `setup$lambda$22$gen_roundRectPath_fn`(d: CanvasRenderingContext2D, x: Number, y: Number, w: Number, h: Number, r: Number) {
            d.beginPath()
            d.moveTo(x + r, y)
            d.arcTo(x + w, y, x + w, y + h, r)
            d.arcTo(x + w, y + h, x, y + h, r)
            d.arcTo(x, y + h, x, y, r)
            d.arcTo(x, y, x + w, y, r)
            d.closePath()
        }

        /**
         * Fits the image inside the box and keeps its aspect ratio. A null image, or a reported
         * size of zero or less, draws nothing.
         */
        fun `setup$lambda$22$gen_drawImageContain_fn`(d: CanvasRenderingContext2D, image: InviteLoadedImage?, x: Number, y: Number, w: Number, h: Number) {
            if (image == null) {
                return
            }
            val iw = image.width
            val ih = image.height
            if (iw <= 0 || ih <= 0) {
                return
            }
            // Uses the smaller ratio so both sides fit. A 1200 × 800 banner in the 602 × 560 box
            // gives s = min(0.502, 0.7) = 0.502, so the image draws at 602 × 401.3 and is offset
            // (560 − 401.3) / 2 ≈ 79.3 units down.
            val s = Math.min(w / iw, h / ih)
            val drawW = iw * s
            val drawH = ih * s
            d.drawImage(image.img, x + (w - drawW) / 2, y + (h - drawH) / 2, drawW, drawH)
        }

        /**
         * Fills a white rounded square with 8-unit corners, then draws the module matrix inside a
         * 10-unit margin. The cell size is (size − 20) / count; size 132 with 33 modules gives 112
         * / 33 ≈ 3.39. Each dark module is filled at its fractional position with width and height
         * rounded up to 4, so neighbouring cells overlap rather than leave hairline gaps.
         */
        fun `setup$lambda$22$gen_drawQrCode_fn`(roundRectPath: KFunction<Unit>, utf16to8: KFunction<String>, d: CanvasRenderingContext2D, x: Number, y: Number, size: Number, text: String) {
            // Function references arrive as KFunction and are cast back to their call shapes; the
            // shapes must match the referenced functions.
            val roundRectPath = roundRectPath as (CanvasRenderingContext2D, Number, Number, Number, Number, Number) -> Unit
            val utf16to8 = utf16to8 as (String) -> String
            d.setFillStyle("#FFFFFF")
            roundRectPath(d, x, y, size, size, 8)
            d.fill()
            val qr = QRCode(-1, 2)
            // The text is turned into one-byte characters before addData.
            qr.addData(utf16to8(text))
            qr.make()
            val modules = qr.getModules()
            val count = modules.length
            // An empty matrix leaves only the white square drawn.
            if (count <= 0) {
                return
            }
            val pad = 10
            val ox = x + pad
            val oy = y + pad
            val cell = (size - pad * 2) / count
            d.setFillStyle("#000000")
            for(rowIdx in 0 until count.toInt()){
                val row = modules[rowIdx]
                for(colIdx in 0 until count.toInt()){
                    // Only an exact true counts as a dark module.
                    if (row[colIdx] == true) {
                        d.fillRect(ox + cell * colIdx, oy + cell * rowIdx, Math.ceil(cell), Math.ceil(cell))
                    }
                }
            }
        }

        /**
         * Draws the whole poster in design units. It returns early, clearing posterLoading and
         * leaving posterReady false, when there is no 2d context or no invite code. Otherwise it
         * scales by s = width / 638 (a 319-wide canvas gives 0.5) on top of the pixel-ratio scale
         * set in setupCanvasCtx. Both images are awaited before the canvas is cleared. A missing
         * banner or logo is skipped, while the QR code is always drawn.
         */
        fun `setup$lambda$22$gen_renderPoster_fn`(drawCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>, posterLoading: Ref<Boolean>, invitecode: Ref<String>, posterCssW: kotlin.jvm.internal.Ref.ObjectRef<Number>, designW: Number, bannerUrl: Ref<String>, loadImage: KFunction<UTSPromise<InviteLoadedImage>>, loadLocalImage: KFunction<UTSPromise<UniImageElementImpl>>, logoUrl: String, designH: Number, drawImageContain: KFunction<Unit>, padSide: Number, padTop: Number, bannerW: Number, bannerH: Number, drawQrCode: KFunction<Unit>, rowY: Number, sideW: Number, roundRectPath: KFunction<Unit>, posterReady: kotlin.jvm.internal.Ref.BooleanRef): UTSPromise<Unit> {
            // The loaders resolve with null when an image cannot be had.
            val loadImage = loadImage as (String) -> UTSPromise<InviteLoadedImage?>
            val loadLocalImage = loadLocalImage as (String) -> UTSPromise<UniImageElementImpl?>
            val drawImageContain = drawImageContain as (CanvasRenderingContext2D, InviteLoadedImage?, Number, Number, Number, Number) -> Unit
            val drawQrCode = drawQrCode as (CanvasRenderingContext2D, Number, Number, Number, String) -> Unit
            val roundRectPath = roundRectPath as (CanvasRenderingContext2D, Number, Number, Number, Number, Number) -> Unit
            return wrapUTSPromise(suspend w@{
                val d = drawCtx.element
                if (d == null) {
                    posterLoading.value = false
                    return@w
                }
                val code = invitecode.value
                if (code.isEmpty()) {
                    posterLoading.value = false
                    return@w
                }
                val cssW = posterCssW.element
                // The fallback uses the same rpx conversion as setupCanvasCtx; a 375-wide window
                // gives 375 × 638 / 750 = 319.
                val w = if (cssW <= 0) uni_getWindowInfo().windowWidth * designW / 750 else cssW
                val s = w / designW
                // The outer save/restore removes the s scale afterwards, so the pixel-ratio scale
                // from setupCanvasCtx remains for the next draw.
                d.save()
                d.scale(s, s)
                val url = bannerUrl.value
                // An empty bannerUrl, left as it is when the request failed or returned no banner,
                // skips the download.
                val banner = (if (url.length > 0) 
                await(loadImage(url))
                 else 
                null)
                val logo = await(loadLocalImage(logoUrl))
                // Clears, then paints the background over the full 638 × 760 design area, using
                // the scaled coordinates.
                d.clearRect(0, 0, designW, designH)
                d.setFillStyle("#DFC4A7")
                d.fillRect(0, 0, designW, designH)
                if (banner != null) {
                    console.log("[invite] banner 素材尺寸：" + banner.width.toString(10) + "x" + banner.height.toString(10))
                    drawImageContain(d, banner, padSide, padTop, bannerW, bannerH)
                } else {
                    console.log("[invite] banner 素材缺失：请求已落定但未取到图（urlLen=" + url.length.toString() + "）")
                }
                // The QR payload is config.baseUrl followed by the register path, with the invite
                // code as its code query parameter.
                val qrText = config.baseUrl + "/sign/#/pages/register?code=" + code
                drawQrCode(d, padSide, rowY, sideW, qrText)
                // logoX = 638 − 18 − 132 = 488, so the logo mirrors the QR code, which sits at x
                // 18 on the left.
                val logoX = designW - padSide - sideW
                if (logo != null) {
                    d.save()
                    // Clips the logo to a rounded square with 16-unit corners; the inner
                    // save/restore removes the clip before the outer restore.
                    roundRectPath(d, logoX, rowY, sideW, sideW, 16)
                    d.clip()
                    d.drawImage(logo, logoX, rowY, sideW, sideW)
                    d.restore()
                }
                d.restore()
                // From here on, tryDrawPoster draws nothing more and ensurePoster lets export
                // proceed.
                posterReady.element = true
                posterLoading.value = false
                console.log("[invite] 海报绘制完成")
            }
            )
        }

        /**
         * Called from setupCanvasCtx, fetchBanner, loadAll and ensurePoster. The first call that
         * finds both the 2d context and bannerSettled present starts the draw. tryingDraw stays
         * true until the render promise settles, so calls in between return at once. If
         * renderPoster returns early, posterReady stays false and a later call can draw again.
         */
        fun `setup$lambda$22$gen_tryDrawPoster_fn`(drawCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>, bannerSettled: kotlin.jvm.internal.Ref.BooleanRef, posterReady: kotlin.jvm.internal.Ref.BooleanRef, tryingDraw: kotlin.jvm.internal.Ref.BooleanRef, renderPoster: KFunction<UTSPromise<Unit>>, posterLoading: Ref<Boolean>) {
            val renderPoster = renderPoster as () -> UTSPromise<Unit>
            if (drawCtx.element == null || !bannerSettled.element || posterReady.element || tryingDraw.element) {
                return
            }
            tryingDraw.element = true
            renderPoster().then(fun(){
                tryingDraw.element = false
            }
            ).catch(fun(e: Any?){
                tryingDraw.element = false
                posterLoading.value = false
                console.log("[invite] 海报绘制异常：" + e.toString(10))
            }
            )
        }

        /**
         * Sizes the canvas in CSS pixels with the rpx rule: cssW = windowWidth × 638 / 750 and
         * cssH = windowWidth × 760 / 750. A 375-wide window with pixel ratio 2 gives 319 × 380 CSS
         * pixels and a 638 × 760 backing buffer. scale(dpr, dpr) then lets later draws use CSS
         * units. If getContext("2d") returns null, canvasCtx is set but drawCtx stays null, so no
         * poster draws. A failed context creation is only logged.
         */
        fun `setup$lambda$22$gen_setupCanvasCtx_fn`(designW: Number, designH: Number, component: VueComponent, canvasCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasContext>, posterCssW: kotlin.jvm.internal.Ref.ObjectRef<Number>, drawCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>, tryDrawPoster: KFunction<Unit>, canvasId: String) {
            val tryDrawPoster = tryDrawPoster as () -> Unit
            val windowWidth = uni_getWindowInfo().windowWidth
            val dpr = uni_getWindowInfo().pixelRatio
            val cssW = windowWidth * designW / 750
            val cssH = windowWidth * designH / 750
            uni_createCanvasContextAsync(CreateCanvasContextAsyncOptions(canvasId, component, fun(res: CanvasContext) {
                canvasCtx.element = res
                val gcontext = res.getContext("2d")
                if (gcontext == null) {
                    console.log("[invite] canvas 2d 上下文获取失败")
                    return
                }
                // If setting the buffer size throws, drawing continues at the canvas's existing
                // buffer size and the failure is only logged.
                try {
                    val el = gcontext.canvas
                    el.width = Math.round(cssW * dpr)
                    el.height = Math.round(cssH * dpr)
                } catch (e: Throwable) {
                    console.log("[invite] 画布 buffer 尺寸设置失败（App 只读），按布局尺寸绘制")
                }
                gcontext.scale(dpr, dpr)
                // Both values are set before tryDrawPoster, so renderPoster reads the real width
                // and the live context.
                posterCssW.element = cssW
                drawCtx.element = gcontext
                console.log("[invite] canvas 就绪：css=" + cssW.toFixed(1) + "x" + cssH.toFixed(1) + " dpr=" + dpr.toString(10))
                tryDrawPoster()
            }
            , fun(err: UniError) {
                console.log("[invite] canvas 上下文创建失败：" + err.errMsg)
            }
            ))
        }

        /**
         * Binds the canvas id used in the render function's canvas element.
         */
        fun `setup$lambda$22$gen_initPosterCanvas_fn`(setupCanvasCtx: KFunction<Unit>) {
            val setupCanvasCtx = setupCanvasCtx as (String) -> Unit
            setupCanvasCtx("posterCanvas")
        }

        /**
         * Rejects with a UTSError when there is no 2d context. Otherwise it wraps the canvas
         * element's takeSnapshot in a promise that resolves with the temp file path or rejects
         * when the snapshot fails. Both callers await it inside try/catch.
         */
        fun `setup$lambda$22$gen_exportPosterImage_fn`(drawCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>): UTSPromise<String> {
            return wrapUTSPromise(suspend w@{
                val d = drawCtx.element
                if (d == null) {
                    throw UTSError("canvas 未就绪")
                }
                return@w UTSPromise<String>(fun(resolve, reject) {
                    d.canvas.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess){
                        resolve(res.tempFilePath)
                    }
                    , fail = fun(err: TakeSnapshotFail) {
                        reject(UTSError("海报截图失败"))
                    }
                    ))
                }
                )
            }
            ) as UTSPromise<String>
        }

        /**
         * Resolves true only when an invite code, a 2d context and a finished poster all exist.
         * Otherwise it shows a wait toast and resolves false. In the not-drawn case it also calls
         * tryDrawPoster, so the tap can start a draw that earlier conditions blocked. The user
         * then has to tap again once drawing ends.
         */
        fun `setup$lambda$22$gen_ensurePoster_fn`(invitecode: Ref<String>, drawCtx: kotlin.jvm.internal.Ref.ObjectRef<CanvasRenderingContext2D>, posterReady: kotlin.jvm.internal.Ref.BooleanRef, tryDrawPoster: KFunction<Unit>): UTSPromise<Boolean> {
            val tryDrawPoster = tryDrawPoster as () -> Unit
            return wrapUTSPromise(suspend w@{
                if (invitecode.value.isEmpty()) {
                    uni_showToast(ShowToastOptions(title = "邀请码加载中，请稍候", icon = "none"))
                    return@w false
                }
                if (drawCtx.element != null && posterReady.element) {
                    return@w true
                }
                uni_showToast(ShowToastOptions(title = "海报生成中，请稍候", icon = "none"))
                tryDrawPoster()
                return@w false
            }
            )
        }

        /**
         * Shows the loading indicator only after ensurePoster resolves true. The indicator is
         * hidden on every outcome: in the album success or fail callback, or in the catch when the
         * export fails.
         */
        fun `setup$lambda$22$gen_doSavePoster_fn`(ensurePoster: KFunction<UTSPromise<Boolean>>, exportPosterImage: KFunction<UTSPromise<String>>): UTSPromise<Unit> {
            val ensurePoster = ensurePoster as () -> UTSPromise<Boolean>
            val exportPosterImage = exportPosterImage as () -> UTSPromise<String>
            return wrapUTSPromise(suspend w@{
                if (!await(ensurePoster())) {
                    return@w
                }
                uni_showLoading(ShowLoadingOptions(title = "正在保存..."))
                try {
                    val path = await(exportPosterImage())
                    uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = fun(res: SaveImageToPhotosAlbumSuccess){
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "图片已保存", icon = "success"))
                    }
                    , fail = fun(err: Any){
                        uni_hideLoading(null)
                        console.log("[invite] 保存相册失败：" + JSON.stringify(err))
                        uni_showToast(ShowToastOptions(title = "保存失败，请重试", icon = "none"))
                    }
                    ))
                } catch (e: Throwable) {
                    uni_hideLoading(null)
                    console.log("[invite] 海报导出失败：" + e.toString())
                    uni_showToast(ShowToastOptions(title = "生成失败，请重试", icon = "none"))
                }
            }
            )
        }

        /**
         * Passes doSavePoster as the callback of ensurePermission with the "album" key, so the
         * save flow starts only when that callback runs; the promise doSavePoster returns is
         * dropped.
         */
        fun `setup$lambda$22$gen_handleSavePoster_fn`(doSavePoster: KFunction<UTSPromise<Unit>>) {
            val doSavePoster = doSavePoster as () -> UTSPromise<Unit>
            ensurePermission("album", fun(){
                doSavePoster()
            }
            )
        }

        /**
         * Uses the same gate and export as saving but skips ensurePermission. Loading is hidden as
         * soon as the export resolves, before the share call. The file is shared through the
         * "weixin" provider with scene WXSceneSession and type 2, and the result is reported by
         * toast.
         */
        fun `setup$lambda$22$gen_handleSharePoster_fn`(ensurePoster: KFunction<UTSPromise<Boolean>>, exportPosterImage: KFunction<UTSPromise<String>>): UTSPromise<Unit> {
            val ensurePoster = ensurePoster as () -> UTSPromise<Boolean>
            val exportPosterImage = exportPosterImage as () -> UTSPromise<String>
            return wrapUTSPromise(suspend w@{
                if (!await(ensurePoster())) {
                    return@w
                }
                uni_showLoading(ShowLoadingOptions(title = "生成中..."))
                try {
                    val path = await(exportPosterImage())
                    uni_hideLoading(null)
                    uni_share(ShareOptions(provider = "weixin", scene = "WXSceneSession", type = 2, imageUrl = path, success = fun(res: ShareSuccess){
                        uni_showToast(ShowToastOptions(title = "分享成功", icon = "none"))
                    }
                    , fail = fun(err: Any){
                        console.log("[invite] 微信分享失败：" + JSON.stringify(err))
                        uni_showToast(ShowToastOptions(title = "分享失败，请重试", icon = "none"))
                    }
                    ))
                } catch (e: Throwable) {
                    uni_hideLoading(null)
                    console.log("[invite] 分享图片导出失败：" + e.toString())
                    uni_showToast(ShowToastOptions(title = "生成失败，请重试", icon = "none"))
                }
            }
            )
        }

        /**
         * Returns the first non-empty invitecode string, taken from userStore.userInfo and then
         * from getUserInfo(). It returns "" when neither has one; loadAll treats that as a failed
         * page and renderPoster as nothing to draw.
         */
        fun `setup$lambda$22$gen_pickupInvitecode_fn`(): String {
            val storeInfo = userStore.userInfo
            if (storeInfo != null) {
                val code = storeInfo.getString("invitecode")
                if (code != null && code.length > 0) {
                    return code
                }
            }
            val cachedInfo = getUserInfo()
            if (cachedInfo != null) {
                val code = cachedInfo.getString("invitecode")
                if (code != null && code.length > 0) {
                    return code
                }
            }
            return ""
        }

        /**
         * Sets bannerSettled on every outcome, including a thrown request, and then calls
         * tryDrawPoster. bannerUrl changes only for a non-empty banner and is written before
         * bannerSettled, so any draw that runs already sees the final URL.
         */
        fun `setup$lambda$22$gen_fetchBanner_fn`(bannerUrl: Ref<String>, bannerSettled: kotlin.jvm.internal.Ref.BooleanRef, tryDrawPoster: KFunction<Unit>): UTSPromise<Unit> {
            val tryDrawPoster = tryDrawPoster as () -> Unit
            return wrapUTSPromise(suspend w@{
                try {
                    val res = await(GetUser_InviteBanner())
                    val data = res.data as User_InviteBanner_Type?
                    console.log("[invite] invite_banner 响应：code=" + res.code.toString(10) + " bannerLen=" + (if (data != null) data.banner.length else -1).toString())
                    if (data != null && data.banner.length > 0) {
                        bannerUrl.value = data.banner
                    }
                } catch (e: Throwable) {
                    console.log("[invite] 海报 banner 拉取失败：" + e.toString())
                }
                bannerSettled.element = true
                tryDrawPoster()
            }
            )
        }

        /**
         * Replaces noticeList only with non-null data. Errors are logged and swallowed, so this
         * promise always resolves.
         */
        fun `setup$lambda$22$gen_fetchNotice_fn`(noticeList: Ref<UTSArray<String>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val res = await(GetUser_InviteLog())
                    val data = res.data as UTSArray<String>?
                    if (data != null) {
                        noticeList.value = data
                    }
                } catch (e: Throwable) {
                    console.log("[invite] 公告拉取失败：" + e.toString())
                }
            }
            )
        }

        /**
         * Sets loading, then refreshes the user detail and ignores any error. It re-reads the
         * invite code and waits for the banner and notices together; both fetches swallow their
         * own errors, so Promise.all resolves. With no code the status becomes failed; otherwise
         * it becomes normal and a draw is attempted. A retry re-runs every step, but after
         * posterReady is true, no new poster is drawn.
         */
        fun `setup$lambda$22$gen_loadAll_fn`(pageStatus: Ref<String>, invitecode: Ref<String>, pickupInvitecode: KFunction<String>, fetchBanner: KFunction<UTSPromise<Unit>>, fetchNotice: KFunction<UTSPromise<Unit>>, tryDrawPoster: KFunction<Unit>): UTSPromise<Unit> {
            val pickupInvitecode = pickupInvitecode as () -> String
            val fetchBanner = fetchBanner as () -> UTSPromise<Unit>
            val fetchNotice = fetchNotice as () -> UTSPromise<Unit>
            val tryDrawPoster = tryDrawPoster as () -> Unit
            return wrapUTSPromise(suspend w@{
                pageStatus.value = "loading"
                try {
                    await(userStore.fetchUserDetail(true))
                } catch (e: Throwable) {
                    // Ignored: the invite code falls back to the cached user info.
                }
                invitecode.value = pickupInvitecode()
                // Both requests start before the await, so they run at the same time.
                await(UTSPromise.all(_uA(fetchBanner(), fetchNotice())))
                if (invitecode.value.isEmpty()) {
                    pageStatus.value = "failed"
                    return@w
                }
                pageStatus.value = "normal"
                tryDrawPoster()
            }
            )
        }

        /**
         * Built once, on first access, by passing styles0 through _nCS; styles0 builds a new map
         * on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("invite-root" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "display" to "flex", "flexDirection" to "column")), "invite-stage" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "display" to "flex", "flexDirection" to "column")), "invite-page__bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "1624rpx", "zIndex" to 0)), "invite-body" to _pS(_uM("position" to "relative", "zIndex" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingBottom" to "60rpx")), "invite-notice" to _pS(_uM("width" to "696rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "overflow" to "hidden")), "invite-title-wrap" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "24rpx")), "invite-title" to _pS(_uM("width" to "432rpx", "height" to "192rpx")), "invite-poster-wrap" to _pS(_uM("position" to "relative", "width" to "638rpx", "height" to "760rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden", "boxShadow" to "0 8rpx 24rpx rgba(0, 0, 0, 0.1)")), "invite-poster-canvas" to _pS(_uM("width" to "638rpx", "height" to "760rpx")), "invite-poster-wrap__loading" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.15)")), "invite-poster-wrap__loading-text" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "24rpx", "color" to "#ffffff")), "invite-btns" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "48rpx", "paddingTop" to 0, "paddingRight" to "56rpx", "paddingBottom" to 0, "paddingLeft" to "56rpx", "boxSizing" to "border-box")), "invite-btn" to _pS(_uM("width" to "310rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "justifyContent" to "center", "boxSizing" to "border-box")), "invite-btn--save" to _pS(_uM("backgroundColor" to "#F0CCA7")), "invite-btn--share" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #222222, #515151)")), "invite-btn__icon" to _pS(_uM("marginRight" to "14rpx")), "invite-btn__icon--save" to _pS(_uM("width" to "36rpx", "height" to "36rpx")), "invite-btn__icon--share" to _pS(_uM("width" to "49rpx", "height" to "39rpx")), "invite-btn__label" to _pS(_uM("fontSize" to "28rpx")), "invite-btn__label--save" to _pS(_uM("color" to "#131313")), "invite-btn__label--share" to _pS(_uM("color" to "#FFFFFF")))
            }
        /**
         * Option values read by GenPagesUserInviteIndexClass; the page declares no props, emits,
         * inject entries or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page. The first lambda supplies the options and forwards setup to the companion's
 * setup, casting the instance to this class; the second lambda constructs the page instance.
 */
val GenPagesUserInviteIndexClass = CreateVueComponent(GenPagesUserInviteIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserInviteIndex.inheritAttrs, inject = GenPagesUserInviteIndex.inject, props = GenPagesUserInviteIndex.props, propsNeedCastKeys = GenPagesUserInviteIndex.propsNeedCastKeys, emits = GenPagesUserInviteIndex.emits, components = GenPagesUserInviteIndex.components, styles = GenPagesUserInviteIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserInviteIndex.setup(props as GenPagesUserInviteIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserInviteIndex {
    return GenPagesUserInviteIndex(instance, renderer)
})
