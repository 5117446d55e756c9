/*
 * Renders a page with a commission card, a three-tab status bar and a paged list of the user's
 * recovery records, each record optionally showing a linked goods card. All state lives in
 * closures built once by the companion `setup`, which returns a render function that reads those
 * refs on every render. List loading is delegated to `useList`, whose loader reads the currently
 * selected tab when it runs, so tab changes must update the index before fetching. A watch copies
 * the list status into the page status only while the page is still "loading", and the retry
 * handler re-enters that state. `onLoad` does the first list fetch, while `onShow` refreshes the
 * commission every time and refetches the list on every show after the first.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.console

/**
 * Holds no per-instance logic of its own; every behaviour comes from the companion `setup`, which
 * the factory at the bottom of the file wires in.
 */
open class GenPagesUserCorrectionIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance and returns the render closure, so every ref and handler
         * below is shared by all renders of that instance.
         */
        var setup: (GenPagesUserCorrectionIndex) -> Any? = fun(__props): Any? {
        val __ins = getCurrentInstance()!!;
        val _ctx = __ins.proxy as GenPagesUserCorrectionIndex;
        val _cache = __ins.renderCache;
        // The same value is sent as `list_rows` in each request and passed to `useList`, so the
        // request page size and the list's paging size stay the same.
        val RECOVERY_LIST_ROWS: Number = 10;
        // ---- 列表项取值 ----
        fun gen_toRecovery_fn(item: Any?): User_RecoveryItem_Type {
            // Every template accessor funnels through this unchecked cast, so an item of any other
            // type throws ClassCastException at render time.
            return item as User_RecoveryItem_Type;
        }
        val toRecovery = ::gen_toRecovery_fn;
        fun gen_toContent_fn(item: Any?): String {
            // The `!!` makes a null slot item throw before the cast, and this applies to every
            // accessor built on `toRecovery`.
            return toRecovery(item!!).content;
        }
        val toContent = ::gen_toContent_fn;
        fun gen_toTime_fn(item: Any?): String {
            return toRecovery(item!!).createtime_text;
        }
        val toTime = ::gen_toTime_fn;
        fun gen_hasGoods_fn(item: Any?): Boolean {
            // The template renders the goods block only when this is true, which is why the goods
            // accessors below can fall back to empty strings.
            return toRecovery(item!!).goods != null;
        }
        val hasGoods = ::gen_hasGoods_fn;
        fun gen_toGoodsImage_fn(item: Any?): String {
            // A missing goods object yields an empty image source instead of failing.
            return (toRecovery(item!!).goods?.image ?: "");
        }
        val toGoodsImage = ::gen_toGoodsImage_fn;
        fun gen_toGoodsTitle_fn(item: Any?): String {
            return (toRecovery(item!!).goods?.content ?: "");
        }
        val toGoodsTitle = ::gen_toGoodsTitle_fn;
        fun gen_toGoodsPrice_fn(item: Any?): String {
            // An empty string here is treated as a zero price by `isZeroPrice`, so no price line
            // is shown.
            return (toRecovery(item!!).goods?.price ?: "");
        }
        val toGoodsPrice = ::gen_toGoodsPrice_fn;
        // 空串、非数字或不大于 0 的价格都视为零价，不展示价格
        fun gen_isZeroPrice_fn(price: String): Boolean {
            if (price == "") {
                return true;
            }
            // For example, "12.5" parses to 12.5 and is shown, "0.00" parses to 0 and is hidden,
            // and "abc" gives NaN and is hidden.
            val num = parseFloat(price);
            return isNaN(num) || num <= 0;
        }
        val isZeroPrice = ::gen_isZeroPrice_fn;
        // Tab position maps to the status sent to the server: index 0 sends type 1, index 1 sends
        // type 2, index 2 sends type 3.
        var correctionTabs = _uA(
            CorrectionTab(label = "审核中", type = 1),
            CorrectionTab(label = "已通过", type = 2),
            CorrectionTab(label = "未通过", type = 3)
        );
        // Stores the tab's position in `correctionTabs`, not its type; it drives both the tabs'
        // `current` prop and the loader's status lookup.
        var currentTabIndex = ref<Number>(0);
        // 当前用户信息（用于展示佣金金额）
        var userInfo = ref<UserDetail_Type?>(null);
        // 佣金金额显示文本（为空时展示 0.00）
        var commissionAmountText = computed<String>(fun(): String {
            val fromUser = userInfo.value?.commission ?: "";
            // A non-empty commission string is shown exactly as received, with no number
            // formatting.
            return if (fromUser == "") "0.00" else fromUser;
        }
        );
        // 静默失败：佣金信息非核心路径，失败时保持上次值即可。
        fun gen_refreshCommission_fn(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    // Waits for the store to fetch fresh user details before converting
                    // `userStore.userInfo`, so the card never shows the store's value from before
                    // the fetch.
                    await(userStore.fetchUserDetail(true));
                    userInfo.value = ConvertUser_Detail(userStore.userInfo);
                }
                 catch (e: Throwable) {
                    console.log("[correction] 佣金金额刷新失败：" + (e.message ?: ""));
                }
            });
        }
        val refreshCommission = ::gen_refreshCommission_fn;
        // ---- 列表逻辑（useList） ----
        var listState = useList<User_RecoveryItem_Type>(UseListOptions(fun(p: Number): UTSPromise<UTSArray<User_RecoveryItem_Type>?> {
            return wrapUTSPromise(suspend w@{
                try {
                    // The status is read at call time from `currentTabIndex`, so whichever tab is
                    // selected when the fetch runs decides which records are loaded.
                    val params = User_Recovery_ParamsType(status = correctionTabs[currentTabIndex.value].type, page = p, list_rows = RECOVERY_LIST_ROWS);
                    val res = await(GetUser_RecoveryMy(params));
                    if (numberEquals(res.code, 1) && res.data != null) {
                        return@w res.data!!;
                    }
                }
                 catch (e: Throwable) {
                    return@w null;
                }
                return@w null;
            });
        }
        , RECOVERY_LIST_ROWS));
        // These refs belong to `listState` and are passed directly to the list component, so the
        // list stays in sync with `useList` without copying.
        var listData = listState.list;
        var listStatus = listState.listStatus;
        var footerStatus = listState.footerStatus;
        var listRefresherTriggered = listState.refreshing;
        // Produces one key per item in the same order as `listData`; for example, ids 7 and 42
        // become ["7", "42"].
        var listKeys = computed<UTSArray<String>>(fun(): UTSArray<String> {
            return listData.value.map(fun(item: User_RecoveryItem_Type): String {
                return item.id.toString(10);
            }
            );
        }
        );
        // ---- 事件处理 ----
        fun gen_handleScrollToLower_fn() {
            // The footer retry event is bound to this same handler, so a failed page is retried
            // through `loadMore` as well.
            listState.loadMore(GOODS_RELOAD_MIN_MS);
        }
        val handleScrollToLower = ::gen_handleScrollToLower_fn;
        fun gen_handleRefresherRefresh_fn() {
            listState.refresh();
        }
        val handleRefresherRefresh = ::gen_handleRefresherRefresh_fn;
        fun gen_handleReload_fn() {
            listState.reload();
        }
        val handleReload = ::gen_handleReload_fn;
        fun gen_handleTabChange_fn(tab: Number) {
            // Re-selecting the active tab is ignored, so no reset or refetch happens.
            if (numberEquals(tab, currentTabIndex.value)) {
                return;
            }
            // The index must change before `fetchList`, because the loader reads it to pick the
            // status; `reset` clears the previous tab's items in between.
            currentTabIndex.value = tab;
            listState.reset();
            listState.fetchList(false, 0);
        }
        val handleTabChange = ::gen_handleTabChange_fn;
        // Takes only "loading", "normal" or "failed" in this page, and only the watch below and
        // the retry handler change it.
        var pageStatus = ref<String>("loading");
        watch(fun(): String {
            return listStatus.value;
        }
        , fun(next: String){
            // 页面仍在加载时，用列表状态驱动整页状态
            if (pageStatus.value != "loading") {
                return;
            }
            when (next) {
                "normal" -> {
                    pageStatus.value = "normal";
                }
                "empty" -> {
                    // An empty result still shows the normal page, so the list component can
                    // display its own empty state inside it.
                    pageStatus.value = "normal";
                }
                "error" -> {
                    pageStatus.value = "failed";
                }
            }
        }
        );
        fun gen_handlePageRetry_fn() {
            // Setting "loading" first re-arms the watch, so the outcome of this fetch can again
            // move the page to "normal" or "failed".
            pageStatus.value = "loading";
            listState.fetchList(false, 0);
        }
        val handlePageRetry = ::gen_handlePageRetry_fn;
        fun gen_handleWithdraw_fn() {
            toCommissionWithdraw();
        }
        val handleWithdraw = ::gen_handleWithdraw_fn;
        val USER_CORRECTION_WITHDRAW_LOG_V1_PATH = "/pages_user_center/pages/userWithdrawLog/userWithdrawLog";
        val WEB_VIEW_PAGE = "/pages/index/web-view";
        // 提现记录通过 web-view 页承载
        fun gen_handleWithdrawLog_fn() {
            // The target path goes through `buildContinuationUrl`, and the result is
            // percent-encoded so its own `?` and `&` stay inside the single `url` parameter of the
            // web-view page.
            val targetUrl = buildContinuationUrl(USER_CORRECTION_WITHDRAW_LOG_V1_PATH);
            uni_navigateTo(NavigateToOptions(url = WEB_VIEW_PAGE + "?url=" + encodeURIComponent(targetUrl) + "&pageTitle=" + encodeURIComponent("提现记录")));
        }
        val handleWithdrawLog = ::gen_handleWithdrawLog_fn;
        // 点击商品卡片跳转商品详情；goods_id <= 0 时不跳转
        fun gen_handleGoodsClick_fn(item: Any?) {
            // The `!!` and the cast throw on a null or mistyped item, just as the render accessors
            // do.
            val goodsId = toRecovery(item!!).goods_id;
            if (goodsId > 0) {
                toGoodsDetail(goodsId);
            }
        }
        val handleGoodsClick = ::gen_handleGoodsClick_fn;
        // This flag is true only until the first `onShow`; it gates the list refetch, while the
        // commission refresh runs on every show regardless.
        var needRefreshCommissionOnShow = ref<Boolean>(true);
        // ---- lifecycle ----
        onShow(fun(){
            // 每次显示都刷新佣金；首次显示之外重新拉取列表
            refreshCommission();
            if (needRefreshCommissionOnShow.value) {
                // The first show only clears the flag, because `onLoad` has already started the
                // initial list fetch.
                needRefreshCommissionOnShow.value = false;
            }
             else {
                // Every later show, for example returning from goods detail or the withdraw pages,
                // reloads the list for the current tab.
                listState.fetchList(true, 0);
            }
        }
        );
        onLoad(fun(_options: OnLoadOptions){
            // 进入页面首次加载列表
            listState.fetchList(false, 0);
        }
        );
        // Each render resolves the child components and reads the refs through `unref`, so changes
        // to any of them re-render the page.
        return fun(): Any? {
            val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
            val _component_t_tabs_item = resolveEasyComponent("t-tabs-item", GenUniModulesTuiPlusComponentsTTabsItemTTabsItemClass);
            val _component_t_tabs = resolveEasyComponent("t-tabs", GenUniModulesTuiPlusComponentsTTabsTTabsClass);
            val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass);
            val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass);
            // The page shell receives the page status, a need-token flag set to true, and the
            // retry handler that re-arms the loading watch.
            return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(_component_s7_navbar, _uM("title" to "商品纠错", "right-mode" to "text", "right-text" to "提现记录", "onRightClick" to handleWithdrawLog)),
                    _cE("view", _uM("class" to "correction-container"), _uA(
                        _cE("view", _uM("class" to "commission-card"), _uA(
                            _cE("view", _uM("class" to "commission-card__header"), _uA(
                                _cE("text", _uM("class" to "commission-card__title"), "可提现佣金（元）")
                            )),
                            _cE("view", _uM("class" to "commission-card__body"), _uA(
                                _cE("text", _uM("class" to "commission-card__amount"), _tD(unref(commissionAmountText)), 1),
                                _cE("view", _uM("class" to "commission-card__withdraw", "onClick" to handleWithdraw), _uA(
                                    _cE("text", _uM("class" to "commission-card__withdraw-text"), "立即提现")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "correction-tabs-bar"), _uA(
                            _cV(_component_t_tabs, _uM("type" to "p", "size" to "small", "main-class" to "h-50px px-15px", "bar-class" to "w-25px h-3px r-50%", "current" to unref(currentTabIndex), "onChange" to handleTabChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(correctionTabs, fun(item, index, __index, _cached): Any {
                                        // The current tab's title gets the emphasis classes, while
                                        // the others get an empty class; the trailing 8 and name
                                        // list mark value, title and title-class as the props that
                                        // change between renders.
                                        return _cV(_component_t_tabs_item, _uM("key" to index, "value" to index, "main-class" to "f h-40px", "title" to item.label, "title-class" to if (numberEquals(unref(currentTabIndex), index)) {
                                            "ats-1.2 sfw-800"
                                        } else {
                                            ""
                                        }
                                        ), null, 8, _uA(
                                            "value",
                                            "title",
                                            "title-class"
                                        ));
                                    }
                                    ), 64)
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "current"
                            ))
                        )),
                        _cE("view", _uM("class" to "correction-list"), _uA(
                            _cV(_component_s7_list, _uM("list" to unref(listData), "keys" to unref(listKeys), "list-status" to unref(listStatus), "footer-status" to unref(footerStatus), "list-refresher-triggered" to unref(listRefresherTriggered), "onRefresherrefresh" to handleRefresherRefresh, "onScrolltolower" to handleScrollToLower, "onReload" to handleReload, "onFooterRetry" to handleScrollToLower), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                                // The slot item arrives untyped, and each accessor below casts it
                                // through `toRecovery`.
                                val item = slotProps["item"];
                                return _uA(
                                    _cE("view", _uM("class" to "correction-item"), _uA(
                                        _cE("text", _uM("class" to "correction-content__text"), _tD(toContent(item)), 1),
                                        if (isTrue(hasGoods(item))) {
                                            // The click handler captures this row's item, so each
                                            // goods card opens its own goods detail.
                                            _cE("view", _uM("key" to 0, "class" to "correction-goods", "onClick" to fun(){
                                                handleGoodsClick(item);
                                            }
                                            ), _uA(
                                                _cE("image", _uM("class" to "correction-goods__image", "src" to toGoodsImage(item)), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "correction-goods__info"), _uA(
                                                    _cE("text", _uM("class" to "correction-goods__name"), _tD(toGoodsTitle(item)), 1),
                                                    if (isTrue(!isZeroPrice(toGoodsPrice(item)))) {
                                                        _cE("text", _uM("key" to 0, "class" to "correction-goods__price"), "￥" + _tD(toGoodsPrice(item)), 1)
                                                    } else {
                                                        // A v-if comment placeholder stands in when the
                                                        // price is hidden, so sibling nodes keep their
                                                        // positions.
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            // Rows without goods get the same kind of placeholder
                                            // in place of the whole goods block.
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "correction-item__footer"), _uA(
                                            _cE("text", _uM("class" to "correction-time__text"), _tD(toTime(item)), 1)
                                        ))
                                    ))
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "list",
                                "keys",
                                "list-status",
                                "footer-status",
                                "list-refresher-triggered"
                            ))
                        ))
                    ))
                );
            }
            ), "_" to 1), 8, _uA(
                "page-status"
            ));
        }
        ;
    }
        /**
         * Built lazily from `styles0` once, on first access, and then reused by every instance
         * through the component options.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key matches a class name used in the render function, such as
                // `correction-item` for each row and `commission-card__amount` for the amount
                // text.
                return _uM("correction-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "#f8f8f8")), "commission-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "commission-card__header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "commission-card__title" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#666666")), "commission-card__body" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "commission-card__amount" to _pS(_uM("fontSize" to 26, "lineHeight" to "34px", "fontWeight" to 700, "color" to "#121212")), "commission-card__withdraw" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "auto", "height" to 30, "paddingTop" to 0, "paddingRight" to 18, "paddingBottom" to 0, "paddingLeft" to 18, "backgroundColor" to "#121212", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "commission-card__withdraw-text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#ffffff")), "correction-tabs-bar" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "backgroundColor" to "#ffffff")), "correction-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 20, "paddingLeft" to 10, "backgroundColor" to "#f8f8f8")), "correction-item" to _pS(_uM("width" to "100%", "marginTop" to 10, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "correction-content__text" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "color" to "#121212", "lines" to 2, "textOverflow" to "ellipsis")), "correction-goods" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "correction-goods__image" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#f0f0f0")), "correction-goods__info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "correction-goods__name" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#333333", "lines" to 2, "textOverflow" to "ellipsis")), "correction-goods__price" to _pS(_uM("marginTop" to 4, "fontSize" to 12, "lineHeight" to "18px", "color" to "#121212")), "correction-item__footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "correction-time__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#999999")))
            }
        /**
         * The page declares no props, emits, injections or local components; its child components
         * are resolved by name at render time instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page with an options factory that reuses the companion's static fields, and an
 * instance factory that builds the page from the internal instance and renderer.
 */
val GenPagesUserCorrectionIndexClass = CreateVueComponent(GenPagesUserCorrectionIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserCorrectionIndex.inheritAttrs, inject = GenPagesUserCorrectionIndex.inject, props = GenPagesUserCorrectionIndex.props, propsNeedCastKeys = GenPagesUserCorrectionIndex.propsNeedCastKeys, emits = GenPagesUserCorrectionIndex.emits, components = GenPagesUserCorrectionIndex.components, styles = GenPagesUserCorrectionIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The framework passes the page instance itself as `props`, so the cast lets `setup` take
        // the page type directly.
        return GenPagesUserCorrectionIndex.setup(props as GenPagesUserCorrectionIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserCorrectionIndex {
    return GenPagesUserCorrectionIndex(instance, renderer)
})
