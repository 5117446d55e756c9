/*
 * Builds a page that lists the user's viewed goods page by page through GetUserGoods_Log, filters
 * them by a submitted keyword and clears them all through GetUserGoods_ViewDel. The companion's
 * setup creates one useList paging state and feeds its refs, through computed wrappers, into the
 * goods-list component. Search, a successful clear, onLoad and later onShow calls all drive that
 * same state, either resetting and refetching it or refetching it. Typed text stays in
 * searchKeyword and reaches the fetcher only after it is copied into submittedKeyword. The clear
 * flow needs the modal ref that the render function binds, and it uses clearHistoryLoading to
 * block a second confirm while a delete is running.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * All behaviour lives in the companion's setup; the constructor only passes the instance and
 * renderer to Page.
 */
open class GenPagesUserHistoryGoods : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state and lifecycle hooks, then
         * returns the render function, whose closures share every value declared here.
         */
        var setup: (__props: GenPagesUserHistoryGoods) -> Any = fun(__props: GenPagesUserHistoryGoods): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserHistoryGoods
            val _cache = __ins.renderCache
            // searchKeyword follows the search box on every keystroke, while submittedKeyword
            // changes only when a search or clear is triggered.
            val searchKeyword = ref("")
            val submittedKeyword = ref("")
            // The framework fills this through the modal's "ref" prop, so it stays null until the
            // modal is mounted, which is why each toggle uses a safe call.
            val clearModal = ref<VueComponent?>(null)
            val clearHistoryLoading = ref(false)
            // The fetcher gets the page number p and resolves to null, rather than rejecting, on a
            // non-1 code, missing data or a thrown error; GOODS_ROW_ROWS is both the requested row
            // count and the size passed to useList.
            val historyState = useList<GoodsList_Type>(UseListOptions(fun(p: Number): UTSPromise<UTSArray<GoodsList_Type>?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // submittedKeyword is read when each page is requested, so every fetch,
                        // including load-more, uses the text of the last submitted search.
                        val params = UserGoods_Log_ParamsType("views", p, GOODS_ROW_ROWS, submittedKeyword.value)
                        val res = await(GetUserGoods_Log(params))
                        // numberEquals compares the numeric code with 1, so the data is returned
                        // only when the server reports code 1 and data is present.
                        if (numberEquals(res.code, 1)) {
                            if (res.data != null) {
                                return@w res.data!! as UTSArray<GoodsList_Type>
                            }
                        }
                        return@w null
                    }
                     catch (e: Throwable) {
                        return@w null
                    }
                })
            }
            , GOODS_ROW_ROWS))
            // These computed values expose the useList refs so that the render function can read
            // plain values with unref.
            val goodsList = computed(fun(): UTSArray<GoodsList_Type> {
                return historyState.list.value
            }
            )
            val listStatus = computed(fun(): String {
                return historyState.listStatus.value
            }
            )
            val footerStatus = computed(fun(): String {
                return historyState.footerStatus.value
            }
            )
            val refreshing = computed(fun(): Boolean {
                return historyState.refreshing.value
            }
            )
            // With zero items the navbar's right icon name becomes an empty string.
            val hasGoods = computed(fun(): Boolean {
                return goodsList.value.length > 0
            }
            )
            // The keyword argument is ignored and the text comes from searchKeyword.
            // submittedKeyword must be set before reset and fetchList, or the first page request
            // would still carry the old search.
            fun gen_handleSearch_fn(keyword: String) {
                submittedKeyword.value = searchKeyword.value
                historyState.reset()
                historyState.fetchList(false, GOODS_RELOAD_MIN_MS)
            }
            val handleSearch = ::gen_handleSearch_fn
            // Refresh, load-more and reload only adapt the useList calls to the promise-returning
            // handlers that the goods-list events are bound to.
            fun gen_handleGoodsRefresh_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(historyState.refresh())
                })
            }
            val handleGoodsRefresh = ::gen_handleGoodsRefresh_fn
            // Also bound to footer retry, so a failed page is retried through the same loadMore
            // call with GOODS_RELOAD_MIN_MS.
            fun gen_handleGoodsLoadMore_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(historyState.loadMore(GOODS_RELOAD_MIN_MS))
                })
            }
            val handleGoodsLoadMore = ::gen_handleGoodsLoadMore_fn
            fun gen_handleGoodsReload_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(historyState.reload())
                })
            }
            val handleGoodsReload = ::gen_handleGoodsReload_fn
            // Bound to the navbar's right click; it calls the modal's own "toggle" method and does
            // nothing before the modal is mounted.
            val toggleClearModal = fun() {
                clearModal.value?.`$callMethod`("toggle")
            }
            val handleClearHistoryConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // close-on-confirm is false, so the modal stays open during the delete and
                    // could be confirmed again; this flag turns a second tap into a no-op.
                    if (clearHistoryLoading.value) {
                        return@w
                    }
                    clearHistoryLoading.value = true
                    try {
                        val res = await(GetUserGoods_ViewDel())
                        if (numberEquals(res.code, 1)) {
                            // The server message is shown when it is non-empty; otherwise the
                            // fixed success text is used.
                            showToast(ShowToastOptions(title = if (res.msg != "") {
                                res.msg
                            } else {
                                "已清空"
                            }
                            , icon = "none"))
                            // Like a search, this resets paging and refetches page one, so the
                            // list reflects the cleared history.
                            historyState.reset()
                            historyState.fetchList(false, GOODS_RELOAD_MIN_MS)
                        } else {
                            showToast(ShowToastOptions(title = if (res.msg != "") {
                                res.msg
                            } else {
                                "清空失败"
                            }
                            , icon = "none"))
                        }
                    }
                     catch (e: Throwable) {
                        // A thrown error shows its message, or the fixed failure text when the
                        // message is null.
                        val errMsg = e.message
                        showToast(ShowToastOptions(title = errMsg ?: "清空失败", icon = "none"))
                    }
                     finally {
                        // This runs after success, failure or an exception: loading is cleared and
                        // the modal, kept open by close-on-confirm false, is toggled again.
                        clearHistoryLoading.value = false
                        clearModal.value?.`$callMethod`("toggle")
                    }
                })
            }
            // The first show follows onLoad, which already fetched the list
            var skipFirstShow = true
            // The initial fetch passes false and GOODS_RELOAD_MIN_MS, the same arguments used
            // after a search.
            onLoad(fun(_: OnLoadOptions) {
                historyState.fetchList(false, GOODS_RELOAD_MIN_MS)
            }
            )
            // Each show after the first refetches with true and a minimum of 0 instead of
            // GOODS_RELOAD_MIN_MS.
            onShow(fun() {
                if (skipFirstShow) {
                    skipFirstShow = false
                    return
                }
                historyState.fetchList(true, 0)
            }
            )
            // This closure is re-run on reactive changes, so each unref call reads the current
            // value; the page wrapper is given need-token true.
            return fun(): Any {
                val _navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _search = resolveEasyComponent("s7-search", GenComponentsS7SearchS7SearchClass)
                val _goods_list = resolveEasyComponent("s7-goods-list", GenComponentsS7GoodsListS7GoodsListClass)
                val _modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("need-token" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Each trailing 8 and name array mark which props are dynamic, so only those
                    // props are compared when the node is patched.
                    return _uA(
                        _cV(_navbar, _uM("title" to "浏览历史", "right-mode" to "icon", "right-text" to if (unref(hasGoods)) {
                            "delete-bin-fill"
                        } else {
                            ""
                        }
                        , "onRightClick" to toggleClearModal), null, 8, _uA(
                            "right-text"
                        )),
                        _cV(_search, _uM("modelValue" to unref(searchKeyword), "onUpdate:modelValue" to fun(`$event`: String) {
                            // This only updates searchKeyword; the list is refetched only when the
                            // box emits search.
                            trySetRefValue(searchKeyword, `$event`)
                        }
                        , "search-type" to "goods", "placeholder" to "搜索浏览记录", "bg-color" to "#ffffff", "onSearch" to handleSearch), null, 8, _uA(
                            "modelValue"
                        )),
                        _cV(_goods_list, _uM("goodsList" to unref(goodsList), "listStatus" to unref(listStatus), "footerStatus" to unref(footerStatus), "listBounces" to false, "listRefresherTriggered" to unref(refreshing), "emptyImage" to "history", "emptyTitle" to "暂无浏览记录", "onRefresherrefresh" to handleGoodsRefresh, "onScrolltolower" to handleGoodsLoadMore, "onReload" to handleGoodsReload, "onFooterRetry" to handleGoodsLoadMore), null, 8, _uA(
                            "goodsList",
                            "listStatus",
                            "footerStatus",
                            "listRefresherTriggered"
                        )),
                        _cV(_modal, _uM("ref_key" to "clearModal", "ref" to clearModal, "title" to "提示", "content" to "确定要清空浏览历史吗？", "confirm-text" to "确定", "loading" to unref(clearHistoryLoading), "close-on-confirm" to false, "onConfirm" to handleClearHistoryConfirm), null, 8, _uA(
                            "loading"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Built lazily from an empty array, so the page carries no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * The page declares no injects, emits, props or local components; these empty defaults are
         * passed unchanged into the component options.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: the first lambda builds the options from the companion fields and forwards
 * setup with the proxy cast to this class, and the second lambda creates each instance.
 */
val GenPagesUserHistoryGoodsClass = CreateVueComponent(GenPagesUserHistoryGoods::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserHistoryGoods.inheritAttrs, inject = GenPagesUserHistoryGoods.inject, props = GenPagesUserHistoryGoods.props, propsNeedCastKeys = GenPagesUserHistoryGoods.propsNeedCastKeys, emits = GenPagesUserHistoryGoods.emits, components = GenPagesUserHistoryGoods.components, styles = GenPagesUserHistoryGoods.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserHistoryGoods.setup(props as GenPagesUserHistoryGoods)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserHistoryGoods {
    return GenPagesUserHistoryGoods(instance, renderer)
})
