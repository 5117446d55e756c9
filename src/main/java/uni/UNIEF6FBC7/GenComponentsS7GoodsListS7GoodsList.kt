/*
 * Renders a goods list by wrapping the s7-list component. Each list item becomes an
 * s7-goods-list-row card inside a padded view, ten skeleton rows stand in while loading, and a pay
 * popup and a share popup sit beside the list. Setup builds handler objects once per instance. The
 * scroll, refresher, reload and footer handlers only pass the list's events upward, while the row
 * handlers navigate, open a popup or toggle a favorite. Each popup is driven by a pair of refs: a
 * click writes the chosen goods into payItem or shareItem and then calls toggle on the popup ref,
 * and the popup reads that item as its prop. Unfavoriting can splice the passed goodsList array in
 * place.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.currentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// The list's handlers, reached from setup through their classes (RefresherPullingHandler, ...). The
// scroll and refresher ones re-emit the list's events unchanged with the same payload; each name must
// also appear in emits below.
internal fun gen_handleRefresherPulling_fn(_instance: ComponentInternalInstance, e: UniRefresherEvent) {
    _instance.emit("refresherpulling", e)
}
internal fun gen_handleRefresherRefresh_fn(_instance: ComponentInternalInstance, e: UniRefresherEvent) {
    _instance.emit("refresherrefresh", e)
}
internal fun gen_handleRefresherRestore_fn(_instance: ComponentInternalInstance, e: UniRefresherEvent) {
    _instance.emit("refresherrestore", e)
}
internal fun gen_handleRefresherAbort_fn(_instance: ComponentInternalInstance, e: UniRefresherEvent) {
    _instance.emit("refresherabort", e)
}
internal fun gen_handleScrollToLower_fn(_instance: ComponentInternalInstance, e: UniScrollToLowerEvent) {
    _instance.emit("scrolltolower", e)
}
internal fun gen_handleScroll_fn(_instance: ComponentInternalInstance, e: UniScrollEvent) {
    _instance.emit("scroll", e)
}
internal fun gen_handleScrollEnd_fn(_instance: ComponentInternalInstance, e: UniScrollEvent) {
    _instance.emit("scrollend", e)
}
/**
 * The handler takes no event argument, so reload is always emitted with no payload.
 */
internal fun gen_handleReload_fn(_instance: ComponentInternalInstance) {
    _instance.emit("reload")
}
internal fun gen_handleFooterRetry_fn(_instance: ComponentInternalInstance) {
    _instance.emit("footerRetry")
}
/**
 * The function reference is cast back to a plain function type so it can be called with the item.
 * Only the exact string "detail" navigates. Any other imageClickAction value, including the
 * default "preview", opens the image preview instead.
 */
internal fun gen_handleImageClick_fn(__props: GenComponentsS7GoodsListS7GoodsList, parseImageList: KFunction<UTSArray<String>>, item: Any?) {
    val parseImageList = parseImageList as (GoodsList_Type) -> UTSArray<String>
    if (item == null) {
        return
    }
    val goods = item as GoodsList_Type
    if (__props.imageClickAction == "detail") {
        val id = goods.id
        if (id == null) {
            return
        }
        val shop = goods.shop
        // A missing shop, or a shop without an id, is passed on as an empty string.
        toGoodsDetail(id, if (shop != null && shop.id != null) shop.id!! else "")
        return
    }
    // Finds the first image equal to the cover image. For example, images [a, b, c] with cover b
    // give current 1. If nothing matches, current stays 0 and the preview opens on the first
    // image.
    val images = parseImageList(goods)
    var current: Number = 0
    var i: Number = 0
    while (i < images.length) {
        if (images[i] == goods.image) {
            current = i
            break
        }
        i++
    }
    val shop = goods.shop
    // shopId and goodsId are typed Any so that either the real id or the empty-string fallback
    // fits the same parameter.
    val shopId: Any = if (shop != null && shop.id != null) shop.id!! else ""
    val shopName = shop?.shop ?: ""
    val shopImage = shop?.shop_image ?: ""
    val goodsId: Any = if (goods.id == null) "" else goods.id!!
    // The preview text uses content first, then title, then an empty string, and passes the result
    // through cleanText.
    val content = cleanText(goods.content ?: goods.title ?: "")
    toGoodsPreview(GoodsPreview_Params_Type(images, current, shopId, shopName, shopImage, goodsId, content, goods))
}
/**
 * A long press always opens the detail page, whatever imageClickAction is set to. An item without
 * an id is ignored.
 */
