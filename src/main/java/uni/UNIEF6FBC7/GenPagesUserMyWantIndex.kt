/*
 * A page that lists the signed-in user's own purchase requests, with pull-to-refresh, paged
 * loading, skeleton placeholders and a confirmation modal for deleting a request. The setup
 * function builds the reactive state. useList fetches pages through GetWant_My, wantRows turns
 * each item into row data that carries the current user's name and avatar, and the render function
 * passes rows, keys and list status to s7-list, which renders one s7-want-row per index. A
 * separate pageStatus starts as "loading" and follows only the first settled list status. Deleting
 * takes two steps: handleDelete stores the id and opens the modal, then handleDeleteConfirm posts
 * the deletion and fetches the list again. onLoad does the first fetch, and onShow fetches again
 * on every later show.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass whose companion object holds the setup function, the styles and the component
 * options used to create this page.
 */
open class GenPagesUserMyWantIndex : Page {
    /**
     * Only passes the component instance and renderer to Page; all state lives in the closures
     * built by setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance and returns the render function. Every ref, computed
         * and handler below is captured by that closure, so they share state through local
         * variables rather than through fields.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserMyWantIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserMyWantIndex
            val _cache = __ins.renderCache
            // The same row count is sent as the page size in each GetWant_My request and given to
            // UseListOptions, so the two stay in step.
            val WANT_LIST_ROWS: Number = 20
            // The gap feeds both the skeleton image size and the image margins. For a window width
            // of 375, the size is floor((375 - 52 - 2*8) / 3) = floor(102.33) = 102, giving
            // "102px" for each of the three images.
            val SKELETON_IMAGE_GAP: Number = 8
            // Size of each of the three skeleton images in a row
            val skeletonImageSize = Math.floor((getWindowInfo().windowWidth - 52 - 2 * SKELETON_IMAGE_GAP) / 3).toString(10) + "px"
            // Works from the image's position within its row of three. Index 0 gives "0", while
            // indexes 1 and 2 give "0 8px 0 0", which is a right margin equal to
            // SKELETON_IMAGE_GAP.
            fun gen_skeletonImageMargin_fn(index: Number): String {
                if (numberEquals(index % 3, 0)) {
                    return "0"
                }
                return "0 " + SKELETON_IMAGE_GAP.toString(10) + "px 0 0"
            }
            val skeletonImageMargin = ::gen_skeletonImageMargin_fn
            // The display name falls back in order: a non-empty nickname, then a non-empty
            // username, then the literal "我". The literal is also used when userStore has no
            // userInfo at all, so the value is never empty.
            val myNickname = computed<String>(fun(): String {
                val userInfo = userStore.userInfo
                if (userInfo == null) {
                    return "我"
                }
                val nickname = userInfo.getString("nickname") ?: ""
                if (nickname != "") {
                    return nickname
                }
                val username = userInfo.getString("username") ?: ""
                if (username != "") {
                    return username
                }
                return "我"
            }
            )
            // Gives an empty string when no user is loaded or the avatar field is missing, so rows
            // always receive a String.
            val myAvatar = computed<String>(fun(): String {
                val userInfo = userStore.userInfo
                if (userInfo == null) {
                    return ""
                }
                return userInfo.getString("avatar") ?: ""
            }
            )
            // Every item on this page belongs to the current user, so the author id, name and
            // avatar come from userStore rather than from the item. A missing user id becomes 0, a
            // category_id of 0 or less becomes "", and createtime is shown as relative time.
            fun gen_toWantRow_fn(item: Want_Item_Type): S7WantRow_Data_Type {
                val userInfo = userStore.userInfo
                return S7WantRow_Data_Type(item.id, userInfo?.getNumber("id") ?: 0, myNickname.value, myAvatar.value, item.content, if (item.category_id > 0) item.category_id.toString(10) else "", item.category_name, item.imageList, formatRelativeTime(item.createtime), item.status, item.status_text, item.refuse_msg, item.mobile, item.wechat, item.has_mobile, item.has_wechat, item.notice_real_count)
            }
            val toWantRow = ::gen_toWantRow_fn
            // The fetcher for page p turns any thrown error into a null result instead of a
            // rejected promise. How a null page is reflected in listStatus is decided inside
            // useList.
            val listState = useList(UseListOptions<Want_Item_Type>(fun(p: Number): UTSPromise<UTSArray<Want_Item_Type>?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(GetWant_My(Want_List_ParamsType(p, WANT_LIST_ROWS)))
                        return@w res.data
                    }
                     catch (e: Throwable) {
                        return@w null
                    }
                })
            }
            , WANT_LIST_ROWS))
            // Reading myNickname and myAvatar inside toWantRow makes this computed depend on them
            // as well as on the list. A profile change therefore rebuilds every row without
            // refetching.
            val wantRows = computed<UTSArray<S7WantRow_Data_Type>>(fun(): UTSArray<S7WantRow_Data_Type> {
                return listState.list.value.map(fun(item: Want_Item_Type): S7WantRow_Data_Type {
                    return toWantRow(item)
                }
                )
            }
            )
            // These refs come straight from useList and are bound as props on s7-list. This page
            // never writes to them.
            val listStatus = listState.listStatus
            val footerStatus = listState.footerStatus
            val refreshing = listState.refreshing
            // The keys follow wantRows index for index: key i is the id of row i as a decimal
            // string.
            val wantKeys = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return wantRows.value.map(fun(item: S7WantRow_Data_Type): String {
                    return item.id.toString(10)
                }
                )
            }
            )
            // The scoped slot passes its index as an untyped value, which is cast to Number and
            // used to index wantRows. A non-Number index or one beyond the list throws.
            fun gen_rowAt_fn(index: Any?): S7WantRow_Data_Type {
                return wantRows.value[index as Number]
            }
            val rowAt = ::gen_rowAt_fn
            // Reaching the bottom of the list and retrying the footer both call this, passing
            // GOODS_RELOAD_MIN_MS to loadMore.
            fun gen_handleScrollToLower_fn() {
                listState.loadMore(GOODS_RELOAD_MIN_MS)
            }
            val handleScrollToLower = ::gen_handleScrollToLower_fn
            // Pull-to-refresh hands off to useList, which owns the refreshing flag bound to the
            // list's refresher.
            fun gen_handleRefresherRefresh_fn() {
                listState.refresh()
            }
            val handleRefresherRefresh = ::gen_handleRefresherRefresh_fn
            // The reload event from s7-list is forwarded to useList's reload.
            fun gen_handleReload_fn() {
                listState.reload()
            }
            val handleReload = ::gen_handleReload_fn
            // The page-level status is kept apart from listStatus so that only the first load can
            // switch the whole page between skeleton, content and failure. Later errors are left
            // to s7-list.
            val pageStatus = ref("loading")
            // Leave the initial loading state once the first list load has settled
            watch(fun(): String {
                return listStatus.value
            }
            , fun(status: String) {
                // Once the page has left "loading", list status changes are ignored. A load-more
                // error after the first page therefore never replaces the page with the failed
                // view.
                if (pageStatus.value != "loading") {
                    return
                }
                // "empty" maps to "normal" so that s7-list can show its own empty image and text.
                // Any status not listed keeps the page in "loading".
                when (status) {
                    "normal" -> pageStatus.value = "normal"
                    "empty" -> pageStatus.value = "normal"
                    "error" -> pageStatus.value = "failed"
                }
            }
            )
            // Setting "loading" first re-arms the watch above, so the result of this fetch decides
            // the page status again. The fetch uses the same arguments as onLoad.
            fun gen_handlePageRetry_fn() {
                pageStatus.value = "loading"
                listState.fetchList(false, 0)
            }
            val handlePageRetry = ::gen_handlePageRetry_fn
            // This ref is bound to the s7-modal instance through ref_key, and the modal is opened
            // and closed by calling its "toggle" method.
            val deleteModalRef = ref<VueComponent?>(null)
            // A plain variable rather than a ref, because it only carries the chosen id from
            // handleDelete to handleDeleteConfirm and is never rendered. 0 means nothing is
            // pending.
            var deleteWantId: Number = 0
            val deleteLoading = ref(false)
            // Called from a row's delete event. It records the id before toggling the modal, so
            // the id is in place before any confirm can fire.
            fun gen_handleDelete_fn(id: Number) {
                deleteWantId = id
                deleteModalRef.value?.`$callMethod`("toggle")
            }
            val handleDelete = ::gen_handleDelete_fn
            // A row's detail event opens the detail view for that id in "mine" mode.
            fun gen_handleDetail_fn(id: Number) {
                toWantDetail(id, "mine")
            }
            val handleDetail = ::gen_handleDetail_fn
            // The s7-page footer button, labelled for publishing a request, goes to the publish
            // view.
            fun gen_handlePublish_fn() {
                toWantPublish()
            }
            val handlePublish = ::gen_handlePublish_fn
            // deleteLoading stops a second confirm while a request is in flight. Because the
            // pending id is read and reset to 0 before the request, a repeated confirm finds 0 and
            // does nothing.
            fun gen_handleDeleteConfirm_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (deleteLoading.value) {
                        return@w
                    }
                    val targetId = deleteWantId
                    deleteWantId = 0
                    if (numberEquals(targetId, 0)) {
                        return@w
                    }
                    // The modal's loading prop follows this flag, and close-on-confirm is false,
                    // so the modal stays open during the request until it is toggled below.
                    deleteLoading.value = true
                    try {
                        // The loading flag is cleared before the modal is toggled, on both the
                        // success path and the failure path, so the modal is never left showing a
                        // spinner.
                        await(PostWant_Delete(Want_Delete_ParamsType(targetId)))
                        deleteLoading.value = false
                        deleteModalRef.value?.`$callMethod`("toggle")
                        showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                        // After a successful delete the list is fetched again, with the same
                        // arguments onShow uses, rather than the item being removed locally.
                        listState.fetchList(true, 0)
                    }
                     catch (e: Throwable) {
                        deleteLoading.value = false
                        deleteModalRef.value?.`$callMethod`("toggle")
                        // The toast shows the RequestError message. When that message is empty or
                        // null, it shows the default failure text.
                        val errMessage = (e as RequestError).message ?: ""
                        showToast(ShowToastOptions(title = if (errMessage == "") "删除失败" else errMessage, icon = "none"))
                    }
                })
            }
            val handleDeleteConfirm = ::gen_handleDeleteConfirm_fn
            // Tracks whether onShow has fired yet. It starts true because the first show follows
            // onLoad, which already fetches.
            val isFirstShow = ref(true)
            // The first show is covered by onLoad; later shows refresh the list
            onShow(fun() {
                if (isFirstShow.value) {
                    isFirstShow.value = false
                    return
                }
                // Every later show, for example on returning from the detail or publish views,
                // fetches the list with the same arguments the delete success path uses.
                listState.fetchList(true, 0)
            }
            )
            // Runs the initial fetch. Its first settled status moves pageStatus out of "loading"
            // through the watch.
            onLoad(fun(_options: OnLoadOptions) {
                listState.fetchList(false, 0)
            }
            )
            // The render function is rebuilt on every update and resolves the easy-component
            // classes by tag name.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_want_row = resolveEasyComponent("s7-want-row", GenComponentsS7WantRowS7WantRowClass)
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // s7-page receives pageStatus, requires a token and owns the footer publish
                // button. Its retry event is wired to handlePageRetry, and the trailing 8 with
                // "page-status" marks the dynamic prop the renderer re-checks.
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "footer-btn-text" to "发布求购", "onPageRetry" to handlePageRetry, "onFooterClick" to handlePublish), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "我的求购")),
                        _cE("view", _uM("class" to "my-want-container"), _uA(
                            _cE("view", _uM("class" to "my-want-tip"), _uA(
                                _cE("text", _uM("class" to "my-want-tip__text"), "发布后需平台审核，审核通过后其他商家可见")
                            )),
                            _cE("view", _uM("class" to "my-want-list"), _uA(
                                _cV(_component_s7_list, _uM("list" to unref(wantRows), "keys" to unref(wantKeys), "list-status" to unref(listStatus), "footer-status" to unref(footerStatus), "list-refresher-triggered" to unref(refreshing), "empty-image" to "history", "empty-title" to "还没有发布求购", "empty-desc" to "在货源求购页底部可发布求购需求", "onRefresherrefresh" to handleRefresherRefresh, "onScrolltolower" to handleScrollToLower, "onReload" to handleReload, "onFooterRetry" to handleScrollToLower), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The skeleton slot draws three placeholder cards that mirror
                                    // a row's layout: avatar, two text lines, status pill, two
                                    // content lines, three images, a bar and footer pills.
                                    return _uA(
                                        _cE(
                                            Fragment,
                                            null,
                                            RenderHelpers.renderList(3, fun(i, __key, __index, _cached): Any {
                                                // Each placeholder card is keyed by its loop value
                                                // i, so the three cards stay stable across renders.
                                                return _cE("view", _uM("key" to i, "class" to "my-want-skeleton"), _uA(
                                                    _cE("view", _uM("class" to "my-want-skeleton__header"), _uA(
                                                        _cV(_component_s7_skeleton, _uM("mode" to "circle", "width" to "36px", "height" to "36px")),
                                                        _cE("view", _uM("class" to "my-want-skeleton__center"), _uA(
                                                            _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "求购用户", "width" to "70%", "font-size" to "14px", "line-height" to "20px")),
                                                            _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "刚刚", "width" to "45%", "font-size" to "11px", "line-height" to "16px"))
                                                        )),
                                                        _cV(_component_s7_skeleton, _uM("mode" to "block", "width" to "44px", "height" to "22px", "radius" to "11px", "margin" to "0 0 0 8px"))
                                                    )),
                                                    _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "求购内容占位", "width" to "92%", "font-size" to "13px", "line-height" to "20px", "margin" to "8px 0 0 0")),
                                                    _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "求购内容占位", "width" to "64%", "font-size" to "13px", "line-height" to "20px")),
                                                    _cE("view", _uM("class" to "my-want-skeleton__images"), _uA(
                                                        _cE(
                                                            Fragment,
                                                            null,
                                                            RenderHelpers.renderList(3, fun(imageIndex, __imageKey, __imageIndex, _imageCached): Any {
                                                                // Size and margin come from the values computed in
                                                                // setup. Because margin is listed as dynamic, it is
                                                                // the prop the renderer compares on update.
                                                                return _cV(_component_s7_skeleton, _uM("key" to imageIndex, "mode" to "block", "width" to skeletonImageSize, "height" to skeletonImageSize, "radius" to "6px", "margin" to skeletonImageMargin(imageIndex)), null, 8, _uA(
                                                                    "margin"
                                                                ))
                                                            }),
                                                            64
                                                        )
                                                    )),
                                                    _cV(_component_s7_skeleton, _uM("mode" to "block", "width" to "100%", "height" to "30px", "radius" to "6px", "margin" to "10px 0 0 0")),
                                                    _cE("view", _uM("class" to "my-want-skeleton__footer"), _uA(
                                                        _cV(_component_s7_skeleton, _uM("mode" to "block", "width" to "56px", "height" to "22px", "radius" to "11px")),
                                                        _cV(_component_s7_skeleton, _uM("mode" to "block", "width" to "50px", "height" to "26px", "radius" to "13px"))
                                                    ))
                                                ))
                                            }),
                                            64
                                        )
                                    )
                                }), "default" to withScopedSlotCtx(fun(slotProps): UTSArray<Any> {
                                    // s7-list renders this slot once per entry, passing only an
                                    // index. The row data is looked up through rowAt, so the list
                                    // component never needs the row type.
                                    val index = slotProps["index"]
                                    return _uA(
                                        _cV(_component_s7_want_row, _uM("item" to rowAt(index), "mode" to "mine", "onDetail" to handleDetail, "onDelete" to handleDelete), null, 8, _uA(
                                            "item"
                                        ))
                                    )
                                }), "_" to 1), 8, _uA(
                                    "list",
                                    "keys",
                                    "list-status",
                                    "footer-status",
                                    "list-refresher-triggered"
                                ))
                            ))
                        )),
                        _cV(_component_s7_modal, _uM("ref_key" to "deleteModalRef", "ref" to deleteModalRef, "title" to "删除求购", "content" to "删除后不可恢复，确定删除这条求购吗？", "confirm-text" to "删除", "loading" to unref(deleteLoading), "close-on-confirm" to false, "onConfirm" to handleDeleteConfirm), null, 8, _uA("loading"))
                    )
                }), "_" to 1), 8, _uA("page-status"))
            }
        }

        /**
         * Built lazily on first access by normalising styles0, then cached for later accesses.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each call; only the lazy styles above keeps a single
         * copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render function: the container, the tip
                // banner, the list wrapper and the skeleton card parts.
                return _uM("my-want-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "#f8f8f8")), "my-want-tip" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 15, "paddingBottom" to 8, "paddingLeft" to 15, "backgroundColor" to "#fff7e6")), "my-want-tip__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#fa8c16")), "my-want-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#f8f8f8")), "my-want-skeleton" to _pS(_uM("width" to "100%", "marginTop" to 10, "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "my-want-skeleton__header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "my-want-skeleton__center" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10)), "my-want-skeleton__images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "my-want-skeleton__footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "marginTop" to 8)))
            }
        /**
         * The page declares no props, emits, injections or local components. Child components are
         * resolved by tag name at render time instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenPagesUserMyWantIndexClass = CreateVueComponent(GenPagesUserMyWantIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserMyWantIndex.inheritAttrs, inject = GenPagesUserMyWantIndex.inject, props = GenPagesUserMyWantIndex.props, propsNeedCastKeys = GenPagesUserMyWantIndex.propsNeedCastKeys, emits = GenPagesUserMyWantIndex.emits, components = GenPagesUserMyWantIndex.components, styles = GenPagesUserMyWantIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserMyWantIndex.setup(props as GenPagesUserMyWantIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserMyWantIndex {
    return GenPagesUserMyWantIndex(instance, renderer ?: "")
})
