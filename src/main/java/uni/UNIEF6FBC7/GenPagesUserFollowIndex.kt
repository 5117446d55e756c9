/*
 * Shows the merchants the user follows as a paginated list, with a search box, a three-entry
 * shortcut grid and an unfollow button on each row. setup creates the keyword refs and a list
 * state from useList, whose fetch callback requests GetMyAttention_List pages. The scroll,
 * refresh, reload, search and unfollow handlers all act on that list state, and onLoad starts the
 * first fetch. The returned render function binds the list state's refs to s7-list and turns each
 * slot item into a merchant card. The companion object holds setup, styles and empty component
 * options, which GenPagesUserFollowIndexClass hands to CreateVueComponent.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass whose instance becomes the component proxy that setup casts to _ctx; all behaviour
 * lives in the companion's setup.
 */
open class GenPagesUserFollowIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
        var setup: (__props: GenPagesUserFollowIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUserFollowIndex;
            val _cache = __ins.renderCache;
            // searchKeyword follows the input text on every keystroke, while submittedKeyword
            // changes only in handleSearch. Typing without submitting therefore leaves later
            // load-more and refresh requests on the previous search.
            val searchKeyword = ref("");
            val submittedKeyword = ref("");
            
            // A plain array rather than a ref, so the three shortcuts never change after setup.
            // The render function uses url for navigation and appends bgc to a "bg-" class.
            val gridItems = _uA(GridItem(
label = "关注动态",
icon = "camera-lens-fill",
bgc = "#4bafe6",
url = "/pages/user/follow/dynamic"
            ), GridItem(
label = "收藏中心",
icon = "book-open-fill",
bgc = "#fa5a73",
url = "/pages/user/favorite/goods"
            ), GridItem(
label = "浏览记录",
icon = "file-history-fill",
bgc = "#707883",
url = "/pages/user/history/goods"
            ));
            // 商家 id 优先取入驻信息中的 id，其次取关注用户 id
            fun gen_toMerchantCard_fn(m: MyAttentionList_Type): Components_Merchant_Type {
                // Every missing text field becomes an empty string, so the card always gets
                // non-null strings; when both ids are null the id is 0. Example: apply null,
                // attention_user_id 42 gives id 42 with empty shop, image and description.
                return Components_Merchant_Type(m.apply?.id ?: m.attention_user_id ?: 0, m.apply?.shop ?: "", m.apply?.shop_image ?: "", m.level_info?.image ?: "", m.apply?.description ?: "");
            }
            val toMerchantCard = ::gen_toMerchantCard_fn;
            // Slot items arrive as Any?. Null yields a blank card with id 0, and a non-null item
            // is cast, which throws if it is not a MyAttentionList_Type.
            fun gen_toMerchantCardItem_fn(item: Any?): Components_Merchant_Type {
                if (item == null) {
                    return Components_Merchant_Type(0, "", "", "", "");
                }
                return toMerchantCard(item as MyAttentionList_Type);
            }
            val toMerchantCardItem = ::gen_toMerchantCardItem_fn;
            // The callback receives the page number p and returns that page's rows or null. A
            // response code other than 1, a missing data or list, or a thrown error all give the
            // same null result to useList. MERCHANT_LIST_ROWS is passed both as list_rows in the
            // request and to useList.
            val listState = useList(UseListOptions(fun(p: Number): UTSPromise<UTSArray<MyAttentionList_Type>?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The keyword is read from submittedKeyword at request time, so every page,
                        // including refresh and load-more pages, uses the last submitted search.
                        val params = MerchantList_ParamsType(page = p, list_rows = MERCHANT_LIST_ROWS, search = submittedKeyword.value);
                        val res = await(GetMyAttention_List(params));
                        if (numberEquals(res.code, 1) && res.data != null) {
                            val list = res.data!!.list;
                            if (list != null) {
                                return@w list;
                            }
                        }
                    } catch (e: Throwable) {
                        // 请求失败时按空结果处理
                    }
                    return@w null;
                });
            }, MERCHANT_LIST_ROWS));
            val attentionList = listState.list;
            val listStatus = listState.listStatus;
            val footerStatus = listState.footerStatus;
            val refreshing = listState.refreshing;
            // One key per row: the row id in base 10, or the row's index when id is null. Example:
            // ids [7, null] give keys ["7", "1"].
            val keys = computed(fun(): UTSArray<String> {
                return attentionList.value.map(fun(m: MyAttentionList_Type, i: Number): String {
                    return (m.id ?: i).toString(10);
                }
                );
            }
            );
            
            // ----------- 分页 & 商家交互 -----------
            fun gen_handleScrollToLower_fn() {
                // Also bound to s7-list's onFooterRetry, so retrying from the footer follows the
                // same loadMore path with the same GOODS_RELOAD_MIN_MS argument.
                listState.loadMore(GOODS_RELOAD_MIN_MS);
            }
            val handleScrollToLower = ::gen_handleScrollToLower_fn;
            // Returns a promise that settles only after listState.refresh() finishes, so whoever
            // handles the refresher event can wait for the reload.
            fun gen_handleRefresherRefresh_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(listState.refresh());
                });
            }
            val handleRefresherRefresh = ::gen_handleRefresherRefresh_fn;
            fun gen_handleReload_fn() {
                listState.reload();
            }
            val handleReload = ::gen_handleReload_fn;
            // The emitted keyword argument is ignored; the search box's text, which its
            // modelValue binding keeps in searchKeyword, becomes the submitted keyword.
            fun gen_handleSearch_fn(_kw: String) {
                submittedKeyword.value = searchKeyword.value;
                // submittedKeyword must be set before fetchList, because the fetch callback reads
                // it when the request is made. reset runs before the fetch, so the new search
                // starts from the list state's reset state.
                listState.reset();
                listState.fetchList(false, GOODS_RELOAD_MIN_MS);
            }
            val handleSearch = ::gen_handleSearch_fn;
            fun gen_handleGridClick_fn(item: GridItem) {
                // Navigates to the fixed url of the tapped grid entry; the call's result is not
                // checked.
                navigateTo(NavigateToOptions(url = item.url));
            }
            val handleGridClick = ::gen_handleGridClick_fn;
            // Derives the merchant id the same way as toMerchantCard. A null item, or an id of 0
            // or less (both ids missing), returns early without a request. toggleMerchantAttention
            // gets the id as a base-10 string together with true.
            fun gen_handleUnfollow_fn(item: Any?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (item == null) {
                        return@w;
                    }
                    val row = item as MyAttentionList_Type;
                    val merchantId: Number = row.apply?.id ?: row.attention_user_id ?: 0;
                    if (merchantId <= 0) {
                        return@w;
                    }
                    val res = await(toggleMerchantAttention(merchantId.toString(10), true));
                    // 取消关注成功后从列表中移除该商家
                    if (res.success && !res.followed) {
                        // The row is matched on its own id, not on the merchant id sent to the
                        // server. Only the first match is spliced, in place, from the array the
                        // attentionList ref holds, so no refetch happens.
                        val targetKey = row.id;
                        val listValue = attentionList.value;
                        var i: Number = 0;
                        while(i < listValue.length){
                            if (numberEquals(listValue[i].id, targetKey)) {
                                listValue.splice(i, 1);
                                break;
                            }
                            i++;
                        }
                        // Removing the last row sets the list and footer status refs directly,
                        // since no new fetch runs to update them.
                        if (numberEquals(listValue.length, 0)) {
                            listStatus.value = "empty";
                            footerStatus.value = "noMore";
                        }
                    }
                });
            }
            val handleUnfollow = ::gen_handleUnfollow_fn;
            
            // ----------- 生命周期 -----------
            onLoad(fun(_options: OnLoadOptions) {
                listState.fetchList(false, GOODS_RELOAD_MIN_MS);
            }
            )
            
            // Render closure. Components are resolved by tag name on every render, because the
            // companion's components map is empty.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass);
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass);
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass);
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass);
                val _component_t_grid_item = resolveEasyComponent("t-grid-item", GenUniModulesTuiPlusComponentsTGridItemTGridItemClass);
                val _component_t_grid = resolveEasyComponent("t-grid", GenUniModulesTuiPlusComponentsTGridTGridClass);
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass);
                val _component_s7_merchant_row = resolveEasyComponent("s7-merchant-row", GenComponentsS7MerchantRowS7MerchantRowClass);
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass);
                // Root s7-page gets need-token true; everything else on the page renders in its
                // default slot.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("need-token" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "我的关注")),
                        _cV(_component_s7_search, _uM("modelValue" to unref(searchKeyword), "onUpdate:modelValue" to fun(`$event`: String) {
                            trySetRefValue(searchKeyword, `$event`);
                        }
, "placeholder" to "搜索我关注的商家", "search-type" to "merchant", "bg-color" to "#ffffff", "onSearch" to handleSearch), null, 8, _uA(
                            "modelValue"
                        )),
                        _cV(_component_t_grid, _uM("column" to 3, "main-class" to "p-0px bg-#fff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(gridItems, fun(item, __key, __index, _cached): Any {
                                    return _cV(_component_t_grid_item, _uM("key" to __key, "onClick" to fun(){
                                        handleGridClick(item);
                                    }
), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_view, _uM("main-class" to ("h-44px w-44px fl faic fjcc r-15px bg-" + item.bgc)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_t_icon, _uM("name" to item.icon, "main-class" to "s-24px c-#fff"), null, 8, _uA(
                                                        "name"
                                                    ))
                                                );
                                            }
), "_" to 2), 1032, _uA(
                                                "main-class"
                                            )),
                                            _cV(_component_t_text, _uM("main-class" to "mt-10px s-12px sfwb"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(item.label)
                                                );
                                            }
), "_" to 2), 1024)
                                        );
                                    }
), "_" to 2), 1032, _uA(
                                        "onClick"
                                    ));
                                }
), 64)
                            );
                        }
), "_" to 1)),
                        _cV(_component_s7_list, _uM("list" to unref(attentionList), "keys" to unref(keys), "list-status" to unref(listStatus), "footer-status" to unref(footerStatus), "list-refresher-triggered" to unref(refreshing), "empty-title" to "暂无关注商家", "onRefresherrefresh" to handleRefresherRefresh, "onScrolltolower" to handleScrollToLower, "onReload" to handleReload, "onFooterRetry" to handleScrollToLower), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                            // The row comes from the scoped slot props under "item" as Any?, which
                            // is why toMerchantCardItem and handleUnfollow both accept Any?.
                            val item = slotProps["item"];
                            return _uA(
                                _cE("view", _uM("class" to "merchant-list-row"), _uA(
                                    _cV(_component_s7_merchant_row, _uM("type" to "card", "merchantData" to toMerchantCardItem(item)), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_button, _uM("stop" to "", "main-class" to "h-36px ml-10px p-0,5px bg-#fff b-1px,s,#ddd r-50%", "text-class" to "s-12px c-#999999", "onClick" to fun(){
                                                handleUnfollow(item);
                                            }
), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "取消关注"
                                                );
                                            }
), "_" to 2), 1032, _uA(
                                                "onClick"
                                            ))
                                        );
                                    }
), "_" to 2), 1032, _uA(
                                        "merchantData"
                                    ))
                                ))
                            );
                        }
), "skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(10, fun(i, __key, __index, _cached): Any {
                                    return _cE("view", _uM("key" to i, "class" to "merchant-list-row"), _uA(
                                        _cV(_component_s7_merchant_row, _uM("type" to "card", "mode" to "skeleton"))
                                    ));
                                }
), 64)
                            );
                        }
), "_" to 1), 8, _uA(
                            "list",
                            "keys",
                            "list-status",
                            "footer-status",
                            "list-refresher-triggered"
                        ))
                    );
                }
), "_" to 1));
            }
            ;
        }
;
        @Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        ;
        @Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The merchant-list-row class gives real and skeleton rows 5 units of left and
                // right padding.
                return _uM("merchant-list-row" to _pS(_uM("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)));
            }
            ;
        /**
         * The options that follow are empty, so the page declares no props, emits, inject entries
         * or local components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the page: the options factory wires the companion's values and a setup that casts
 * props to the page class, and the instance factory uses an empty renderer string when none is
 * given.
 */
val GenPagesUserFollowIndexClass = CreateVueComponent(GenPagesUserFollowIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserFollowIndex.inheritAttrs, inject = GenPagesUserFollowIndex.inject, props = GenPagesUserFollowIndex.props, propsNeedCastKeys = GenPagesUserFollowIndex.propsNeedCastKeys, emits = GenPagesUserFollowIndex.emits, components = GenPagesUserFollowIndex.components, styles = GenPagesUserFollowIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserFollowIndex.setup(props as GenPagesUserFollowIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserFollowIndex {
    return GenPagesUserFollowIndex(instance, renderer ?: "")
})