internal fun gen_handleImageLongPress_fn(item: Any?) {
    if (item == null) {
        return
    }
    val id = (item as GoodsList_Type).id
    if (id == null) {
        return
    }
    toGoodsDetail(id)
}
/**
 * The item, its shop and the shop id must all be present. If any one is missing, the click does
 * nothing.
 */
internal fun gen_handleMerchantClick_fn(item: Any?) {
    if (item == null) {
        return
    }
    val shop = (item as GoodsList_Type).shop
    if (shop == null) {
        return
    }
    val id = shop.id
    if (id == null) {
        return
    }
    toMerchantDetail(id)
}
/**
 * Login is checked before the own-shop check, so a user who is not logged in only sees the login
 * popup. payItem is written before toggle is called, so the chosen goods reach the pay popup
 * through its item prop.
 */
internal fun gen_handleBuyClick_fn(showLoginPopup: () -> Unit, payItem: Ref<GoodsList_Type?>, payPopupRef: Ref<VueComponent?>, item: Any?) {
    if (item == null) {
        return
    }
    if (!userStore.isLogin()) {
        showLoginPopup()
        return
    }
    val goods = item as GoodsList_Type
    // The shop id comes from goodsShopId, and the message says that goods from one's own shop
    // cannot be bought. When blockSelfId returns true, the purchase stops here.
    if (blockSelfId(goodsShopId(goods), "不能购买自己店铺的商品")) {
        return
    }
    payItem.value = goods
    // If the pay popup has not mounted, the ref is null and toggle is skipped, although payItem
    // has already been set.
    payPopupRef.value?.`$callMethod`("toggle")
}
/**
 * Wraps the work in a promise so the favorite request can be awaited. Every early return resolves
 * it without changing anything. The item's current favorite value goes to toggleGoodsFavorite, and
 * the outcome is read from result.success and result.favorite.
 */
internal fun gen_handleFavoriteClick_fn(showLoginPopup: () -> Unit, __props: GenComponentsS7GoodsListS7GoodsList, item: Any?): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (item == null) {
            return@w
        }
        if (!userStore.isLogin()) {
            showLoginPopup()
            return@w
        }
        val goods = item as GoodsList_Type
        val id = goods.id
        val favorite = goods.favorite
        if (id == null) {
            return@w
        }
        val result = await(toggleGoodsFavorite(id, favorite))
        if (!result.success) {
            return@w
        }
        // A null favorite in the result counts as unfavorited. In remove mode the item is spliced
        // out of goodsList by id, which changes the array the parent passed in. Otherwise the new
        // favorite value is written onto the item, where isGoodsFavorite reads it on the next
        // render.
        if (__props.removeOnUnfavorite && result.favorite == null) {
            val list = __props.goodsList
            var i: Number = 0
            while (i < list.length) {
                // Ids are compared with numberEquals. The loop stops at the first match, so only
                // one entry is removed even if ids repeat.
                if (numberEquals(list[i].id, id)) {
                    list.splice(i, 1)
                    break
                }
                i++
            }
        } else {
            goods.favorite = result.favorite
        }
    })
}
/**
 * A card click passes only the goods id to toggoodsDetail's counterpart toGoodsDetail, unlike the
 * detail mode of an image click, which also passes the shop id or an empty string.
 */
internal fun gen_handleGoodsClick_fn(item: Any?) {
    if (item == null) {
        return
    }
    val id = (item as GoodsList_Type).id
    if (id == null) {
        return
    }
    toGoodsDetail(id)
}

/**
 * Each property reads and writes the prop of the same name through the $props delegate, so
 * property names must match the keys declared in props below.
 */
