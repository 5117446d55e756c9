/*
 * Shows a merchant search page: a navbar search box, a paged list of merchants and, under each
 * merchant, a horizontal strip of its recommended goods. onLoad copies an optional route keyword
 * into keyword. onReady then calls loadPageData, which either runs that search or shows the empty
 * state. handleSearch saves the query to stored history, copies it into searchedKeyword and
 * restarts merchantState, the paged state from useList whose fetcher reads searchedKeyword.
 * Computed wrappers pass that state to s7-list, and its refresh, scroll and retry events call back
 * into merchantState. Consulting a merchant needs a login; otherwise the page calls s7-page's
 * showLoginPopup through s7PageRef.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesSearchMerchant : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. Every ref and helper below is a local of this closure,
         * shared by the handlers and by the render function it returns.
         */
        var setup: (__props: GenPagesSearchMerchant) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesSearchMerchant;
            val _cache = __ins.renderCache;
            /**
             * 将商家数据转换为头像组件数据
             */
            fun gen_toAvatarDataLocal_fn(merchant: Any?): Components_Merchant_Type? {
                return if (merchant != null) {
                    toAvatarData(merchant as MerchantList_Type);
                } else {
                    null;
                };
            }
            val toAvatarDataLocal = ::gen_toAvatarDataLocal_fn;
            // Gates the goods strip in the render: true only for a non-null merchant whose
            // goods_list is present and holds at least one entry.
            fun gen_hasGoodsList_fn(merchant: Any?): Boolean {
                return merchant != null && (merchant as MerchantList_Type).goods_list != null && (merchant as MerchantList_Type).goods_list!!.length > 0;
            }
            val hasGoodsList = ::gen_hasGoodsList_fn;
            // Returns the merchant's own goods_list array itself, or a new empty array when the
            // merchant or its list is null, so renderList always gets an array.
            fun gen_getRecGoodsList_fn(merchant: Any?): UTSArray<Merchant_GoodsList_Type> {
                return if (merchant != null && (merchant as MerchantList_Type).goods_list != null) {
                    (merchant as MerchantList_Type).goods_list!!;
                } else {
                    utsArrayOf();
                };
            }
            val getRecGoodsList = ::gen_getRecGoodsList_fn;
            fun gen_getRecGoodsImage_fn(goods: Merchant_GoodsList_Type): String {
                return ossImage(goods.image, OssImageOptions("fill", 200, 200, 100));
            }
            val getRecGoodsImage = ::gen_getRecGoodsImage_fn;
            // Three square tiles per row. The 30 covers the row's 5+5 padding, the goods-rec 5+5
            // padding and two 5px gaps between tiles. Example: a 375 wide window gives floor(345 /
            // 3) = 115 px per tile.
            val refWidth = computed(fun(): Number {
                return Math.floor((uni_getWindowInfo().windowWidth - 30) / 3);
            }
            );
            val searchLabel = ref("搜索商家");
            // Filled by the ref_key binding on s7-page in the render, and used only to call
            // showLoginPopup.
            val s7PageRef = ref<VueComponent?>(null);
            // Live text of the search box, bound two-way to s7-search. Typing alone never changes
            // what the fetcher queries.
            val keyword = ref("");
            // The submitted query. Only handleSearch and loadPageData set it, and the list fetcher
            // reads it.
            val searchedKeyword = ref("");
            val MAX_HISTORY_COUNT: Number = 10;
            // Keeps a most-recent-first list of distinct queries in storage as a JSON string
            // array. An empty query is ignored. Example: stored ["a","b","c"] plus query "c" gives
            // ["c","a","b"]. A new query on a full list of 10 goes to the front and the 11th entry
            // is cut off.
            fun gen_saveMerchantSearchHistory_fn(query: String) {
                if (query == null || query == "") {
                    return;
                }
                try {
                    val raw = uni_getStorageSync(STORAGE_KEY_MERCHANT_SEARCH_HISTORY);
                    var norm: UTSArray<String> = utsArrayOf();
                    if (raw != null && raw != "") {
                        // A stored value that isn't a string, or isn't valid JSON, throws here.
                        // The catch below swallows it, so the history stays unchanged.
                        norm = JSON.parse(raw as String) as UTSArray<String>;
                    }
                    run {
                        // Removes the earlier copy of the query so it moves to the front instead
                        // of appearing twice.
                        val idx = norm.indexOf(query);
                        if (idx != -1) {
                            norm.splice(idx, 1);
                        }
                    }
                    norm.unshift(query);
                    if (norm.length > MAX_HISTORY_COUNT) {
                        // Drops everything past index MAX_HISTORY_COUNT - 1, so at most 10 entries
                        // are written back.
                        norm.splice(MAX_HISTORY_COUNT, norm.length - MAX_HISTORY_COUNT);
                    }
                    uni_setStorageSync(STORAGE_KEY_MERCHANT_SEARCH_HISTORY, JSON.stringify(norm));
                }
                 catch (e: Throwable) {}
                ;
            }
            val saveMerchantSearchHistory = ::gen_saveMerchantSearchHistory_fn;
            // Page fetcher given to useList. p is the page number, and MERCHANT_LIST_ROWS is
            // passed both here and to useList as the page size. It resolves to the response data,
            // or to null when the request throws or returns no data.
            val merchantState = useList(UseListOptions<MerchantList_Type>(fun(p: Number): UTSPromise<UTSArray<MerchantList_Type>?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The keyword is read at fetch time, so every page, load-more included,
                        // queries with the last searched text.
                        val params = MerchantList_ParamsType(p, MERCHANT_LIST_ROWS, null, null, null, searchedKeyword.value, 1);
                        val res = GetMerchant_List(params).await();
                        if (res.data != null) {
                            return@w res.data as UTSArray<MerchantList_Type>;
                        }
                    }
                     catch (e: Throwable) {
                        return@w null;
                    }
                    return@w null;
                }
                );
            }
            , MERCHANT_LIST_ROWS));
            // Computed wrappers expose merchantState's refs to the template as read-only values,
            // so s7-list cannot write them back.
            val list: ComputedRef<UTSArray<MerchantList_Type>> = computed(fun(): UTSArray<MerchantList_Type> {
                return merchantState.list.value;
            }
            );
            val listStatus = computed(fun(): String {
                return merchantState.listStatus.value;
            }
            );
            val footerStatus = computed(fun(): String {
                return merchantState.footerStatus.value;
            }
            );
            val refreshing = computed(fun(): Boolean {
                return merchantState.refreshing.value;
            }
            );
            // One string key per merchant for s7-list: the id in base 10, or the row index when id
            // is null. Example: ids [12, null] give ["12", "1"].
            val keys: ComputedRef<UTSArray<String>> = computed(fun(): UTSArray<String> {
                val out = utsArrayOf<String>();
                run {
                    var i: Number = 0;
                    while(i < list.value.length){
                        val id = list.value[i].id ?: i;
                        out.push(id.toString(10));
                        i++;
                    }
                }
                return out;
            }
            );
            // Pull-to-refresh on the list.
            fun gen_handleMerchantRefresh_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    merchantState.refresh().await();
                }
                );
            }
            val handleMerchantRefresh = ::gen_handleMerchantRefresh_fn;
            // Shared by scrolltolower and footer retry, so a failed page is retried through the
            // same loadMore path.
            fun gen_handleMerchantLoadMore_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    merchantState.loadMore(GOODS_RELOAD_MIN_MS).await();
                }
                );
            }
            val handleMerchantLoadMore = ::gen_handleMerchantLoadMore_fn;
            fun gen_handleMerchantReload_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    merchantState.reload().await();
                }
                );
            }
            val handleMerchantReload = ::gen_handleMerchantReload_fn;
            // An empty box shows a toast and changes nothing. Otherwise searchedKeyword is set
            // before reset and fetchList, so the fetcher already reads the new text when it runs.
            // The fetchList call is not awaited.
            fun gen_handleSearch_fn() {
                if (keyword.value == null || keyword.value == "") {
                    uni_showToast(ShowToastOptions(title = "请输入搜索关键词", icon = "none"));
                    return;
                }
                saveMerchantSearchHistory(keyword.value);
                searchedKeyword.value = keyword.value;
                merchantState.reset();
                merchantState.fetchList(false, GOODS_RELOAD_MIN_MS);
            }
            val handleSearch = ::gen_handleSearch_fn;
            // Ignores ids that are not positive before opening the goods detail page.
            fun gen_handleRecommendGoodsClick_fn(goodsId: Number) {
                if (goodsId == null || goodsId <= 0) {
                    return;
                }
                toGoodsDetail(goodsId);
            }
            val handleRecommendGoodsClick = ::gen_handleRecommendGoodsClick_fn;
            // A guest gets the login popup. The safe call on s7PageRef makes this a no-op if the
            // page ref isn't bound yet. Logged-in users open an IM chat, but only for a merchant
            // with a positive id, using its shop name and image.
            fun gen_handleConsultClick_fn(merchant: Any?) {
                if (!userStore.isLogin()) {
                    s7PageRef.value?.`$callMethod`("showLoginPopup");
                    return;
                }
                val formattedMerchant = toAvatarDataLocal(merchant);
                if (formattedMerchant == null || formattedMerchant!!.id <= 0) {
                    return;
                }
                toIMChat(formattedMerchant.id, formattedMerchant.shop, formattedMerchant.shop_image, "");
            }
            val handleConsultClick = ::gen_handleConsultClick_fn;
            // Starts as "loading" for s7-page. loadPageData sets it to "normal" right away,
            // because fetchList isn't awaited. From then on the list's own state comes from
            // listStatus.
            val pageStatus = ref("loading");
            // With a keyword from the route, it searches at once without saving history. Without
            // one, it sends no request: it clears the list and marks it "empty".
            fun gen_loadPageData_fn() {
                if (keyword.value != "") {
                    searchedKeyword.value = keyword.value;
                    merchantState.fetchList(false, GOODS_RELOAD_MIN_MS);
                } else {
                    merchantState.reset();
                    merchantState.list.value = utsArrayOf();
                    merchantState.listStatus.value = "empty";
                }
                pageStatus.value = "normal";
            }
            val loadPageData = ::gen_loadPageData_fn;
            // Called by s7-page's pageRetry event. It shows the loading state again before
            // reloading.
            fun gen_handlePageRetry_fn() {
                pageStatus.value = "loading";
                loadPageData();
            }
            val handlePageRetry = ::gen_handlePageRetry_fn;
            // onLoad fires before onReady, so keyword is already set when loadPageData reads it. A
            // null decode result becomes "".
            onLoad(fun(options: OnLoadOptions) {
                if (options["keyword"] != null) {
                    val keywordQuery = options["keyword"] as String;
                    keyword.value = decodeURIComponent(keywordQuery) ?: "";
                }
            }
            );
            onReady(fun(){
                loadPageData();
            }
            );
            // The render function. It re-reads the refs on each render through unref.
            return fun(): Any? {
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass);
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
                val _component_s7_merchant_row = resolveEasyComponent("s7-merchant-row", GenComponentsS7MerchantRowS7MerchantRowClass);
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass);
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass);
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass);
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass);
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass);
                // The trailing 8 with ["page-status"] is Vue's PROPS patch flag, which marks
                // page-status as the only dynamic prop to diff. The same pattern is used on the
                // child nodes below.
                return _cV(_component_s7_page, _uM("ref_key" to "s7PageRef", "ref" to s7PageRef, "page-status" to unref(pageStatus), "show-cart" to true, "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_s7_navbar, null, _uM("center" to withSlotCtx(fun(): UTSArray<Any> {
                        // modelValue and onUpdate:modelValue keep keyword and the search box in
                        // sync. onSearch, for example on submit, runs handleSearch.
                        return _uA(_cE("view", _uM("class" to "navbar-search"), _uA(_cV(_component_s7_search, _uM("modelValue" to unref(keyword), "onUpdate:modelValue" to fun(`$event`: String){
                            trySetRefValue(keyword, `$event`);
                        }
                        , "placeholder" to unref(searchLabel), "padding" to "0", "onSearch" to handleSearch), null, 8, _uA("modelValue", "placeholder")))));
                    }
                    ), "_" to 1)), _cV(_component_s7_list, _uM("list" to unref(list), "keys" to unref(keys), "listStatus" to unref(listStatus), "footerStatus" to unref(footerStatus), "listBounces" to false, "listRefresherTriggered" to unref(refreshing), "emptyTitle" to "暂无商家", "onRefresherrefresh" to handleMerchantRefresh, "onScrolltolower" to handleMerchantLoadMore, "onReload" to handleMerchantReload, "onFooterRetry" to handleMerchantLoadMore), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                        // Skeleton slot: six placeholder rows, each with a skeleton merchant card
                        // and three tiles sized like the real goods strip.
                        return _uA(_cE(Fragment, null, RenderHelpers.renderList(6, fun(i, _, __index, _cached): Any {
                            return _cE("view", _uM("key" to i, "class" to "merchant-list-row"), _uA(_cV(_component_s7_merchant_row, _uM("type" to "card", "mode" to "skeleton")), _cE("view", _uM("class" to "goods-rec"), _uA(_cE("view", _uM("class" to "goods-rec-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(3, fun(_, idx, __index, _cached): Any {
                                // Only the first tile has no left margin. This matches the two 5px
                                // gaps counted in refWidth.
                                return _cE("view", _uM("class" to "goods-rec-item", "key" to idx, "style" to _nS(_uM("width" to (unref(refWidth) + "px"), "height" to (unref(refWidth) + "px"), "marginLeft" to if (numberEquals(idx, 0)) {
                                    "0"
                                } else {
                                    "5px"
                                }
                                ))), _uA(_cV(_component_s7_skeleton, _uM("width" to "100%", "height" to "100%"))), 4);
                            }
                            ), 64))))), _cV(_component_t_line)));
                        }
                        ), 64));
                    }
                    ), "default" to withScopedSlotCtx(fun(__scope: Map<String, Any?>): UTSArray<Any> {
                        // The scoped slot passes each merchant as an untyped item. This is why the
                        // helpers above take Any? and cast.
                        val item = __scope["item"];
                        return _uA(_cE("view", _uM("class" to "merchant-list-row"), _uA(_cV(_component_s7_merchant_row, _uM("type" to "card", "merchantData" to toAvatarDataLocal(item)), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            // Consult button. Its click goes to handleConsultClick with this row's
                            // merchant.
                            return _uA(_cV(_component_t_button, _uM("stop" to "", "type" to "p", "main-class" to "h-32px ml-10px p-0,12px r-50%", "text-class" to "s-12px", "onClick" to fun(){
                                handleConsultClick(item);
                            }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA("在线咨询");
                            }
                            ), "_" to 2), 1032, _uA("onClick")));
                        }
                        ), "_" to 2), 1032, _uA("merchantData")), if (isTrue(hasGoodsList(item))) {
                            // Goods strip, rendered only when hasGoodsList is true. Tiles are
                            // keyed by goods.id, and each opens that goods' detail page on tap.
                            _cE("view", _uM("key" to 0, "class" to "goods-rec"), _uA(_cE("scroll-view", _uM("class" to "goods-rec-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "goods-rec-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(getRecGoodsList(item), fun(goods, idx, __index, _cached): Any {
                                return _cE("view", _uM("class" to "goods-rec-item", "key" to goods.id, "style" to _nS(_uM("width" to (unref(refWidth) + "px"), "height" to (unref(refWidth) + "px"), "marginLeft" to if (numberEquals(idx, 0)) {
                                    "0"
                                } else {
                                    "5px"
                                }
                                )), "onClick" to fun(){
                                    handleRecommendGoodsClick(goods.id);
                                }
                                ), _uA(_cE("image", _uM("class" to "goods-rec-item__pic", "src" to getRecGoodsImage(goods), "mode" to "aspectFill"), null, 8, _uA("src")), _cE("text", _uM("class" to "goods-rec-item__price"), _tD("￥" + goods.price), 1)), 12, _uA("onClick"));
                            }
                            ), 128)))))));
                        } else {
                            // Comment placeholder node that stands in for the strip when a
                            // merchant has no goods.
                            _cC("v-if", true);
                        }
                        , _cV(_component_t_line))));
                    }
                    ), "_" to 1), 8, _uA("list", "keys", "listStatus", "footerStatus", "listRefresherTriggered")));
                }
                ), "_" to 1), 8, _uA("page-status"));
            }
            ;
        }
        ;
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on each read. The padding values for merchant-list-row and
                // goods-rec are part of the 30 taken off the width in refWidth.
                return _uM("navbar-search" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10)), "merchant-list-row" to _pS(_uM("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)), "goods-rec" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)), "goods-rec-scroll" to _pS(_uM("width" to "100%")), "goods-rec-list" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "goods-rec-item" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "goods-rec-item__pic" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "goods-rec-item__price" to _pS(_uM("position" to "absolute", "right" to 5, "bottom" to 5, "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "fontSize" to 12, "fontWeight" to "bold", "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.5)", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)));
            }
        /**
         * Empty inject, emits, props and components maps: the page gets everything it uses from
         * the closure state and the resolveEasyComponent calls.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the page. Options are read from the companion fields, setup casts the props proxy to
 * this class and delegates to the companion setup, and the factory creates each instance.
 */
val GenPagesSearchMerchantClass = CreateVueComponent(GenPagesSearchMerchant::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchMerchant.inheritAttrs, inject = GenPagesSearchMerchant.inject, props = GenPagesSearchMerchant.props, propsNeedCastKeys = GenPagesSearchMerchant.propsNeedCastKeys, emits = GenPagesSearchMerchant.emits, components = GenPagesSearchMerchant.components, styles = GenPagesSearchMerchant.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesSearchMerchant.setup(props as GenPagesSearchMerchant)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSearchMerchant {
    return GenPagesSearchMerchant(instance, renderer)
})
