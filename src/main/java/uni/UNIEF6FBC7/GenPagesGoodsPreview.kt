/*
 * Shows a full-screen, swipeable preview of a goods item's images, with a bottom bar for price,
 * title, merchant, online contact and buy, favorite and share actions. All page state lives in
 * refs created in setup, and the returned render function reads them. On load, the page takes its
 * parameters once from takeGoodsPreviewCache and copies them into those refs through applyParams;
 * after the first layout, onReady measures the swiper so each slide's touch area gets a matching
 * minimum height. A long press records a timestamp that stops the tap that follows it from closing
 * the page.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

/**
 * The page component; its instance is built through the factory passed to CreateVueComponent, and
 * all of its behavior is defined in the companion object.
 */
open class GenPagesGoodsPreview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (preview: GenPagesGoodsPreview) -> Any? = fun(preview: GenPagesGoodsPreview): Any? {
            val __ins = getCurrentInstance()!!
            val proxy = __ins.proxy as GenPagesGoodsPreview
            val _ctx = proxy
            val _cache = __ins.renderCache
            // Image URLs or local paths shown in the swiper; they stay empty unless applyParams
            // receives a non-empty list.
            val images = ref<UTSArray<String>>(UTSArray())
            // Zero-based index of the visible slide, shared by the swiper's current binding, the
            // count text and the long-press save.
            val currentIndex = ref<Number>(0)
            val shopId = ref("")
            val shopName = ref("")
            val shopImage = ref("")
            val goodsId = ref("")
            val goodsTitle = ref("")
            // Full goods record, when the caller passed one; the buy, favorite and share actions
            // only render while it is non-null.
            val goodsObj = ref<GoodsList_Type?>(null)
            val isFavorite = ref(false)
            // Snapshot handed to the pay popup's item prop; it is only set just before that popup
            // is toggled.
            val selectedGoodsForPay = ref<GoodsList_Type?>(null)
            val selectedGoodsForShare = ref<GoodsList_Type?>(null)
            val sharePopupRef = ref<VueComponent?>(null)
            val payPopupRef = ref<VueComponent?>(null)
            // Controls whether the login popup is mounted at all, not just whether it is visible.
            val showLoginPopup = ref(false)
            val loginPopupRef = ref<VueComponent?>(null)
            // Contact and merchant features need both a shop id and a shop name; either one alone
            // counts as no merchant.
            val hasMerchantInfo = computed(fun(): Boolean {
                return shopId.value != "" && shopName.value != ""
            }
            )
            // Decides whether the bottom section renders at all. Any one of merchant info, a title
            // or a goods id is enough.
            val hasDisplayInfo = computed(fun(): Boolean {
                return hasMerchantInfo.value || goodsTitle.value != "" || goodsId.value != ""
            }
            )
            // Builds text such as "2/3" for index 1 of three images. With no images it is empty,
            // and the navbar then hides the count.
            val navCountText = computed(fun(): String {
                val total = images.value.length
                if (numberEquals(total, 0)) {
                    return ""
                }
                return (currentIndex.value + 1).toString(10) + "/" + total.toString(10)
            }
            )
            // Buying is offered only when online_pay equals 1 and the price is present and is not
            // the exact string "0.00".
            val isGoodsSellOnline = computed(fun(): Boolean {
                val g = goodsObj.value
                if (g == null) {
                    return false
                }
                return numberEquals(g.online_pay, 1) && g.price != null && g.price != "0.00"
            }
            )
            // Price shown next to the currency sign; null, empty and "0.00" all give an empty
            // string, which hides the price block.
            val goodsSellPriceText = computed(fun(): String {
                val g = goodsObj.value
                if (g == null) {
                    return ""
                }
                val pr = g.price
                if (pr == null || pr == "" || pr == "0.00") {
                    return ""
                }
                return pr
            }
            )
            // The handler objects below are each constructed with the refs and callbacks they read
            // or write. Some are taken as ::invoke references because the matching companion
            // functions accept them as KFunction parameters and call them after a cast to a plain
            // function type.
            val handleBackClick = HandleBackClickHandler::invoke
            val handleShopClick = HandleShopClickHandler(shopId)
            val handleGoodsClick = HandleGoodsClickHandler(goodsId, shopId)
            // The double cast only changes the ref's static type to non-null; openLoginPopup casts
            // it back to a nullable ref before reading it.
            val openLoginPopup = OpenLoginPopupHandler(showLoginPopup, (loginPopupRef as Ref<*>) as Ref<VueComponent>)::invoke
            val handleLoginPopupClose = HandleLoginPopupCloseHandler(showLoginPopup)
            val handleContactClick = HandleContactClickHandler(hasMerchantInfo, openLoginPopup, shopId, shopName, shopImage, goodsId)
            // goodsObj, selectedGoodsForPay and payPopupRef are passed with non-null element
            // types, and the buy handler casts them back to nullable refs, so a null value still
            // reaches its null checks.
            val handleBuyClick = HandleBuyClickHandler((goodsObj as Ref<*>) as Ref<GoodsList_Type>, openLoginPopup, (selectedGoodsForPay as Ref<*>) as Ref<GoodsList_Type>, (payPopupRef as Ref<*>) as Ref<VueComponent>)
            val handleFavoriteClick = HandleFavoriteClickHandler((goodsObj as Ref<*>) as Ref<GoodsList_Type>, openLoginPopup, isFavorite)
            val handleShareClick = HandleShareClickHandler((goodsObj as Ref<*>) as Ref<GoodsList_Type>, (selectedGoodsForShare as Ref<*>) as Ref<GoodsList_Type>, (sharePopupRef as Ref<*>) as Ref<VueComponent>)
            val handleSwiperChange = HandleSwiperChangeHandler(currentIndex)
            val saveToAlbum = SaveToAlbum::invoke
            val doSaveCurrentImage = DoSaveCurrentImageHandler(saveToAlbum)::invoke
            // Saving runs as a chain: saveCurrentImage asks for album permission,
            // doSaveCurrentImage downloads remote images, and saveToAlbum writes the local file.
            val saveCurrentImage = SaveCurrentImage(doSaveCurrentImage)::invoke
            // Time of the last long press; a tap shortly after it does not close the page
            val lastSheetTime = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            // Starting at 0 means the gap to Date.now() is far above 600, so the first tap is
            // never suppressed.
            lastSheetTime.element = 0
            // Tapping an image closes the page, unless a long press happened shortly before.
            val handleImageTap = HandleImageTapHandler(lastSheetTime, handleBackClick)
            // A long press offers to save the image at currentIndex and stamps lastSheetTime.
            val handleSaveImage = HandleSaveImageHandler(lastSheetTime, images, currentIndex, saveCurrentImage)
            // Receives every ref that the loaded parameters fill in; it is called from onLoad.
            val applyParams = ApplyParamsHandler(images, currentIndex, shopId, shopName, shopImage, goodsId, goodsTitle, (goodsObj as Ref<*>) as Ref<GoodsList_Type>, isFavorite)
            // Stays 0 until measurePreviewArea runs, and while it is 0 the slides get no minimum
            // height.
            val swiperHeight = ref<Number>(0)
            // Turns a measured height of 612 into the style {minHeight: "612px"}, so a short
            // image's touch area still covers the whole swiper and a tap anywhere on the slide
            // closes the page.
            val swiperStyle = computed(fun(): UTSJSONObject {
                if (swiperHeight.value <= 0) {
                    return _uO()
                }
                return _uO("minHeight" to swiperHeight.value.toString(10) + "px")
            }
            )
            val measurePreviewArea = MeasurePreviewAreaHandler(swiperHeight)
            // The options argument is ignored; data comes only from the preview cache. When the
            // cache yields null, every ref keeps its empty default, so the page shows no slides
            // and no bottom section.
            onLoad(fun(options: OnLoadOptions?) {
                var params = takeGoodsPreviewCache()
                if (params == null) {
                    return
                }
                applyParams(params)
            }
            )
            // Measuring must wait until the page is ready, because the swiper has no layout size
            // before that.
            onReady(fun() {
                measurePreviewArea()
            }
            )
            // Render function; it is re-run whenever a ref or computed value it reads changes.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_icon_text = resolveEasyComponent("s7-icon-text", GenComponentsS7IconTextS7IconTextClass)
                val _component_s7_popup_goods_pay = resolveEasyComponent("s7-popup-goods-pay", GenComponentsS7PopupGoodsPayS7PopupGoodsPayClass)
                val _component_s7_popup_share = resolveEasyComponent("s7-popup-share", GenComponentsS7PopupShareS7PopupShareClass)
                val _component_s7_popup_login = resolveEasyComponent("s7-popup-login", GenComponentsS7PopupLoginS7PopupLoginClass)
                val _component_s7_permission_tip = resolveEasyComponent("s7-permission-tip", GenComponentsS7PermissionTipS7PermissionTipClass)
                // Root column: navbar, swiper, optional bottom section, then the pay, share, login
                // and permission components.
                return _cE("view", _uM("class" to "preview-page"), _uA(
                    _cV(_component_s7_navbar, _uM("placeholder" to false, "border" to false, "transparent" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "preview-nav__back", "onClick" to handleBackClick), _uA(
                                _cV(_component_t_icon, _uM("name" to "arrow-left-s-line", "main-class" to "fl faic fjcc w-32px h-32px s-24px c-#ffffff bg-rgba(0, 0, 0, 0.75) r-50% ats-1.2"))
                            ))
                        )
                    }
                    ), "center" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (navCountText.value != "") {
                                _cE("view", _uM("key" to 0, "class" to "preview-nav__count"), _uA(
                                    _cE("text", _uM("class" to "preview-nav__count-text"), _tD(navCountText.value), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1)),
                    _cE("swiper", _uM("class" to "preview-swiper", "current" to currentIndex.value, "indicator-dots" to false, "autoplay" to false, "circular" to false, "onChange" to handleSwiperChange), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(images.value, fun(imgPath, idx, __index, _cached): Any {
                            return _cE("swiper-item", _uM("key" to idx, "class" to "preview-swiper__item"), _uA(
                                _cE("scroll-view", _uM("class" to "preview-swiper__scroll", "scroll-y" to true, "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "preview-swiper__touch", "style" to _nS(swiperStyle.value), "onClick" to handleImageTap, "onLongpress" to handleSaveImage), _uA(
                                        _cE("image", _uM("class" to "preview-swiper__img", "src" to imgPath, "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        ))
                                    ), 36)
                                ))
                            ))
                        }
                        ), 128)
                    ), 40, _uA(
                        "current"
                    )),
                    if (hasDisplayInfo.value) {
                        _cE("view", _uM("key" to 0, "class" to "preview-bottom"), _uA(
                            if (goodsSellPriceText.value != "" || hasMerchantInfo.value) {
                                _cE("view", _uM("key" to 0, "class" to "preview-goods-price"), _uA(
                                    if (goodsSellPriceText.value != "") {
                                        _cE("view", _uM("key" to 0, "class" to "preview-goods-price__left"), _uA(
                                            _cE("text", _uM("class" to "preview-goods-price__symbol"), "¥"),
                                            _cE("text", _uM("class" to "preview-goods-price__amount"), _tD(goodsSellPriceText.value), 1)
                                        ))
                                    } else {
                                        // Without a price, an empty flex-grow view takes the left
                                        // space, so the contact button stays at the right edge.
                                        _cE("view", _uM("key" to 1, "class" to "preview-goods-price__placeholder"))
                                    }
                                    ,
                                    if (hasMerchantInfo.value) {
                                        _cE("view", _uM("key" to 2, "class" to "preview-goods-price__contact", "onClick" to handleContactClick), _uA(
                                            _cE("text", _uM("class" to "preview-goods-price__contact-text"), "在线咨询")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (goodsTitle.value != "") {
                                _cE("text", _uM("key" to 1, "class" to "preview-goods-name", "onClick" to handleGoodsClick), _tD(goodsTitle.value), 1)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "preview-bottom__top"), _uA(
                                _cE("view", _uM("class" to "preview-bottom__merchant-slot"), _uA(
                                    _cE("view", _uM("class" to "preview-merchant", "onClick" to handleShopClick), _uA(
                                        if (shopImage.value != "") {
                                            _cE("image", _uM("key" to 0, "class" to "preview-merchant__avatar", "src" to shopImage.value, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 1, "class" to "preview-merchant__avatar"))
                                        }
                                        ,
                                        _cE("text", _uM("class" to "preview-merchant__name"), _tD(shopName.value), 1)
                                    ))
                                )),
                                if (goodsObj.value != null) {
                                    _cE("view", _uM("key" to 0, "class" to "preview-bottom__actions"), _uA(
                                        if (isGoodsSellOnline.value) {
                                            _cV(_component_s7_icon_text, _uM("key" to 0, "icon" to "shopping-cart-2-line", "text" to "购买", "icon-color" to "#ffffff", "text-color" to "#ffffff", "text-bg-color" to "#000000", "icon-size" to "24px", "text-size" to "8px", "margin" to "0 0 0 20px", "onClick" to handleBuyClick))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cV(_component_s7_icon_text, _uM("icon" to if (isFavorite.value) {
                                            "star-fill"
                                        } else {
                                            "star-line"
                                        }
                                        , "icon-color" to if (isFavorite.value) {
                                            "#FFAB00"
                                        } else {
                                            "#ffffff"
                                        }
                                        , "text-color" to "#ffffff", "text-bg-color" to "#000000", "icon-size" to "24px", "text-size" to "8px", "text" to if (isFavorite.value) {
                                            "已收藏"
                                        } else {
                                            "收藏"
                                        }
                                        , "margin" to "0 0 0 20px", "onClick" to handleFavoriteClick), null, 8, _uA(
                                            "icon",
                                            "icon-color",
                                            "text"
                                        )),
                                        _cV(_component_s7_icon_text, _uM("icon" to "share-box-line", "text" to "分享", "icon-color" to "#ffffff", "text-color" to "#ffffff", "text-bg-color" to "#000000", "icon-size" to "24px", "text-size" to "8px", "margin" to "0 0 0 20px", "onClick" to handleShareClick))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_s7_popup_goods_pay, _uM("ref_key" to "payPopupRef", "ref" to payPopupRef, "item" to selectedGoodsForPay.value), null, 8, _uA(
                        "item"
                    )),
                    _cV(_component_s7_popup_share, _uM("ref_key" to "sharePopupRef", "ref" to sharePopupRef, "item" to selectedGoodsForShare.value), null, 8, _uA(
                        "item"
                    )),
                    if (showLoginPopup.value) {
                        _cV(_component_s7_popup_login, _uM("key" to 1, "ref_key" to "loginPopupRef", "ref" to loginPopupRef, "onClose" to handleLoginPopupClose), null, 512)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_s7_permission_tip)
                ))
            }
        }
        /**
         * Closes the page by going back one level, with a 300 ms zoom-fade animation.
         */
        fun `setup$lambda$21$gen_handleBackClick_fn`() {
            navigateBack(NavigateBackOptions(delta = 1, animationType = "zoom-fade-in", animationDuration = 300))
        }
        /**
         * Goes to the merchant detail page, and only when a shop id is known.
         */
        fun `setup$lambda$21$gen_handleShopClick_fn`(shopId: Ref<String>) {
            if (shopId.value == "") {
                return
            }
            toMerchantDetail(shopId.value)
        }
        /**
         * Opens the goods detail for the current goods id, passing the shop id along, which may be
         * empty.
         */
        fun `setup$lambda$21$gen_handleGoodsClick_fn`(goodsId: Ref<String>, shopId: Ref<String>) {
            if (goodsId.value == "") {
                return
            }
            toGoodsDetail(goodsId.value, shopId.value)
        }
        /**
         * Sets the flag that mounts the login popup, and calls the popup's toggle method only if
         * its ref already holds a component instance.
         */
        fun `setup$lambda$21$gen_openLoginPopup_fn`(showLoginPopup: Ref<Boolean>, loginPopupRef: Ref<VueComponent>) {
            @Suppress("UNCHECKED_CAST") val loginPopupRef = loginPopupRef as Ref<VueComponent?>
            if (!showLoginPopup.value) {
                showLoginPopup.value = true
            }
            val popup = loginPopupRef.value
            if (popup != null) {
                (popup as VueComponent).`$callMethod`("toggle")
            }
        }
        /**
         * Unmounting is the popup's only cleanup; the next openLoginPopup mounts it again.
         */
        fun `setup$lambda$21$gen_handleLoginPopupClose_fn`(showLoginPopup: Ref<Boolean>) {
            showLoginPopup.value = false
        }
        /**
         * Starts an IM chat about this goods item with the merchant. It needs merchant info, and a
         * logged-out user is sent to the login popup instead; the goods id may be an empty string.
         */
        fun `setup$lambda$21$gen_handleContactClick_fn`(hasMerchantInfo: ComputedRef<Boolean>, openLoginPopup: KFunction<Unit>, shopId: Ref<String>, shopName: Ref<String>, shopImage: Ref<String>, goodsId: Ref<String>) {
            val openLoginPopup = openLoginPopup as () -> Unit
            if (!hasMerchantInfo.value) {
                return
            }
            if (!userStore.isLogin()) {
                openLoginPopup()
                return
            }
            toIMChat(shopId.value, shopName.value, shopImage.value, goodsId.value)
        }
        /**
         * Checks run in order: a goods record must exist, the user must be logged in, and the
         * goods must not belong to the user's own shop (blockSelfId returning true stops here).
         * Only then is the record copied into selectedGoodsForPay and the pay popup toggled.
         */
        fun `setup$lambda$21$gen_handleBuyClick_fn`(goodsObj: Ref<GoodsList_Type>, openLoginPopup: KFunction<Unit>, selectedGoodsForPay: Ref<GoodsList_Type>, payPopupRef: Ref<VueComponent>) {
            @Suppress("UNCHECKED_CAST") val goodsObj = goodsObj as Ref<GoodsList_Type?>
            @Suppress("UNCHECKED_CAST") val selectedGoodsForPay = selectedGoodsForPay as Ref<GoodsList_Type?>
            @Suppress("UNCHECKED_CAST") val payPopupRef = payPopupRef as Ref<VueComponent?>
            val openLoginPopup = openLoginPopup as () -> Unit
            if (goodsObj.value == null) {
                return
            }
            if (!userStore.isLogin()) {
                openLoginPopup()
                return
            }
            // The shop id comes from goodsShopId on the record; the text passed along says that
            // goods from one's own shop cannot be bought.
            if (blockSelfId(goodsShopId(goodsObj.value as GoodsList_Type), "不能购买自己店铺的商品")) {
                return
            }
            // This is set before toggle so the popup's item prop refers to this goods record.
            selectedGoodsForPay.value = goodsObj.value
            var popup = payPopupRef.value
            if (popup != null) {
                (popup as VueComponent).`$callMethod`("toggle")
            }
        }
        /**
         * Flips the favorite state on the server and returns a promise for the whole operation. It
         * stops early with no goods, when logged out (opening login) or when the goods has no id.
         * The request is sent with the goods' current favorite value.
         */
        fun `setup$lambda$21$gen_handleFavoriteClick_fn`(goodsObj: Ref<GoodsList_Type>, openLoginPopup: KFunction<Unit>, isFavorite: Ref<Boolean>): UTSPromise<Unit> {
            @Suppress("UNCHECKED_CAST") val goodsObj = goodsObj as Ref<GoodsList_Type?>
            val openLoginPopup = openLoginPopup as () -> Unit
            return wrapUTSPromise(suspend w@{
                if (goodsObj.value == null) {
                    return@w
                }
                if (!userStore.isLogin()) {
                    openLoginPopup()
                    return@w
                }
                val g = goodsObj.value as GoodsList_Type
                val goodsId = g.id
                val currentFavorite = g.favorite
                if (goodsId == null) {
                    return@w
                }
                val res = await(toggleGoodsFavorite(goodsId, currentFavorite))
                if (res.success) {
                    // The new value is written back onto the shared goods object so the next
                    // toggle sends the updated state. isFavorite is true only when that value
                    // equals 1. When success is false, neither is changed.
                    g.favorite = res.favorite
                    isFavorite.value = numberEquals(res.favorite, 1)
                }
            }
            )
        }
        /**
         * Opens the share popup for the current goods; with no goods record it does nothing.
         */
        fun `setup$lambda$21$gen_handleShareClick_fn`(goodsObj: Ref<GoodsList_Type>, selectedGoodsForShare: Ref<GoodsList_Type>, sharePopupRef: Ref<VueComponent>) {
            @Suppress("UNCHECKED_CAST") val goodsObj = goodsObj as Ref<GoodsList_Type?>
            @Suppress("UNCHECKED_CAST") val selectedGoodsForShare = selectedGoodsForShare as Ref<GoodsList_Type?>
            @Suppress("UNCHECKED_CAST") val sharePopupRef = sharePopupRef as Ref<VueComponent?>
            if (goodsObj.value == null) {
                return
            }
            selectedGoodsForShare.value = goodsObj.value
            var popup = sharePopupRef.value
            if (popup != null) {
                (popup as VueComponent).`$callMethod`("toggle")
            }
        }
        /**
         * Stores the index reported by the swiper after a swipe, which also updates the count
         * text.
         */
        fun `setup$lambda$21$gen_handleSwiperChange_fn`(currentIndex: Ref<Number>, e: UniSwiperChangeEvent) {
            currentIndex.value = e.detail.current
        }
        /**
         * Hides the loading toast that doSaveCurrentImage showed, then saves the file to the album
         * and shows a toast for success or failure.
         */
        fun `setup$lambda$21$gen_saveToAlbum_fn`(filePath: String) {
            hideLoading(null)
            saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = filePath, success = fun(_: SaveImageToPhotosAlbumSuccess) {
                showToast(ShowToastOptions(title = "已保存到相册", icon = "none"))
            }
            , fail = fun(_: IMediaError) {
                showToast(ShowToastOptions(title = "保存失败，请重试", icon = "none"))
            }
            ))
        }
        /**
         * Shows a loading toast, then saves the image. Paths starting with "http" (https included)
         * are downloaded first, and only a 200 status goes on to saving. Other statuses and
         * download failures hide the loading and show a download-failed toast. Any other path is
         * treated as a local file and saved directly, so every branch ends with the loading
         * hidden.
         */
        fun `setup$lambda$21$gen_doSaveCurrentImage_fn`(saveToAlbum: KFunction<Unit>, imgPath: String) {
            val saveToAlbum = saveToAlbum as (String) -> Unit
            showLoading(ShowLoadingOptions(title = "保存中..."))
            if (imgPath.startsWith("http")) {
                downloadFile(DownloadFileOptions(url = imgPath, success = fun(res: DownloadFileSuccess) {
                    if (numberEquals(res.statusCode, 200)) {
                        saveToAlbum(res.tempFilePath)
                    } else {
                        hideLoading(null)
                        showToast(ShowToastOptions(title = "图片下载失败", icon = "none"))
                    }
                }
                , fail = fun(_: DownloadFileFail) {
                    hideLoading(null)
                    showToast(ShowToastOptions(title = "图片下载失败", icon = "none"))
                }
                ))
                // Without this return, a remote URL would also be passed to saveToAlbum as if it
                // were a local path.
                return
            }
            saveToAlbum(imgPath)
        }
        /**
         * The save is passed as a callback to ensurePermission under the "album" key, so it runs
         * from that callback rather than at once.
         */
        fun `setup$lambda$21$gen_saveCurrentImage_fn`(doSaveCurrentImage: KFunction<Unit>, imgPath: String) {
            val doSaveCurrentImage = doSaveCurrentImage as (String) -> Unit
            ensurePermission("album", fun() {
                doSaveCurrentImage(imgPath)
            }
            )
        }
        /**
         * Closes the page unless a long press was recorded less than 600 ms ago. For example,
         * after a long press at t=10000, a tap at 10300 (gap 300) is ignored, while a tap at 10700
         * (gap 700) goes back.
         */
        fun `setup$lambda$21$gen_handleImageTap_fn`(lastSheetTime: kotlin.jvm.internal.Ref.ObjectRef<Number>, handleBackClick: KFunction<Unit>) {
            val handleBackClick = handleBackClick as () -> Unit
            val now = Date.now()
            // Needed because the touch view has both onClick and onLongpress, so a tap can fire
            // right after a long press.
            if (now - lastSheetTime.element < 600) {
                return
            }
            handleBackClick()
        }
        /**
         * Offers a one-item action sheet to save the visible image. The timestamp is recorded
         * before any early return, so the tap that follows is suppressed even when there is no
         * image to save.
         */
        fun `setup$lambda$21$gen_handleSaveImage_fn`(lastSheetTime: kotlin.jvm.internal.Ref.ObjectRef<Number>, images: Ref<UTSArray<String>>, currentIndex: Ref<Number>, saveCurrentImage: KFunction<Unit>) {
            val saveCurrentImage = saveCurrentImage as (String) -> Unit
            lastSheetTime.element = Date.now()
            // With an empty list the path is "", which ends the handler; otherwise currentIndex is
            // used as is.
            val imgPath = if (images.value.length > 0) images.value[currentIndex.value] else ""
            if (imgPath == "") {
                return
            }
            showActionSheet(ShowActionSheetOptions(itemList = _uA("保存图片"), success = fun(res: ShowActionSheetSuccess) {
                // Index 0 is the only entry, "save image"; saving goes through the permission
                // check in saveCurrentImage.
                if (numberEquals(res.tapIndex, 0)) {
                    saveCurrentImage(imgPath)
                }
            }
            , fail = fun(err: Any?) {
                // A failure here includes the user cancelling the sheet; it is only logged.
                console.log("[preview] 操作菜单取消", JSON.stringify(err))
            }
            ))
        }
        /**
         * Copies the loaded parameters into the page refs. Images and index are only replaced when
         * the list is non-empty, and an out-of-range index falls back to 0. The ids become base-10
         * strings, and missing text fields become "". A goods record fills in isFavorite, plus a
         * missing goods id or title.
         */
        fun `setup$lambda$21$gen_applyParams_fn`(images: Ref<UTSArray<String>>, currentIndex: Ref<Number>, shopId: Ref<String>, shopName: Ref<String>, shopImage: Ref<String>, goodsId: Ref<String>, goodsTitle: Ref<String>, goodsObj: Ref<GoodsList_Type>, isFavorite: Ref<Boolean>, data: GoodsPreview_Params_Type) {
            @Suppress("UNCHECKED_CAST") val goodsObj = goodsObj as Ref<GoodsList_Type?>
            var imgs = data.images ?: UTSArray()
            if (imgs.length > 0) {
                images.value = imgs
                val idx = data.index ?: 0
                // With 3 images, index 2 is kept, while index 5 or -1 both become 0.
                currentIndex.value = if (idx >= 0 && idx <= imgs.length - 1) idx else 0
            }
            shopId.value = if (data.shopId == null) "" else data.shopId!!.toString(10)
            shopName.value = data.shopName ?: ""
            shopImage.value = data.shopImage ?: ""
            goodsId.value = if (data.goodsId == null) "" else data.goodsId!!.toString(10)
            goodsTitle.value = data.goodsTitle ?: ""
            // When no goods record is given, any earlier one is cleared, which hides the action
            // buttons.
            goodsObj.value = if (data.goods == null) null else (data.goods as GoodsList_Type)
            if (goodsObj.value != null) {
                isFavorite.value = numberEquals(goodsObj.value!!.favorite, 1)
                val goodsValue = goodsObj.value!!
                val goodsIdValue = goodsValue.id
                // An explicitly passed goods id takes priority over the record's own id.
                if (goodsId.value == "" && goodsIdValue != null) {
                    goodsId.value = goodsIdValue.toString(10)
                }
                // A title fallback is only needed when none was passed. The record's non-empty
                // content is preferred over its title, and both go through cleanText.
                if (goodsTitle.value == "") {
                    val gc = goodsValue.content
                    if (gc != null && gc != "") {
                        goodsTitle.value = cleanText(gc)
                    } else {
                        val gt = goodsValue.title
                        if (gt != null) {
                            goodsTitle.value = cleanText(gt)
                        }
                    }
                }
            }
        }
        /**
         * Waits for the next tick so the swiper has been laid out, then reads its bounding box
         * with a selector query. The height is floored and stored only if it is above 0, so 611.7
         * becomes 611. A missing or empty result leaves the height at 0.
         */
        fun `setup$lambda$21$gen_measurePreviewArea_fn`(swiperHeight: Ref<Number>) {
            nextTick(fun() {
                val query = createSelectorQuery()
                query.select(".preview-swiper").boundingClientRect()
                query.exec(fun(rects: UTSArray<Any?>?) {
                    if (rects == null || numberEquals(rects.length, 0)) {
                        return
                    }
                    val rect = rects[0] as NodeInfo
                    val h = rect.height
                    if (h != null && h > 0) {
                        swiperHeight.value = Math.floor(h)
                    }
                }
                )
            }
            )
        }
        /**
         * Computed once on first access: styles0 is normalized through _nCS into the page's style
         * table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map each time it is read; it is only read through the lazy
         * styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "preview-page" to _pS(
                        _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000")
                    ),
                    "preview-nav__back" to _pS(
                        _uM("width" to 44, "height" to 44, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 12)
                    ),
                    "preview-nav__count" to _pS(
                        _uM("position" to "absolute", "left" to 44, "right" to 44, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "preview-nav__count-text" to _pS(
                        _uM("fontSize" to 13, "lineHeight" to "18px", "color" to "#ffffff", "paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "backgroundColor" to "rgba(0,0,0,0.75)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)
                    ),
                    "preview-swiper" to _pS(
                        _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")
                    ),
                    "preview-swiper__item" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "preview-swiper__scroll" to _pS(
                        _uM("width" to "100%", "height" to "100%")
                    ),
                    "preview-swiper__touch" to _pS(
                        _uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "preview-swiper__img" to _pS(
                        _uM("width" to "100%")
                    ),
                    "preview-bottom" to _pS(
                        _uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "paddingTop" to 21, "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 29, "boxSizing" to "border-box")
                    ),
                    "preview-goods-price" to _pS(
                        _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 4)
                    ),
                    "preview-goods-price__left" to _pS(
                        _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")
                    ),
                    "preview-goods-price__placeholder" to _pS(
                        _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)
                    ),
                    "preview-goods-price__symbol" to _pS(
                        _uM("fontSize" to 13, "lineHeight" to "18px", "fontWeight" to "bold", "color" to "#FFAB00", "marginRight" to 2, "marginBottom" to 2)
                    ),
                    "preview-goods-price__amount" to _pS(
                        _uM("fontSize" to 24, "lineHeight" to "28px", "fontWeight" to "bold", "color" to "#FFAB00")
                    ),
                    "preview-goods-price__contact" to _pS(
                        _uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 2, "paddingRight" to 15, "paddingBottom" to 2, "paddingLeft" to 15, "backgroundColor" to "#F5D7A8", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "marginBottom" to 6)
                    ),
                    "preview-goods-price__contact-text" to _pS(
                        _uM("fontSize" to 14, "lineHeight" to "24px", "fontWeight" to "bold", "color" to "#121212")
                    ),
                    "preview-bottom__merchant-slot" to _pS(
                        _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginRight" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")
                    ),
                    "preview-bottom__actions" to _pS(
                        _uM("flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")
                    ),
                    "preview-merchant" to _pS(
                        _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")
                    ),
                    "preview-merchant__avatar" to _pS(
                        _uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 6, "backgroundColor" to "#333333", "flexShrink" to 0)
                    ),
                    "preview-merchant__name" to _pS(
                        _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to 15, "color" to "#ffffff", "lines" to 1, "textOverflow" to "ellipsis")
                    ),
                    "preview-goods-name" to _pS(
                        _uM("width" to "100%", "fontSize" to 16, "lineHeight" to "22px", "color" to "#ffffff", "lines" to 2, "textOverflow" to "ellipsis")
                    ),
                    "preview-bottom__top" to _pS(
                        _uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)
                    )
                )
            }
        /**
         * Component options read by the page registration below. The page declares no props,
         * emits, injections or local components; its child components are resolved inside the
         * render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page type: the options are read from the companion, and setup casts the instance
 * to this page and calls the companion's setup. The last lambda builds a new page instance for
 * each renderer.
 */
val GenPagesGoodsPreviewClass = CreateVueComponent(GenPagesGoodsPreview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGoodsPreview.inheritAttrs, inject = GenPagesGoodsPreview.inject, props = GenPagesGoodsPreview.props, propsNeedCastKeys = GenPagesGoodsPreview.propsNeedCastKeys, emits = GenPagesGoodsPreview.emits, components = GenPagesGoodsPreview.components, styles = GenPagesGoodsPreview.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesGoodsPreview.setup(props as GenPagesGoodsPreview)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesGoodsPreview {
    return GenPagesGoodsPreview(instance, renderer)
})