open class GenComponentsS7GoodsListS7GoodsList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var goodsList: UTSArray<GoodsList_Type> by `$props`
    open var listStatus: String by `$props`
    open var footerStatus: String by `$props`
    open var listFooterEnabled: Boolean by `$props`
    open var itemTypes: UTSArray<Number> by `$props`
    open var cardPadding: String by `$props`
    open var showShop: Boolean by `$props`
    open var showActions: Boolean by `$props`
    open var showActionsBay: Boolean by `$props`
    open var showActionsFavorite: Boolean by `$props`
    open var showActionsShare: Boolean by `$props`
    open var showBadge: Boolean by `$props`
    open var imageClickAction: String by `$props`
    open var removeOnUnfavorite: Boolean by `$props`
    open var listBounces: Boolean by `$props`
    open var listAssociativeContainer: String by `$props`
    open var listCustomNestedScroll: Boolean by `$props`
    open var listScrollTop: Number by `$props`
    open var listUpperThreshold: Number by `$props`
    open var listLowerThreshold: Number by `$props`
    open var listRefresherEnabled: Boolean by `$props`
    open var listRefresherTriggered: Boolean by `$props`
    open var errorImage: String by `$props`
    open var errorImageWidth: String? by `$props`
    open var errorImageHeight: String? by `$props`
    open var errorTitle: String by `$props`
    open var errorDesc: String? by `$props`
    open var emptyImage: String? by `$props`
    open var emptyImageWidth: String? by `$props`
    open var emptyImageHeight: String? by `$props`
    open var emptyTitle: String? by `$props`
    open var emptyDesc: String? by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsS7GoodsListS7GoodsList) -> Any? = fun(__props): Any? {
            val _instance = currentInstance!!
            val _ctx = _instance.proxy as GenComponentsS7GoodsListS7GoodsList
            val _cache = _instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                _instance.emit(event, *args)
            }
            // When no ancestor provides showLoginPopup, the default is an empty function.
            // Login-gated buy and favorite clicks then return without doing anything.
            val showLoginPopup = inject<(() -> Unit)>("showLoginPopup", {
                ;
            }
            )
            val handleRefresherPulling = RefresherPullingHandler(_instance)
            val handleRefresherRefresh = RefresherRefreshHandler(_instance)
            val handleRefresherRestore = RefresherRestoreHandler(_instance)
            val handleRefresherAbort = RefresherAbortHandler(_instance)
            val handleScrollToUpper = HandleScrollToUpperFn(_instance)
            val handleScrollToLower = ScrollToLowerHandler(_instance)
            val handleScroll = ScrollHandler(_instance)
            val handleScrollEnd = ScrollEndHandler(_instance)
            val handleReload = ReloadHandler(_instance)
            val handleFooterRetry = FooterRetryHandler(_instance)
            // Builds one key string per item: the id in base 10, or the index when the id is null.
            // For example, ids [12, null, 7] give ["12", "1", "7"]. The keys are recomputed when
            // goodsList changes.
            val keys = computed(fun(): UTSArray<String> {
                return __props.goodsList.map(fun(item, index): String {
                    var _a: Number? = item.id
                    if (_a == null) {
                        _a = index
                    }
                    return toString(_a, 10)
                }
                )
            }
            )
            // Bound to the pay popup in render through ref_key and ref. It stays null until that
            // popup has mounted.
            val payPopupRef = ref<VueComponent?>(null)
            val payItem = ref<GoodsList_Type?>(null)
            // Passed to the image handler as a function reference, which the handler casts back
            // before calling it.
            val parseImageList = ParseImageListFn::invoke
            val handleImageClick = ImageClickHandler(__props, parseImageList)
            val handleImageLongPress = ImageLongPressHandler
            val handleMerchantClick = MerchantClickHandler
            val handleBuyClick = BuyClickHandler(showLoginPopup, payItem, payPopupRef)
            val handleFavoriteClick = FavoriteClickHandler(showLoginPopup, __props)
            val sharePopupRef = ref<VueComponent?>(null)
            val shareItem = ref<GoodsList_Type?>(null)
            // The share popup gets the same item-then-toggle pair of refs as the pay popup.
            val handleShareClick = HandleShareClickFn(shareItem, sharePopupRef)
            val isGoodsFavorite = IsGoodsFavoriteFn
            val handleGoodsClick = GoodsClickHandler
            return fun(): Any? {
                // The four child components are looked up on every render call.
                val _component_s7_goods_list_row = resolveEasyComponent("s7-goods-list-row", GenComponentsS7GoodsListRowS7GoodsListRowClass)
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass)
                val _component_s7_popup_goods_pay = resolveEasyComponent("s7-popup-goods-pay", GenComponentsS7PopupGoodsPayS7PopupGoodsPayClass)
                val _component_s7_popup_share = resolveEasyComponent("s7-popup-share", GenComponentsS7PopupShareS7PopupShareClass)
                // Every list prop is passed straight through, and each list event is wired to a
                // re-emitting handler. The trailing 8, together with the name array, marks those
                // props as the dynamic ones that Vue compares on update.
                return _cE(Fragment, null, _uA(_cV(_component_s7_list, _uM("list" to _ctx.goodsList, "keys" to unref(keys), "listStatus" to _ctx.listStatus, "footerStatus" to _ctx.footerStatus, "listFooterEnabled" to _ctx.listFooterEnabled, "itemTypes" to _ctx.itemTypes, "listBounces" to _ctx.listBounces, "listAssociativeContainer" to _ctx.listAssociativeContainer, "listCustomNestedScroll" to _ctx.listCustomNestedScroll, "listScrollTop" to _ctx.listScrollTop, "listUpperThreshold" to _ctx.listUpperThreshold, "listLowerThreshold" to _ctx.listLowerThreshold, "listRefresherEnabled" to _ctx.listRefresherEnabled, "listRefresherTriggered" to _ctx.listRefresherTriggered, "errorImage" to _ctx.errorImage, "errorImageWidth" to _ctx.errorImageWidth, "errorImageHeight" to _ctx.errorImageHeight, "errorTitle" to _ctx.errorTitle, "errorDesc" to _ctx.errorDesc, "emptyImage" to _ctx.emptyImage, "emptyImageWidth" to _ctx.emptyImageWidth, "emptyImageHeight" to _ctx.emptyImageHeight, "emptyTitle" to _ctx.emptyTitle, "emptyDesc" to _ctx.emptyDesc, "onRefresherpulling" to handleRefresherPulling, "onRefresherrefresh" to handleRefresherRefresh, "onRefresherrestore" to handleRefresherRestore, "onRefresherabort" to handleRefresherAbort, "onScrolltoupper" to handleScrollToUpper, "onScrolltolower" to handleScrollToLower, "onScroll" to handleScroll, "onScrollend" to handleScrollEnd, "onReload" to handleReload, "onFooterRetry" to handleFooterRetry), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(renderSlot(_ctx.`$slots`, "header"))
                }
                ), "default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                    // The slot item is untyped. The handlers and isGoodsFavorite cast it to
                    // GoodsList_Type themselves, and they return early on null.
                    var item = slotProps["item"]
                    // isFavorite is evaluated for each row during render from the item's favorite
                    // field. The view padding comes from the cardPadding prop.
                    return _uA(_cE("view", _uM("style" to _nS(_uM("padding" to _ctx.cardPadding))), _uA(_cV(_component_s7_goods_list_row, _uM("goodsData" to item, "showShop" to _ctx.showShop, "showActions" to _ctx.showActions, "showActionsBay" to _ctx.showActionsBay, "showActionsFavorite" to _ctx.showActionsFavorite, "showActionsShare" to _ctx.showActionsShare, "showBadge" to _ctx.showBadge, "isFavorite" to isGoodsFavorite(item), "onGoodsClick" to handleGoodsClick, "onImageClick" to handleImageClick, "onMerchantClick" to handleMerchantClick, "onBuyClick" to handleBuyClick, "onFavoriteClick" to handleFavoriteClick, "onShareClick" to handleShareClick), null, 8, _uA("goodsData", "showShop", "showActions", "showActionsBay", "showActionsFavorite", "showActionsShare", "showBadge", "isFavorite"))), 4))
                }
                ), "skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                    // The skeleton slot draws a fixed count of ten placeholder rows. renderList
                    // with a number yields the items 1 to 10, which serve as keys.
                    return _uA(_cE("view", _uM("style" to _nS(_uM("padding" to _ctx.cardPadding))), _uA(_cE(Fragment, null, RenderHelpers.renderList(10, fun(item, __key, __index, _cached): Any {
                        return _cV(_component_s7_goods_list_row, _uM("mode" to "skeleton", "showShop" to _ctx.showShop, "key" to item), null, 8, _uA("showShop"))
                    }
                    ), 64)), 4))
                }
                ), "_" to 3), 8, _uA("list", "keys", "listStatus", "footerStatus", "listFooterEnabled", "itemTypes", "listBounces", "listAssociativeContainer", "listCustomNestedScroll", "listScrollTop", "listUpperThreshold", "listLowerThreshold", "listRefresherEnabled", "listRefresherTriggered", "errorImage", "errorImageWidth", "errorImageHeight", "errorTitle", "errorDesc", "emptyImage", "emptyImageWidth", "emptyImageHeight", "emptyTitle", "emptyDesc")), _cV(_component_s7_popup_goods_pay, _uM("ref_key" to "payPopupRef", "ref" to payPopupRef, "item" to unref(payItem)), null, 8, _uA("item")), _cV(_component_s7_popup_share, _uM("ref_key" to "sharePopupRef", "ref" to sharePopupRef, "item" to unref(shareItem)), null, 8, _uA("item"))), 64)
            }

        }

        // Falls back to the cover image when the images JSON is missing, invalid or empty
        fun `setup$lambda$10$gen_parseImageList_fn`(item: GoodsList_Type): UTSArray<String> {
            // Each parsed element is cast to String, and empty strings are skipped. For example,
            // ["a","","b"] gives [a, b]. A non-string element throws inside the try and ends in
            // the cover-image fallback.
            val images = item.images
            if (images != null && images != "") {
                try {
                    val parsed = JSON.parse(images)
                    if (parsed is UTSArray<*>) {
                        val list = UTSArray<String>()
                        var i: Number = 0
                        while (i < parsed.length) {
                            val url = parsed[i] as String
                            if (url != null && url != "") {
                                list.push(url)
                            }
                            i++
                        }
                        if (list.length > 0) {
                            return list
                        }
                    }
                } catch (e: Throwable) {}
                return _uA(item.image)
            }
            return _uA(item.image)
        }
        fun `setup$lambda$10$gen_handleScrollToUpper_fn`(_instance: ComponentInternalInstance, e: UniScrollToUpperEvent) {
            _instance.emit("scrolltoupper", e)
        }
        /**
         * Mirrors the buy flow, but with no login check and no own-shop check: the item is stored,
         * then the share popup is toggled if its ref is set.
         */
        fun `setup$lambda$10$gen_handleShareClick_fn`(shareItem: Ref<GoodsList_Type?>, sharePopupRef: Ref<VueComponent?>, item: Any?) {
            if (item == null) {
                return
            }
            shareItem.value = item as GoodsList_Type
            sharePopupRef.value?.`$callMethod`("toggle")
        }
        /**
         * Only a favorite value numerically equal to 1 counts. Null, 0 and any other value give
         * false.
         */
        fun `setup$lambda$10$gen_isGoodsFavorite_fn`(goods: Any?): Boolean {
            if (goods == null) {
                return false
            }
            return numberEquals((goods as GoodsList_Type).favorite, 1)
        }

        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0 : Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The s7List-row margins are 5 on the top, right and left, and 0 on the bottom.
                return _uM("s7GoodsList" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "s7List-row" to _pS(_uM("marginTop" to 5, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists the ten events that the handlers above emit, each without a validator.
         */
        var emits: Map<String, Any?> = _uM("refresherpulling" to null, "refresherrefresh" to null, "refresherrestore" to null, "refresherabort" to null, "scrolltoupper" to null, "scrolltolower" to null, "scroll" to null, "scrollend" to null, "reload" to null, "footerRetry" to null)
        /**
         * goodsList, listStatus and footerStatus are marked required but also carry defaults. The
         * array defaults are factory functions, so each instance gets its own empty array. Props
         * declared without a default map to the nullable properties above.
         */
        var props = _nP(_uM("goodsList" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
            return _uA<Any>()
        }
        ), "listStatus" to _uM("type" to "String", "required" to true, "default" to "skeleton"), "footerStatus" to _uM("type" to "String", "required" to true, "default" to "more"), "listFooterEnabled" to _uM("type" to "Boolean", "required" to false, "default" to true), "itemTypes" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
            return _uA<Any>()
        }
        ), "cardPadding" to _uM("type" to "String", "required" to false, "default" to "5px 5px 0"), "showShop" to _uM("type" to "Boolean", "required" to false, "default" to true), "showActions" to _uM("type" to "Boolean", "required" to false, "default" to true), "showActionsBay" to _uM("type" to "Boolean", "required" to false, "default" to true), "showActionsFavorite" to _uM("type" to "Boolean", "required" to false, "default" to true), "showActionsShare" to _uM("type" to "Boolean", "required" to false, "default" to true), "showBadge" to _uM("type" to "Boolean", "required" to false, "default" to false), "imageClickAction" to _uM("type" to "String", "required" to false, "default" to "preview"), "removeOnUnfavorite" to _uM("type" to "Boolean", "required" to false, "default" to false), "listBounces" to _uM("type" to "Boolean", "required" to false, "default" to false), "listAssociativeContainer" to _uM("type" to "String", "required" to false, "default" to ""), "listCustomNestedScroll" to _uM("type" to "Boolean", "required" to false, "default" to false), "listScrollTop" to _uM("type" to "Number", "required" to false, "default" to 0), "listUpperThreshold" to _uM("type" to "Number", "required" to false, "default" to 50), "listLowerThreshold" to _uM("type" to "Number", "required" to false, "default" to 50), "listRefresherEnabled" to _uM("type" to "Boolean", "required" to false, "default" to true), "listRefresherTriggered" to _uM("type" to "Boolean", "required" to false, "default" to false), "errorImage" to _uM("type" to "String", "required" to false, "default" to "wifi"), "errorImageWidth" to _uM("type" to "String", "required" to false), "errorImageHeight" to _uM("type" to "String", "required" to false), "errorTitle" to _uM("type" to "String", "required" to false, "default" to "加载失败，点击重新加载"), "errorDesc" to _uM("type" to "String", "required" to false), "emptyImage" to _uM("type" to "String", "required" to false), "emptyImageWidth" to _uM("type" to "String", "required" to false), "emptyImageHeight" to _uM("type" to "String", "required" to false), "emptyTitle" to _uM("type" to "String", "required" to false), "emptyDesc" to _uM("type" to "String", "required" to false)))
        /**
         * Holds exactly the props that declare a default. The optional props without a default,
         * such as errorImageWidth and the empty-state props, are left out.
         */
        var propsNeedCastKeys = _uA(
            "goodsList",
            "listStatus",
            "footerStatus",
            "listFooterEnabled",
            "itemTypes",
            "cardPadding",
            "showShop",
            "showActions",
            "showActionsBay",
            "showActionsFavorite",
            "showActionsShare",
            "showBadge",
            "imageClickAction",
            "removeOnUnfavorite",
            "listBounces",
            "listAssociativeContainer",
            "listCustomNestedScroll",
            "listScrollTop",
            "listUpperThreshold",
            "listLowerThreshold",
            "listRefresherEnabled",
            "listRefresherTriggered",
            "errorImage",
            "errorTitle"
        )
        /**
         * No child components are registered locally; render resolves them by name instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component. Its options come from the companion fields, setup casts the props
 * object to this class, and the factory builds one class instance per internal component instance.
 */
val GenComponentsS7GoodsListS7GoodsListClass = CreateVueComponent(GenComponentsS7GoodsListS7GoodsList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7GoodsListS7GoodsList.inheritAttrs, inject = GenComponentsS7GoodsListS7GoodsList.inject, props = GenComponentsS7GoodsListS7GoodsList.props, propsNeedCastKeys = GenComponentsS7GoodsListS7GoodsList.propsNeedCastKeys, emits = GenComponentsS7GoodsListS7GoodsList.emits, components = GenComponentsS7GoodsListS7GoodsList.components, styles = GenComponentsS7GoodsListS7GoodsList.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7GoodsListS7GoodsList.setup(props as GenComponentsS7GoodsListS7GoodsList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7GoodsListS7GoodsList {
    return GenComponentsS7GoodsListS7GoodsList(instance)
})
