/*
 * Shows the signed-in user's invite records as a paged, pull-to-refresh list inside an s7-page
 * wrapper. The setup function builds a useList whose fetch callback calls GetUser_InviteMy, which
 * returns every record at once, and cuts one 20-row page out of that array on the client. A
 * watcher copies the list's first load result into pageStatus, which drives the wrapper's loading
 * and failed states. onLoad starts the first fetch, and onShow fetches again on each later show.
 * The render closure draws one row per item, with avatar, nickname, login days and join date.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.times
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass that keeps its setup, options and styles in the companion, so the factory at the
 * bottom can read them before any instance exists.
 */
open class GenPagesUserInviteRecord : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance, and all state below is local to this closure. It returns
        // the render function, which reads the refs on every render.
        var setup: (__props: GenPagesUserInviteRecord) -> Any? = fun(__props: GenPagesUserInviteRecord): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenPagesUserInviteRecord
            val _cache = __ins.renderCache
            // Page size, used both for the client-side slice and as the rows value given to
            // UseListOptions.
            val INVITE_LIST_ROWS: Number = 20
            // 将列表项转换为 User_InviteMy_Item_Type
            val toItem = fun(o: Any): User_InviteMy_Item_Type {
                // Unchecked cast of a slot item, which throws ClassCastException if the list ever
                // holds another type.
                val r = o as User_InviteMy_Item_Type
                return r
            }
            // 状态码转文本
            val toStatusText = fun(status: Number): String {
                // Status 1 and 0 have fixed texts, and any other code yields an empty string.
                if (numberEquals(status, 1)) {
                    return "奖励已发放"
                }
                if (numberEquals(status, 0)) {
                    return "未满3天，奖励不发放"
                }
                return ""
            }
            // 秒级时间戳转 yyyy-MM-dd
            val toJoinTimeText = fun(ts: Number): String {
                // Zero or negative timestamps show as an empty date instead of a 1970 date.
                if (ts <= 0) {
                    return ""
                }
                // The input is in seconds, so it is scaled to milliseconds, and getMonth is
                // zero-based, hence the plus one.
                val d = Date(ts * 1000)
                val month = d.getMonth() + 1
                val day = d.getDate()
                val pad = fun(n: Number): String {
                    // Left-pads to two digits, so 3 becomes "03" and 12 stays "12".
                    return if (n < 10) {
                        "0" + n.toString(10)
                    } else {
                        n.toString(10)
                    }
                }
                return d.getFullYear() + "-" + pad(month) + "-" + pad(day)
            }
            // Starts as "loading" so the wrapper shows its loading state until the watcher below
            // sees the first list result.
            val pageStatus = ref("loading")
            val ulr = useList<User_InviteMy_Item_Type>(UseListOptions({ pageNum ->
                return@UseListOptions wrapUTSPromise(suspend w@{
                    var res: ApiResponse<*>? = null
                    var data: UTSArray<User_InviteMy_Item_Type>? = null
                    try {
                        res = await(GetUser_InviteMy())
                        // Only code 1 with non-null data counts as success. Any other response
                        // falls through to the null return.
                        if (numberEquals(res.code, 1) && res.data != null) {
                            data = res.data as UTSArray<User_InviteMy_Item_Type>
                            // 接口一次返回全部记录，按页截取
                            val offset = (pageNum - 1) * INVITE_LIST_ROWS
                            if (offset >= data.length) {
                                return@w _uA<User_InviteMy_Item_Type>()
                            }
                            var endIndex = offset + INVITE_LIST_ROWS
                            if (endIndex > data.length) {
                                endIndex = data.length
                            }
                            // slice excludes endIndex, so the page is offset through endIndex
                            // minus one.
                            return@w data.slice(offset, endIndex)
                        }
                    }
                    catch (errAny: Throwable) {

                    }
                    // Reached on a non-success code, null data or any thrown error, since the
                    // catch is empty. The null here stays distinct from the empty array returned
                    // for a page past the end.
                    return@w null
                })
            }, INVITE_LIST_ROWS))
            val list = ulr.list
            val listStatus = ulr.listStatus
            val footerStatus = ulr.footerStatus
            val refreshing = ulr.refreshing
            // Keys come from position only ("invite-0", "invite-1", …), so after a refresh a key
            // follows the index, not the record.
            val keys = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val keys = _uA<String>()
                val len = list.value.length
                var idx: Number = 0
                while (idx < len) {
                    keys.push("invite-" + idx.toString(10))
                    idx++
                }
                return keys
            }
            )
            // Called both on scroll to bottom and on footer retry, and passes GOODS_RELOAD_MIN_MS
            // to loadMore.
            fun handleScrollToLower() {
                ulr.loadMore(GOODS_RELOAD_MIN_MS)
            }
            fun handleRefresherRefresh() {
                ulr.refresh()
            }
            fun handleReload() {
                ulr.reload()
            }
            watch(fun(): String {
                return listStatus.value
            }
            , fun(value: String) {
                // Acts only while pageStatus is "loading", so later list changes do not touch the
                // wrapper until handlePageRetry sets "loading" again. "empty" maps to "normal" so
                // the list shows its own empty title, and any other status leaves pageStatus
                // unchanged.
                if (pageStatus.value != "loading") {
                    return
                }
                when (value) {
                    "normal" -> 
                        pageStatus.value = "normal"
                    "empty" -> 
                        pageStatus.value = "normal"
                    "error" -> 
                        pageStatus.value = "failed"
                }
            }
            )
            fun handlePageRetry() {
                // pageStatus is reset before fetching so the watcher above can react to the new
                // result.
                pageStatus.value = "loading"
                ulr.fetchList(false, 0)
            }
            val firstShow = ref(true)
            onShow(fun(){
                // The first onShow is skipped because onLoad already starts the initial fetch,
                // which avoids a duplicate request.
                if (firstShow.value) {
                    firstShow.value = false
                    return
                }
                // Every later show, such as returning from another page, fetches the list again
                // with the flag set to true.
                ulr.fetchList(true, 0)
            }
            )
            onLoad(fun(_options: UTSJSONObject){
                ulr.fetchList(false, 0)
            }
            )
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // Resolves the child components on each render. The trailing 8 with the
                // "page-status" name marks that prop as dynamic for patching.
                return _cV(_component_s7_page, _uM("page-status" to pageStatus.value, "need-token" to true, "onPageRetry" to ::handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_s7_navbar, _uM("title" to "邀请记录")), _cE("view", _uM("class" to "record-list"), _uA(_cV(_component_s7_list, _uM("list" to list.value, "keys" to keys.value, "list-status" to listStatus.value, "footer-status" to footerStatus.value, "list-refresher-triggered" to refreshing.value, "empty-title" to "暂无邀请记录", "onRefresherrefresh" to ::handleRefresherRefresh, "onScrolltolower" to ::handleScrollToLower, "onReload" to ::handleReload, "onFooterRetry" to ::handleScrollToLower), _uM("default" to withScopedSlotCtx(fun(_stash: Map<String, Any?>): UTSArray<Any> {
                        // The login-days line appears only when invitestatus is 0. Otherwise a
                        // comment placeholder keeps the child positions stable, and the join time
                        // always follows.
                        return _uA(_cE("view", _uM("class" to "record-item"), _uA(_cE("view", _uM("class" to "record-user"), _uA(_cV(_component_s7_avatar, _uM("type" to "circle", "size" to "22px", "avatar" to toItem(_stash.get("item") as Any).avatar), null, 8, _uA("avatar")), _cE("text", _uM("class" to "record-nickname"), _tD(toItem(_stash.get("item") as Any).nickname), 1 /* TEXT */))), _cE("view", _uM("class" to "record-info"), _uA(if (numberEquals(toItem(_stash.get("item") as Any).invitestatus, 0)) {
                            _cE("text", _uM("key" to 0, "class" to "record-days"), "已登录" + _tD(toItem(_stash.get("item") as Any).successions) + "天", 1 /* TEXT */)
                        } else {
                            _cC("v-if", true)
                        }
                        , _cE("text", _uM("class" to "record-time"), "注册时间：" + _tD(toJoinTimeText(toItem(_stash.get("item") as Any).jointime)), 1 /* TEXT */))))))
                    }
                    ), "_" to 1 /* STABLE */), 8, _uA("list", "keys", "list-status", "footer-status", "list-refresher-triggered")))))
                }
                ), "_" to 1 /* STABLE */), 8, _uA("page-status"))
            }
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // Normalized once, on first access, from the styles0 class maps.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Builds a new map on each access, and it is read here only through the lazy styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("record-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#f8f8f8")), "record-item" to _pS(_uM("width" to "100%", "marginTop" to 5, "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "record-user" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginRight" to 12)), "record-nickname" to _pS(_uM("marginLeft" to 10, "fontSize" to 14, "color" to "#111111", "lines" to 1, "textOverflow" to "ellipsis")), "record-info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end", "flexShrink" to 0)), "record-status" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "color" to "#666666")), "record-days" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px", "color" to "#e55b2c")), "record-time" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#999999")))
            }
    }
}

/**
 * Registers the page with options taken from the companion. A null renderer is passed on as an
 * empty string.
 */
val GenPagesUserInviteRecordClass = CreateVueComponent(GenPagesUserInviteRecord::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserInviteRecord.inheritAttrs, inject = GenPagesUserInviteRecord.inject, props = GenPagesUserInviteRecord.props, propsNeedCastKeys = GenPagesUserInviteRecord.propsNeedCastKeys, emits = GenPagesUserInviteRecord.emits, components = GenPagesUserInviteRecord.components, styles = GenPagesUserInviteRecord.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserInviteRecord.setup(props as GenPagesUserInviteRecord)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserInviteRecord {
    return GenPagesUserInviteRecord(instance, renderer ?: "")
})
