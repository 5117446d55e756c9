/*
 * Shows the signed-in user's favorite goods as a searchable list with pull-to-refresh and
 * load-more. Setup builds one paged state with useList, and its loader requests "favorite" records
 * one page at a time. Computed wrappers pass that state's list and status values to the
 * s7-goods-list component. The event handlers send refresh, scroll, reload and retry back to the
 * same state. The page depends on call order: onLoad does the first fetch, onSearch resets before
 * fetching, and onShow fetches again only when the page is shown after that.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesUserFavoriteGoods : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesUserFavoriteGoods) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserFavoriteGoods
            val _cache = __ins.renderCache
            // Two-way bound to the search input and updated on every keystroke, but nothing reads
            // it for requests; only onSearch copies a submitted keyword into activeKeyword.
            val searchKeyword = ref("")
            val activeKeyword = ref("")
            // The loader resolves to the page's items, or to null when the code is not 1, when
            // data is missing, or when the request throws. Failures therefore reach useList as
            // null, never as a rejected promise. GOODS_ROW_ROWS is both the request's row count
            // and the second argument to UseListOptions.
            val favoriteState = useList(UseListOptions(fun(p: Number): UTSPromise<UTSArray<GoodsList_Type>?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The keyword is read from activeKeyword at request time, so each page,
                        // including load-more pages, uses the last submitted search.
                        val res = await(GetUserGoods_Log(UserGoods_Log_ParamsType("favorite", p, GOODS_ROW_ROWS, activeKeyword.value)))
                        if (numberEquals(res.code, 1) && res.data != null) {
                            // every item on this page is a favorite
                            run {
                                var i: Number = 0
                                while(i < res.data!!.length){
                                    res.data!![i].favorite = 1
                                    i++
                                }
                            }
                            return@w res.data!!
                        }
                    }
                     catch (err: Throwable) {
                        return@w null
                    }
                    return@w null
                }
                )
            }
            , GOODS_ROW_ROWS))
            // These computed wrappers only mirror favoriteState's refs, so the template can unref
            // them like any other local value.
            val goodsList = computed<UTSArray<GoodsList_Type>>(fun(): UTSArray<GoodsList_Type> {
                return favoriteState.list.value
            }
            )
            val listStatus = computed<String>(fun(): String {
                return favoriteState.listStatus.value
            }
            )
            val footerStatus = computed<String>(fun(): String {
                return favoriteState.footerStatus.value
            }
            )
            val refreshing = computed<Boolean>(fun(): Boolean {
                return favoriteState.refreshing.value
            }
            )
            val hasGoods = computed<Boolean>(fun(): Boolean {
                return goodsList.value.length > 0
            }
            )
            val onSearch = fun(keyword: String){
                // Reset runs before the fetch so results for the new keyword do not build on the
                // previous keyword's list state; the submitted keyword is kept in activeKeyword.
                activeKeyword.value = keyword
                favoriteState.reset()
                // Uses the same arguments as the onLoad fetch, so a new search loads its first
                // page the same way the initial load does.
                favoriteState.fetchList(false, GOODS_RELOAD_MIN_MS)
            }
            // Each handler awaits the matching favoriteState call, so the returned promise settles
            // only when that list operation finishes.
            val onRefresherRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(favoriteState.refresh())
                }
                )
            }
            val onScrolltolower = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(favoriteState.loadMore(GOODS_RELOAD_MIN_MS))
                }
                )
            }
            val onReload = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(favoriteState.reload())
                }
                )
            }
            // onLoad already fetches, so the first onShow is skipped
            var skipFirstShow = true
            onLoad(fun(_: OnLoadOptions){
                favoriteState.fetchList(false, GOODS_RELOAD_MIN_MS)
            }
            )
            // Example: opening the page runs onLoad's fetch and skips this first show. Going to
            // another page and coming back runs fetchList(true, 0), which differs from the
            // load-time call in both arguments.
            onShow(fun(){
                if (skipFirstShow) {
                    skipFirstShow = false
                    return
                }
                favoriteState.fetchList(true, 0)
            }
            )
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass)
                val _component_s7_goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                // The page is wrapped in s7-page with need-token set to true. Patch flag 8
                // together with the listed names marks only those props as dynamic, so those are
                // the only props compared on re-render.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("need-token" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // onFooterRetry reuses onScrolltolower, so retrying a failed footer load calls
                    // loadMore again with GOODS_RELOAD_MIN_MS.
                    return _uA(_cV(_component_s7_navbar, _uM("title" to "收藏中心")), _cV(_component_s7_search, _uM("modelValue" to unref(searchKeyword), "onUpdate:modelValue" to fun(`$event`: String){
                        trySetRefValue(searchKeyword, `$event`)
                    }
                    , "search-type" to "goods", "placeholder" to "搜索收藏商品", "bg-color" to "#ffffff", "onSearch" to onSearch), null, 8, _uA("modelValue")), _cV(_component_s7_goods_list, _uM("goodsList" to unref(goodsList), "listStatus" to unref(listStatus), "footerStatus" to unref(footerStatus), "listBounces" to false, "listRefresherTriggered" to unref(refreshing), "removeOnUnfavorite" to true, "emptyImage" to "favorite", "emptyTitle" to "暂无收藏商品", "onRefresherrefresh" to onRefresherRefresh, "onScrolltolower" to onScrolltolower, "onReload" to onReload, "onFooterRetry" to onScrolltolower), null, 8, _uA("goodsList", "listStatus", "footerStatus", "listRefresherTriggered")))
                }
                ), "_" to 1))
            }
        }
        ;
        // The page declares no styles of its own, so _nCS receives an empty array.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page. The options factory reads the companion's static options and casts props
 * back to this page type before calling setup. The second lambda creates the page instance for the
 * framework.
 */
val GenPagesUserFavoriteGoodsClass = CreateVueComponent(GenPagesUserFavoriteGoods::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserFavoriteGoods.inheritAttrs, inject = GenPagesUserFavoriteGoods.inject, props = GenPagesUserFavoriteGoods.props, propsNeedCastKeys = GenPagesUserFavoriteGoods.propsNeedCastKeys, emits = GenPagesUserFavoriteGoods.emits, components = GenPagesUserFavoriteGoods.components, styles = GenPagesUserFavoriteGoods.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserFavoriteGoods.setup(props as GenPagesUserFavoriteGoods)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserFavoriteGoods {
    return GenPagesUserFavoriteGoods(instance, renderer)
})
