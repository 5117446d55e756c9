/*
 * Plays one video, given as a percent-encoded "url" page option, full-screen on a black page, with
 * a bottom bar for the goods and merchant that go with it. onLoadHandler decodes the URL into
 * videoUrl and copies the goods and shop fields from takeVideoCache into refs. The computed values
 * then decide which parts of the bar render. The video's play, pause and ended events set
 * videoState, and that state picks the overlay button. Buy and favorite need a logged-in user and
 * open the login popup otherwise. The lifecycle hooks start playback once the page is ready and
 * stop it on hide or unload.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.setKeepScreenOn
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniScreenBrightness.SetKeepScreenOnOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

/**
 * Page subclass whose constructor only forwards to Page; every piece of page state lives in
 * closures that setup creates, so each instance gets its own refs.
 */
open class GenPagesIndexVideo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the refs, computed values and handlers,
         * registers the lifecycle hooks, and returns the render function that reads them all.
         */
        var setup: (__props: GenPagesIndexVideo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexVideo
            val _cache = __ins.renderCache
            // Passed to s7-page as "page-status"; it starts as "loading", becomes "error" when the
            // url option is missing, undecodable or empty, and becomes "normal" once onLoadHandler
            // succeeds.
            var loading = ref("loading")
            var videoUrl = ref("")
            var videoRef = ref<UniVideoElement?>(null)
            // Takes the values "idle", "playing" or "paused"; "idle" covers both before the first
            // play and after the video ends, and only "paused" and "idle" draw an overlay button.
            var videoState = ref("idle")
            var autoPlay = ref(true)
            var shopId = ref("")
            var shopName = ref("")
            var shopImage = ref("")
            var goodsId = ref("")
            var goodsTitle = ref("")
            // Built from the video parameters; payItem and shareItem receive this same object only
            // when the buy or share handler runs, so the popups hold a null item until then.
            var goodsObj = ref<GoodsList_Type?>(null)
            var isFavorite = ref(false)
            var payItem = ref<GoodsList_Type?>(null)
            var payPopupRef = ref<VueComponent?>(null)
            var shareItem = ref<GoodsList_Type?>(null)
            var sharePopupRef = ref<VueComponent?>(null)
            // Gates the login popup with v-if, so loginPopupRef stays null until the popup has
            // been rendered at least once after this turns true.
            var loginPopupVisible = ref(false)
            var loginPopupRef = ref<VueComponent?>(null)
            // Both fields must be non-empty; for example, shopId "12" with an empty shopName gives
            // false and hides the merchant from counting toward the bar.
            var hasMerchant = computed<Boolean>(fun(): Boolean {
                return shopId.value != "" && shopName.value != ""
            }
            )
            // The bar shows when there is a goods id, a title or a merchant; a price alone, with
            // no id, title or merchant, leaves the bar hidden.
            var showGoodsBar = computed<Boolean>(fun(): Boolean {
                return goodsId.value != "" || goodsTitle.value != "" || hasMerchant.value
            }
            )
            // Controls the buy button: online_pay must equal 1 through numberEquals and the price
            // must be non-null, non-empty and not "0.00"; online_pay 1 with price "19.90" gives
            // true, price "0.00" gives false.
            var goodsOnlinePay = computed<Boolean>(fun(): Boolean {
                val goods = goodsObj.value ?: return false
                return numberEquals(goods.online_pay, 1) && goods.price != null && goods.price != "" && goods.price != "0.00"
            }
            )
            // Uses the same empty and "0.00" checks as goodsOnlinePay but returns the price text
            // itself, and the render shows the price row only when this is non-empty.
            var goodsPriceText = computed<String>(fun(): String {
                val goods = goodsObj.value ?: return ""
                if (goods.price == null || goods.price == "" || goods.price == "0.00") {
                    return ""
                }
                return goods.price as String
            }
            )
            // Fills the positional GoodsList_Type constructor from the params: a missing image,
            // title or price becomes "", a missing onlinePay or favorite becomes 0, and the
            // remaining slots get null, "" or an empty array.
            val buildVideoGoods = fun(params: Video_Params_Type): GoodsList_Type {
                return GoodsList_Type(params.goodsId, params.image ?: "", params.goodsTitle ?: "", null, "", params.goodsTitle ?: "", params.price ?: "", null, null, null, null, null, null, null, params.onlinePay ?: 0, null, null, null, params.favorite ?: 0, null, UTSArray())
            }
            ;
            // With null params every goods and shop ref keeps its default of "" or null, so the
            // bar and all actions stay hidden or do nothing.
            val applyVideoParams = fun(params: Video_Params_Type?){
                if (params == null) {
                    return
                }
                // Numeric ids are stored as base-10 strings, and "" stands for no id throughout
                // the handlers and computed values.
                goodsId.value = if (params.goodsId == null) "" else params.goodsId!!.toString(10)
                goodsTitle.value = cleanText(params.goodsTitle ?: "")
                shopId.value = if (params.shopId == null) "" else params.shopId!!.toString(10)
                shopName.value = params.shopName ?: ""
                shopImage.value = params.shopImage ?: ""
                val goodsItem = buildVideoGoods(params)
                // The favorite state from getGoodsFavoriteState is looked up only when there is a
                // goods id; when it is non-null it overrides the favorite value carried in the
                // params.
                val cacheFavorite = if (params.goodsId != null) getGoodsFavoriteState(params.goodsId!!) else null
                if (cacheFavorite != null) {
                    goodsItem.favorite = cacheFavorite
                }
                goodsObj.value = goodsItem
                // isFavorite mirrors the stored favorite; for example, favorite 1 gives true,
                // which draws the filled star.
                isFavorite.value = numberEquals(goodsItem.favorite, 1)
            }
            ;
            // Does nothing when there is no shop id, so tapping the merchant area of a bar shown
            // only for a goods title is a no-op.
            val handleShopClick = fun(){
                if (shopId.value == "") {
                    return
                }
                toMerchantDetail(shopId.value)
            }
            ;
            // Passes the shop id along with the goods id; the shop id may be "" when the params
            // had none.
            val handleGoodsClick = fun(){
                if (goodsId.value == "") {
                    return
                }
                toGoodsDetail(goodsId.value, shopId.value)
            }
            ;
            // Turns visibility on first so that v-if renders the popup, then calls toggle only if
            // loginPopupRef has already been assigned by an earlier render.
            val openLoginPopup = fun(){
                if (!loginPopupVisible.value) {
                    loginPopupVisible.value = true
                }
                val popup = loginPopupRef.value
                if (popup != null) {
                    popup.`$callMethod`("toggle")
                }
            }
            ;
            // Turning visibility off makes v-if unmount the popup, so the next openLoginPopup
            // starts with a freshly rendered one.
            val handleLoginPopupClose = fun(){
                loginPopupVisible.value = false
            }
            ;
            // The checks run in this order: goods present, user logged in, then blockSelfId on the
            // goods' shop id. payItem is assigned before toggle so the pay popup receives the item
            // when it opens.
            val handleBuyClick = fun(){
                if (goodsObj.value == null) {
                    return
                }
                if (!userStore.isLogin()) {
                    openLoginPopup()
                    return
                }
                if (blockSelfId(goodsShopId(goodsObj.value!!), "不能购买自己店铺的商品")) {
                    return
                }
                payItem.value = goodsObj.value!!
                val popup = payPopupRef.value
                if (popup != null) {
                    popup.`$callMethod`("toggle")
                }
            }
            ;
            // Async and returns a promise. The favorite state changes only when
            // toggleGoodsFavorite reports success, and then both the item's favorite field and
            // isFavorite are set from the returned value.
            val handleFavoriteClick = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (goodsObj.value == null) {
                        return@w
                    }
                    if (!userStore.isLogin()) {
                        openLoginPopup()
                        return@w
                    }
                    val item = goodsObj.value!!
                    val productId = item.id
                    val currentFavorite = item.favorite
                    // A goods object built from params without an id cannot be toggled, so the
                    // handler returns quietly.
                    if (productId == null) {
                        return@w
                    }
                    val result = await(toggleGoodsFavorite(productId, currentFavorite))
                    if (result.success) {
                        item.favorite = result.favorite
                        isFavorite.value = numberEquals(result.favorite, 1)
                    }
                })
            }
            ;
            // Unlike buy and favorite, sharing does not check login; it hands the current goods to
            // the share popup and toggles it.
            val handleShareClick = fun(){
                if (goodsObj.value == null) {
                    return
                }
                shareItem.value = goodsObj.value!!
                val popup = sharePopupRef.value
                if (popup != null) {
                    popup.`$callMethod`("toggle")
                }
            }
            ;
            val handleVideoOverlayClick = fun(){
                val video = videoRef.value
                if (video == null) {
                    return
                }
                // a finished video restarts from the beginning
                if (videoState.value == "idle") {
                    video.seek(0)
                }
                // Plays from the paused position, or from 0 after the seek above when the state
                // was idle.
                video.play()
            }
            ;
            // The video's play, pause and ended events are the only writers of videoState, and the
            // render picks the overlay button from it.
            val handleVideoPlay = fun(){
                videoState.value = "playing"
            }
            ;
            val handleVideoPause = fun(){
                videoState.value = "paused"
            }
            ;
            val handleVideoEnded = fun(){
                videoState.value = "idle"
            }
            ;
            val handleBack = fun(){
                goBack()
            }
            ;
            // Reads the "url" page option and rejects it in three cases: the key is missing,
            // decodeURIComponent throws, or the decoded value is empty. Each rejection sets
            // loading to "error" and skips the cache read.
            val onLoadHandler = fun(option: UTSJSONObject){
                var url: String? = null
                val rawUrl = option.get("url")
                if (rawUrl == null) {
                    loading.value = "error"
                    return
                }
                try {
                    // Prefixing "" forces a String before decoding; a value such as "a%2Fb.mp4"
                    // decodes to "a/b.mp4".
                    url = decodeURIComponent("" + rawUrl.toString(10))
                } catch (e: Throwable) {
                    loading.value = "error"
                    return
                }
                if (url == null) {
                    url = ""
                }
                if (url == "") {
                    loading.value = "error"
                    return
                }
                videoUrl.value = url
                // takeVideoCache is read only after the URL has passed every check, and the goods
                // fields are applied before the status becomes "normal", which is set last.
                applyVideoParams(takeVideoCache())
                loading.value = "normal"
            }
            ;
            // The screen is kept on while the page is mounted or shown, and onHide, onUnload and
            // onUnmounted each turn it off again.
            onMounted(fun(){
                setKeepScreenOn(SetKeepScreenOnOptions(keepScreenOn = true))
            }
            )
            onShow(fun(){
                setKeepScreenOn(SetKeepScreenOnOptions(keepScreenOn = true))
            }
            )
            onUnmounted(fun(){
                setKeepScreenOn(SetKeepScreenOnOptions(keepScreenOn = false))
            }
            )
            // The video element is rendered with autoplay false, so this call is what starts
            // playback. When videoUrl is empty no video is rendered, videoRef is null, and nothing
            // plays.
            onReady(fun(){
                val video = videoRef.value
                if (video == null) {
                    return
                }
                video.play()
            }
            )
            // Stops playback and releases the screen lock when the page leaves view; onShow turns
            // the lock back on, but playback resumes only through a tap on the overlay.
            onHide(fun(){
                val video = videoRef.value
                if (video != null) {
                    video.stop()
                }
                setKeepScreenOn(SetKeepScreenOnOptions(keepScreenOn = false))
            }
            )
            // Does the same stop and screen release as onHide when the page is closed.
            onUnload(fun(){
                val video = videoRef.value
                if (video != null) {
                    video.stop()
                }
                setKeepScreenOn(SetKeepScreenOnOptions(keepScreenOn = false))
            }
            )
            onLoad(onLoadHandler)
            // Render function; s7-page receives loading as its page status on a black background,
            // and the navbar's left slot holds the back button that calls goBack.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_video = resolveComponent("video")
                val _component_s7_icon_text = resolveEasyComponent("s7-icon-text", GenComponentsS7IconTextS7IconTextClass)
                val _component_s7_popup_goods_pay = resolveEasyComponent("s7-popup-goods-pay", GenComponentsS7PopupGoodsPayS7PopupGoodsPayClass)
                val _component_s7_popup_share = resolveEasyComponent("s7-popup-share", GenComponentsS7PopupShareS7PopupShareClass)
                val _component_s7_popup_login = resolveEasyComponent("s7-popup-login", GenComponentsS7PopupLoginS7PopupLoginClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("page-status" to unref(loading), "page-bg-color" to "#000000"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(_cV(_component_s7_navbar, _uM("placeholder" to false, "border" to false, "transparent" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "navbar-left__icon", "onClick" to handleBack), _uA(_cV(_component_t_icon, _uM("name" to "arrow-left-s-line", "main-class" to "fl faic fjcc w-32px h-32px s-24px c-#ffffff bg-rgba(0, 0, 0, 0.75) r-50% ats-1.2"))))
                        )
                    }), "_" to 1)), _cE("view", _uM("class" to "player-box"), _uA(
                        if (unref(videoUrl) != "") {
                            // Rendered only when videoUrl is non-empty. The ref fills videoRef,
                            // and its play, pause and ended events drive videoState.
                            _cV(_component_video, _uM("key" to 0, "ref_key" to "videoRef", "ref" to videoRef, "class" to "player-box__video", "src" to unref(videoUrl), "autoplay" to false, "muted" to false, "enable-play-gesture" to true, "show-center-play-btn" to false, "show-mute-btn" to true, "http-cache" to true, "onPlay" to handleVideoPlay, "onPause" to handleVideoPause, "onEnded" to handleVideoEnded), null, 8, _uA("src"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (unref(videoState) == "paused") {
                            // The pause icon shows only in the "paused" state; tapping it resumes
                            // playback through handleVideoOverlayClick.
                            _cE("view", _uM("key" to 1, "class" to "player-box__btn", "onClick" to handleVideoOverlayClick), _uA(_cV(_component_t_icon, _uM("name" to "pause-fill", "main-class" to "s-50px c-#fff"))))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (unref(videoState) == "idle") {
                            // The play icon shows in the "idle" state, both before the first play
                            // and after the video ends.
                            _cE("view", _uM("key" to 2, "class" to "player-box__btn", "onClick" to handleVideoOverlayClick), _uA(_cV(_component_t_icon, _uM("name" to "play-fill", "main-class" to "s-50px c-#fff"))))
                        } else {
                            _cC("v-if", true)
                        }
                    )), if (isTrue(unref(showGoodsBar))) {
                        // The bottom bar, with optional price and title rows, then the merchant on
                        // the left and the action buttons on the right.
                        _cE("view", _uM("key" to 0, "class" to "video-bottom"), _uA(
                            if (unref(goodsPriceText) != "") {
                                // Draws the currency symbol and the amount as two separate text
                                // nodes so each can be styled on its own.
                                _cE("view", _uM("key" to 0, "class" to "video-goods-price"), _uA(_cE("text", _uM("class" to "video-goods-price__symbol"), "¥"), _cE("text", _uM("class" to "video-goods-price__amount"), _tD(unref(goodsPriceText)), 1)))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (unref(goodsTitle) != "") {
                                _cE("text", _uM("key" to 1, "class" to "video-goods-name", "onClick" to handleGoodsClick), _tD(unref(goodsTitle)), 1)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "video-bottom__top"), _uA(_cE("view", _uM("class" to "video-bottom__merchant-slot"), _uA(_cE("view", _uM("class" to "video-merchant", "onClick" to handleShopClick), _uA(
                                if (unref(shopImage) != "") {
                                    // When there is no shop image, an empty view with the same
                                    // class keeps the avatar's size and grey background.
                                    _cE("image", _uM("key" to 0, "class" to "video-merchant__avatar", "src" to unref(shopImage), "mode" to "aspectFill"), null, 8, _uA("src"))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "video-merchant__avatar"))
                                }
                                ,
                                _cE("text", _uM("class" to "video-merchant__name"), _tD(unref(shopName)), 1)
                            )))), _cE("view", _uM("class" to "video-bottom__actions"), _uA(
                                if (isTrue(unref(goodsOnlinePay))) {
                                    // The buy button exists only when goodsOnlinePay is true; the
                                    // favorite and share buttons are always drawn in the bar.
                                    _cV(_component_s7_icon_text, _uM("key" to 0, "icon" to "shopping-cart-2-line", "text" to "购买", "icon-color" to "#ffffff", "text-color" to "#ffffff", "text-bg-color" to "#000000", "icon-size" to "24px", "text-size" to "8px", "margin" to "0 0 0 20px", "onClick" to handleBuyClick))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cV(_component_s7_icon_text, _uM("icon" to if (unref(isFavorite)) {
                                    "star-fill"
                                } else {
                                    "star-line"
                                }, "icon-color" to if (unref(isFavorite)) {
                                    "#FFAB00"
                                } else {
                                    "#ffffff"
                                }, "text-color" to "#ffffff", "text-bg-color" to "#000000", "icon-size" to "24px", "text-size" to "8px", "text" to if (unref(isFavorite)) {
                                    "已收藏"
                                } else {
                                    "收藏"
                                }, "margin" to "0 0 0 20px", "onClick" to handleFavoriteClick), null, 8, _uA("icon", "icon-color", "text")),
                                _cV(_component_s7_icon_text, _uM("icon" to "share-box-line", "text" to "分享", "icon-color" to "#ffffff", "text-color" to "#ffffff", "text-bg-color" to "#000000", "icon-size" to "24px", "text-size" to "8px", "margin" to "0 0 0 20px", "onClick" to handleShareClick))
                            ))))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    , _cV(_component_s7_popup_goods_pay, _uM("ref_key" to "payPopupRef", "ref" to payPopupRef, "item" to unref(payItem)), null, 8, _uA("item")), _cV(_component_s7_popup_share, _uM("ref_key" to "sharePopupRef", "ref" to sharePopupRef, "item" to unref(shareItem)), null, 8, _uA("item")), if (isTrue(unref(loginPopupVisible))) {
                        // The login popup is mounted only while loginPopupVisible is true, and its
                        // close event clears that flag.
                        _cV(_component_s7_popup_login, _uM("key" to 1, "ref_key" to "loginPopupRef", "ref" to loginPopupRef, "onClose" to handleLoginPopupClose), null, 512)
                    } else {
                        _cC("v-if", true)
                    }
                    )
                }), "_" to 1), 8, _uA("page-status"))
            }

        }
        
        /**
         * Normalized from styles0 on first access and cached after that by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Empty defaults: the page declares no props, injections, emits or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds a new map on each access; the lazy styles property reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Plain numbers are lengths. "lines" limits the goods title to two lines and the
                // merchant name to one, each ending in an ellipsis, and minWidth 0 lets the flex
                // children shrink so that truncation can happen.
                return _uM("navbar-left__icon" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 44, "height" to 44)), "player-box" to _pS(_uM("position" to "relative", "display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "#000000")), "player-box__video" to _pS(_uM("width" to "100%", "height" to "100%")), "player-box__btn" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "zIndex" to 1, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 80, "height" to 80, "transform" to "translate(-50%, -50%)", "backgroundColor" to "rgba(0,0,0,0.75)", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "video-bottom" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "paddingTop" to 21, "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 29, "boxSizing" to "border-box")), "video-goods-price" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to 4)), "video-goods-price__symbol" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "fontWeight" to "bold", "color" to "#FFAB00", "marginRight" to 2, "marginBottom" to 1)), "video-goods-price__amount" to _pS(_uM("fontSize" to 24, "lineHeight" to "28px", "fontWeight" to "bold", "color" to "#FFAB00")), "video-goods-name" to _pS(_uM("width" to "100%", "fontSize" to 16, "lineHeight" to "22px", "color" to "#ffffff", "lines" to 2, "textOverflow" to "ellipsis")), "video-bottom__top" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "video-bottom__merchant-slot" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginRight" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "video-merchant" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "video-merchant__avatar" to _pS(_uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 6, "backgroundColor" to "#333333", "flexShrink" to 0)), "video-merchant__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to 15, "color" to "#ffffff", "lines" to 1, "textOverflow" to "ellipsis")), "video-bottom__actions" to _pS(_uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")))
            }
        
    }
}

/**
 * Registers the page: options come from the companion fields, setup casts the component to this
 * class, and the factory builds a new instance for each page.
 */
val GenPagesIndexVideoClass = CreateVueComponent(GenPagesIndexVideo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexVideo.inheritAttrs, inject = GenPagesIndexVideo.inject, props = GenPagesIndexVideo.props, propsNeedCastKeys = GenPagesIndexVideo.propsNeedCastKeys, emits = GenPagesIndexVideo.emits, components = GenPagesIndexVideo.components, styles = GenPagesIndexVideo.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesIndexVideo.setup(props as GenPagesIndexVideo)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexVideo {
    return GenPagesIndexVideo(instance, renderer)
})
