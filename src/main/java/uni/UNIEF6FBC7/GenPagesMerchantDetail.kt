/*
 * A merchant's page ("/pages/merchant/detail?id=<merchant id>"): the shop's header (background,
 * avatar and level, follow button, stats, description), its categories, its hot goods, and three
 * tabs of its goods: goods in rows, an atlas (each goods' pictures) and videos. The footer reports
 * the shop, opens a chat, or shows the shop's contact card. Pull to refresh reloads the hot goods
 * and the current tab; the tabs load one page at a time, and a tab is first loaded when shown.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

// The three goods tabs, in the order of the subsection and the swiper.
private val MERCHANT_TAB_GOODS: Number = 0
private val MERCHANT_TAB_ATLAS: Number = 1
private val MERCHANT_TAB_VIDEO: Number = 2
/**
 * The page size is sent with each request and is also the test for more pages. A page of 20 raw
 * rows leaves the tab open for another page. A page of 19 or fewer ends it with the footer on
 * "noMore".
 */
private val MERCHANT_TAB_PAGE_SIZE: Number = 20

/** A copy of the array with one element replaced, so the Ref holding it announces the change. */
private fun <T> merchantSetAt(arr: Ref<UTSArray<T>>, index: Number, value: T) {
    val next = arr.value.slice()
    next[index] = value
    arr.value = next
}

/**
 * Loads one page of a tab (the first page when reset). Goods rows skip the hot goods shown above
 * them; the atlas turns each goods into its pictures; videos ask the server for goods with a video.
 * A page that arrives after a newer reset of the same tab is dropped (tabLoadGeneration).
 */
@Suppress("UNCHECKED_CAST")
private suspend fun merchantLoadTabPage(reset: Boolean, tabFooterStatus: Ref<UTSArray<String>>, tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, tabHasMore: Ref<UTSArray<Boolean>>, tabListStatus: Ref<UTSArray<String>>, atlasList: Ref<UTSArray<AtlasGroupItem>>, videoList: Ref<UTSArray<VideoGroupItem>>, tabPage: Ref<UTSArray<Number>>, tabLoadGeneration: Ref<UTSArray<Number>>, merchantId: Ref<String>, filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, handleTabLoadError: KFunction<Unit>, toAtlasItem: KFunction<AtlasGroupItem>, tab: Number) {
    // This is kept only for the failure path. A reset sets the page to 0 before the request, and a
    // failed reset must put it back. For example, a tab on page 3 whose refresh fails returns to
    // page 3, so the next scroll asks for page 4 again, matching the rows still on screen.
    val previousPage = tabPage.value[tab]
    if (reset) {
        // Raising the generation before the request marks every request of this tab already in
        // flight as stale. For example, the generation goes from 2 to 3, and a late response that
        // captured 2 is dropped at the check after the await.
        merchantSetAt(tabLoadGeneration, tab, tabLoadGeneration.value[tab] + 1)
        // The page goes back to 0 so that the page computed below is 1. The old rows stay visible
        // until the new page replaces them, or for good if the request fails.
        merchantSetAt(tabPage, tab, 0)
        merchantSetAt(tabHasMore, tab, true)
        // The "loading" footer is set before the first await. If the outer list and the goods list
        // both fire scroll-to-lower, the second onGoodsMore call already sees "loading" and
        // returns, so only one request starts.
        merchantSetAt(tabFooterStatus, tab, "loading")
    } else {
        merchantSetAt(tabFooterStatus, tab, "loading")
    }
    // A non-reset load captures the generation too. If a reset starts while a next page is in
    // flight, the appended page is discarded instead of being glued onto the new first page.
    val generation = tabLoadGeneration.value[tab]
    // Page numbers sent to the server start at 1. The new number is only stored after a successful
    // response, so a failed append leaves tabPage unchanged and a retry asks for the same page.
    val page = tabPage.value[tab] + 1
    // The merchant id is passed as the text taken from the route. Only the video tab sets the
    // fifth argument (to 1); every other optional argument stays null for all tabs.
    val params = Merchant_ShopGoods_ParamsType(page, MERCHANT_TAB_PAGE_SIZE, merchantId.value, null, if (numberEquals(tab, MERCHANT_TAB_VIDEO)) 1 else null, null)
    try {
        val res = await(GetMerchant_ShopGoods(params))
        // A stale response returns without touching any state. The footer, status and page stay as
        // the newer load left them, and that newer load will set them when it finishes.
        if (!numberEquals(generation, tabLoadGeneration.value[tab])) {
            return
        }
        // A null data field is treated as an empty page. On a reset this clears the list and, with
        // nothing left, sets the tab's status to "empty" and its footer to "noMore".
        val rows = (res.data ?: _uA<GoodsList_Type>()) as UTSArray<GoodsList_Type>
        // The test uses the raw row count from before any client-side filtering. For example, 20
        // rows of which 3 are hot goods show 17 rows, but the tab still reports more. An atlas
        // page where every goods lacks pictures can add nothing and still report more.
        val hasMore = rows.length >= MERCHANT_TAB_PAGE_SIZE
        var count: Number = 0
        if (numberEquals(tab, MERCHANT_TAB_GOODS)) {
            // Rows that match a hot goods id are removed here because the hot goods already appear
            // in their own strip above the tabs. Rows with a null id are never removed.
            val shown = (filterHotGoods as (UTSArray<GoodsList_Type>) -> UTSArray<GoodsList_Type>)(rows)
            val lists = tabList.value.slice()
            // A reset replaces the goods entry and a next page appends to it. The outer array is a
            // new slice, so assigning it to tabList makes the change visible to the goods list.
            lists[tab] = if (reset) shown else lists[tab].concat(shown)
            tabList.value = lists
            // The count is the total now shown, not the size of this page. A later page that adds
            // nothing after filtering keeps the status "normal" as long as earlier rows exist.
            count = lists[tab].length
        } else if (numberEquals(tab, MERCHANT_TAB_ATLAS)) {
            // Each goods becomes one cell whose pictures come from its "images" field, or from its
            // main image when that field yields nothing.
            val items = rows.map(fun(goods: GoodsList_Type): AtlasGroupItem {
                return (toAtlasItem as (GoodsList_Type) -> AtlasGroupItem)(goods)
            }
            ).filter(fun(item: AtlasGroupItem): Boolean {
                // A goods with no picture at all is left out. For example, images "" and image ""
                // give an empty images array, and that goods never gets a cell.
                return item.images.length > 0
            }
            )
            atlasList.value = if (reset) items else atlasList.value.concat(items)
            count = atlasList.value.length
        } else {
            // The rows are checked again here even though the video tab asked the server for goods
            // with a video. A row whose video is null or "" gets no cell, so a page can show fewer
            // cells than rows.
            val items = rows.filter(fun(goods: GoodsList_Type): Boolean {
                return (goods.video ?: "").length > 0
            }
            ).map(fun(goods: GoodsList_Type): VideoGroupItem {
                return VideoGroupItem(image = goods.image, video = goods.video ?: "", id = goods.id, goodsObj = goods)
            }
            )
            videoList.value = if (reset) items else videoList.value.concat(items)
            count = videoList.value.length
        }
        // The page number, hasMore flag, footer and status are written only after the list itself.
        // They are only reached for the newest generation and when no step above threw.
        merchantSetAt(tabPage, tab, page)
        merchantSetAt(tabHasMore, tab, hasMore)
        merchantSetAt(tabFooterStatus, tab, if (hasMore) "more" else "noMore")
        // "empty" shows the tab's empty view. For the atlas and video tabs, any status other than
        // "normal" hides the grid, its footer included.
        merchantSetAt(tabListStatus, tab, if (count > 0) "normal" else "empty")
    }
    catch (err: Throwable) {
        console.log("[商家详情] 商品加载失败", err)
        // A failure of a stale request changes nothing. Only the newest load restores the page
        // number and lets handleTabLoadError choose between an error footer and an error view.
        if (numberEquals(generation, tabLoadGeneration.value[tab])) {
            merchantSetAt(tabPage, tab, previousPage)
            (handleTabLoadError as (Number) -> Unit)(tab)
        }
    }
}

