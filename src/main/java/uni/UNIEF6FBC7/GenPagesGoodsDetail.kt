/*
 * Shows one goods item. onLoad reads the id and optional shop_id page options, and loadPageData
 * fetches the goods through getGoodsById, then the merchant and its recommended goods, switching
 * the page status between normal and error. All state is refs and computeds local to setup, and
 * the render function it returns reads them, so writes to goodsDetail, merchantDetail or
 * relatedGoods re-render the page. The swiper, title folding, footer bar and the pay, more, share
 * and contact popups render only once goodsDetail is non-null. Companion helpers reshape the
 * detail for the popups and merchant row.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPreviewImage.LongPressActionsOptions
import uts.sdk.modules.DCloudUniPreviewImage.LongPressActionsSuccessResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.labUtsVideoCover.GetCoverResult
import uts.sdk.modules.labUtsVideoCover.getCover
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * Page class with no members of its own; its behaviour lives in the companion's setup, styles and
 * option fields, which GenPagesGoodsDetailClass reads when it creates the page.
 */
open class GenPagesGoodsDetail : Page {
    /**
     * Called from the factory lambda in GenPagesGoodsDetailClass, which passes the instance and
     * renderer straight through to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Gives the merchant row a placeholder with id 0 and empty strings while merchantDetail is
        // still null, so the row can render before getMerchantById has answered; once a merchant
        // exists it delegates to toAvatarData.
        fun gen_toAvatarDataLocal_fn(merchant: MerchantDetail_Type?): Components_Merchant_Type {
            if (merchant == null) {
                return Components_Merchant_Type(0, "", "", "", "")
            }
            return toAvatarData(merchant)
        }
        // Builds the item shown in the pay popup from a loaded detail. Each SKU price becomes a
        // GoodsList_Sku_Type whose text joins goods_sku_text with commas, so ["Red", "L"] becomes
        // "Red,L", and a null text becomes an empty string.
        fun gen_toPayPopupItem_fn(detailValue: GoodsDetail_Type): GoodsList_Type {
            val skuList = UTSArray<GoodsList_Sku_Type>()
            if (detailValue.sku_prices != null) {
                var i: Number = 0
                // The loop re-reads sku_prices with !! on every pass; the null check just above is
                // what makes those assertions hold.
                while (i < detailValue.sku_prices!!.length) {
                    val skuPrice = detailValue.sku_prices!![i]
                    skuList.push(GoodsList_Sku_Type(
                        null,
                        skuPrice.id,
                        skuPrice.image,
                        skuPrice.price,
                        skuPrice.goods_sku_text?.join(",") ?: ""
                    ))
                    i++
                }
            }
            // Only id, image, the price, the SKU list and the size tags are set and every other
            // field is null; an empty SKU list is passed as null rather than as an empty array, a
            // null first price becomes "0" and a null size_tag becomes an empty array.
            return GoodsList_Type(
                detailValue.id,
                detailValue.image,
                null,
                null,
                null,
                null,
                detailValue.price[0] ?: "0",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                if (skuList.length > 0) skuList else null,
                detailValue.size_tag ?: UTSArray()
            )
        }
        // Casts the passed function reference back to a one-argument String call and hands
        // ensurePermission a callback for the album permission that saves url; the save runs only
        // from inside that callback, so whether and when it happens is decided by
        // ensurePermission.
        fun gen_savePreviewImage_fn(doSavePreviewImage: KFunction<UTSPromise<Unit>>, url: String) {
            val doSavePreviewImage = doSavePreviewImage as (String) -> UTSPromise<Unit>
            ensurePermission("album", fun() {
                doSavePreviewImage(url)
            })
        }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesGoodsDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGoodsDetail
            val _cache = __ins.renderCache
            // Thin wrapper so the template can format updatetime as a relative time through
            // formatRelativeTime.
            val formatTimeAgo = fun(value: Any): String {
                return formatRelativeTime(value)
            }
            val toAvatarDataLocal = ToAvatarDataLocalFunction
            // Page status passed to s7-page as page-status; this code sets only "normal" and
            // "error", and it starts as normal before any data exists.
            val mode = ref<String>("normal")
            val s7PageRef = ref<VueComponent?>(null)
            // Set from the id page option in onLoad and sent to getGoodsById; fetchGoodsRecommend
            // also compares recommended item ids against it as strings.
            val goodsId = ref<String>("")
            // Shop id from the shop_id page option; 0 means none was given or it did not parse to
            // a positive number, and loadPageData then uses the goods' own shop_id.
            val fromShopId = ref<Number>(0)
            // The title folds past titleMaxLines lines of titleLineHeight px: 4 × 24 = 96, the
            // same 96 used as maxHeight by goods-info__title-hide and the 24px lineHeight of the
            // title text, so changing one needs the styles changed too.
            val titleMaxLines: Number = 4
            val titleLineHeight: Number = 24
            val morePopupRef = ref<VueComponent?>(null)
            // Cover image path for the video slide; fetchGoodsDetail clears it on each load and
            // extractCover fills it only with a non-empty path, so the slide has an empty source
            // until a cover arrives.
            val videoCoverPath = ref<String>("")
            // Asks getCover for a frame of the video and stores the returned path when it is
            // non-empty. An exception thrown while starting the call is swallowed and leaves the
            // cover empty; the result arrives through the callback, after extractCover has
            // returned.
            val extractCover = fun(urlString: String) {
                try {
                    getCover(urlString, null, fun(result: GetCoverResult) {
                        val coverPath = result.path
                        if (coverPath != null && coverPath.length > 0) {
                            videoCoverPath.value = coverPath
                        }
                    })
                } catch (err: Throwable) {}
            }
            // Two linked indices: videoSwiperIndex is the swiper page, where page 0 is the video
            // when one exists, and videoSwiperCurrent is the selected tab, 0 for video and 1 for
            // the image set. With a video and three images the pages run 0 to 3, and pages 1, 2
            // and 3 all map to tab 1.
            val videoSwiperIndex = ref<Number>(0)
            val videoSwiperCurrent = ref<Number>(0)
            // The tab values 0 and 1 are compared against videoSwiperCurrent to colour the
            // selected label and come back through onVideoSwiperCurrentChange when a tab is
            // picked.
            val videoSwiperTabs = ref<UTSArray<UTSJSONObject>>(_uA(
                _uO(
                    "title" to "视频",
                    "value" to 0
                ),
                _uO(
                    "title" to "图集",
                    "value" to 1
                )
            ))
            // Keeps the tab in step with swiping: any page above 0 selects tab 1 and page 0
            // selects tab 0.
            val onVideoSwiperChange = fun(event: UniSwiperChangeEvent) {
                videoSwiperIndex.value = event.detail.current
                if (event.detail.current > 0) {
                    videoSwiperCurrent.value = 1
                } else {
                    videoSwiperCurrent.value = 0
                }
            }
            // Moves the swiper when a tab is chosen: tab 0 jumps to page 0, the video, and any
            // other value jumps to page 1, the first image, whichever image was shown before.
            val onVideoSwiperCurrentChange = fun(value: Number) {
                videoSwiperCurrent.value = value
                if (numberEquals(value, 0)) {
                    videoSwiperIndex.value = 0
                } else {
                    videoSwiperIndex.value = 1
                }
            }
            // Null until getGoodsById returns a detail; the footer, swiper, info blocks and every
            // popup are rendered only when it is non-null.
            val goodsDetail = ref<GoodsDetail_Type?>(null)
            // Non-null view of goodsDetail for the template; reading it while goodsDetail is null
            // throws, so it may only be used inside the branch that has already checked
            // goodsDetail.
            val detailData = computed<GoodsDetail_Type>(fun(): GoodsDetail_Type {
                return goodsDetail.value!!
            }
            )
            // A favorite value of any kind counts as favorited and only null means not favorited;
            // it drives the label, active flag and icon of the favorite footer item.
            val isFavorite = computed<Boolean>(fun(): Boolean {
                return goodsDetail.value?.favorite != null
            }
            )
            // True only when a detail is loaded, online_pay equals 1 and the first price entry
            // exists and is not the string "0.00". For example online_pay 1 with price ["19.90"]
            // gives true, while price ["0.00"] gives false. The footer shows the cart and buy
            // buttons when true and the contact button when false.
            val hasPayablePrice = computed<Boolean>(fun(): Boolean {
                val detailValue = goodsDetail.value
                if (detailValue == null) {
                    return false
                }
                if (!numberEquals(detailValue.online_pay, 1)) {
                    return false
                }
                val priceRaw = if (detailValue.price.length > 0) detailValue.price[0] else null
                return priceRaw != null && priceRaw != "0.00"
            }
            )
            // The three keys cart, favorite and consult are the ones handleFooterItemClick
            // dispatches on; the list is recomputed when isFavorite changes, so the favorite label
            // and active state follow it.
            val footerBarItems = computed<UTSArray<S7FooterBarItem_Type>>(fun(): UTSArray<S7FooterBarItem_Type> {
                return _uA(
                    S7FooterBarItem_Type(
                        key = "cart",
                        icon = "shopping-cart-2-line",
                        label = "购物车"
                    ),
                    S7FooterBarItem_Type(
                        key = "favorite",
                        icon = "star-line",
                        activeIcon = "star-fill",
                        label = if (isFavorite.value) {
                            "已收藏"
                        } else {
                            "收藏"
                        },
                        active = isFavorite.value
                    ),
                    S7FooterBarItem_Type(
                        key = "consult",
                        icon = "message-2-line",
                        label = "在线咨询"
                    )
                )
            }
            )
            // Item handed to the share popup, null until the detail loads. The image list is
            // passed as a JSON string, or an empty string when images is null, and the price falls
            // back to "0" when the first price entry is null.
            val shareItem = computed<GoodsList_Type?>(fun(): GoodsList_Type? {
                val detailValue = goodsDetail.value
                if (detailValue == null) {
                    return null
                }
                return GoodsList_Type(
                    detailValue.id,
                    detailValue.image,
                    null,
                    null,
                    if (detailValue.images != null) {
                        JSON.stringify(detailValue.images)
                    } else {
                        ""
                    },
                    detailValue.content,
                    detailValue.price[0] ?: "0",
                    null,
                    detailValue.shop_id,
                    detailValue.service_attr,
                    detailValue.dispatch_attr,
                    null,
                    detailValue.video,
                    null,
                    detailValue.online_pay,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
            )
            // Filled by fetchGoodsRecommend from getMerchantById; until then the merchant row
            // shows the placeholder from toAvatarDataLocal and the chat and contact handlers fall
            // back to empty strings or level 0.
            val merchantDetail = ref<MerchantDetail_Type?>(null)
            // Recommendations for the shop, minus the goods shown on this page; the recommendation
            // block is rendered only while it is non-empty.
            val relatedGoods = ref<UTSArray<GoodsList_Type>>(UTSArray())
            // Opens the video only when a detail is loaded and its video string is non-empty; the
            // play button that calls it is rendered only in that case.
            val openVideoPlayer = fun() {
                val detailValue = goodsDetail.value
                if (detailValue == null) {
                    return
                }
                val videoUrl = detailValue.video
                if (videoUrl.length == 0) {
                    return
                }
                toVideo(videoUrl, null)
            }
            val payPopupRef = ref<VueComponent?>(null)
            val sharePopupRef = ref<VueComponent?>(null)
            // Set by openPayPopup right before the popup is toggled; stays null until the first
            // open.
            val payPopupItem = ref<GoodsList_Type?>(null)
            // Holds "cart" or "buy" once openPayPopup has run; it is written before the toggle
            // call so the popup opens with the mode that matches the button pressed.
            val payMode = ref<String>("default")
            val toPayPopupItem = ToPayPopupItemFunction
            // Bound to the title text element through ref_key; getGoodsTitleHeight measures it,
            // and isTitleOverflow and isTitleCollapsed stay false until a measurement says
            // otherwise.
            val goodsTitleRef = ref<UniElement?>(null)
            val isTitleOverflow = ref<Boolean>(false)
            val isTitleCollapsed = ref<Boolean>(false)
            // Resolves after the next tick and the following animation frame.
            val waitForRender = fun(): UTSPromise<Unit> {
                return UTSPromise<Unit>(fun(resolve, _reject) {
                    // Waiting one animation frame after nextTick lets the new title text be laid
                    // out before getGoodsTitleHeight reads its height.
                    nextTick(fun() {
                        requestAnimationFrame({ _ ->
                            resolve(Unit)
                        })
                    })
                })
            }
            // Resolves with the title's rendered height in px, or 0 when the element ref is not
            // set or getBoundingClientRectAsync returns null; a height of 0 never exceeds 96, so
            // the title is then treated as not overflowing.
            val getGoodsTitleHeight = fun(): UTSPromise<Number> {
                return UTSPromise<Number>(fun(resolve, _reject) {
                    val titleElement = goodsTitleRef.value
                    if (titleElement == null) {
                        resolve(0)
                        return
                    }
                    val rectPromise = titleElement.getBoundingClientRectAsync()
                    if (rectPromise == null) {
                        resolve(0)
                        return
                    }
                    rectPromise.then(fun(rect: DOMRect) {
                        resolve(rect.height)
                    })
                })
            }
            // Measures the title after a render and sets both flags together: a height of 120 px
            // exceeds 96 and leaves the title overflowing and collapsed, while 72 px clears both.
            // Each run resets isTitleCollapsed, so a title the user expanded folds again when the
            // page reloads its data.
            val checkGoodsTitleOverflow = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(waitForRender())
                    val titleHeight = await(getGoodsTitleHeight())
                    val overflow = titleHeight > titleMaxLines * titleLineHeight
                    isTitleOverflow.value = overflow
                    isTitleCollapsed.value = overflow
                })
            }
            // Only flips the collapsed flag; the toggle that calls it is rendered only while
            // isTitleOverflow is true.
            val toggleTitleCollapse = fun() {
                isTitleCollapsed.value = !isTitleCollapsed.value
            }
            // Loads the detail for goodsId and stores it even when the result is null, which
            // loadPageData then treats as an error. The cover path is cleared before a new cover
            // is requested, so an earlier video's frame does not stay on a detail without video.
            val fetchGoodsDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val detailResult = await(getGoodsById(goodsId.value))
                    goodsDetail.value = detailResult
                    videoCoverPath.value = ""
                    if (detailResult != null && detailResult.video.length > 0) {
                        extractCover(detailResult.video)
                    }
                })
            }
            // Saves one url to the album through saveImagesToAlbum and, 300 ms later, shows a
            // toast chosen by the result: a successCount above 0 gives the saved message, 0 gives
            // the retry message.
            fun gen_doSavePreviewImage_fn(url: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val saveResult = await(saveImagesToAlbum(_uA(url)))
                    setTimeout(fun() {
                        if (saveResult.successCount > 0) {
                            uni_showToast(ShowToastOptions(title = "已保存到相册", icon = "none"))
                        } else {
                            uni_showToast(ShowToastOptions(title = "保存失败，请重试", icon = "none"))
                        }
                    }, 300)
                    Unit
                })
            }
            // Passed as a function reference to SavePreviewImageFunction, which yields the
            // savePreviewImage callable used by the preview's long-press action.
            val doSavePreviewImage = ::gen_doSavePreviewImage_fn
            val savePreviewImage = SavePreviewImageFunction(doSavePreviewImage)
            // Opens the full-screen preview at current with all goods images and does nothing when
            // images is null or empty. The long-press menu holds a single save entry, so tapIndex
            // 0 means save and result.index picks which image is saved.
            val previewGoodsImage = fun(current: String) {
                val detailValue = goodsDetail.value
                if (detailValue == null || detailValue.images == null) {
                    return
                }
                val images = detailValue.images!!
                if (numberEquals(images.length, 0)) {
                    return
                }
                uni_previewImage(PreviewImageOptions(
                    current = current,
                    urls = images,
                    longPressActions = LongPressActionsOptions(
                        itemList = _uA("保存图片"),
                        success = fun(result: LongPressActionsSuccessResult) {
                            // The index check keeps images[result.index] in bounds: with 3 images
                            // an index of 3 or more saves nothing.
                            if (numberEquals(result.tapIndex, 0) && result.index < images.length) {
                                savePreviewImage(images[result.index])
                            }
                        }
                    )
                ))
            }
            // Logged-out users get the login popup from s7-page instead of a toggle. Otherwise the
            // value returned by toggleGoodsFavorite replaces favorite on the loaded detail, and
            // the object is written back to goodsDetail so isFavorite and the footer item read the
            // new state.
            val handleFavoriteClick = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!userStore.isLogin()) {
                        s7PageRef.value?.`$callMethod`("showLoginPopup")
                        return@w
                    }
                    val detailValue = goodsDetail.value
                    if (detailValue == null) {
                        return@w
                    }
                    detailValue.favorite = await(toggleGoodsFavorite(detailValue.id))
                    goodsDetail.value = detailValue
                })
            }
            // Opens the in-app chat with the goods' shop. Requires a login and a loaded shop_id;
            // shop name and image come from merchantDetail and become empty strings when the
            // merchant has not loaded, and a missing goods id is passed as an empty string.
            val handleConsultClick = fun() {
                if (!userStore.isLogin()) {
                    s7PageRef.value?.`$callMethod`("showLoginPopup")
                    return
                }
                val shopId = goodsDetail.value?.shop_id
                val currentGoodsId = goodsDetail.value?.id
                if (shopId == null) {
                    return
                }
                val shopName = merchantDetail.value?.shop ?: ""
                val shopImage = merchantDetail.value?.shop_image ?: ""
                toIMChat(shopId, shopName, shopImage, currentGoodsId ?: "")
            }
            val contactCardRef = ref<VueComponent?>(null)
            // shop_id as a base-10 string for the contact card, so 57 becomes "57"; empty while no
            // detail is loaded.
            val contactMerchantId = computed<String>(fun(): String {
                val detailValue = goodsDetail.value
                if (detailValue == null) {
                    return ""
                }
                return detailValue.shop_id.toString(10)
            }
            )
            // Merchants of level 0 are reached through the in-app chat, others through the contact card.
            fun gen_handleContactMerchantClick_fn() {
                // A missing merchant or level counts as level 0, so before getMerchantById answers
                // the button takes the chat path, which itself needs a login and a shop_id.
                val level = merchantDetail.value?.level ?: 0
                if (numberEquals(level, 0)) {
                    handleConsultClick()
                    return
                }
                contactCardRef.value?.`$callMethod`("open")
            }
            val handleContactMerchantClick = ::gen_handleContactMerchantClick_fn
            // Unlike the footer's cart button, which opens the pay popup in cart mode, this footer
            // item goes to the cart page, again only after login.
            val handleCartClick = fun() {
                if (!userStore.isLogin()) {
                    s7PageRef.value?.`$callMethod`("showLoginPopup")
                    return
                }
                toCart()
            }
            // Maps footer item keys to handlers and ignores any other key. Only the favorite
            // branch is awaited, as it is the only handler here that returns a promise.
            val handleFooterItemClick = fun(key: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (key == "cart") {
                        handleCartClick()
                    } else if (key == "favorite") {
                        await(handleFavoriteClick())
                    } else if (key == "consult") {
                        handleConsultClick()
                    }
                })
            }
            // Shared path for the cart and buy buttons. Checks run in order: login, a loaded
            // detail, then blockSelfId with the shop id, which stops the purchase when it returns
            // true. The item and mode are written and the popup toggled only after all of them
            // pass.
            val openPayPopup = fun(payModeValue: String) {
                if (!userStore.isLogin()) {
                    s7PageRef.value?.`$callMethod`("showLoginPopup")
                    return
                }
                val detailValue = goodsDetail.value
                if (detailValue == null) {
                    return
                }
                if (blockSelfId(detailValue.shop_id, "不能购买自己店铺的商品")) {
                    return
                }
                // The pay item is rebuilt from the current detail on every open, so SKU prices and
                // the price follow the latest fetch.
                payPopupItem.value = toPayPopupItem(detailValue)
                payMode.value = payModeValue
                payPopupRef.value?.`$callMethod`("toggle")
            }
            val handleCartButtonClick = fun() {
                openPayPopup("cart")
            }
            val handleBuyClick = fun() {
                openPayPopup("buy")
            }
            // Does nothing before the detail loads; otherwise calls show on the more popup. The
            // navbar icon, both grid entries inside that popup and its cancel button all call it.
            val toggleMorePopup = fun() {
                if (goodsDetail.value == null) {
                    return
                }
                morePopupRef.value?.`$callMethod`("show")
            }
            // Calls toggleMorePopup before toggling the share popup, which receives shareItem.
            val handleShareClick = fun() {
                toggleMorePopup()
                sharePopupRef.value?.`$callMethod`("toggle")
            }
            // Calls toggleMorePopup first, then needs a loaded detail and blockSelfId returning
            // false for the shop before opening the error report with the goods id, title and
            // images, an empty list when images is null.
            val handleErrorReportClick = fun() {
                toggleMorePopup()
                val detailValue = goodsDetail.value
                if (detailValue == null) {
                    return
                }
                if (blockSelfId(detailValue.shop_id, "不能给自己店铺的商品纠错")) {
                    return
                }
                val images = detailValue.images ?: UTSArray<String>()
                toGoodsErrorReport(detailValue.id, detailValue.title, images)
            }
            // Goes back to this merchant's page if it is already in the page stack, else opens it.
            val handleEnterShopClick = fun() {
                val merchantId = merchantDetail.value?.id
                // Nothing happens while the merchant is unknown or its id is not above 0.
                if (merchantId != null && merchantId > 0) {
                    val pages = getCurrentPages()
                    var delta: Number = 0
                    // Walks the page stack from the top down, so the nearest matching merchant
                    // page wins; only pages with the merchant detail route whose id option parses
                    // to merchantId count.
                    var i: Number = pages.length - 1
                    while (i >= 0) {
                        val route = pages[i].route ?: ""
                        if (route == "pages/merchant/detail") {
                            var pageMerchantId: Number = 0
                            // A missing or empty id option leaves pageMerchantId at 0, and any
                            // exception while reading or parsing it also sets 0, which can never
                            // equal a merchantId above 0.
                            try {
                                val pageOptions = pages[i].options
                                if (pageOptions != null) {
                                    val idText = pageOptions["id"]
                                    if (idText != null && idText != "") {
                                        pageMerchantId = parseInt(idText)
                                    }
                                }
                            } catch (e: Throwable) {
                                pageMerchantId = 0
                            }
                            if (numberEquals(pageMerchantId, merchantId)) {
                                // delta counts the pages above the match: with 5 pages and the
                                // match at index 2, delta is 5 - 1 - 2 = 2, and navigateBack pops
                                // those two. A delta of 0 means no match was found, or the match
                                // is the top page, and the merchant page is opened fresh.
                                delta = pages.length - 1 - i
                                break
                            }
                        }
                        i--
                    }
                    if (delta > 0) {
                        uni_navigateBack(NavigateBackOptions(delta = delta))
                        return
                    }
                    toMerchantDetail(merchantId)
                }
            }
            // Opens another goods detail only for an id above 0, passing the loaded merchant id as
            // the second argument when it is above 0 and an empty string otherwise.
            val handleRecommendClick = fun(item: GoodsList_Type) {
                val id = item.id
                if (id != null && id > 0) {
                    val merchantId = merchantDetail.value?.id ?: 0
                    toGoodsDetail(id, if (merchantId > 0) merchantId else "")
                }
            }
            // Fetches the merchant first and the shop's recommendations after it; if
            // getMerchantById fails, the recommendations are not fetched.
            val fetchGoodsRecommend = fun(shopId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    merchantDetail.value = await(getMerchantById(shopId))
                    val goodsList = await(getGoodsRecommend(shopId))
                    // Drops the goods on this page by comparing each id as a base-10 string with
                    // goodsId: with goodsId "42" an item with id 42 is removed. An item with a
                    // null id gives null, which never equals goodsId, so it is kept.
                    relatedGoods.value = goodsList.filter(fun(item: GoodsList_Type): Boolean {
                        return item.id?.toString(10) != goodsId.value
                    })
                })
            }
            // Page load sequence: an exception from fetchGoodsDetail or a null detail sets mode to
            // error and stops, otherwise mode becomes normal. The title check starts without being
            // awaited and runs alongside the recommendation fetch; a failure in
            // fetchGoodsRecommend is not caught here, so mode stays normal with the detail shown.
            val loadPageData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        await(fetchGoodsDetail())
                    } catch (e: Throwable) {
                        mode.value = "error"
                        return@w
                    }
                    val detailValue = goodsDetail.value
                    if (detailValue == null) {
                        mode.value = "error"
                        return@w
                    }
                    mode.value = "normal"
                    checkGoodsTitleOverflow()
                    // A shop_id from the page options takes precedence over the goods' own
                    // shop_id, so shop_id=8 in the options loads merchant 8 and its
                    // recommendations even when the goods belongs to another shop.
                    await(fetchGoodsRecommend(if (fromShopId.value > 0) fromShopId.value else detailValue.shop_id))
                })
            }
            // Wired to s7-page's retry event; it reruns the whole load sequence, which sets mode
            // back to normal on success.
            val handlePageRetry = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(loadPageData())
                })
            }
            // Without an id option the page goes straight to error and nothing is fetched.
            onLoad(fun(options: OnLoadOptions) {
                if (options["id"] != null) {
                    goodsId.value = options["id"] as String
                    val shopIdText = options["shop_id"]
                    if (shopIdText != null && shopIdText != "") {
                        // parseInt of a non-numeric shop_id such as "abc" gives NaN, and NaN or a
                        // value of 0 or below is ignored, so fromShopId stays 0 in both cases.
                        val shopIdValue = parseInt(shopIdText)
                        if (!isNaN(shopIdValue) && shopIdValue > 0) {
                            fromShopId.value = shopIdValue
                        }
                    }
                    // The load is not awaited; its outcome reaches the page only through mode and
                    // the refs it sets.
                    loadPageData()
                } else {
                    mode.value = "error"
                }
            }
            )
            // Render function called on each update. It resolves the components used, then builds
            // s7-page with a footer slot and a default slot; everything but the navbar sits inside
            // the goodsDetail check, so detailData is read only once a detail exists.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_subsection_item = resolveEasyComponent("t-subsection-item", GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItemClass)
                val _component_t_subsection = resolveEasyComponent("t-subsection", GenUniModulesTuiPlusComponentsTSubsectionTSubsectionClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_merchant_row = resolveEasyComponent("s7-merchant-row", GenComponentsS7MerchantRowS7MerchantRowClass)
                val _component_t_section = resolveEasyComponent("t-section", GenUniModulesTuiPlusComponentsTSectionTSectionClass)
                val _component_s7_popup_goods_pay = resolveEasyComponent("s7-popup-goods-pay", GenComponentsS7PopupGoodsPayS7PopupGoodsPayClass)
                val _component_t_grid_item = resolveEasyComponent("t-grid-item", GenUniModulesTuiPlusComponentsTGridItemTGridItemClass)
                val _component_t_grid = resolveEasyComponent("t-grid", GenUniModulesTuiPlusComponentsTGridTGridClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                val _component_s7_popup_share = resolveEasyComponent("s7-popup-share", GenComponentsS7PopupShareS7PopupShareClass)
                val _component_s7_contact_card = resolveEasyComponent("s7-contact-card", GenComponentsS7ContactCardS7ContactCardClass)
                val _component_s7_footer_bar = resolveEasyComponent("s7-footer-bar", GenComponentsS7FooterBarS7FooterBarClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // page-status follows mode and onPageRetry reruns loadPageData; the ref binding is
                // what lets the handlers call showLoginPopup through s7PageRef.
                return _cV(_component_s7_page, _uM("ref_key" to "s7PageRef", "ref" to s7PageRef, "page-status" to unref(mode), "page-bg-color" to "#ffffff", "onPageRetry" to handlePageRetry), _uM("footer" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (unref(goodsDetail) != null) {
                            // Payable goods show the cart and buy buttons and hide contact; other
                            // goods show only contact, which goes to chat or the contact card by
                            // merchant level.
                            _cV(_component_s7_footer_bar, _uM("key" to 0, "items" to unref(footerBarItems), "itemWidth" to "40px", "showCartBtn" to unref(hasPayablePrice), "showBuyBtn" to unref(hasPayablePrice), "showContactBtn" to !unref(hasPayablePrice), "onItemClick" to handleFooterItemClick, "onCartClick" to handleCartButtonClick, "onBuyClick" to handleBuyClick, "onContactClick" to handleContactMerchantClick), null, 8, _uA("items", "showCartBtn", "showBuyBtn", "showContactBtn"))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "商品详情", "right-mode" to "icon", "right-text" to "more-line", "onRightClick" to toggleMorePopup)),
                        if (unref(goodsDetail) != null) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cE("scroll-view", _uM("class" to "detail-scroll", "direction" to "vertical", "show-scrollbar" to false, "bounces" to false), _uA(
                                    _cE("view", _uM("class" to "goods-swiper-box"), _uA(
                                        _cE("swiper", _uM("autoplay" to (unref(videoSwiperIndex) > 0), "interval" to 5000, "class" to "goods-swiper", "current" to unref(videoSwiperIndex), "onChange" to onVideoSwiperChange), _uA(
                                            if (unref(detailData).video.length > 0) {
                                                // The video slide comes first when video is
                                                // non-empty and shows the extracted cover under a
                                                // tap layer that opens the player.
                                                _cE("swiper-item", _uM("key" to 0, "class" to "goods-swiper__item"), _uA(
                                                    _cE("image", _uM("class" to "goods-swiper__video-image", "src" to unref(ossImage)(unref(videoCoverPath), OssImageOptions("fill", 600, 600, 80, "webp")), "mode" to "aspectFill", "lazy-load" to true), null, 8, _uA("src")),
                                                    _cE("view", _uM("class" to "goods-swiper__video-btn", "onClick" to openVideoPlayer), _uA(
                                                        _cV(_component_t_icon, _uM("name" to "play-circle-line", "main-class" to "s-80px c-#fff"))
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(detailData).images ?: UTSArray<String>(), fun(item, index, __index, _cached): Any {
                                                return _cE("swiper-item", _uM("key" to index, "class" to "goods-swiper__item", "onClick" to fun() {
                                                    previewGoodsImage(item)
                                                }), _uA(
                                                    _cE("image", _uM("class" to "goods-swiper__image", "src" to unref(ossImage)(item, OssImageOptions("fill", 600, 600, 80, "webp")), "mode" to "aspectFill"), null, 8, _uA("src"))
                                                ), 8, _uA("onClick"))
                                            }), 128)
                                        ), 40, _uA("autoplay", "current")),
                                        if (isTrue(unref(detailData).images != null && unref(detailData).images!!.length > 0 && (unref(detailData).video.length == 0 || unref(videoSwiperIndex) > 0))) {
                                            _cE("view", _uM("key" to 0, "class" to "goods-swiper-indicator"), _uA(
                                                _cV(_component_t_text, _uM("main-class" to "s-10px c-#fff", "text" to ("" + (if (unref(detailData).video.length > 0) {
                                                    if (numberEquals(unref(videoSwiperIndex), 0)) {
                                                        "1"
                                                    } else {
                                                        unref(videoSwiperIndex)
                                                    }
                                                } else {
                                                    unref(videoSwiperIndex) + 1
                                                }) + " / " + unref(detailData).images!!.length.toString(10))), null, 8, _uA("text"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (unref(detailData).video.length > 0) {
                                            _cE("view", _uM("key" to 1, "class" to "goods-swiper-subsection"), _uA(
                                                _cV(_component_t_subsection, _uM("size" to "mini", "main-class" to "w-100% h-20px r-50% p-2px bg-rgba(248,248,248, 0.5)", "bar-class" to "r-50 bg-rgba(0,0,0, 0.8)", "current" to unref(videoSwiperCurrent), "onChange" to onVideoSwiperCurrentChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(unref(videoSwiperTabs), fun(item, index, __index, _cached): Any {
                                                            // Each tab label is white when its value equals the
                                                            // selected tab and dark otherwise.
                                                            return _cV(_component_t_subsection_item, _uM("size" to "mini", "key" to item["value"], "value" to item["value"]), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cV(_component_t_text, _uM("main-class" to ("s-10px " + (if (numberEquals(unref(videoSwiperCurrent), item["value"])) {
                                                                        "c-#fff"
                                                                    } else {
                                                                        "c-#121212"
                                                                    }))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            _tD(item["title"])
                                                                        )
                                                                    }
                                                                    ), "_" to 2), 1032, _uA("main-class"))
                                                                )
                                                            }
                                                            ), "_" to 2), 1032, _uA("value"))
                                                        }), 128)
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA("current"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "goods-info"), _uA(
                                        _cE("view", _uM("class" to "goods-info__price"), _uA(
                                            _cE("view", _uM("class" to "goods-info__price-box"), _uA(
                                                _cE("text", _uM("class" to "goods-info__price-unit"), "\u00a5"),
                                                _cE("text", _uM("class" to "goods-info__price-value"), _tD(unref(detailData).price[0]), 1)
                                            )),
                                            _cE("view", _uM("class" to "goods-info__sub"), _uA(
                                                _cE("text", _uM("class" to "goods-info__sub-text"), _tD(formatTimeAgo(unref(detailData).updatetime) + "更新"), 1),
                                                _cE("text", _uM("class" to "goods-info__sub-text"), _tD("No. " + unref(detailData).id.toString(10)), 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "goods-info__title",
                                            _uA(
                                                if (unref(isTitleOverflow)) {
                                                    // The fold classes apply only when the title
                                                    // overflows: collapsed caps the height at 96,
                                                    // expanded adds 24 px of bottom padding so the
                                                    // toggle text over the last line does not cover the
                                                    // title.
                                                    if (unref(isTitleCollapsed)) {
                                                        "goods-info__title-hide"
                                                    } else {
                                                        "goods-info__title-show"
                                                    }
                                                } else {
                                                    ""
                                                }
                                            )
                                        ))), _uA(
                                            _cE("text", _uM("ref_key" to "goodsTitleRef", "ref" to goodsTitleRef, "class" to "goods-info__title-text"), _tD(unref(detailData).title), 513),
                                            if (isTrue(unref(isTitleOverflow))) {
                                                // The toggle overlay exists only for overflowing
                                                // titles, and its text offers to expand while
                                                // collapsed and to collapse while expanded.
                                                _cE("view", _uM("key" to 0, "class" to "goods-info__overflow-box", "onClick" to toggleTitleCollapse), _uA(
                                                    _cE("view", _uM("class" to "goods-info__overflow-block")),
                                                    _cE("text", _uM("class" to "goods-info__overflow-text"), _tD(if (unref(isTitleCollapsed)) {
                                                        "展开"
                                                    } else {
                                                        "收起"
                                                    }), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2)
                                    )),
                                    if (isTrue(unref(detailData).dispatch_attr.length > 0 || unref(detailData).service_attr.length > 0)) {
                                        _cE("view", _uM("key" to 0, "class" to "goods-service"), _uA(
                                            _cV(_component_t_icon, _uM("main-class" to "mr-2px", "name" to "shield-check-line")),
                                            _cE("text", _uM("class" to "goods-service__text"), "服务"),
                                            if (unref(detailData).dispatch_attr.length > 0) {
                                                _cE("view", _uM("key" to 0, "class" to "goods-service-item"), _uA(
                                                    _cV(_component_t_icon, _uM("main-class" to "mr-2px", "name" to "checkbox-circle-line")),
                                                    _cE("text", _uM("class" to "goods-service__text"), _tD(unref(detailData).dispatch_attr), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (unref(detailData).service_attr.length > 0) {
                                                _cE("view", _uM("key" to 1, "class" to "goods-service-item"), _uA(
                                                    _cV(_component_t_icon, _uM("main-class" to "mr-2px", "name" to "checkbox-circle-line")),
                                                    _cE("text", _uM("class" to "goods-service__text"), _tD(unref(detailData).service_attr), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "goods-merchant"), _uA(
                                        _cV(_component_s7_merchant_row, _uM("type" to "card", "merchantData" to toAvatarDataLocal(unref(merchantDetail)), "isClick" to false), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_button, _uM("main-class" to "w-100px h-40px p-0 bg-#121212 r-50%", "text-class" to "s-14px c-#fff", "onClick" to handleEnterShopClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "进入店铺"
                                                    )
                                                }
                                                ), "_" to 1))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA("merchantData"))
                                    )),
                                    if (unref(relatedGoods).length > 0) {
                                        // Shown only with at least one recommendation. Each item's
                                        // content is asserted non-null before cleanText, so
                                        // recommendations must carry content; tapping an item
                                        // opens its detail.
                                        _cE("view", _uM("key" to 1, "class" to "goods-rec"), _uA(
                                            _cV(_component_t_section, _uM("main-class" to "p-0,10px", "line-class" to "bg-#121212", "title" to "相关推荐")),
                                            _cE("scroll-view", _uM("class" to "goods-rec-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                                _cE("view", _uM("class" to "goods-rec-list"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(relatedGoods), fun(item, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "goods-rec-item", "key" to item.id, "onClick" to fun() {
                                                            handleRecommendClick(item)
                                                        }), _uA(
                                                            _cE("view", _uM("class" to "goods-rec-item__image"), _uA(
                                                                _cE("image", _uM("class" to "goods-rec-item__pic", "src" to unref(ossImage)(item.image, OssImageOptions("fill", 200, 200, 100)), "mode" to "widthFix"), null, 8, _uA("src"))
                                                            )),
                                                            _cE("text", _uM("class" to "goods-rec-item__title"), _tD(unref(cleanText)(item.content!!)), 1),
                                                            _cE("text", _uM("class" to "goods-rec-item__price"), _tD("\uffe5" + item.price), 1)
                                                        ), 8, _uA("onClick"))
                                                    }), 128)
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "goods-details"), _uA(
                                        _cV(_component_t_section, _uM("main-class" to "p-0", "line-class" to "bg-#121212", "title" to "商品详情")),
                                        _cE("view", _uM("class" to "goods-details__images"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(detailData).images ?: UTSArray<String>(), fun(item, index, __index, _cached): Any {
                                                // The long detail images use the same list as the
                                                // swiper and open the same preview; ossImage is
                                                // asked for width 800 with no height.
                                                return _cE("image", _uM("class" to "goods-details__image", "key" to index, "onClick" to fun() {
                                                    previewGoodsImage(item)
                                                }, "src" to unref(ossImage)(item, OssImageOptions(null, 800, null, 80, "webp")), "mode" to "widthFix", "lazy-load" to true), null, 8, _uA("onClick", "src"))
                                            }), 128)
                                        ))
                                    ))
                                )),
                                _cV(_component_s7_popup_goods_pay, _uM("ref_key" to "payPopupRef", "ref" to payPopupRef, "item" to unref(payPopupItem), "mode" to unref(payMode)), null, 8, _uA("item", "mode")),
                                _cV(_component_t_popup, _uM("direction" to "bottom", "ref_key" to "morePopupRef", "ref" to morePopupRef, "transition" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_t_grid, _uM("column" to 2, "main-class" to "tdb tdr pt-40px pb-20px px-20px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_grid_item, _uM("onClick" to handleShareClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to "grid-item__circle"), _uA(
                                                            _cV(_component_t_icon, _uM("name" to "share-circle-fill", "main-class" to "s-24px"))
                                                        )),
                                                        _cE("text", _uM("class" to "grid-item__label"), "分享")
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_t_grid_item, _uM("onClick" to handleErrorReportClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to "grid-item__circle"), _uA(
                                                            _cV(_component_t_icon, _uM("name" to "alarm-warning-line", "main-class" to "s-24px"))
                                                        )),
                                                        _cE("text", _uM("class" to "grid-item__label"), "商品纠错")
                                                    )
                                                }
                                                ), "_" to 1))
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_t_button, _uM("type" to "p", "main-class" to "f h-50px m-20px", "onClick" to toggleMorePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "取消"
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "_" to 1), 512),
                                _cV(_component_s7_popup_share, _uM("item" to unref(shareItem), "ref_key" to "sharePopupRef", "ref" to sharePopupRef), null, 8, _uA("item")),
                                _cV(_component_s7_contact_card, _uM("ref_key" to "contactCardRef", "ref" to contactCardRef, "merchantId" to unref(contactMerchantId), "shopImage" to (unref(merchantDetail)?.shop_image ?: ""), "wechat" to (unref(merchantDetail)?.wechat ?: ""), "mobile" to (unref(merchantDetail)?.mobile ?: ""), "qrcode" to (unref(merchantDetail)?.wechat_qrcode ?: "")), null, 8, _uA("merchantId", "shopImage", "wechat", "mobile", "qrcode"))
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 8, _uA("page-status"))
            }
        }
        // Computed once, on first access, from styles0; the getter below builds a new map each
        // time it is read, and only this lazy value keeps that result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Class styles for the template, with unitless sizes given as plain numbers. The 96
        // maxHeight of goods-info__title-hide and the 24px lineHeight of goods-info__title-text
        // match titleMaxLines × titleLineHeight in setup.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F8F8F8")),
                    "goods-swiper-box" to _pS(_uM("position" to "relative")),
                    "goods-swiper-indicator" to _pS(_uM("position" to "absolute", "right" to 3, "bottom" to 13, "height" to 20, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "goods-swiper-subsection" to _pS(_uM("position" to "absolute", "left" to "50%", "bottom" to 13, "width" to 80, "transform" to "translateX(-40px)")),
                    "goods-swiper" to _pS(_uM("width" to "750rpx", "height" to "750rpx")),
                    "goods-swiper__item" to _pS(_uM("width" to "750rpx", "height" to "750rpx")),
                    "goods-swiper__image" to _pS(_uM("width" to "750rpx", "height" to "750rpx")),
                    "goods-swiper__video-image" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "750rpx", "zIndex" to 1)),
                    "goods-swiper__video-btn" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 2, "width" to "750rpx", "height" to "750rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "opacity" to 0.8, "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "goods-info" to _pS(_uM("marginTop" to -10, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "#FFFFFF", "boxShadow" to "0 -4px 10px rgba(0, 0, 0, 0.1)")),
                    "goods-info__price" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
                    "goods-info__price-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")),
                    "goods-info__price-unit" to _pS(_uM("marginBottom" to 3, "marginRight" to 2, "fontSize" to 14, "fontWeight" to "bold")),
                    "goods-info__price-value" to _pS(_uM("fontSize" to 28, "fontWeight" to "bold")),
                    "goods-info__sub-text" to _pS(_uM("marginTop" to 2, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 0, "fontSize" to 12, "textAlign" to "right", "color" to "#666666")),
                    "goods-info__title" to _pS(_uM("position" to "relative")),
                    "goods-info__title-text" to _pS(_uM("position" to "relative", "fontSize" to 16, "fontWeight" to 500, "lineHeight" to "24px", "color" to "#121212")),
                    "goods-info__title-hide" to _pS(_uM("maxHeight" to 96)),
                    "goods-info__title-show" to _pS(_uM("paddingBottom" to 24)),
                    "goods-info__overflow-box" to _pS(_uM("position" to "absolute", "bottom" to 0, "right" to 0, "display" to "flex", "flexDirection" to "row")),
                    "goods-info__overflow-block" to _pS(_uM("width" to 60, "height" to 24, "backgroundImage" to "linear-gradient(to right, rgba(255, 255, 255, 0), rgba(255, 255, 255, 1))")),
                    "goods-info__overflow-text" to _pS(_uM("fontSize" to 16, "lineHeight" to "24px", "color" to "#0065FF", "backgroundColor" to "#FFFFFF")),
                    "goods-service" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 5, "paddingTop" to 15, "paddingRight" to 20, "paddingBottom" to 15, "paddingLeft" to 20, "backgroundColor" to "#FFFFFF")),
                    "goods-service-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to 15)),
                    "goods-service__text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")),
                    "goods-merchant" to _pS(_uM("marginTop" to 5, "backgroundColor" to "#FFFFFF")),
                    "goods-details" to _pS(_uM("marginTop" to 5, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 15, "paddingLeft" to 20, "backgroundColor" to "#FFFFFF")),
                    "goods-details__images" to _pS(_uM("marginTop" to 20)),
                    "goods-details__image" to _pS(_uM("width" to "100%", "marginBottom" to 5)),
                    "goods-rec" to _pS(_uM("marginTop" to 5, "paddingTop" to 20, "paddingRight" to 10, "paddingBottom" to 20, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF")),
                    "goods-rec-scroll" to _pS(_uM("width" to "100%", "marginTop" to 20)),
                    "goods-rec-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)),
                    "goods-rec-item" to _pS(_uM("width" to "33.33%", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)),
                    "goods-rec-item__image" to _pS(_uM("borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "goods-rec-item__pic" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "goods-rec-item__title" to _pS(_uM("marginTop" to 10, "fontSize" to 14, "lineHeight" to "20px", "lines" to 2, "textOverflow" to "ellipsis")),
                    "goods-rec-item__price" to _pS(_uM("marginTop" to 5, "fontSize" to 14, "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis")),
                    "grid-item__circle" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to 48, "height" to 48, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "#F8F8F8")),
                    "grid-item__label" to _pS(_uM("marginTop" to 15, "fontSize" to 14, "color" to "#666666"))
                )
            }
        // Option fields with no content: the page declares no props, emits, injections or local
        // component registrations, and GenPagesGoodsDetailClass reads these values when it builds
        // the options.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: the options lambda combines the companion's fields and styles with a setup
 * that casts the props object to this page type, and the last lambda constructs the page for a
 * given instance and renderer.
 */
val GenPagesGoodsDetailClass = CreateVueComponent(GenPagesGoodsDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGoodsDetail.inheritAttrs, inject = GenPagesGoodsDetail.inject, props = GenPagesGoodsDetail.props, propsNeedCastKeys = GenPagesGoodsDetail.propsNeedCastKeys, emits = GenPagesGoodsDetail.emits, components = GenPagesGoodsDetail.components, styles = GenPagesGoodsDetail.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesGoodsDetail.setup(props as GenPagesGoodsDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesGoodsDetail {
    return GenPagesGoodsDetail(instance, renderer)
})
