/*
 * Builds a paged list of want entries: a useList pager requests pages of Want_Item_Type through
 * GetWant_List, twenty rows per request, and each item is turned into an S7WantRow_Data_Type row
 * by toWantRow. String keys are derived from the row ids. A watch moves a separate page status out
 * of "loading" once, from the first list status, while s7-list drives refresh, load-more, reload
 * and footer retry through handlers that forward to the same pager. onLoad prefetches gate data
 * and does the first fetch, and onShow refetches on later shows. Tapping a row runs an access
 * check, guarded by a shared flag, before it navigates to the detail page.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref as BooleanRefHolder

/**
 * Page component whose state lives entirely in the companion's setup closure; the constructor only
 * forwards the instance and the renderer.
 */
open class GenPagesWantList : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It builds the reactive state, registers the lifecycle hooks
         * and returns the render function.
         */
        var setup: (props: GenPagesWantList) -> Any? = fun(props: GenPagesWantList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWantList
            val _cache = __ins.renderCache
            // The same value is sent as the row count of each request and handed to
            // UseListOptions, so both sides use one page size.
            val wantListRows: Number = 20
            val skeletonImageGap: Number = 8
            // Each of the three skeleton thumbnails is the window width minus 52px and two gaps,
            // divided by three and floored. For example, a 375px window gives (375 - 52 - 16) / 3
            // = 102.33, which becomes "102px". It is computed once at setup, so it does not follow
            // later width changes.
            val skeletonImageSize = Math.floor((getWindowInfo().windowWidth - 52 - 2 * skeletonImageGap) / 3).toString(10) + "px"
            val skeletonImageMarginFn = { index: Number -> skeletonImageMargin(skeletonImageGap, index) }
            val toWantRowFn = { item: Want_Item_Type -> toWantRow(item) }
            // Fetcher called with a page number. Any thrown error is caught, so the promise
            // resolves to null instead of rejecting.
            val ulr = useList<Want_Item_Type>(UseListOptions<Want_Item_Type>({ page: Number ->
                wrapUTSPromise(suspend w@{
                    try {
                        return@w GetWant_List(Want_List_ParamsType(page, wantListRows)).await().data
                    } catch (e: Throwable) {
                        return@w null
                    }
                }
                )
            }
            , wantListRows))
            val list = ulr.list
            // Recomputed whenever the pager's list changes; the rows keep the same order as the
            // raw items.
            val wantRows = computed<UTSArray<S7WantRow_Data_Type>>({
                return@computed list.value.map({ item ->
                    return@map toWantRowFn(item)
                }
                )
            }
            )
            val listStatus = ulr.listStatus
            val footerStatus = ulr.footerStatus
            val refreshing = ulr.refreshing
            // Keys are in the same order as wantRows, with each id written as a base-10 string for
            // s7-list.
            val wantKeys = computed<UTSArray<String>>({
                return@computed wantRows.value.map({ row ->
                    return@map row.id.toString(10)
                }
                )
            }
            )
            // The list's scoped slot passes an untyped index, and this lambda resolves it against
            // the current wantRows.
            val rowAtFn = { index: Any? -> rowAt(wantRows, index) }
            val handleScrollToLowerFn = fun(){
                handleScrollToLower(ulr)
            }
            val handleRefresherRefreshFn = fun(){
                handleRefresherRefresh(ulr)
            }
            val handleReloadFn = fun(){
                handleReload(ulr)
            }
            // Page-level status, kept apart from listStatus so that errors after the first load do
            // not replace the whole page.
            val pageStatus = ref<String>("loading")
            watch(fun(): String {
                return listStatus.value
            }
            , fun(ls: String){
                // After the first settled status, later list statuses, such as errors from
                // load-more or refresh, are left to s7-list. Only handlePageRetry sets "loading"
                // again.
                if (pageStatus.value != "loading") {
                    return
                }
                // "empty" also maps to "normal", so s7-list shows its own empty title and
                // description. Any other value leaves pageStatus unchanged.
                when (ls) {
                    "normal" -> 
                        {
                            pageStatus.value = "normal"
                        }
                    "empty" -> 
                        {
                            pageStatus.value = "normal"
                        }
                    "error" -> 
                        {
                            pageStatus.value = "failed"
                        }
                }
            }
            )
            val handlePageRetryFn = fun(){
                handlePageRetry(pageStatus, ulr)
            }
            // Blocks a second detail check while one is still running
            val gateChecking = BooleanRefHolder.BooleanRef()
            val handleGoMineFn = fun(){
                handleGoMine()
            }
            // Returns the promise from handleDetail, so the row component can await the check.
            val handleDetailFn = fun(id: Number): UTSPromise<Unit> {
                return handleDetail(gateChecking, wantRows, id)
            }
            val handlePublishFn = fun(){
                handlePublish()
            }
            // The first show follows onLoad, which already fetches the list
            val skipFirstShow = ref<Boolean>(true)
            // Later shows pass true as the first argument, while onLoad and page retry pass false.
            onShow(fun(){
                if (skipFirstShow.value) {
                    skipFirstShow.value = false
                    return
                }
                ulr.fetchList(true, 0)
            }
            )
            // Starts the gate prefetch and the first list fetch one after the other without
            // awaiting either.
            onLoad(fun(_: OnLoadOptions){
                prefetchWantGateShopInfo(true)
                ulr.fetchList(false, 0)
            }
            )
            // Render function: s7-page wraps the navbar and s7-list. The list's skeleton slot
            // draws three placeholder cards, and its default scoped slot renders one s7-want-row
            // per index.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_want_row = resolveEasyComponent("s7-want-row", GenComponentsS7WantRowS7WantRowClass)
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "footer-btn-text" to "发布求购", "onPageRetry" to handlePageRetryFn, "onFooterClick" to handlePublishFn), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_s7_navbar, _uM("title" to "货源求购", "right-mode" to "text", "right-text" to "我的求购", "onRightClick" to handleGoMineFn)), _cE("view", _uM("class" to "want-list"), _uA(_cV(_component_s7_list, _uM("list" to unref(wantRows), "keys" to unref(wantKeys), "list-status" to unref(listStatus), "footer-status" to unref(footerStatus), "list-refresher-triggered" to unref(refreshing), "empty-image" to "data", "empty-title" to "暂无求购", "empty-desc" to "还没有用户发布求购需求", "onRefresherrefresh" to handleRefresherRefreshFn, "onScrolltolower" to handleScrollToLowerFn, "onReload" to handleReloadFn, "onFooterRetry" to handleScrollToLowerFn), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                        // Three skeleton cards, each with a header, two contact pills, two text
                        // lines and a row of three image blocks.
                        return _uA(_cE(Fragment, null, RenderHelpers.renderList(3, fun(item, _, _, _): Any {
                            return _cE("view", _uM("key" to item, "class" to "want-skeleton"), _uA(_cE("view", _uM("class" to "want-skeleton__header"), _uA(_cV(_component_s7_skeleton, _uM("mode" to "circle", "width" to "36px", "height" to "36px")), _cE("view", _uM("class" to "want-skeleton__center"), _uA(_cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "求购用户", "width" to "70%", "font-size" to "14px", "line-height" to "20px")), _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "刚刚", "width" to "45%", "font-size" to "11px", "line-height" to "16px")))), _cV(_component_s7_skeleton, _uM("mode" to "block", "width" to "44px", "height" to "22px", "radius" to "11px", "margin" to "0 0 0 8px")))), _cE("view", _uM("class" to "want-skeleton__contact"), _uA(_cV(_component_s7_skeleton, _uM("mode" to "block", "width" to "44px", "height" to "26px", "radius" to "13px")), _cV(_component_s7_skeleton, _uM("mode" to "block", "width" to "44px", "height" to "26px", "radius" to "13px", "margin" to "0 0 0 8px")))), _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "求购内容占位", "width" to "92%", "font-size" to "13px", "line-height" to "20px", "margin" to "8px 0 0 0")), _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "求购内容占位", "width" to "64%", "font-size" to "13px", "line-height" to "20px")), _cE("view", _uM("class" to "want-skeleton__images"), _uA(_cE(Fragment, null, RenderHelpers.renderList(3, fun(index1, _, _, _): Any {
                                // Margins come from skeletonImageMargin, so index 0 gets "0" and
                                // indexes 1 and 2 get "0 8px 0 0".
                                return _cV(_component_s7_skeleton, _uM("key" to index1, "mode" to "block", "width" to skeletonImageSize, "height" to skeletonImageSize, "radius" to "6px", "margin" to skeletonImageMarginFn(index1)), null, 8, _uA(
                                    "margin"
                                ))
                            }
                            ), 64)))))
                        }
                        ), 64))
                    }
                    ), "default" to withScopedSlotCtx(fun(scopedProps): UTSArray<Any> {
                        // The row is looked up by the slot's index in wantRows, not taken from a
                        // slot item.
                        return _uA(_cV(_component_s7_want_row, _uM("item" to rowAtFn(scopedProps["index"]), "mode" to "list", "onDetail" to handleDetailFn), null, 8, _uA(
                            "item"
                        )))
                    }
                    ), "_" to 1), 8, _uA(
                        "list",
                        "keys",
                        "list-status",
                        "footer-status",
                        "list-refresher-triggered"
                    )))))
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
        /**
         * Normalized from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Only an index divisible by three gets no margin. For example, with a gap of 8, index 1
         * returns "0 8px 0 0".
         */
        private fun skeletonImageMargin(skeletonImageGap: Number, index: Number): String {
            if (numberEquals(index % 3, 0)) {
                return "0"
            }
            return "0 " + skeletonImageGap.toString(10) + "px 0 0"
        }
        /**
         * The display name is the nickname, then the username if the nickname is empty, then
         * "匿名用户" if the user is null or both names are empty. A null user also gives an empty
         * avatar, and a category id of 0 or less becomes an empty string. createtime is formatted
         * as relative time and cast to String.
         */
        private fun toWantRow(item: Want_Item_Type): S7WantRow_Data_Type {
            var nickname: String = ""
            val userData: Want_User_Type? = item.user
            if (userData != null) {
                if (userData.nickname != "") {
                    nickname = userData.nickname
                } else {
                    nickname = userData.username
                }
            }
            return S7WantRow_Data_Type(
                item.id,
                item.user_id,
                if (nickname != "") nickname else "匿名用户",
                if (userData == null) "" else userData.avatar,
                item.content,
                if (item.category_id > 0) item.category_id.toString(10) else "",
                item.category_name,
                item.imageList,
                formatRelativeTime(item.createtime) as String,
                item.status,
                item.status_text,
                item.refuse_msg,
                item.mobile,
                item.wechat,
                item.has_mobile,
                item.has_wechat,
                item.notice_real_count
            )
        }
        /**
         * The index is cast to Number, so a non-numeric slot index throws a ClassCastException.
         */
        private fun rowAt(wantRows: ComputedRef<UTSArray<S7WantRow_Data_Type>>, index: Any?): S7WantRow_Data_Type {
            return wantRows.value[index as Number]
        }
        /**
         * Also used for the footer retry, so a failed page load is retried through loadMore with
         * the same GOODS_RELOAD_MIN_MS argument.
         */
        private fun handleScrollToLower(ulr: UseListReturn<Want_Item_Type>) {
            ulr.loadMore(GOODS_RELOAD_MIN_MS)
        }
        private fun handleRefresherRefresh(ulr: UseListReturn<Want_Item_Type>) {
            ulr.refresh()
        }
        private fun handleReload(ulr: UseListReturn<Want_Item_Type>) {
            ulr.reload()
        }
        /**
         * pageStatus is reset to "loading" first, because the watch only acts while it is
         * "loading". Without the reset, the refetch result would not update the page.
         */
        private fun handlePageRetry(pageStatus: Ref<String>, ulr: UseListReturn<Want_Item_Type>) {
            pageStatus.value = "loading"
            ulr.fetchList(false, 0)
        }
        private fun handleGoMine() {
            toMyWant()
        }
        /**
         * Returns at once while another check is running. Otherwise it finds the row with the
         * given id, sets the flag around the awaited ensureWantDetailAccess call, and navigates
         * with origin "list" only when the check resolves true.
         */
        private fun handleDetail(gateChecking: BooleanRefHolder.BooleanRef, wantRows: ComputedRef<UTSArray<S7WantRow_Data_Type>>, id: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (gateChecking.element) {
                    return@w
                }
                // Linear scan in which the first matching id wins. An id that matches no row does
                // nothing.
                for (row in wantRows.value) {
                    if (numberEquals(row.id, id)) {
                        gateChecking.element = true
                        val ok = ensureWantDetailAccess(row.userId, row.categoryId).await()
                        gateChecking.element = false
                        if (!ok) {
                            return@w
                        }
                        toWantDetail(row.id, "list")
                        return@w
                    }
                }
            }
            )
        }
        private fun handlePublish() {
            toWantPublish()
        }
        /**
         * The getter builds a new map on every access, which is why styles caches its normalized
         * form.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("want-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#f8f8f8")), "want-skeleton" to _pS(_uM("width" to "100%", "marginTop" to 10, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "want-skeleton__header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "want-skeleton__center" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "want-skeleton__contact" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "want-skeleton__images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)))
            }
    }
}

/**
 * Registers the page: the options come from the companion fields, setup casts the generic props to
 * GenPagesWantList, and the factory builds each instance.
 */
val GenPagesWantListClass = CreateVueComponent(GenPagesWantList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWantList.inheritAttrs, inject = GenPagesWantList.inject, props = GenPagesWantList.props, propsNeedCastKeys = GenPagesWantList.propsNeedCastKeys, emits = GenPagesWantList.emits, components = GenPagesWantList.components, styles = GenPagesWantList.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesWantList.setup(props as GenPagesWantList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWantList {
    return GenPagesWantList(instance, renderer)
})
