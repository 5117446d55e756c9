/*
 * A tab page that shows a paged goods list from the search API, with a floating button that leads
 * to the want list. Setup builds one paged list state through useList and feeds it a loader that
 * requests one page at a time. Computed wrappers pass that state to the goods list component, and
 * its refresh, scroll, reload and retry events go back to the state's methods. The page wrapper,
 * reached through tabPageRef, shows the login popup and refreshes the unread count on load and on
 * later shows.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The page class adds no members; all behaviour lives in the companion's setup and styles.
 */
open class GenPagesIndexDynamic : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance, wires lifecycle hooks and state, and returns the render
        // function at the end.
        var setup: (__props: GenPagesIndexDynamic) -> Any? = { __props ->
            val _nCurrentInstance = getCurrentInstance();
            val __ins = _nCurrentInstance!!;
            val _ctx = __ins.proxy!! as GenPagesIndexDynamic;
            val _cache = __ins.renderCache;
            val tabPageRef = ref<VueComponent?>(null)
            // onLoad already refreshes the unread count, so onShow only does it after the first load
            var refreshOnShow = false
            val goodsRowRows = GOODS_ROW_ROWS
            val goodsState = useList(
                UseListOptions(
                    fun(page: Number): UTSPromise<UTSArray<GoodsList_Type>?> {
                        // Loader that useList calls with a page number, turning each request into
                        // a list or null.
                        return wrapUTSPromise(suspend {
                            try {
                                val params = Search_GoodsList_ParamsType(search = "")
                                params.page = page
                                // Both this request and the size given to useList read
                                // GOODS_ROW_ROWS, so the requested page size and the list's page
                                // size stay equal.
                                params.list_rows = GOODS_ROW_ROWS
                                val res = await(GetSearch_GoodsList(params, 2))
                                // Only a code of 1 with non-null data gives a list; any other code
                                // or missing data resolves to null instead of rejecting.
                                if (numberEquals(res.code, 1) && res.data != null) {
                                    res.data!! as UTSArray<GoodsList_Type>
                                } else {
                                    null
                                }
                            }
                            catch (e: Throwable) {
                                // A thrown error also resolves to null, so a failed request
                                // reaches useList the same way as an empty answer.
                                null
                            }
                        })
                    },
                    goodsRowRows
                )
            )
            val goodsListRef = computed(fun(): UTSArray<GoodsList_Type> {
                // These computed wrappers expose goodsState's refs as read-only values that the
                // template unrefs on each render.
                return goodsState.list.value
            }
            )
            val listStatusRef = computed(fun(): String {
                return goodsState.listStatus.value
            }
            )
            val footerStatusRef = computed(fun(): String {
                return goodsState.footerStatus.value
            }
            )
            val refreshingRef = computed(fun(): Boolean {
                return goodsState.refreshing.value
            }
            )
            val onGoodsRefresh = fun(): UTSPromise<Unit> {
                // Pull-to-refresh waits for goodsState.refresh to finish, so the refresher state
                // follows that promise.
                return wrapUTSPromise(suspend {
                    await(goodsState.refresh())
                })
            }
            
            val onGoodsMore = fun(): UTSPromise<Unit> {
                // Used for both scroll-to-lower and footer retry, so a retry after a failed page
                // takes the same path as loading the next page.
                return wrapUTSPromise(suspend {
                    await(goodsState.loadMore(GOODS_RELOAD_MIN_MS))
                })
            }
            
            val onGoodsReload = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(goodsState.reload())
                })
            }
            
            val onWantEntry = fun(){
                // A guest gets the wrapper's login popup and never reaches toWantList; if the
                // wrapper ref is still null, the tap does nothing.
                if (!userStore.isLogin()) {
                    val _tmp_766748 = tabPageRef.value
                    if (_tmp_766748 != null) {
                        _tmp_766748.`$callMethod`("showLoginPopup")
                    }
                    return
                }
                toWantList()
            }
            
            onLoad(fun(_: OnLoadOptions){
                // The first fetch starts here rather than in setup, so it runs once the page is
                // loaded with its options.
                goodsState.fetchList(false, 0)
                // From now on every onShow refreshes the unread count; an onShow before this point
                // does nothing.
                refreshOnShow = true
                val _tmp_766749 = tabPageRef.value
                if (_tmp_766749 != null) {
                    // The wrapper method is called by name, so it does nothing when the ref is not
                    // yet bound.
                    _tmp_766749.`$callMethod`("refreshUnreadOnShow")
                }
            }
            )
            onShow(fun(){
                if (refreshOnShow) {
                    val _tmp_766750 = tabPageRef.value
                    if (_tmp_766750 != null) {
                        _tmp_766750.`$callMethod`("refreshUnreadOnShow")
                    }
                }
            }
            )
            fun(): Any? {
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass)
                val _component_s7_goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // ref_key and ref bind the wrapper instance to tabPageRef, which the handlers
                // above use to reach its methods.
                return _cV(_component_s7_page, _uM("ref_key" to "tabPageRef", "ref" to tabPageRef, "pageBgColor" to "#ffffff", "show-status" to true, "show-cart" to true, "show-tabbar" to true, "tabbar-index" to 1), _uM("page" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "apply-button", "onClick" to onWantEntry), _uA(
                            _cE("text", _uM("class" to "apply-button__text"), "求购")
                        ))
                    )
                }
                
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_search, _uM("is-button" to true, "is-swiper" to true)),
                        _cV(_component_s7_goods_list, _uM("goodsList" to unref(goodsListRef), "listStatus" to unref(listStatusRef), "footerStatus" to unref(footerStatusRef), "listRefresherTriggered" to unref(refreshingRef), "onRefresherrefresh" to onGoodsRefresh, "onScrolltolower" to onGoodsMore, "onReload" to onGoodsReload, "onFooterRetry" to onGoodsMore), null, 8, _uA(
                            "goodsList",
                            "listStatus",
                            "footerStatus",
                            "listRefresherTriggered"
                        ))
                    )
                }
                
                ), "_" to 1), 512)
            }
        }
        ;
        // Built lazily on first access by normalising styles0, so the style map is made once and
        // shared by every instance.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The want button is fixed to the right edge with only its left corners rounded,
                // so it sits flush against the screen side.
                return _uM(
                    "goods-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")),
                    "apply-button" to _pS(_uM("position" to "fixed", "right" to 0, "bottom" to 240, "zIndex" to 1, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 50, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "backgroundColor" to "rgba(255,255,255,0.8)", "boxShadow" to "0 0 10px 2px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to 25, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 25)),
                    "apply-button__text" to _pS(_uM("fontSize" to 14, "color" to "#4A90E2", "fontWeight" to "bold"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: options read the companion's fields, and setup casts the generic instance to
 * this page type before delegating.
 */
val GenPagesIndexDynamicClass = CreateVueComponent(GenPagesIndexDynamic::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexDynamic.inheritAttrs, inject = GenPagesIndexDynamic.inject, props = GenPagesIndexDynamic.props, propsNeedCastKeys = GenPagesIndexDynamic.propsNeedCastKeys, emits = GenPagesIndexDynamic.emits, components = GenPagesIndexDynamic.components, styles = GenPagesIndexDynamic.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesIndexDynamic.setup(props as GenPagesIndexDynamic)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexDynamic {
    // Instance factory the framework calls to create the page from its internal instance and
    // renderer.
    return GenPagesIndexDynamic(instance, renderer)
})
