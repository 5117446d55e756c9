/*
 * Builds a merchant ranking page with one tab per entry in tabList, each tab sorting merchants by
 * its own order field in the sort direction it sets, and each backed by its own paged list from
 * useList. Tabs and swiper are kept in step only through the reactive currentTabIndex: tab taps,
 * swipes and swipe-animation ends all write it, and both widgets read it back. initTabData must
 * run before onReady and before the first render, since every getter indexes tabData by tab index.
 * Tab 0 is fetched once on onReady, and other tabs are fetched lazily when the swiper lands on
 * them still in skeleton state.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass with no members of its own; its setup, styles and component options live in the
 * companion and are handed to the framework by GenPagesMerchantRankingClass.
 */
open class GenPagesMerchantRanking : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMerchantRanking) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMerchantRanking
            val _cache = __ins.renderCache
            // Formats the right-hand value of a row for a tab order key; a null item or an unknown
            // key gives "", so the row shows empty text rather than failing. For example, key
            // "deposit" formats merchant.deposit, and "month_sale" formats month_amount, not a
            // field named month_sale.
            val fa = fun(item: Any?, key: String): String {
                if (item == null) {
                    return ""
                }
                val merchant = item as MerchantList_Type
                if (key == "deposit") {
                    return formatAmount(merchant.deposit)
                }
                if (key == "month_sale") {
                    return formatAmount(merchant.month_amount)
                }
                if (key == "join_duration_months") {
                    return formatJoinTimeDesc(merchant.join_duration_months)
                }
                return ""
            }
            val currentTabIndex = ref<Number>(0)
            // Each TabConfig's second value is the order key sent to GetMerchant_List and also the
            // key matched by fa and by the right slot of the row template; a new tab needs a
            // matching branch in both, or its rows show no extra value.
            val tabList = ref<UTSArray<TabConfig>>(_uA(TabConfig("担保排行", "deposit", "desc"), TabConfig("本月销量", "month_sale", "desc"), TabConfig("资深老店", "join_duration_months", "desc")))
            // Filled by initTabData with one list per tab in tabList order, so tabData[i] always
            // belongs to tabList[i]; it is a plain var, not a ref.
            var tabData: UTSArray<UseListReturn<MerchantList_Type>> = UTSArray()
            // Turns the zero-based list index from the slot into a one-based rank, e.g. index 0
            // gives 1; the cast throws if index is not a Number.
            fun gen_formatRankIndex_fn(index: Any?): Number {
                return (index as Number) + 1
            }
            val formatRankIndex = ::gen_formatRankIndex_fn
            // Only ranks 1 to 3 get a badge image; e.g. index 2 gives rank 3 and the third badge,
            // while index 3 gives rank 4 and "", which makes the template show the rank number as
            // text instead.
            fun gen_getRankBadge_fn(index: Any?): String {
                val rank = formatRankIndex(index)
                if (numberEquals(rank, 1)) {
                    return assetPath("/icons/user_rank_top_1.png")
                } else if (numberEquals(rank, 2)) {
                    return assetPath("/icons/user_rank_top_2.png")
                } else if (numberEquals(rank, 3)) {
                    return assetPath("/icons/user_rank_top_3.png")
                }
                return ""
            }
            val getRankBadge = ::gen_getRankBadge_fn
            // A null item yields a placeholder with id 0 and empty strings, so the row component
            // always gets merchant data.
            fun gen_toAvatarDataLocal_fn(item: Any?): Components_Merchant_Type {
                if (item == null) {
                    return Components_Merchant_Type(0, "", "", "", "")
                }
                return toAvatarDataFromList(item as MerchantList_Type)
            }
            val toAvatarDataLocal = ::gen_toAvatarDataLocal_fn
            // Unwraps the current reactive list of one tab for the s7-list list prop.
            fun gen_getTabList_fn(tabIndex: Number): UTSArray<MerchantList_Type> {
                return tabData[tabIndex].list.value as UTSArray<MerchantList_Type>
            }
            val getTabList = ::gen_getTabList_fn
            fun gen_getTabListStatus_fn(tabIndex: Number): String {
                return tabData[tabIndex].listStatus.value as String
            }
            val getTabListStatus = ::gen_getTabListStatus_fn
            // Builds every tab's list into a local array and assigns tabData only at the end, so
            // each list's fetch closure is tied to its tab index.
            fun gen_initTabData_fn() {
                val arr: UTSArray<UseListReturn<MerchantList_Type>> = UTSArray()
                run {
                    var i: Number = 0
                    while (i < tabList.value.length) {
                        // Copies the loop counter into a val; the fetch closure runs later, and
                        // capturing the mutable i would make every tab read the value left after
                        // the loop.
                        val tabIndex = i
                        // The fetcher gets page number p and resolves to that page of merchants,
                        // or to null on a non-success code, missing data or any thrown error.
                        arr.push(useList(UseListOptions<MerchantList_Type>(fun(p: Number): UTSPromise<UTSArray<MerchantList_Type>?> {
                            return wrapUTSPromise(suspend w@{
                                try {
                                    val config = tabList.value[tabIndex] as TabConfig
                                    // Requests page p with MERCHANT_RANKING_ROWS rows, ordered by
                                    // the tab's order key and direction; the same row count is
                                    // also passed to useList below.
                                    val response = await(GetMerchant_List(MerchantList_ParamsType(p, MERCHANT_RANKING_ROWS, order = config.order, sort = config.sort)))
                                    // Only a response code of 1 with non-null data counts as
                                    // success.
                                    if (numberEquals(response.code, 1) && response.data != null) {
                                        return@w response.data!! as UTSArray<MerchantList_Type>
                                    }
                                }
                                 catch (e: Throwable) {
                                    return@w null
                                }
                                return@w null
                            })
                        }
                        , MERCHANT_RANKING_ROWS)))
                        i++
                    }
                }
                tabData = arr
            }
            val initTabData = ::gen_initTabData_fn
            // Feeds list-refresher-triggered, so the pull-to-refresh indicator follows the list's
            // own refreshing state.
            fun gen_getTabRefreshing_fn(tabIndex: Number): Boolean {
                return tabData[tabIndex].refreshing.value as Boolean
            }
            val getTabRefreshing = ::gen_getTabRefreshing_fn
            // Gives each row a key made from the tab index and the item id, falling back to the
            // item's position when id is null: tab 1 with id 42 gives "1_42", and tab 1 with a
            // null id at position 3 gives "1_3".
            fun gen_getTabKeys_fn(tabIndex: Number): UTSArray<String> {
                return (tabData[tabIndex].list.value as UTSArray<MerchantList_Type>).map(fun(item: MerchantList_Type, index: Number): String {
                    return (tabIndex + "_") + (item.id ?: index).toString(10)
                }
                )
            }
            val getTabKeys = ::gen_getTabKeys_fn
            // Marks the first three rows as type 1 and the rest as type 2, matching the badge
            // rows; a list of 5 gives [1,1,1,2,2], and an empty list gives [].
            fun gen_getTabItemTypes_fn(tabIndex: Number): UTSArray<Number> {
                val len = (tabData[tabIndex].list.value as UTSArray<Any?>).length
                val arr: UTSArray<Number> = UTSArray()
                run {
                    var idx: Number = 0
                    while (idx < len) {
                        arr.push(if (idx >= 3) {
                            2
                        }
                         else {
                            1
                        }
                        )
                        idx++
                    }
                }
                return arr
            }
            val getTabItemTypes = ::gen_getTabItemTypes_fn
            // Handles pull-to-refresh for one tab by awaiting that list's refresh.
            fun gen_handleTabRefresherRefresh_fn(tabIndex: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(tabData[tabIndex].refresh())
                })
            }
            val handleTabRefresherRefresh = ::gen_handleTabRefresherRefresh_fn
            // Handles the list's reload event: clears the tab's list state first, then fetches it
            // again from scratch.
            fun gen_initTabList_fn(tabIndex: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val dataList = tabData[tabIndex]
                    dataList.reset()
                    await(dataList.fetchList(false, GOODS_RELOAD_MIN_MS))
                })
            }
            val initTabList = ::gen_initTabList_fn
            // Tab 0 is loaded in onReady, so the swiper does not fetch it again.
            var tab0FirstLoaded = false
            // Called by the tab bar; skipping an unchanged index avoids a needless write to the
            // reactive value that the swiper and tabs both read.
            fun gen_handleTabChange_fn(tabIndex: Number) {
                if (numberEquals(tabIndex, currentTabIndex.value)) {
                    return
                }
                currentTabIndex.value = tabIndex
            }
            val handleTabChange = ::gen_handleTabChange_fn
            // Keeps the tab bar in step as soon as the user swipes to another page.
            fun gen_onSwiperChange_fn(e: UniSwiperChangeEvent) {
                currentTabIndex.value = e.detail.current
            }
            val onSwiperChange = ::gen_onSwiperChange_fn
            // Runs when a swipe settles; the index is written again in case the change event did
            // not already set it.
            fun gen_handleSwiperAnimationFinish_fn(e: UniSwiperAnimationFinishEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val currentSwiperIndex = e.detail.current
                    if (!numberEquals(currentSwiperIndex, currentTabIndex.value)) {
                        currentTabIndex.value = currentSwiperIndex
                    }
                    // Tab 0 was already fetched in onReady, so it is never fetched from here once
                    // that has run.
                    if (numberEquals(currentSwiperIndex, 0) && tab0FirstLoaded) {
                        return@w
                    }
                    // Only a tab still in "skeleton" status is fetched, so returning to a tab that
                    // has loaded keeps its data instead of reloading it.
                    if (tabData[currentSwiperIndex].listStatus.value == "skeleton") {
                        await(tabData[currentSwiperIndex].fetchList(false, 0))
                    }
                })
            }
            val handleSwiperAnimationFinish = ::gen_handleSwiperAnimationFinish_fn
            // Must come before onReady and the render function, both of which index tabData.
            initTabData()
            onReady(fun(){
                // Guards against an empty tabList, where tabData[0] would not exist.
                if (tabData.length > 0) {
                    tab0FirstLoaded = true
                    tabData[0].fetchList(false, 0)
                }
            }
            )
            // Render function re-run by the framework whenever a reactive value read here changes,
            // such as currentTabIndex or a tab's list and status.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass)
                val _component_t_tabs_item = resolveEasyComponent("t-tabs-item", GenUniModulesTuiPlusComponentsTTabsItemTTabsItemClass)
                val _component_t_tabs = resolveEasyComponent("t-tabs", GenUniModulesTuiPlusComponentsTTabsTTabsClass)
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_merchant_row = resolveEasyComponent("s7-merchant-row", GenComponentsS7MerchantRowS7MerchantRowClass)
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("page-bg-color" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The tab bar is bound two ways: current reads currentTabIndex and onChange
                    // writes it through handleTabChange.
                    return _uA(_cV(_component_s7_navbar, _uM("title" to "榜单")), _cV(_component_s7_search, _uM("is-button" to true, "placeholder" to "搜索商家")), _cV(_component_t_tabs, _uM("type" to "p", "size" to "small", "main-class" to "h-50px px-15px", "bar-class" to "w-25px h-3px r-50%", "scrollable" to "", "current" to unref(currentTabIndex), "onChange" to handleTabChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(tabList), fun(tab, idx, __index, _cached): Any {
                            // The active tab's title gets extra style classes; the others get
                            // none.
                            return _cV(_component_t_tabs_item, _uM("key" to idx, "value" to idx, "main-class" to "h-40px px-10px", "title" to tab.name, "title-class" to if (numberEquals(unref(currentTabIndex), idx)) {
                                "ats-1.2 sfw-800"
                            }
                             else {
                                ""
                            }
                            ), null, 8, _uA(
                                "value",
                                "title",
                                "title-class"
                            ))
                        }
                        ), 128))
                    }
                    ), "_" to 1), 8, _uA(
                        "current"
                    )), _cE("swiper", _uM("class" to "merchant-swiper", "current" to unref(currentTabIndex), "duration" to 0, "onChange" to onSwiperChange, "onAnimationfinish" to handleSwiperAnimationFinish), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(tabList), fun(tab, idx, __index, _cached): Any {
                        // One s7-list per tab inside its swiper item, with every prop read from
                        // that tab's useList state through the getters above; the footer is turned
                        // off and pull-to-refresh is turned on.
                        return _cE("swiper-item", _uM("key" to idx), _uA(_cV(_component_s7_list, _uM("list" to getTabList(idx), "keys" to getTabKeys(idx), "itemTypes" to getTabItemTypes(idx), "list-status" to getTabListStatus(idx), "list-footer-enabled" to false, "list-refresher-enabled" to true, "list-refresher-triggered" to getTabRefreshing(idx), "empty-title" to "暂无商家", "onRefresherrefresh" to fun(){
                            handleTabRefresherRefresh(idx)
                        }
                        , "onReload" to fun(){
                            initTabList(idx)
                        }
                        ), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                            // Shows 10 placeholder rows while a tab is in skeleton state, each
                            // with a grey rank circle on the left and a text skeleton on the
                            // right.
                            return _uA(_cE(Fragment, null, RenderHelpers.renderList(10, fun(skeletonIdx, __key, __index, _cached): Any {
                                return _cE("view", _uM("key" to skeletonIdx, "class" to "merchant-list-row"), _uA(_cV(_component_s7_merchant_row, _uM("type" to "card", "mode" to "skeleton"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_cE("view", _uM("class" to "ranking-list-index"), _uA(_cE("text", _uM("class" to "ranking-list-index__skeleton")))))
                                }
                                ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "描述", "width" to "50px", "font-size" to "12px", "line-height" to "12px")))
                                }
                                ), "_" to 1))))
                            }
                            ), 64))
                        }
                        ), "default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                            // The list's default slot supplies each merchant as item and its
                            // position as index; both are passed on untyped and cast inside the
                            // helpers.
                            val item = slotProps["item"]
                            val index = slotProps["index"]
                            return _uA(_cE("view", _uM("class" to "merchant-list-row"), _uA(_cV(_component_s7_merchant_row, _uM("type" to "card", "merchantData" to toAvatarDataLocal(item)), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                // A non-empty badge path means ranks 1 to 3 get an image; all
                                // other ranks fall back to a circled number from formatRankIndex.
                                return _uA(_cE("view", _uM("class" to "ranking-list-index"), _uA(if (getRankBadge(index) != "") {
                                    _cE("image", _uM("key" to 0, "class" to "ranking-list-index__image", "src" to getRankBadge(index), "mode" to "aspectFit"), null, 8, _uA("src"))
                                }
                                 else {
                                    _cE("text", _uM("key" to 1, "class" to "ranking-list-index__text"), _tD(formatRankIndex(index)), 1)
                                }
                                )))
                            }
                            ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                                // The tab's order key chooses the right-hand content: a deposit
                                // tag, a monthly sales line with a prefix, or a join-time text;
                                // any other key renders only a placeholder comment node.
                                return _uA(if (tab.order == "deposit") {
                                    _cE("view", _uM("key" to 0, "class" to "deposit-tag"), _uA(_cE("text", _uM("class" to "deposit-amount"), _tD(fa(item, tab.order)), 1), _cE("text", _uM("class" to "deposit-divider"), " | "), _cE("text", _uM("class" to "deposit-label"), "保证金")))
                                }
                                 else if (tab.order == "month_sale") {
                                    _cE("text", _uM("key" to 1, "class" to "ranking-list__extra"), "月销" + _tD(fa(item, tab.order)), 1)
                                }
                                 else if (tab.order == "join_duration_months") {
                                    _cE("text", _uM("key" to 2, "class" to "ranking-list__extra"), _tD(fa(item, tab.order)), 1)
                                }
                                 else {
                                    _cC("v-if", true)
                                }
                                )
                            }
                            ), "_" to 2), 1032, _uA("merchantData")))))
                        }
                        ), "_" to 2), 1032, _uA(
                            "list",
                            "keys",
                            "itemTypes",
                            "list-status",
                            "list-refresher-triggered",
                            "onRefresherrefresh",
                            "onReload"
                        ))))
                    }
                    ), 128)), 40, _uA("current")))
                }
                ), "_" to 1))
            }
        }
        /**
         * Built lazily from styles0 on first access and then reused for every instance of the
         * page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Class-name style table; the getter builds a new map on each access, and styles reads it
         * only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "merchant-swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f8f8f8")),
                    "merchant-list-row" to _pS(_uM("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)),
                    "ranking-list-index" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "width" to 20, "height" to 20, "marginRight" to 15, "overflow" to "visible")),
                    "ranking-list-index__image" to _pS(_uM("position" to "absolute", "left" to -10, "zIndex" to 2, "width" to 40, "height" to 40)),
                    "ranking-list-index__text" to _pS(_uM("position" to "absolute", "left" to -3, "zIndex" to 1, "width" to 26, "height" to 26, "fontSize" to 12, "textAlign" to "center", "fontWeight" to "bold", "lineHeight" to "26px", "color" to "#D4B278", "backgroundColor" to "#FFF5E0", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")),
                    "ranking-list-index__skeleton" to _pS(_uM("position" to "absolute", "left" to -3, "width" to 26, "height" to 26, "backgroundColor" to "#eeeeee", "borderTopLeftRadius" to 26, "borderTopRightRadius" to 26, "borderBottomRightRadius" to 26, "borderBottomLeftRadius" to 26)),
                    "ranking-list__extra" to _pS(_uM("flexShrink" to 0, "marginLeft" to 15, "fontSize" to 12, "color" to "#0065FF", "whiteSpace" to "nowrap")),
                    "deposit-tag" to _pS(_uM("paddingTop" to 3, "paddingRight" to 10, "paddingBottom" to 3, "paddingLeft" to 10, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundImage" to "linear-gradient(to top right, #2a1212, #7a3f3f)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "marginLeft" to 15)),
                    "deposit-amount" to _pS(_uM("color" to "#F5D7A8", "fontSize" to 12, "fontWeight" to "bold")),
                    "deposit-divider" to _pS(_uM("color" to "#F5D7A8", "fontSize" to 8, "marginLeft" to 2, "marginRight" to 2)),
                    "deposit-label" to _pS(_uM("color" to "#F5D7A8", "fontSize" to 8))
                )
            }
        /**
         * Component options with no props, injections, emits or local components;
         * GenPagesMerchantRankingClass passes them to the framework.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page with the framework: the first function returns its options and setup, and the
 * second builds a page instance for a given internal instance and renderer.
 */
val GenPagesMerchantRankingClass = CreateVueComponent(GenPagesMerchantRanking::class.java, fun(): VueComponentOptions {
    // The setup adapter ignores ctx and casts props to the page class before calling the companion
    // setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMerchantRanking.inheritAttrs, inject = GenPagesMerchantRanking.inject, props = GenPagesMerchantRanking.props, propsNeedCastKeys = GenPagesMerchantRanking.propsNeedCastKeys, emits = GenPagesMerchantRanking.emits, components = GenPagesMerchantRanking.components, styles = GenPagesMerchantRanking.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesMerchantRanking.setup(props as GenPagesMerchantRanking)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMerchantRanking {
    return GenPagesMerchantRanking(instance, renderer)
})
