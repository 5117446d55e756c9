/*
 * Implements the search page, which can run in one of two modes set from its load options: a
 * general mode with goods and merchant tabs, or a mode that searches the goods of one merchant.
 * onLoad reads the options and calls loadPageData, which reads the search history and suggested
 * keywords from storage and, in merchant mode, fetches the merchant's details while it drives the
 * page status. Submitting a keyword trims it, saves it to the history list of its tab and passes
 * it to a navigation helper. Every reactive ref and handler is a closure created in one setup
 * call, so the render function and the handlers share that state.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSearchIndex : Page {
    /**
     * Passes the framework instance and renderer straight to Page; all page state lives in the
     * closures created by setup, not in fields.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds the setup function and the static component options, which GenPagesSearchIndexClass
     * reads when it registers the page.
     */
    companion object {
        /**
         * Runs once per page instance. It creates the refs and handlers, registers onLoad, and
         * returns a render function that runs again whenever a ref it read changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSearchIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion needs setup to run while the framework is creating a
            // component instance; outside that, it throws.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesSearchIndex;
            val _cache = __ins.renderCache;
            // Only onLoad changes this, and it sets either "default" or "merchantGoods". The value
            // picks the navbar content and the branch in handleSearch.
            val searchType = ref("default");
            val merchantId = ref("");
            val searchPlaceholder = ref("搜索商品");
            // Passed to s7-page as page-status. The values are "normal", "loading", "failed" after
            // a failed merchant fetch, and "error" when merchant_id is missing.
            val pageStatus = ref("normal");
            // Tab position is the meaning: index 0 is goods and index 1 is merchants, and
            // handleClearHistory and handleSearchClick use the same numbering.
            val tabs = ref(_uA(
                TabItem("商品"),
                TabItem("商家")
            ));
            val currentTabIndex = ref<Number>(0);
            // Only the tab bar in default mode calls this, so in merchantGoods mode the index
            // stays 0 and the goods panel stays shown.
            fun gen_handleTabChange_fn(index: Number) {
                currentTabIndex.value = index;
            }
            val handleTabChange = ::gen_handleTabChange_fn;
            // Each tab has its own keyword, so switching tabs keeps what was typed in the other
            // tab.
            val goodsKeyword = ref("");
            val merchantKeyword = ref("");
            val goodsHistory = ref<UTSArray<String>>(_uA());
            val merchantHistory = ref<UTSArray<String>>(_uA());
            // Both lists are read again from storage, replacing any in-memory copies.
            fun gen_loadHistory_fn() {
                goodsHistory.value = loadSearchHistory(STORAGE_KEY_GOODS_SEARCH_HISTORY);
                merchantHistory.value = loadSearchHistory(STORAGE_KEY_MERCHANT_SEARCH_HISTORY);
            }
            val loadHistory = ::gen_loadHistory_fn;
            // Index 0 clears the goods history and any other index clears the merchant history.
            // The stored list is cleared first, then the ref is emptied so the history box, which
            // renders only when its list is non-empty, disappears at once.
            fun gen_handleClearHistory_fn(index: Number) {
                clearSearchHistory(if (numberEquals(index, 0)) {
                    STORAGE_KEY_GOODS_SEARCH_HISTORY;
                } else {
                    STORAGE_KEY_MERCHANT_SEARCH_HISTORY;
                });
                if (numberEquals(index, 0)) {
                    goodsHistory.value = _uA<String>();
                } else {
                    merchantHistory.value = _uA<String>();
                }
            }
            val handleClearHistory = ::gen_handleClearHistory_fn;
            // Suggested keywords read from storage by loadPageData; the goods panel shows them
            // under their own header.
            val searchKeyList = ref<UTSArray<String>>(_uA());
            // Stays null until a fetch returns data, and the navbar shows a skeleton avatar while
            // it is null.
            val merchantDetail = ref<MerchantDetail_Type?>(null);
            // Blocks a second fetch while one is running; handlePageRetry checks it too.
            val merchantDetailLoading = ref(false);
            // Returns early with a resolved promise if a fetch is already running, so the caller's
            // then runs even though no new data arrived. Otherwise it sets the flag, requests the
            // detail for merchantId, and stores the data only when it is non-null. On failure it
            // shows the error message, or a fallback text if there is none, and rethrows so
            // loadPageData's catch can mark the page failed. The finally block clears the flag on
            // success and on failure.
            fun gen_fetchShopDetail_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (merchantDetailLoading.value) {
                        return@w;
                    }
                    merchantDetailLoading.value = true;
                    val params = MerchantDetail_ParamsType(shop_id = merchantId.value);
                    try {
                        val res = GetMerchant_Detail(params).await();
                        if (res.data != null) {
                            merchantDetail.value = res.data!! as MerchantDetail_Type;
                        }
                    }
                    catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "商家加载失败", icon = "none"));
                        throw e;
                    } finally {
                        merchantDetailLoading.value = false;
                    }
                });
            }
            val fetchShopDetail = ::gen_fetchShopDetail_fn;
            // The two tabs use separate throttle objects, so a tap on goods history does not hold
            // back a tap on merchant history.
            val goodsSearchDebounce = TuiDebounce();
            val merchantSearchDebounce = TuiDebounce();
            // Trims the input first, so "  shoes " is saved and searched as "shoes" and an input
            // of only spaces counts as empty. An empty keyword shows a toast and returns before
            // anything is saved or navigated.
            fun gen_handleSearch_fn() {
                val keyword = goodsKeyword.value.trim();
                if (keyword == "") {
                    uni_showToast(ShowToastOptions(title = "请输入搜索关键词", icon = "none"));
                    return;
                }
                // The keyword is saved before navigation, whichever branch follows.
                saveSearchHistory(STORAGE_KEY_GOODS_SEARCH_HISTORY, keyword);
                if (searchType.value == "default") {
                    toSearchGoods(SearchGoodsOptions(keyword = keyword), "redirectTo");
                } else if (searchType.value == "merchantGoods") {
                    // type and merchantId carry the merchant scope; the default branch sends
                    // only the keyword.
                    toSearchGoods(SearchGoodsOptions(type = searchType.value, merchantId = merchantId.value, keyword = keyword), "redirectTo");
                }
            }
            val handleSearch = ::gen_handleSearch_fn;
            // Goes to merchant search in both modes, because it does not read searchType.
            fun gen_handleMerchantSearch_fn() {
                val keyword = merchantKeyword.value.trim();
                if (keyword == "") {
                    uni_showToast(ShowToastOptions(title = "请输入搜索关键词", icon = "none"));
                    return;
                }
                saveSearchHistory(STORAGE_KEY_MERCHANT_SEARCH_HISTORY, keyword);
                toSearchMerchant(SearchMerchantOptions(keyword = keyword), "redirectTo");
            }
            val handleMerchantSearch = ::gen_handleMerchantSearch_fn;
            // Tab 0 searches goods, any other tab searches merchants; taps are throttled to one per second
            fun gen_handleSearchClick_fn(text: String, index: Number) {
                if (numberEquals(index, 0)) {
                    // The closure writes the tapped text into the ref before it searches, because
                    // handleSearch reads the keyword from the ref and not from its argument; this
                    // also shows the text in the search box.
                    goodsSearchDebounce.throttle({
                        goodsKeyword.value = text;
                        handleSearch();
                    }, 1000);
                } else {
                    merchantSearchDebounce.throttle({
                        merchantKeyword.value = text;
                        handleMerchantSearch();
                    }, 1000);
                }
            }
            val handleSearchClick = ::gen_handleSearchClick_fn;
            // Storage is read synchronously before the mode check, so the history lists and
            // suggestions appear even while the merchant fetch is pending. In merchantGoods mode
            // the status goes loading, then normal when the fetch resolves or failed when it
            // rejects. In any other mode it goes straight to normal.
            fun gen_loadPageData_fn() {
                loadHistory();
                searchKeyList.value = loadSearchKeysFromStorage();
                // The count is written as a base-10 string, for example "条数=3" for three
                // suggestions.
                logBootTrace("搜索页读取建议词缓存", "条数=" + searchKeyList.value.length.toString(10));
                if (searchType.value == "merchantGoods") {
                    pageStatus.value = "loading";
                    fetchShopDetail().then(fun(){
                        pageStatus.value = "normal";
                    }).`catch`(fun(){
                        pageStatus.value = "failed";
                    });
                } else {
                    pageStatus.value = "normal";
                }
            }
            val loadPageData = ::gen_loadPageData_fn;
            // Ignores a retry while a merchant fetch is still running, so two requests never
            // overlap. Otherwise it sets loading and runs the full load again, and loadPageData
            // then sets the final status.
            fun gen_handlePageRetry_fn() {
                if (merchantDetailLoading.value) {
                    return;
                }
                pageStatus.value = "loading";
                loadPageData();
            }
            val handlePageRetry = ::gen_handlePageRetry_fn;
            // With no type option, the default mode and placeholder are left as they are. Any type
            // other than "merchantGoods" resets to default.
            onLoad(fun(options: OnLoadOptions){
                if (options.get("type") != null) {
                    val type = options.get("type") as String;
                    if (type == "merchantGoods") {
                        searchType.value = type;
                        // Merchant goods search cannot work without a merchant id
                        if (options.get("merchant_id") != null) {
                            val merchantIdOpt = options.get("merchant_id") as String;
                            merchantId.value = merchantIdOpt;
                            searchPlaceholder.value = "搜索本店商品";
                        } else {
                            // Returning here skips loadPageData, so in this state the history and
                            // suggestions are not loaded.
                            pageStatus.value = "error";
                            return;
                        }
                    } else {
                        searchType.value = "default";
                        searchPlaceholder.value = "搜索商品";
                    }
                }
                loadPageData();
            });
            // Builds the vnode tree from the current refs. unref reads a ref's value, and the
            // render function re-runs when a value it read changes.
            return fun(): Any? {
                // Each custom element is looked up by its tag name together with its generated
                // class before the tree is built.
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass);
                val _component_s7_search_camera = resolveEasyComponent("s7-search-camera", GenComponentsS7SearchCameraS7SearchCameraClass);
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass);
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass);
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass);
                // The page wrapper shows the cart and sends its retry event to handlePageRetry.
                // The trailing 8 and the name list mark page-status as the only dynamic prop to
                // compare on update.
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "show-cart" to true, "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, null, _uM("center" to withSlotCtx(fun(): UTSArray<Any> {
                            val tmp = unref(searchType);
                            return _uA(
                                if (tmp == "default") {
                                    _cE("view", _uM("key" to 0, "class" to "navbar-tabs"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "navbar-tabs-item", "key" to index, "onClick" to fun(){
                                                handleTabChange(index);
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "navbar-tabs-item__text",
                                                    _uM("navbar-tabs-item__text--active" to numberEquals(index, unref(currentTabIndex)))
                                                ))), _tD(item.name), 3)
                                            ), 8, _uA(
                                                "onClick"
                                            ));
                                        }
                                        ), 128)
                                    ));
                                } else                         if (tmp == "merchantGoods") {
                                    // The avatar stays a skeleton until merchantDetail is set,
                                    // then shows shop_image, or an empty string if that is null.
                                    // The name text reads shop safely through the null check.
                                    _cE("view", _uM("key" to 1, "class" to "navbar-merchant"), _uA(
                                        _cV(_component_s7_avatar, _uM("mode" to if (unref(merchantDetail) == null) {
                                            "skeleton";
                                        } else {
                                            "avatar";
                                        }
                                        , "avatar" to (unref(merchantDetail)?.shop_image ?: ""), "size" to "32px", "type" to "circle"), null, 8, _uA(
                                            "mode",
                                            "avatar"
                                        )),
                                        _cE("text", _uM("class" to "navbar-merchant__name"), _tD(unref(merchantDetail)?.shop), 1)
                                    ));
                                }
                                 else {
                                    // A comment node stands in when neither mode matches, so the
                                    // slot still returns one child.
                                    _cC("v-if", true);
                                }
                            );
                        }
                        ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                            // The right navbar slot shows only the camera search component, in
                            // both modes.
                            return _uA(
                                _cE("view", _uM("class" to "navbar-right"), _uA(
                                    _cV(_component_s7_search_camera)
                                ))
                            );
                        }
                        ), "_" to 1)),
                        if (numberEquals(currentTabIndex.value, 0)) {
                            // The goods panel for tab 0. Because the tab bar is hidden in
                            // merchantGoods mode, this is the panel shown in that mode, with the
                            // merchant placeholder set in onLoad.
                            _cE("view", _uM("key" to 0, "class" to "page-content"), _uA(
                                _cV(_component_s7_search, _uM("modelValue" to goodsKeyword.value, "onUpdate:modelValue" to fun(`$event`: String){
                                    // Two-way binding: the search component sends each edit back
                                    // into goodsKeyword.
                                    trySetRefValue(goodsKeyword, `$event`);
                                }
                                , "bg-color" to "#ffffff", "placeholder" to unref(searchPlaceholder), "auto-focus" to numberEquals(currentTabIndex.value, 0), "onSearch" to handleSearch), null, 8, _uA(
                                    "modelValue",
                                    "placeholder",
                                    "auto-focus"
                                )),
                                if (unref(goodsHistory).length > 0) {
                                    // Shown only when the list has entries. Key 0 here and key 1
                                    // on the suggestions box keep the two conditional blocks apart
                                    // when either one appears or disappears.
                                    _cE("view", _uM("key" to 0, "class" to "keyword-box"), _uA(
                                        _cE("view", _uM("class" to "keyword-box-header"), _uA(
                                            _cE("text", _uM("class" to "keyword-box-header__text"), "搜索历史"),
                                            _cV(_component_t_icon, _uM("name" to "delete-bin-fill", "mainClass" to "s-20px", "onClick" to fun(){
                                                // Passes index 0, so only the goods history is
                                                // cleared.
                                                handleClearHistory(0);
                                            }
                                            ), null, 8, _uA(
                                                "onClick"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "keyword-box-group"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(goodsHistory), fun(text, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "keyword-box-history", "key" to index, "onClick" to fun(){
                                                    // A tapped history entry goes through the goods
                                                    // throttle with index 0, which fills the box and
                                                    // runs handleSearch.
                                                    handleSearchClick(text, 0);
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to "keyword-box-history__text"), _tD(text), 1)
                                                ), 8, _uA(
                                                    "onClick"
                                                ));
                                            }
                                            ), 128)
                                        ))
                                    ));
                                }
                                 else {
                                    _cC("v-if", true);
                                }
                                ,
                                if (unref(searchKeyList).length > 0) {
                                    // Suggestions have no clear button; tapping one runs the same
                                    // goods search as a history entry.
                                    _cE("view", _uM("key" to 1, "class" to "keyword-box"), _uA(
                                        _cE("view", _uM("class" to "keyword-box-header"), _uA(
                                            _cE("text", _uM("class" to "keyword-box-header__text"), "猜你喜欢")
                                        )),
                                        _cE("view", _uM("class" to "keyword-box-group"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(searchKeyList), fun(text, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "keyword-box-like", "key" to index, "onClick" to fun(){
                                                    handleSearchClick(text, 0);
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to "keyword-box-like__text"), _tD(text), 1)
                                                ), 8, _uA(
                                                    "onClick"
                                                ));
                                            }
                                            ), 128)
                                        ))
                                    ));
                                }
                                 else {
                                    _cC("v-if", true);
                                }
                            ));
                        } else                 if (numberEquals(currentTabIndex.value, 1)) {
                            // The merchant panel uses a fixed placeholder, so only modelValue and
                            // auto-focus are listed as dynamic props. It has no suggestion list.
                            _cE("view", _uM("key" to 1, "class" to "page-content"), _uA(
                                _cV(_component_s7_search, _uM("modelValue" to merchantKeyword.value, "onUpdate:modelValue" to fun(`$event`: String){
                                    trySetRefValue(merchantKeyword, `$event`);
                                }
                                , "bg-color" to "#ffffff", "placeholder" to "搜索商家名称", "auto-focus" to numberEquals(currentTabIndex.value, 1), "onSearch" to handleMerchantSearch), null, 8, _uA(
                                    "modelValue",
                                    "auto-focus"
                                )),
                                if (unref(merchantHistory).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "keyword-box"), _uA(
                                        _cE("view", _uM("class" to "keyword-box-header"), _uA(
                                            _cE("text", _uM("class" to "keyword-box-header__text"), "搜索历史"),
                                            _cV(_component_t_icon, _uM("name" to "delete-bin-fill", "mainClass" to "s-20px", "onClick" to fun(){
                                                // Passes index 1, so only the merchant history is
                                                // cleared.
                                                handleClearHistory(1);
                                            }
                                            ), null, 8, _uA(
                                                "onClick"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "keyword-box-group"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(merchantHistory), fun(text, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "keyword-box-history", "key" to index, "onClick" to fun(){
                                                    // Index 1 sends the tap through the merchant
                                                    // throttle and handleMerchantSearch.
                                                    handleSearchClick(text, 1);
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to "keyword-box-history__text"), _tD(text), 1)
                                                ), 8, _uA(
                                                    "onClick"
                                                ));
                                            }
                                            ), 128)
                                        ))
                                    ));
                                }
                                 else {
                                    _cC("v-if", true);
                                }
                            ));
                        }
                         else {
                            // Fallback for any tab index other than 0 or 1, which handleTabChange
                            // never sets because it is only called with tab indices.
                            _cC("v-if", true);
                        }
                    );
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ));
            }
            ;
        }
        ;
        /**
         * Normalizes the list of style maps once, on first access, and keeps the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once, through its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // History chips and suggestion chips share the same spacing and radius and differ
                // only in background and text color; the active tab text is larger, darker and
                // bold.
                return _uM("page-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "navbar-right" to _pS(_uM("width" to 44, "height" to 44, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible")), "navbar-tabs" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row")), "navbar-tabs-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to 15, "paddingRight" to 15)), "navbar-tabs-item__text" to _pS(_uM("fontSize" to 14, "color" to "#666666")), "navbar-tabs-item__text--active" to _pS(_uM("fontSize" to 18, "color" to "#121212", "fontWeight" to "bold")), "navbar-merchant" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "navbar-merchant__name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "fontSize" to 16, "fontWeight" to "bold", "color" to "#121212", "lines" to 1, "textOverflow" to "ellipsis")), "keyword-box" to _pS(_uM("paddingTop" to 30, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "keyword-box-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "keyword-box-header__text" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold")), "keyword-box-group" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 20)), "keyword-box-history" to _pS(_uM("marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "backgroundColor" to "#F0F0F0", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "keyword-box-history__text" to _pS(_uM("fontSize" to 14)), "keyword-box-like" to _pS(_uM("marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "backgroundColor" to "#FFEBE6", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "keyword-box-like__text" to _pS(_uM("fontSize" to 14, "color" to "#FF5630")));
            }
        /**
         * The page declares no props, emits, injections or local components; the registration
         * below copies these empty values into its options.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the page with the framework: one function supplies the options, including setup, and
 * the other creates the instance.
 */
val GenPagesSearchIndexClass = CreateVueComponent(GenPagesSearchIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchIndex.inheritAttrs, inject = GenPagesSearchIndex.inject, props = GenPagesSearchIndex.props, propsNeedCastKeys = GenPagesSearchIndex.propsNeedCastKeys, emits = GenPagesSearchIndex.emits, components = GenPagesSearchIndex.components, styles = GenPagesSearchIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The framework passes the instance itself as props, so the cast gives setup its typed
        // page object.
        return GenPagesSearchIndex.setup(props as GenPagesSearchIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSearchIndex {
    // Creates a new page object for each instance the framework asks for.
    return GenPagesSearchIndex(instance, renderer)
})