/** First load: shop detail, categories and hot goods together, then the goods tab. */
internal fun gen_loadPageData_fn(fetchHotGoods: KFunction<UTSPromise<Unit>>, fetchShopDetail: KFunction<UTSPromise<Unit>>, fetchCategoryList: KFunction<UTSPromise<Unit>>, tabListStatus: Ref<UTSArray<String>>, tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, atlasList: Ref<UTSArray<AtlasGroupItem>>, videoList: Ref<UTSArray<VideoGroupItem>>, tabFooterStatus: Ref<UTSArray<String>>, tabPage: Ref<UTSArray<Number>>, tabHasMore: Ref<UTSArray<Boolean>>, tabLoadGeneration: Ref<UTSArray<Number>>, merchantId: Ref<String>, filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, handleTabLoadError: KFunction<Unit>, toAtlasItem: KFunction<AtlasGroupItem>): UTSPromise<Unit> {
    // The shop detail is awaited outside any try. If it fails, the whole promise rejects before
    // categories, hot goods or any tab request, and handlePageRetry turns that rejection into the
    // page's error state.
    return wrapUTSPromise(suspend w@{
        // The shop detail decides the page status; categories and hot goods may fail alone.
        await((fetchShopDetail as () -> UTSPromise<Unit>)())
        try {
            await((fetchCategoryList as () -> UTSPromise<Unit>)())
        }
        catch (err: Throwable) {
            console.log("[商家详情] 分类加载失败", err)
        }
        // The hot goods are loaded before the goods tab, so filterHotGoods already has the hot
        // list when the first page arrives and can keep those goods out of the rows.
        try {
            await((fetchHotGoods as () -> UTSPromise<Unit>)())
        }
        catch (err: Throwable) {
            console.log("[商家详情] 热门商品加载失败", err)
        }
        // merchantLoadTabPage only sets the footer to "loading", so the goods tab's skeleton is
        // set here for the first load.
        merchantSetAt(tabListStatus, MERCHANT_TAB_GOODS, "skeleton")
        // This call is awaited inside the suspend block, so the returned promise settles only
        // after the first goods page has loaded or failed. A tab failure is caught inside and
        // never rejects the page load.
        merchantLoadTabPage(true, tabFooterStatus, tabList, tabHasMore, tabListStatus, atlasList, videoList, tabPage, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem, MERCHANT_TAB_GOODS)
    }
    )
}

/** Loads a tab's first page unless it was loaded already. */
internal fun gen_loadTabIfNeeded_fn(tabFooterStatus: Ref<UTSArray<String>>, tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, tabHasMore: Ref<UTSArray<Boolean>>, tabListStatus: Ref<UTSArray<String>>, atlasList: Ref<UTSArray<AtlasGroupItem>>, videoList: Ref<UTSArray<VideoGroupItem>>, tabPage: Ref<UTSArray<Number>>, tabLoadGeneration: Ref<UTSArray<Number>>, merchantId: Ref<String>, filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, handleTabLoadError: KFunction<Unit>, toAtlasItem: KFunction<AtlasGroupItem>, tab: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // A tab counts as loaded once a page was stored or its status is "normal". A tab whose
        // first load failed has page 0 and status "error", so showing it again retries. A tab
        // still on its first load (page 0, "skeleton") starts another reset, and the raised
        // generation drops the earlier response.
        if (tabPage.value[tab] > 0 || tabListStatus.value[tab] == "normal") {
            return@w
        }
        // Setting the skeleton status shows the "加载中" empty view on the atlas and video tabs until
        // the page arrives.
        merchantSetAt(tabListStatus, tab, "skeleton")
        merchantLoadTabPage(true, tabFooterStatus, tabList, tabHasMore, tabListStatus, atlasList, videoList, tabPage, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem, tab)
    }
    )
}

/** The next page of a tab, when it has more and is not loading or refreshing. */
internal fun gen_onGoodsMore_fn(refresherTriggered: Ref<Boolean>, tabHasMore: Ref<UTSArray<Boolean>>, tabFooterStatus: Ref<UTSArray<String>>, tabPage: Ref<UTSArray<Number>>, merchantId: Ref<String>, tabLoadGeneration: Ref<UTSArray<Number>>, filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, atlasList: Ref<UTSArray<AtlasGroupItem>>, videoList: Ref<UTSArray<VideoGroupItem>>, tabListStatus: Ref<UTSArray<String>>, handleTabLoadError: KFunction<Unit>, toAtlasItem: KFunction<AtlasGroupItem>, index: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Nothing starts while a pull-to-refresh runs or while this tab's footer is "loading". The
        // footer test also blocks a second trigger from the outer list while the goods list's own
        // trigger is still loading.
        if (refresherTriggered.value || tabFooterStatus.value[index] == "loading") {
            return@w
        }
        // A footer in error retries the page that failed.
        if (!tabHasMore.value[index] && tabFooterStatus.value[index] != "error") {
            return@w
        }
        // This is a non-reset load, so the next page number is appended to the tab's current list.
        merchantLoadTabPage(false, tabFooterStatus, tabList, tabHasMore, tabListStatus, atlasList, videoList, tabPage, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem, index)
    }
    )
}

/** Pulling past the threshold arms the refresh (state 1); a running refresh (2) is left alone. */
internal fun gen_onRefresherPulling_fn(outerRefresherState: Ref<Number>, e: UniRefresherEvent) {
    // State 2 is set by onRefresherRefresh. Pull events that arrive during the refresh leave it at
    // 2, so the indicator does not fall back to 0 or 1 mid-refresh.
    if (numberEquals(outerRefresherState.value, 2)) {
        return
    }
    // REFRESHER_THRESHOLD is also passed to the list-view as "refresher-threshold", so the
    // indicator arms at the same pull distance at which the list starts a refresh.
    outerRefresherState.value = if (e.detail.dy > REFRESHER_THRESHOLD) 1 else 0
}

/** Pull to refresh: the hot goods, then the current tab from its first page. */
internal fun gen_onRefresherRefresh_fn(refresherTriggered: Ref<Boolean>, outerRefresherState: Ref<Number>, currentSubsectionTab: Ref<Number>, fetchHotGoods: KFunction<UTSPromise<Unit>>, tabListStatus: Ref<UTSArray<String>>, tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, atlasList: Ref<UTSArray<AtlasGroupItem>>, videoList: Ref<UTSArray<VideoGroupItem>>, tabFooterStatus: Ref<UTSArray<String>>, tabPage: Ref<UTSArray<Number>>, tabHasMore: Ref<UTSArray<Boolean>>, tabLoadGeneration: Ref<UTSArray<Number>>, merchantId: Ref<String>, filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, handleTabLoadError: KFunction<Unit>, toAtlasItem: KFunction<AtlasGroupItem>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // A second refresh event while one is running is ignored. This keeps one reset per
        // refresh.
        if (refresherTriggered.value) {
            return@w
        }
        // Setting this before the first await also keeps the list-view's "refresher-triggered"
        // true. The pulled-down area stays open until the finally block, and onGoodsMore refuses
        // to page in the meantime.
        refresherTriggered.value = true
        outerRefresherState.value = 2
        try {
            try {
                // A hot goods failure is only logged, so the tab below still reloads. The hot
                // strip keeps its earlier contents in that case.
                await((fetchHotGoods as () -> UTSPromise<Unit>)())
            }
            catch (err: Throwable) {
                console.log("[商家详情] 热门商品刷新失败", err)
            }
            // Only the current tab is reset; the other tabs keep their rows and page numbers. The
            // tab is read after the hot goods await, so a tab switched to during that wait is the
            // one reloaded.
            merchantLoadTabPage(true, tabFooterStatus, tabList, tabHasMore, tabListStatus, atlasList, videoList, tabPage, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem, currentSubsectionTab.value)
        }
        finally {
            // The flag is cleared whether the loads succeed or throw. outerRefresherState is not
            // reset here; it returns to 0 through the list-view's restore event.
            refresherTriggered.value = false
        }
    }
    )
}

