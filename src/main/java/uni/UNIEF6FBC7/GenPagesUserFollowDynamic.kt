/*
 * Builds a page listing the goods the user follows. Setup creates a paged list controller with
 * useList, whose request loads one page of followed goods at a time. It exposes the controller's
 * list, status and refreshing state as computed refs and renders a navbar plus a goods list inside
 * an s7-page that needs a token. Pull-to-refresh, scrolling to the bottom, footer retry and reload
 * all go to that one controller. onLoad runs the first fetch, and each later onShow fetches again.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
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
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass whose companion holds the setup function and component options that
 * GenPagesUserFollowDynamicClass passes to CreateVueComponent.
 */
open class GenPagesUserFollowDynamic : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It wires the list controller, the lifecycle hooks and the
         * handlers together, then returns the render function.
         */
        var setup: (__props: GenPagesUserFollowDynamic) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesUserFollowDynamic
            val _cache = instance.renderCache
            val goodsRowRows: Number = GOODS_ROW_ROWS
            // The request asks for page pageNum with list_rows set to GOODS_ROW_ROWS, the same
            // constant passed as pageSize. The requested rows and the size useList expects
            // therefore agree.
            val ulr = `useList`<GoodsList_Type>(UseListOptions<GoodsList_Type>(request = fun(pageNum: Number): UTSPromise<UTSArray<GoodsList_Type>?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res: ApiResponse<*> = await(GetUser_AttentionGoods(MerchantList_ParamsType(page = pageNum, list_rows = GOODS_ROW_ROWS)))
                        // A page counts as loaded only when the response code equals 1 and data is
                        // present. The data is cast unchecked to a goods array.
                        if (numberEquals(res.code, 1) && res.data != null) {
                            return@w res.data!! as UTSArray<GoodsList_Type>
                        }
                        // An error code, missing data or a thrown exception all resolve to null
                        // rather than rejecting the promise. The list controller sees one outcome
                        // for every failure.
                        return@w null
                    } catch (e: Throwable) {
                        return@w null
                    }
                })
            }, pageSize = goodsRowRows))
            // These computed wrappers read the controller's refs, so the render function picks up
            // changes to the list, its status, the footer state and the refreshing state.
            val goodsListRef = computed<UTSArray<GoodsList_Type>>(fun(): UTSArray<GoodsList_Type> {
                return ulr.list.value
            })
            val listStatusRef = computed<String>(fun(): String {
                return ulr.listStatus.value
            })
            val footerStatusRef = computed<String>(fun(): String {
                return ulr.footerStatus.value
            })
            val refreshingRef = computed<Boolean>(fun(): Boolean {
                return ulr.refreshing.value
            })
            // Each handler closes over this page's controller and forwards to the shared companion
            // helpers.
            val handleFollowGoodsRefresh = fun(): UTSPromise<Unit> {
                return handleGoodsRefresh(ulr)
            }
            val handleFollowGoodsLoadMore = fun(): UTSPromise<Unit> {
                return handleGoodsLoadMore(ulr)
            }
            val handleFollowGoodsReload = fun(): UTSPromise<Unit> {
                return handleGoodsReload(ulr)
            }
            // The first onShow follows onLoad, which has already fetched the list
            var skipFirstFollowShow = true
            // The initial load passes false and GOODS_RELOAD_MIN_MS, unlike the false-flagged,
            // zero-delay call used when the page is shown again.
            onLoad(fun(options: OnLoadOptions){
                ulr.fetchList(false, GOODS_RELOAD_MIN_MS)
            })
            onShow(fun(){
                if (skipFirstFollowShow) {
                    skipFirstFollowShow = false
                    return
                }
                // Each return to the page after the first show fetches again with true and 0.
                ulr.fetchList(true, 0)
            })
            val __returned__ = fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The default slot is rebuilt on each render, so the unref calls in
                // buildFollowContent read current values.
                return _cV(_component_s7_page, _uM("need-token" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return buildFollowContent(_component_s7_navbar, _component_s7_goods_list, goodsListRef, listStatusRef, footerStatusRef, refreshingRef, "暂无关注动态", handleFollowGoodsRefresh, handleFollowGoodsLoadMore, handleFollowGoodsReload)
                }), "_" to 1))
            }
            return __returned__
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * No styles are declared. The empty style map is built on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Returns the slot children: a navbar with a fixed title, and the goods list bound to the
         * current ref values and handlers. Bouncing is turned off. Footer retry reuses the
         * scroll-to-bottom handler, so a failed footer load retries as a load-more. The trailing
         * name list marks which props change between renders.
         */
        private fun buildFollowContent(navbar: Any, goodsList: Any, goodsListRef: ComputedRef<UTSArray<GoodsList_Type>>, listStatusRef: ComputedRef<String>, footerStatusRef: ComputedRef<String>, refreshingRef: ComputedRef<Boolean>, emptyTitle: String, onRefresherrefresh: () -> UTSPromise<Unit>, onScrolltolower: () -> UTSPromise<Unit>, onReload: () -> UTSPromise<Unit>): UTSArray<Any> {
            return _uA(
                _cV(navbar, _uM("title" to "关注动态")),
                _cV(goodsList, _uM("goodsList" to unref(goodsListRef), "listStatus" to unref(listStatusRef), "footerStatus" to unref(footerStatusRef), "listBounces" to false, "listRefresherTriggered" to unref(refreshingRef), "emptyTitle" to emptyTitle, "onRefresherrefresh" to onRefresherrefresh, "onScrolltolower" to onScrolltolower, "onReload" to onReload, "onFooterRetry" to onScrolltolower), null, 8, _uA(
                    "goodsList",
                    "listStatus",
                    "footerStatus",
                    "listRefresherTriggered"
                ))
            )
        }
        /**
         * Wraps the controller's refresh in a promise that resolves with Unit once refresh
         * completes.
         */
        private fun handleGoodsRefresh(ulr: UseListReturn<GoodsList_Type>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                await(ulr.refresh())
                return@w
            })
        }
        /**
         * Load-more passes GOODS_RELOAD_MIN_MS, the same value onLoad gives fetchList.
         */
        private fun handleGoodsLoadMore(ulr: UseListReturn<GoodsList_Type>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                await(ulr.loadMore(GOODS_RELOAD_MIN_MS))
                return@w
            })
        }
        /**
         * Resolves after the controller's reload finishes. This is used by the goods list's reload
         * event.
         */
        private fun handleGoodsReload(ulr: UseListReturn<GoodsList_Type>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                await(ulr.reload())
                return@w
            })
        }
    }
}

/**
 * Registers the page as type "page". Its options come from the companion, and setup receives the
 * proxy cast to this class.
 */
val GenPagesUserFollowDynamicClass = CreateVueComponent(GenPagesUserFollowDynamic::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserFollowDynamic.inheritAttrs, inject = GenPagesUserFollowDynamic.inject, props = GenPagesUserFollowDynamic.props, propsNeedCastKeys = GenPagesUserFollowDynamic.propsNeedCastKeys, emits = GenPagesUserFollowDynamic.emits, components = GenPagesUserFollowDynamic.components, styles = GenPagesUserFollowDynamic.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserFollowDynamic.setup(props as GenPagesUserFollowDynamic)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserFollowDynamic {
    // The factory that CreateVueComponent calls to build each page instance from its internal
    // instance and renderer.
    return GenPagesUserFollowDynamic(instance, renderer)
})