/**
 * The list-view sends restore once the pulled-down area has closed again. Resetting to 0 here gets
 * the indicator ready for the next pull.
 */
internal fun gen_onRefresherRestore_fn(outerRefresherState: Ref<Number>) {
    outerRefresherState.value = 0
}

/** A goods' "images" field: a JSON array or a comma-separated list of addresses. */
internal fun gen_parseImages_fn(url: String): UTSArray<String> {
    // The text is trimmed first, so blank text or text with surrounding spaces is handled the same
    // as its core. Null never reaches here because callers pass "" instead.
    val text = url.trim()
    if (text.length == 0) {
        return _uA()
    }
    // Only text starting with "[" is tried as JSON. If parsing throws, or the result is null,
    // control falls through to the comma split of the whole text.
    if (text.startsWith("[")) {
        try {
            val parsed = JSON.parse(text) as UTSArray<Any?>?
            if (parsed != null) {
                // In the JSON branch, null items become "" and are dropped, but items are not
                // trimmed. For example, ["a.jpg",null," "] gives "a.jpg" and " ".
                return parsed.map(fun(item: Any?): String {
                    return (item ?: "").toString()
                }
                ).filter(fun(item: String): Boolean {
                    return item.length > 0
                }
                )
            }
        }
        catch (err: Throwable) {}
    }
    // Each comma-separated part is trimmed and empty parts are dropped. For example, " a.jpg,
    // ,b.jpg," gives ["a.jpg", "b.jpg"].
    return UTSArray(text.split(",").map { it.trim() }.filter { it.length > 0 })
}

/** One atlas cell: the goods' first picture as cover, and all its pictures. */
internal fun gen_toAtlasItem_fn(parseImages: KFunction<UTSArray<String>>, goods: GoodsList_Type): AtlasGroupItem {
    // A null "images" field is parsed as "", which yields an empty array.
    val images = (parseImages as (String) -> UTSArray<String>)(goods.images ?: "")
    // With no listed pictures, the main image becomes the only picture, so the cell shows a count
    // of 1 instead of being dropped.
    if (images.length == 0 && goods.image.length > 0) {
        images.push(goods.image)
    }
    // When both sources are empty, the cover is the empty main image and images is empty.
    // merchantLoadTabPage then drops such a cell.
    return AtlasGroupItem(image = if (images.length > 0) images[0] else goods.image, images = images, id = goods.id, goodsObj = goods)
}

/**
 * Page component. Its handlers are the classes beside it (SetupFetchShopDetail, LoadPageData,
 * GenPagesMerchantDetailCompanionSetup1HandleReport1, ...), built in setup; each forwards to its
 * one implementation, in the companion or at top level above.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesMerchantDetail : Page {
    /**
     * The framework creates instances through the factory passed to CreateVueComponent at the end
     * of the file. setup then supplies all state and behaviour.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup runs once per page instance. It creates every Ref the handlers share, binds the
        // handlers to those Refs, registers the load hooks, and returns the render function that
        // reads the same Refs.
        var setup: (__props: GenPagesMerchantDetail) -> Any? = fun(__props: GenPagesMerchantDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMerchantDetail
            val _cache = __ins.renderCache
            val s7PageRef = ref<VueComponent?>(null)
            val contactCardRef = ref<VueComponent?>(null)
            val dialogRef = ref<VueComponent?>(null)
            val navbarRef = ref<UniElement?>(null)
            val navbarInner1Ref = ref<UniElement?>(null)
            val navbarInner2Ref = ref<UniElement?>(null)
            // The page status moves through "loading", "normal" and "error". It is bound to
            // s7-page's "page-status", whose page retry calls handlePageRetry.
            val pageStatus = ref("loading")
            // The merchant id from the route ("id"), kept as text as the API takes it.
            val merchantId = ref("")
            // The detail starts as an empty MerchantDetail_Type, so the first renders read its
            // fields through the ?: defaults before the server answers.
            val merchantDetail = ref<MerchantDetail_Type>(MerchantDetail_Type())
            val isFollowed = ref(false)
            val categoryList = ref(_uA<Category_MerchantDetail_Type>())
            val hotGoodsList = ref(_uA<Merchant_TopGoods_Type>())
            // Each tab's title is what the subsection shows, and its value is the tab index used
            // by the per-tab arrays.
            val subsectionTabs = _uA<SubSectionItem>(SubSectionItem(title = "商品", value = MERCHANT_TAB_GOODS), SubSectionItem(title = "图集", value = MERCHANT_TAB_ATLAS), SubSectionItem(title = "视频", value = MERCHANT_TAB_VIDEO))
            val currentSubsectionTab = ref<Number>(MERCHANT_TAB_GOODS)
            // One entry per tab.
            val tabList = ref(_uA<UTSArray<GoodsList_Type>>(_uA(), _uA(), _uA()))
            val atlasList = ref(_uA<AtlasGroupItem>())
            val videoList = ref(_uA<VideoGroupItem>())
            // Per-tab list status: "skeleton" while a first page loads, then "normal", "empty" or
            // "error".
            val tabListStatus = ref(_uA<String>("skeleton", "skeleton", "skeleton"))
            // Per-tab footer status: "more", "loading", "noMore" or "error". onGoodsMore reads it
            // to decide whether a next page may start.
            val tabFooterStatus = ref(_uA<String>("more", "more", "more"))
            // The last page stored for each tab, where 0 means none yet. loadTabIfNeeded and
            // handleGoodsReload use a value above 0 as "this tab was loaded".
            val tabPage = ref(_uA<Number>(0, 0, 0))
            val tabHasMore = ref(_uA<Boolean>(true, true, true))
            // Per-tab counters raised by every reset. A response is applied only when its captured
            // counter still matches.
            val tabLoadGeneration = ref(_uA<Number>(0, 0, 0))
            val refresherTriggered = ref(false)
            // The refresher indicator state: 0 idle, 1 pulled past the threshold, 2 refreshing. It
            // is passed to s7-list-refresher.
            val outerRefresherState = ref<Number>(0)
            // These are the same Ref objects seen under another type parameter, for handlers
            // declared with a non-null component Ref or a nullable detail Ref.
            val s7PageRefAny = (s7PageRef as Any) as Ref<VueComponent>
            val merchantDetailOrNull = (merchantDetail as Any) as Ref<MerchantDetail_Type?>
            // Handlers: the page's function references.
            val fetchShopDetail = SetupFetchShopDetail(merchantId, merchantDetail, isFollowed)::invoke
            val fetchCategoryList = SetupFetchCategoryList(merchantId, categoryList)::invoke
            val filterHotGoods = SetupFilterHotGoods(hotGoodsList)::invoke
            val fetchHotGoods = SetupFetchHotGoods(merchantId, hotGoodsList, tabList, filterHotGoods)::invoke
            val parseImages = ParseImages::invoke
            val toAtlasItem = ToAtlasItem(parseImages)::invoke
            val handleTabLoadError = GenPagesMerchantDetailCompanionSetup1HandleTabLoadError1(tabList, tabFooterStatus, tabListStatus)::invoke
            val loadPageData = LoadPageData(fetchHotGoods, fetchShopDetail, fetchCategoryList, tabListStatus, tabList, atlasList, videoList, tabFooterStatus, tabPage, tabHasMore, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem)::invoke
            val loadTabIfNeeded = LoadTabIfNeeded(tabFooterStatus, tabList, tabHasMore, tabListStatus, atlasList, videoList, tabPage, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem)::invoke
            val onGoodsMore = OnGoodsMore(refresherTriggered, tabHasMore, tabFooterStatus, tabPage, merchantId, tabLoadGeneration, filterHotGoods, tabList, atlasList, videoList, tabListStatus, handleTabLoadError, toAtlasItem)::invoke
            val handleGoodsReload = GenPagesMerchantDetailCompanionSetup1HandleGoodsReload1(fetchHotGoods, tabListStatus, tabList, atlasList, videoList, tabFooterStatus, tabPage, tabHasMore, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem)::invoke
            val onRefresherPulling = OnRefresherPulling(outerRefresherState)::invoke
            val onRefresherRefresh = OnRefresherRefresh(refresherTriggered, outerRefresherState, currentSubsectionTab, fetchHotGoods, tabListStatus, tabList, atlasList, videoList, tabFooterStatus, tabPage, tabHasMore, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem)::invoke
            val onRefresherRestore = OnRefresherRestore(outerRefresherState)::invoke
            val handlePageRetry = GenPagesMerchantDetailCompanionSetup1HandlePageRetry1(pageStatus, loadPageData)::invoke
            val handleFollow = SetupHandleFollow(s7PageRefAny, merchantId, isFollowed)::invoke
            val handleReport = GenPagesMerchantDetailCompanionSetup1HandleReport1(s7PageRefAny, merchantId, merchantDetailOrNull)::invoke
            val handleConsultClick = SetupHandleConsultClick(s7PageRefAny, merchantDetail, merchantId)::invoke
            val handleContactMerchantClick = SetupHandleContactMerchantClick(merchantDetail, handleConsultClick, (contactCardRef as Any) as Ref<VueComponent>)::invoke
            val handleFooterItemClick = GenPagesMerchantDetailCompanionSetup1HandleFooterItemClick1(handleReport, handleConsultClick)::invoke
            val handleDescriptionClick = SetupHandleDescriptionClick(merchantDetail, (dialogRef as Any) as Ref<VueComponent>)::invoke
            val handleCategoryClick = SetupHandleCategoryClick(merchantId)::invoke
            val handleNavSearchClick = GenPagesMerchantDetailCompanionSetup1HandleNavSearchClick1(merchantId)::invoke
            val handleHotItemClick = GenPagesMerchantDetailCompanionSetup1HandleHotItemClick1::invoke
            val getHotImage = SetupGetHotImage::invoke
            val getHotTitle = SetupGetHotTitle::invoke
            val getHotPrice = SetupGetHotPrice::invoke
            val getHotBadge = SetupGetHotBadge::invoke
            val getAtlasImage = SetupGetAtlasImage::invoke
            val getAtlasCount = SetupGetAtlasCount::invoke
            val getVideoImage = SetupGetVideoImage::invoke
            val handleAtlasItemClick = SetupHandleAtlasItemClick(merchantDetail)::invoke
            val handleVideoItemClick = GenPagesMerchantDetailCompanionSetup1HandleVideoItemClick1(merchantDetailOrNull)::invoke
            val handleVideoItemLongPress = GenPagesMerchantDetailCompanionSetup1HandleVideoItemLongPress1(merchantId)::invoke
            val handleSubsectionTabChange = GenPagesMerchantDetailCompanionSetup1HandleSubsectionTabChange1(currentSubsectionTab, loadTabIfNeeded)::invoke
            val handleSwiperChange = GenPagesMerchantDetailCompanionSetup1HandleSwiperChange1(currentSubsectionTab, loadTabIfNeeded)::invoke
            val handleScroll = GenPagesMerchantDetailCompanionSetup1HandleScroll1(navbarRef, navbarInner1Ref, navbarInner2Ref)::invoke
            // merchantRowData recomputes whenever merchantDetail gets a new object. Missing fields
            // give 0 or "", so the card can render before the detail arrives.
            val merchantRowData = computed(fun(): Components_Merchant_Type {
                val d = merchantDetail.value
                return Components_Merchant_Type(id = d.id ?: 0, shop = d.shop ?: "", shop_image = d.shop_image ?: "", level_image = d.level_info?.image ?: "", description = d.description ?: "")
            }
            )
            // Each item's key is what handleFooterItemClick dispatches on; a key other than
            // "report" or "consult" does nothing.
            val footerItems = _uA<S7FooterBarItem_Type>(S7FooterBarItem_Type(key = "report", icon = "error-warning-line", label = "举报"), S7FooterBarItem_Type(key = "consult", icon = "message-2-line", label = "咨询"))
            onLoad(fun(options: OnLoadOptions) {
                // A missing "id" becomes "". onReady then shows the error state without sending
                // any request.
                merchantId.value = options.getString("id") ?: ""
            }
            )
            // onReady runs after onLoad, so merchantId is already set here. The first load goes
            // through handlePageRetry, the same path as the page's retry.
            onReady(fun(){
                if (merchantId.value.length == 0) {
                    pageStatus.value = "error"
                    return
                }
                handlePageRetry()
            }
            )
            // The render function reads the Refs on every render, so each assignment to a Ref
            // above is reflected on screen. detail is read once per render from the current
            // merchantDetail.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_merchant_row = resolveEasyComponent("s7-merchant-row", GenComponentsS7MerchantRowS7MerchantRowClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_subsection_item = resolveEasyComponent("t-subsection-item", GenUniModulesTuiPlusComponentsTSubsectionItemTSubsectionItemClass)
                val _component_t_subsection = resolveEasyComponent("t-subsection", GenUniModulesTuiPlusComponentsTSubsectionTSubsectionClass)
                val _component_s7_goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                val _component_s7_list_footer = resolveEasyComponent("s7-list-footer", GenComponentsS7ListFooterS7ListFooterClass)
                val _component_s7_list_refresher = resolveEasyComponent("s7-list-refresher", GenComponentsS7ListRefresherS7ListRefresherClass)
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
                val _component_s7_footer_bar = resolveEasyComponent("s7-footer-bar", GenComponentsS7FooterBarS7FooterBarClass)
                val _component_s7_contact_card = resolveEasyComponent("s7-contact-card", GenComponentsS7ContactCardS7ContactCardClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                val detail = merchantDetail.value
                return _cV(_component_s7_page, _uM("ref_key" to "s7PageRef", "ref" to s7PageRef, "page-status" to unref(pageStatus), "show-cart" to true, "onPageRetry" to handlePageRetry), _uM("footer" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_footer_bar, _uM("items" to footerItems, "showContactBtn" to true, "onItemClick" to handleFooterItemClick, "onContactClick" to handleContactMerchantClick))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("ref_key" to "navbarRef", "ref" to navbarRef, "class" to "merchant-navbar"), _uA(
                            _cV(_component_s7_navbar, _uM("title" to (detail.shop ?: ""), "rightMode" to "search", "onRightClick" to handleNavSearchClick), null, 8, _uA(
                                "title"
                            )),
                            _cE("view", _uM("ref_key" to "navbarInner1Ref", "ref" to navbarInner1Ref, "class" to "merchant-navbar__inner")),
                            _cE("view", _uM("ref_key" to "navbarInner2Ref", "ref" to navbarInner2Ref, "class" to "merchant-navbar__inner"))
                        ), 512),
                        _cE("list-view", _uM("class" to "merchant-body", "direction" to "vertical", "show-scrollbar" to false, "refresher-enabled" to true, "refresher-default-style" to "none", "refresher-threshold" to unref(REFRESHER_THRESHOLD), "refresher-triggered" to unref(refresherTriggered), "onRefresherpulling" to onRefresherPulling, "onRefresherrefresh" to onRefresherRefresh, "onRefresherrestore" to onRefresherRestore, "onScroll" to handleScroll, "lower-threshold" to 80, "onScrolltolower" to fun(){
                            // The tab is read when the event fires, so scrolling to the bottom
                            // always pages the tab currently shown.
                            onGoodsMore(currentSubsectionTab.value)
                        }
                        ), _uA(
                            _cE("list-item", _uM("slot" to "refresher"), _uA(
                                _cV(_component_s7_list_refresher, _uM("state" to unref(outerRefresherState)), null, 8, _uA(
                                    "state"
                                ))
                            )),
                            _cE("list-item", _uM("type" to 1, "class" to "merchant-head"), _uA(
                                _cV(_component_s7_merchant_row, _uM("type" to "card", "merchantData" to unref(merchantRowData), "isClick" to false), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_t_button, _uM("type" to if (unref(isFollowed)) "info" else "p", "main-class" to "h-32px ml-10px p-0,12px r-50%", "text-class" to "s-12px", "onClick" to handleFollow), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                if (unref(isFollowed)) "已关注" else "+ 关注"
                                            )
                                        }
                                        ), "_" to 2), 8, _uA(
                                            "type"
                                        ))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "merchantData"
                                )),
                                _cE("view", _uM("class" to "merchant-stats"), _uA(
                                    _cE("text", _uM("class" to "merchant-stats__item"), _tD("粉丝 " + (detail.attentions ?: 0).toString(10)), 1),
                                    _cE("text", _uM("class" to "merchant-stats__item"), _tD("月销 " + (detail.month_sale ?: 0).toString(10)), 1),
                                    _cE("text", _uM("class" to "merchant-stats__item"), _tD("浏览 " + (detail.views ?: 0).toString(10)), 1)
                                )),
                                if ((detail.description ?: "").length > 0) {
                                    // The description is cut to 60 by stringCut. Tapping it opens
                                    // the full text in the modal through handleDescriptionClick.
                                    _cE("text", _uM("key" to 0, "class" to "merchant-desc", "onClick" to handleDescriptionClick), _tD(stringCut(detail.description ?: "", 60)), 9, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (unref(categoryList).length > 0) {
                                    // The category strip appears only when categories exist. A
                                    // category tap searches the shop's goods within that category.
                                    _cE("scroll-view", _uM("key" to 1, "class" to "merchant-cats", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList), fun(cat: Category_MerchantDetail_Type, ci: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("text", _uM("key" to ci, "class" to "merchant-cats__item", "onClick" to fun(){
                                                handleCategoryClick(cat)
                                            }
                                            ), _tD(cat.title ?: ""), 9, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (unref(hotGoodsList).length > 0) {
                                // The hot goods item appears only while hotGoodsList is non-empty.
                                // It keeps the last list loaded if a later fetch fails.
                                _cE("list-item", _uM("key" to 0, "type" to 2, "class" to "merchant-hot"), _uA(
                                    _cE("text", _uM("class" to "merchant-hot__title"), "热门商品"),
                                    _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false), _uA(
                                        _cE("view", _uM("class" to "merchant-hot__list"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(hotGoodsList), fun(hot: Merchant_TopGoods_Type, hi: Number, __index: Number, _cached: Any?): Any {
                                                // Hot goods cells are keyed by goods id, and a tap
                                                // opens the goods detail only for an id above 0.
                                                return _cE("view", _uM("key" to hot.id, "class" to "merchant-hot__item", "onClick" to fun(){
                                                    handleHotItemClick(hot)
                                                }
                                                ), _uA(
                                                    _cE("image", _uM("class" to "merchant-hot__pic", "src" to getHotImage(hot), "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    if (getHotBadge(hot) != null) {
                                                        // getHotBadge is evaluated twice, once for the test
                                                        // and once for the text. It has no side effects, so
                                                        // both calls agree.
                                                        _cE("text", _uM("key" to 0, "class" to "merchant-hot__badge"), _tD(getHotBadge(hot)), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    _cE("text", _uM("class" to "merchant-hot__name"), _tD(getHotTitle(hot)), 1),
                                                    _cE("text", _uM("class" to "merchant-hot__price"), _tD(getHotPrice(hot)), 1)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("list-item", _uM("type" to 3, "class" to "merchant-tabs"), _uA(
                                _cV(_component_t_subsection, _uM("current" to unref(currentSubsectionTab), "onChange" to handleSubsectionTabChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(subsectionTabs, fun(tab: SubSectionItem, ti: Number, __index: Number, _cached: Any?): Any {
                                            return _cV(_component_t_subsection_item, _uM("key" to tab.value, "value" to tab.value), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(tab.title)
                                                )
                                            }
                                            ), "_" to 2), 1032, _uA(
                                                "value"
                                            ))
                                        }
                                        ), 128)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "current"
                                ))
                            )),
                            _cE("list-item", _uM("type" to 4), _uA(
                                _cE("swiper", _uM("class" to "merchant-swiper", "current" to unref(currentSubsectionTab), "onChange" to handleSwiperChange), _uA(
                                    _cE("swiper-item", _uM("key" to 0), _uA(
                                        _cV(_component_s7_goods_list, _uM("goodsList" to unref(tabList)[MERCHANT_TAB_GOODS], "listStatus" to unref(tabListStatus)[MERCHANT_TAB_GOODS], "footerStatus" to unref(tabFooterStatus)[MERCHANT_TAB_GOODS], "showShop" to false, "listRefresherEnabled" to false, "emptyTitle" to "暂无商品", "onScrolltolower" to fun(){
                                            onGoodsMore(MERCHANT_TAB_GOODS)
                                        }
                                        , "onReload" to handleGoodsReload, "onFooterRetry" to fun(){
                                            onGoodsMore(MERCHANT_TAB_GOODS)
                                        }
                                        ), null, 8, _uA(
                                            "goodsList",
                                            "listStatus",
                                            "footerStatus"
                                        ))
                                    )),
                                    _cE("swiper-item", _uM("key" to 1), _uA(
                                        if (unref(tabListStatus)[MERCHANT_TAB_ATLAS] == "normal") {
                                            // The atlas grid is built only while the tab's status
                                            // is "normal". Any other status shows the empty view
                                            // instead, footer included.
                                            _cE("view", _uM("key" to 0, "class" to "merchant-grid"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(atlasList), fun(atlas: AtlasGroupItem, ai: Number, __index: Number, _cached: Any?): Any {
                                                    return _cE("view", _uM("key" to ai, "class" to "merchant-grid__item", "onClick" to fun(){
                                                        handleAtlasItemClick(atlas)
                                                    }
                                                    ), _uA(
                                                        _cE("image", _uM("class" to "merchant-grid__pic", "src" to getAtlasImage(atlas), "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        _cE("text", _uM("class" to "merchant-grid__count"), _tD(getAtlasCount(atlas).toString(10) + "图"), 1)
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 128),
                                                _cV(_component_s7_list_footer, _uM("footer-status" to unref(tabFooterStatus)[MERCHANT_TAB_ATLAS], "onRetry" to fun(){
                                                    // The footer's retry calls onGoodsMore, which passes
                                                    // its guards when the footer is "error" even if
                                                    // hasMore is false.
                                                    onGoodsMore(MERCHANT_TAB_ATLAS)
                                                }
                                                ), null, 8, _uA(
                                                    "footer-status"
                                                ))
                                            ))
                                        } else {
                                            // The title follows the status: "error", then "empty",
                                            // then anything else (the skeleton) shows "加载中". A tap
                                            // calls handleGoodsReload, which reloads the goods tab
                                            // and every other tab already loaded or in error, not
                                            // only the atlas.
                                            _cV(_component_s7_empty, _uM("key" to 1, "title" to if (unref(tabListStatus)[MERCHANT_TAB_ATLAS] == "error") "加载失败" else if (unref(tabListStatus)[MERCHANT_TAB_ATLAS] == "empty") "暂无图集" else "加载中", "desc" to if (unref(tabListStatus)[MERCHANT_TAB_ATLAS] == "error") "点击重试" else "", "onClick" to handleGoodsReload), null, 8, _uA(
                                                "title",
                                                "desc"
                                            ))
                                        }
                                    )),
                                    _cE("swiper-item", _uM("key" to 2), _uA(
                                        if (unref(tabListStatus)[MERCHANT_TAB_VIDEO] == "normal") {
                                            // The video grid follows the same status rule as the
                                            // atlas grid. Its cells have both a tap and a
                                            // long-press handler.
                                            _cE("view", _uM("key" to 0, "class" to "merchant-grid"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(videoList), fun(video: VideoGroupItem, vi: Number, __index: Number, _cached: Any?): Any {
                                                    return _cE("view", _uM("key" to vi, "class" to "merchant-grid__item", "onClick" to fun(){
                                                        handleVideoItemClick(video)
                                                    }
                                                    , "onLongpress" to fun(){
                                                        handleVideoItemLongPress(video)
                                                    }
                                                    ), _uA(
                                                        _cE("image", _uM("class" to "merchant-grid__pic", "src" to getVideoImage(video), "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        _cE("text", _uM("class" to "merchant-grid__count"), "▶ 视频")
                                                    ), 40, _uA(
                                                        "onClick",
                                                        "onLongpress"
                                                    ))
                                                }
                                                ), 128),
                                                _cV(_component_s7_list_footer, _uM("footer-status" to unref(tabFooterStatus)[MERCHANT_TAB_VIDEO], "onRetry" to fun(){
                                                    onGoodsMore(MERCHANT_TAB_VIDEO)
                                                }
                                                ), null, 8, _uA(
                                                    "footer-status"
                                                ))
                                            ))
                                        } else {
                                            // As for the atlas tab, a tap on this view runs the
                                            // whole handleGoodsReload rather than a reload of the
                                            // video tab alone.
                                            _cV(_component_s7_empty, _uM("key" to 1, "title" to if (unref(tabListStatus)[MERCHANT_TAB_VIDEO] == "error") "加载失败" else if (unref(tabListStatus)[MERCHANT_TAB_VIDEO] == "empty") "暂无视频" else "加载中", "desc" to if (unref(tabListStatus)[MERCHANT_TAB_VIDEO] == "error") "点击重试" else "", "onClick" to handleGoodsReload), null, 8, _uA(
                                                "title",
                                                "desc"
                                            ))
                                        }
                                    ))
                                ), 40, _uA(
                                    "current"
                                ))
                            ))
                        ), 40, _uA(
                            "refresher-threshold",
                            "refresher-triggered"
                        )),
                        _cV(_component_s7_contact_card, _uM("ref_key" to "contactCardRef", "ref" to contactCardRef, "merchantId" to unref(merchantId), "shopImage" to (detail.shop_image ?: ""), "wechat" to (detail.wechat ?: ""), "mobile" to (detail.mobile ?: ""), "qrcode" to (detail.wechat_qrcode ?: "")), null, 8, _uA(
                            "merchantId",
                            "shopImage",
                            "wechat",
                            "mobile",
                            "qrcode"
                        )),
                        _cV(_component_s7_modal, _uM("ref_key" to "dialogRef", "ref" to dialogRef, "title" to "店铺简介", "content" to (detail.description ?: "")), null, 8, _uA(
                            "content"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
        // Null data throws, so loadPageData rejects and the page shows its error state.
        // is_attention equal to 1 means followed; null or any other value means not followed.
        fun `setup$lambda$49$gen_fetchShopDetail_fn`(merchantId: Ref<String>, merchantDetail: Ref<MerchantDetail_Type>, isFollowed: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val res = await(GetMerchant_Detail(MerchantDetail_ParamsType(merchantId.value)))
                val data = res.data as MerchantDetail_Type?
                if (data == null) {
                    throw Error("商家不存在")
                }
                merchantDetail.value = data
                isFollowed.value = numberEquals(data.is_attention ?: 0, 1)
            }
            )
        }
        // The category list is replaced only when data is non-null. A null answer or a failed
        // request leaves the earlier list on screen.
        fun `setup$lambda$49$gen_fetchCategoryList_fn`(merchantId: Ref<String>, categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val res = await(GetCategory_MerchantDetail(MerchantDetail_ParamsType(merchantId.value)))
                if (res.data != null) {
                    categoryList.value = res.data!! as UTSArray<Category_MerchantDetail_Type>
                }
            }
            )
        }
        // The hot goods; the goods tab already shown drops them from its rows.
        fun `setup$lambda$49$gen_fetchHotGoods_fn`(merchantId: Ref<String>, hotGoodsList: Ref<UTSArray<Merchant_TopGoods_Type>>, tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, filterHotGoods: KFunction<UTSArray<GoodsList_Type>>): UTSPromise<Unit> {
            // After the hot list is replaced, rows already in the goods tab are filtered again.
            // For example, if the tab shows ids 1 to 20 and hot now includes id 5, 19 rows remain.
            // tabPage is not changed, so the next page still follows on from the last page loaded.
            return wrapUTSPromise(suspend w@{
                val res = await(GetMerchant_TopGoods(MerchantTopGoods_ParamsType(merchantId.value)))
                hotGoodsList.value = (res.data ?: _uA<Merchant_TopGoods_Type>()) as UTSArray<Merchant_TopGoods_Type>
                val lists = tabList.value.slice()
                lists[MERCHANT_TAB_GOODS] = (filterHotGoods as (UTSArray<GoodsList_Type>) -> UTSArray<GoodsList_Type>)(lists[MERCHANT_TAB_GOODS])
                tabList.value = lists
            }
            )
        }
        // With no hot goods, the same array is returned unfiltered. Otherwise each row is compared
        // with every hot goods id through numberEquals, and a row with a null id is always kept.
        fun `setup$lambda$49$gen_filterHotGoods_fn`(hotGoodsList: Ref<UTSArray<Merchant_TopGoods_Type>>, p0: UTSArray<GoodsList_Type>): UTSArray<GoodsList_Type> {
            val hot = hotGoodsList.value
            if (hot.length == 0) {
                return p0
            }
            return p0.filter(fun(goods: GoodsList_Type): Boolean {
                return !hot.some(fun(h: Merchant_TopGoods_Type): Boolean {
                    return goods.id != null && numberEquals(h.id, goods.id!!)
                }
                )
            }
            )
        }
        fun `setup$lambda$49$gen_handleTabLoadError_fn`(tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, tabFooterStatus: Ref<UTSArray<String>>, tabListStatus: Ref<UTSArray<String>>, item: Number) {
            // A tab that shows rows keeps them and offers a retry in its footer; an empty one
            // turns into the error view.
            val hasRows = if (numberEquals(item, MERCHANT_TAB_GOODS)) tabList.value[item].length > 0 else tabListStatus.value[item] == "normal"
            // For example, a goods tab showing 40 rows whose page 3 fails keeps the rows and gets
            // an error footer. An atlas tab failing its first load with status "skeleton" gets
            // status "error" and shows the "加载失败" view.
            if (hasRows) {
                merchantSetAt(tabFooterStatus, item, "error")
            } else {
                merchantSetAt(tabListStatus, item, "error")
            }
        }
        fun `setup$lambda$49$gen_handleGoodsReload_fn`(fetchHotGoods: KFunction<UTSPromise<Unit>>, tabListStatus: Ref<UTSArray<String>>, tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, atlasList: Ref<UTSArray<AtlasGroupItem>>, videoList: Ref<UTSArray<VideoGroupItem>>, tabFooterStatus: Ref<UTSArray<String>>, tabPage: Ref<UTSArray<Number>>, tabHasMore: Ref<UTSArray<Boolean>>, tabLoadGeneration: Ref<UTSArray<Number>>, merchantId: Ref<String>, filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, handleTabLoadError: KFunction<Unit>, toAtlasItem: KFunction<AtlasGroupItem>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    // A hot goods failure is only logged, so the tab reloads below still run.
                    await((fetchHotGoods as () -> UTSPromise<Unit>)())
                }
                catch (err: Throwable) {
                    console.log("[商家详情] 热门商品加载失败", err)
                }
                // Every tab in error or loaded before starts again from its first page.
                for (tab in _uA<Number>(MERCHANT_TAB_GOODS, MERCHANT_TAB_ATLAS, MERCHANT_TAB_VIDEO)) {
                    // The goods tab is always reset. The atlas and video tabs are reset only if a
                    // page was stored or their status is "error", so a tab never opened stays
                    // unloaded until loadTabIfNeeded runs on showing it. Each reset is awaited in
                    // turn.
                    if (numberEquals(tab, MERCHANT_TAB_GOODS) || tabPage.value[tab] > 0 || tabListStatus.value[tab] == "error") {
                        merchantSetAt(tabListStatus, tab, "skeleton")
                        merchantLoadTabPage(true, tabFooterStatus, tabList, tabHasMore, tabListStatus, atlasList, videoList, tabPage, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem, tab)
                    }
                }
            }
            )
        }
        // The page status goes from "loading" to "normal" or "error". Category and hot goods
        // failures are caught inside loadPageData, and a tab failure is caught in
        // merchantLoadTabPage, so the error state follows a failed or empty shop detail.
        fun `setup$lambda$49$gen_handlePageRetry_fn`(pageStatus: Ref<String>, loadPageData: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                pageStatus.value = "loading"
                try {
                    await((loadPageData as () -> UTSPromise<Unit>)())
                    pageStatus.value = "normal"
                }
                catch (err: Throwable) {
                    console.log("[商家详情] 页面加载失败", err)
                    pageStatus.value = "error"
                }
            }
            )
        }
        // Without login, the handler asks s7-page to show its login popup and sends nothing.
        // Otherwise the target state is fixed before the request, and isFollowed flips only after
        // the request succeeds.
        fun `setup$lambda$49$gen_handleFollow_fn`(s7PageRef: Ref<VueComponent>, merchantId: Ref<String>, isFollowed: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!getUserStore().isLogin()) {
                    (s7PageRef as Ref<VueComponent?>).value?.`$callMethod`("showLoginPopup")
                    return@w
                }
                val next = !isFollowed.value
                try {
                    await(PostUser_AttentionAdd(User_AttentionAdd_ParamsType(shop_id = merchantId.value, is_attention = if (next) 1 else 0)))
                    isFollowed.value = next
                    uni_showToast(ShowToastOptions(title = if (next) "已关注" else "已取消关注", icon = "none"))
                }
                catch (err: Throwable) {
                    // The toast shows the error's message when it has one, otherwise a generic
                    // failure text. isFollowed keeps its old value.
                    uni_showToast(ShowToastOptions(title = err.message ?: "操作失败", icon = "none"))
                }
            }
            )
        }
        // Reporting also requires login. The complaint page receives the shop name, or "" while
        // the detail has no name.
        fun `setup$lambda$49$gen_handleReport_fn`(s7PageRef: Ref<VueComponent>, merchantId: Ref<String>, merchantDetail: Ref<MerchantDetail_Type?>) {
            if (!getUserStore().isLogin()) {
                (s7PageRef as Ref<VueComponent?>).value?.`$callMethod`("showLoginPopup")
                return
            }
            toMerchantComplain(merchantId.value, merchantDetail.value?.shop ?: "")
        }
        // Chat with the merchant.
        fun `setup$lambda$49$gen_handleConsultClick_fn`(s7PageRef: Ref<VueComponent>, merchantDetail: Ref<MerchantDetail_Type>, merchantId: Ref<String>) {
            // Without login the chat does not open and the login popup is asked for instead. The
            // shop name and picture default to "", and the last argument is always "".
            if (!getUserStore().isLogin()) {
                (s7PageRef as Ref<VueComponent?>).value?.`$callMethod`("showLoginPopup")
                return
            }
            val d = merchantDetail.value
            toIMChat(merchantId.value, d.shop ?: "", d.shop_image ?: "", "")
        }
        // The contact card when the shop left a WeChat, phone or QR code; otherwise the chat.
        fun `setup$lambda$49$gen_handleContactMerchantClick_fn`(merchantDetail: Ref<MerchantDetail_Type>, handleConsultClick: KFunction<Unit>, contactCardRef: Ref<VueComponent>) {
            val d = merchantDetail.value
            // For example, a detail with mobile set but wechat and wechat_qrcode empty counts as
            // having a contact and opens the card.
            val hasContact = (d.wechat ?: "").length > 0 || (d.mobile ?: "").length > 0 || (d.wechat_qrcode ?: "").length > 0
            val card = (contactCardRef as Ref<VueComponent?>).value
            // If the card Ref is not mounted, or the shop has no contact fields, the click falls
            // back to the chat, which has its own login check.
            if (hasContact && card != null) {
                card.`$callMethod`("open")
                return
            }
            (handleConsultClick as () -> Unit)()
        }
        // The item keys come from footerItems, so "report" and "consult" are the only keys that
        // reach a handler.
        fun `setup$lambda$49$gen_handleFooterItemClick_fn`(handleReport: KFunction<Unit>, handleConsultClick: KFunction<Unit>, item: String) {
            if (item == "report") {
                (handleReport as () -> Unit)()
            } else if (item == "consult") {
                (handleConsultClick as () -> Unit)()
            }
        }
        // An empty or null description does nothing, matching the header, which shows no
        // description text in that case.
        fun `setup$lambda$49$gen_handleDescriptionClick_fn`(merchantDetail: Ref<MerchantDetail_Type>, dialogRef: Ref<VueComponent>) {
            if ((merchantDetail.value.description ?: "").length == 0) {
                return
            }
            (dialogRef as Ref<VueComponent?>).value?.`$callMethod`("toggle")
        }
        // The shop's goods of one category.
        fun `setup$lambda$49$gen_handleCategoryClick_fn`(merchantId: Ref<String>, p0: Category_MerchantDetail_Type) {
            // The search is scoped to this shop, with the category's id passed as albumId and its
            // title as categoryName.
            toSearchGoods(SearchGoodsOptions(type = "merchant", merchantId = merchantId.value, albumId = p0.id, categoryName = p0.title))
        }
        fun `setup$lambda$49$gen_handleNavSearchClick_fn`(merchantId: Ref<String>) {
            // The navbar's search button searches within this shop only, with no category given.
            toSearchGoods(SearchGoodsOptions(type = "merchant", merchantId = merchantId.value))
        }
        fun `setup$lambda$49$gen_handleHotItemClick_fn`(item: Any?) {
            // A null item, or an id of 0 or less, does nothing.
            val hot = item as Merchant_TopGoods_Type?
            if (hot == null || hot.id <= 0) {
                return
            }
            toGoodsDetail(hot.id)
        }
        fun `setup$lambda$49$gen_getHotImage_fn`(o: Any?): String {
            // A null item gives an empty src, so the image shows nothing.
            val hot = o as Merchant_TopGoods_Type?
            return if (hot == null) "" else ossImage(hot.image, OssImageOptions("fill", 200, 200, 80))
        }
        fun `setup$lambda$49$gen_getHotTitle_fn`(o: Any?): String {
            val hot = o as Merchant_TopGoods_Type?
            if (hot == null) {
                return ""
            }
            // The subtitle is used when it is non-empty, otherwise the content. The chosen text
            // goes through cleanText and then stringCut with 12.
            return stringCut(cleanText(if ((hot.subtitle ?: "").length > 0) hot.subtitle!! else hot.content), 12)
        }
        fun `setup$lambda$49$gen_getHotPrice_fn`(o: Any?): String {
            val hot = o as Merchant_TopGoods_Type?
            return if (hot == null) "" else "￥" + hot.price
        }
        // "下架" for goods taken off the shelf; no badge otherwise.
        fun `setup$lambda$49$gen_getHotBadge_fn`(o: Any?): String? {
            val hot = o as Merchant_TopGoods_Type?
            if (hot != null && hot.on_show != null && numberEquals(hot.on_show!!, 0)) {
                return "下架"
            }
            return null
        }
        fun `setup$lambda$49$gen_getAtlasImage_fn`(o: Any?): String {
            val atlas = o as AtlasGroupItem?
            return if (atlas == null) "" else ossImage(atlas.image, OssImageOptions("fill", 300, 300, 80))
        }
        // The count is the number of pictures in the cell, or 0 for null. Every cell kept by
        // merchantLoadTabPage has at least 1.
        fun `setup$lambda$49$gen_getAtlasCount_fn`(o: Any?): Number {
            val atlas = o as AtlasGroupItem?
            return atlas?.images?.length ?: 0
        }
        fun `setup$lambda$49$gen_getVideoImage_fn`(o: Any?): String {
            // A null item gives an empty src, as for the other cover helpers.
            val video = o as VideoGroupItem?
            return if (video == null) "" else ossImage(video.image, OssImageOptions("fill", 300, 300, 80))
        }
        // The goods' pictures in the preview, with its shop.
        fun `setup$lambda$49$gen_handleAtlasItemClick_fn`(merchantDetail: Ref<MerchantDetail_Type>, o: Any?) {
            // A cell without pictures does nothing. The preview always opens at the first picture,
            // with the shop taken from the loaded detail and the goods from the cell, which may be
            // null.
            val atlas = o as AtlasGroupItem?
            if (atlas == null || atlas.images.length == 0) {
                return
            }
            val d = merchantDetail.value
            val goods = atlas.goodsObj as GoodsList_Type?
            toGoodsPreview(GoodsPreview_Params_Type(images = atlas.images, index = 0, shopId = d.id, shopName = d.shop, shopImage = d.shop_image, goodsId = atlas.id, goodsTitle = goods?.title, goods = goods))
        }
        fun `setup$lambda$49$gen_handleVideoItemClick_fn`(merchantDetail: Ref<MerchantDetail_Type?>, item: Any?) {
            // A cell without a video does nothing. The detail is read through the nullable view of
            // the Ref, so the shop fields passed on may be null.
            val video = item as VideoGroupItem?
            if (video == null || video.video.length == 0) {
                return
            }
            val d = merchantDetail.value
            val goods = video.goodsObj as GoodsList_Type?
            toVideo(video.video, Video_Params_Type(goodsId = video.id, image = video.image, goodsTitle = goods?.title, price = goods?.price, onlinePay = goods?.online_pay, favorite = goods?.favorite, shopId = d?.id, shopName = d?.shop, shopImage = d?.shop_image))
        }
        // A long press offers the goods page of the video.
        fun `setup$lambda$49$gen_handleVideoItemLongPress_fn`(merchantId: Ref<String>, item: Any?) {
            // A cell without a goods id gets no menu. The menu has a single entry, so only index 0
            // leads to the goods detail.
            val video = item as VideoGroupItem?
            if (video == null || video.id == null) {
                return
            }
            uni_showActionSheet(ShowActionSheetOptions(itemList = _uA("查看商品"), success = fun(res: ShowActionSheetSuccess){
                if (numberEquals(res.tapIndex, 0)) {
                    toGoodsDetail(video.id, merchantId.value)
                }
            }
            ))
        }
        // The current tab is set first so the swiper follows the subsection. loadTabIfNeeded is
        // started but not awaited, so the handler returns at once.
        fun `setup$lambda$49$gen_handleSubsectionTabChange_fn`(currentSubsectionTab: Ref<Number>, loadTabIfNeeded: KFunction<UTSPromise<Unit>>, item: Number) {
            currentSubsectionTab.value = item
            (loadTabIfNeeded as (Number) -> UTSPromise<Unit>)(item)
        }
        fun `setup$lambda$49$gen_handleSwiperChange_fn`(currentSubsectionTab: Ref<Number>, loadTabIfNeeded: KFunction<UTSPromise<Unit>>, item: UniSwiperChangeEvent) {
            val index = item.detail.current
            // A change that reports the tab already current does nothing. For example, once the
            // subsection has set the tab and the swiper reports the same index, no second load
            // starts.
            if (numberEquals(index, currentSubsectionTab.value)) {
                return
            }
            currentSubsectionTab.value = index
            (loadTabIfNeeded as (Number) -> UTSPromise<Unit>)(index)
        }
        // The navbar fades in over the first 150px of scrolling.
        fun `setup$lambda$49$gen_handleScroll_fn`(navbarRef: Ref<UniElement?>, navbarInner1Ref: Ref<UniElement?>, navbarInner2Ref: Ref<UniElement?>, item: UniScrollEvent) {
            val top = item.detail.scrollTop
            // The opacity is scrollTop divided by 150, kept between 0 and 1. For example, 75 gives
            // 0.5 and 300 gives 1.
            val opacity = Math.min(1, Math.max(0, top / 150))
            navbarRef.value?.style?.setProperty("backgroundColor", "rgba(255,255,255," + opacity.toString() + ")")
            // The two inner layers cross-fade: the first follows the opacity and the second takes
            // 1 minus it. At 0.5 both are half visible.
            navbarInner1Ref.value?.style?.setProperty("opacity", opacity)
            navbarInner2Ref.value?.style?.setProperty("opacity", 1 - opacity)
        }
        // The style map is built once, on first use, from styles0.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "merchant-navbar" to _pS(_uM("width" to "100%")),
                    "merchant-navbar__inner" to _pS(_uM("height" to 0)),
                    "merchant-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "merchant-head" to _pS(_uM("paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)),
                    "merchant-stats" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "merchant-stats__item" to _pS(_uM("marginRight" to 16, "fontSize" to 12, "color" to "#666666")),
                    "merchant-desc" to _pS(_uM("paddingTop" to 8, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "fontSize" to 13, "color" to "#888888")),
                    "merchant-cats" to _pS(_uM("width" to "100%", "marginTop" to 8, "flexDirection" to "row")),
                    "merchant-cats__item" to _pS(_uM("marginLeft" to 10, "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "fontSize" to 12, "color" to "#333333", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
                    "merchant-hot" to _pS(_uM("paddingTop" to 10, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)),
                    "merchant-hot__title" to _pS(_uM("marginLeft" to 5, "marginBottom" to 6, "fontSize" to 15, "fontWeight" to "bold", "color" to "#333333")),
                    "merchant-hot__list" to _pS(_uM("display" to "flex", "flexDirection" to "row")),
                    "merchant-hot__item" to _pS(_uM("width" to 110, "marginLeft" to 5, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "merchant-hot__pic" to _pS(_uM("width" to 110, "height" to 110, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8)),
                    "merchant-hot__badge" to _pS(_uM("position" to "absolute", "left" to 4, "top" to 4, "paddingTop" to 1, "paddingRight" to 4, "paddingBottom" to 1, "paddingLeft" to 4, "fontSize" to 10, "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "merchant-hot__name" to _pS(_uM("paddingTop" to 4, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "fontSize" to 12, "color" to "#333333")),
                    "merchant-hot__price" to _pS(_uM("paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6, "fontSize" to 13, "fontWeight" to "bold", "color" to "#ff4d4f")),
                    "merchant-tabs" to _pS(_uM("paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10)),
                    "merchant-swiper" to _pS(_uM("width" to "100%", "height" to 600)),
                    "merchant-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)),
                    "merchant-grid__item" to _pS(_uM("position" to "relative", "width" to "32%", "height" to 120, "marginTop" to 5, "marginRight" to "1%")),
                    "merchant-grid__pic" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "merchant-grid__count" to _pS(_uM("position" to "absolute", "right" to 4, "bottom" to 4, "paddingTop" to 1, "paddingRight" to 4, "paddingBottom" to 1, "paddingLeft" to 4, "fontSize" to 11, "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.5)"))
                )
            }
        // The page declares no props, emits, injections or local components. Its child components
        // are resolved in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The page's options come from the companion's fields, with setup forwarded to the companion's
 * setup. The second function builds each page instance from the framework's instance and renderer.
 */
val GenPagesMerchantDetailClass = CreateVueComponent(GenPagesMerchantDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMerchantDetail.inheritAttrs, inject = GenPagesMerchantDetail.inject, props = GenPagesMerchantDetail.props, propsNeedCastKeys = GenPagesMerchantDetail.propsNeedCastKeys, emits = GenPagesMerchantDetail.emits, components = GenPagesMerchantDetail.components, styles = GenPagesMerchantDetail.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesMerchantDetail.setup(props as GenPagesMerchantDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMerchantDetail {
    return GenPagesMerchantDetail(instance, renderer)
})
