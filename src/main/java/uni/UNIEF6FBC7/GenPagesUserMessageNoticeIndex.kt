/*
 * The notice list of one category, opened from the message page's grid
 * ("/pages/user/message/notice/index?category=<n>&title=<encoded title>"). Pages of notices come
 * from fetchNoticeState through useList; every unread notice a page brings is reported read
 * (fireNoticeRead) and the unread badges reload. Order and merchant notices show as a card with a
 * picture; official and system notices as plain text. A tap opens what the notice is about.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.isNaN
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component. Its handlers are the classes beside it (CategoryDefaultTitle, ItemTitle, ...),
 * built in setup; each forwards to its one implementation in the companion.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesUserMessageNoticeIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesUserMessageNoticeIndex) -> Any? = fun(__props: GenPagesUserMessageNoticeIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserMessageNoticeIndex
            val _cache = __ins.renderCache
            // The category codes the message page puts in the route (1 official notices,
            // 2 system messages, 3 order messages, 4 merchant messages).
            val NOTICE_CATEGORY_NOTICE: Number = 1
            val NOTICE_CATEGORY_ORDER: Number = 3
            val NOTICE_CATEGORY_MERCHANT: Number = 4
            val PAGE_SIZE: Number = 20
            // Set from the route in onLoad, before the first fetch (onReady).
            val noticeCategory = ref<Number>(NOTICE_CATEGORY_NOTICE)
            val routeTitle = ref("")
            val categoryDefaultTitle = CategoryDefaultTitle(noticeCategory, NOTICE_CATEGORY_NOTICE, NOTICE_CATEGORY_ORDER, NOTICE_CATEGORY_MERCHANT)::invoke
            val pageTitle = computed(fun(): String {
                return if (routeTitle.value.length > 0) routeTitle.value else categoryDefaultTitle()
            }
            )
            // The list slot hands items over untyped; anything that is not a notice gives null.
            fun toNoticeItem(item: Any?): Notice_Item_Type? {
                if (item == null) {
                    return null
                }
                if (item is Notice_Item_Type) {
                    return item
                }
                return null
            }
            val fireNoticeRead = FireNoticeRead::invoke
            val reportLoadedRead = ReportLoadedRead(fireNoticeRead)::invoke
            val noticeState = useList<Notice_Item_Type>(UseListOptions<Notice_Item_Type>(fun(page: Number): UTSPromise<UTSArray<Notice_Item_Type>?> {
                return wrapUTSPromise(suspend w@{
                    return@w fetchNoticeState(page, noticeCategory, PAGE_SIZE, reportLoadedRead)
                }
                )
            }
            , PAGE_SIZE))
            val handleRefresh = HandleRefresh(noticeState)::invoke
            val handleLoadMore = HandleLoadMore(noticeState)::invoke
            val handleReload = HandleReload(noticeState)::invoke
            val handleNoticeClick = HandleNoticeClick(NOTICE_CATEGORY_ORDER, NOTICE_CATEGORY_MERCHANT)::invoke
            val onNoticeClick = OnNoticeClick(::toNoticeItem, handleNoticeClick)::invoke
            val isMediaLayout = IsMediaLayout(::toNoticeItem, NOTICE_CATEGORY_ORDER, NOTICE_CATEGORY_MERCHANT)::invoke
            val itemTitle = ItemTitle(::toNoticeItem)::invoke
            val itemContent = ItemContent(::toNoticeItem)::invoke
            val itemImage = ItemImage(::toNoticeItem)::invoke
            val itemTime = ItemTime(::toNoticeItem)::invoke
            // Row keys for the list: the notice ids in base 10.
            val keys = computed(fun(): UTSArray<String> {
                return noticeState.list.value.map(fun(item: Notice_Item_Type, index: Number): String {
                    return item.id.toString(10)
                }
                )
            }
            )
            onLoad(fun(options: OnLoadOptions) {
                val categoryText = options.getString("category")
                if (categoryText != null && categoryText.length > 0) {
                    val n = parseInt(categoryText)
                    if (!isNaN(n)) {
                        noticeCategory.value = n
                    }
                }
                val titleText = options.getString("title")
                if (titleText != null && titleText.length > 0) {
                    routeTitle.value = decodeURIComponent(titleText) ?: ""
                }
            }
            )
            onReady(fun(){
                noticeState.fetchList(false, GOODS_RELOAD_MIN_MS)
            }
            )
            // The first show comes before onReady's load; each later show, such as the return from
            // the login page, loads the list again.
            val skipFirstShow = ref<Boolean>(true)
            onShow(fun(){
                if (skipFirstShow.value) {
                    skipFirstShow.value = false
                    return
                }
                noticeState.fetchList(true, 0)
            }
            )
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_list = resolveEasyComponent("s7-list", GenComponentsS7ListS7ListClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("need-token" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to unref(pageTitle)), null, 8, _uA(
                            "title"
                        )),
                        _cV(_component_s7_list, _uM("list" to noticeState.list.value, "keys" to unref(keys), "listStatus" to noticeState.listStatus.value, "footerStatus" to noticeState.footerStatus.value, "listRefresherTriggered" to noticeState.refreshing.value, "emptyTitle" to "暂无通知", "onRefresherrefresh" to handleRefresh, "onScrolltolower" to handleLoadMore, "onReload" to handleReload, "onFooterRetry" to handleLoadMore), _uM("skeleton" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(io.dcloud.uniapp.vue.Fragment, null, io.dcloud.uniapp.vue.RenderHelpers.renderList(6, fun(i: Number, _: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("view", _uM("key" to i, "class" to "notice-item"), _uA(
                                        _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "通知标题", "width" to "40%", "font-size" to "15px")),
                                        _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "通知内容", "width" to "90%", "font-size" to "13px", "margin" to "8px 0 0 0"))
                                    ))
                                }
                                ), 64)
                            )
                        }
                        ), "default" to withScopedSlotCtx(fun(__scope: Map<String, Any?>): UTSArray<Any> {
                            val item = __scope["item"]
                            return _uA(
                                _cE("view", _uM("class" to "notice-item", "onClick" to fun(){
                                    onNoticeClick(item)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "notice-item__head"), _uA(
                                        _cE("text", _uM("class" to "notice-item__title"), _tD(itemTitle(item)), 1),
                                        _cE("text", _uM("class" to "notice-item__time"), _tD(itemTime(item)), 1)
                                    )),
                                    if (isTrue(isMediaLayout(item))) {
                                        // Order and merchant notices: picture on the left, text beside it.
                                        _cE("view", _uM("key" to 0, "class" to "notice-item__media"), _uA(
                                            if (itemImage(item).length > 0) {
                                                _cE("image", _uM("key" to 0, "class" to "notice-item__image", "src" to itemImage(item), "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                            ,
                                            _cE("text", _uM("class" to "notice-item__content notice-item__content--media"), _tD(itemContent(item)), 1)
                                        ))
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "notice-item__content"), _tD(itemContent(item)), 1)
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "list",
                            "keys",
                            "listStatus",
                            "footerStatus",
                            "listRefresherTriggered"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        // The title for a category when the route brings none.
        fun `setup$lambda$21$gen_categoryDefaultTitle_fn`(noticeCategory: Ref<Number>, NOTICE_CATEGORY_NOTICE: Number, NOTICE_CATEGORY_ORDER: Number, NOTICE_CATEGORY_MERCHANT: Number): String {
            val category = noticeCategory.value
            if (numberEquals(category, NOTICE_CATEGORY_NOTICE)) {
                return "官方公告"
            }
            if (numberEquals(category, NOTICE_CATEGORY_ORDER)) {
                return "订单消息"
            }
            if (numberEquals(category, NOTICE_CATEGORY_MERCHANT)) {
                return "商家消息"
            }
            return "系统消息"
        }
        // Tells the server one notice was read, then reloads the unread badges. A failure is only
        // logged: the notice shows again as unread next time.
        fun `setup$lambda$21$gen_fireNoticeRead_fn`(noticeId: Number): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (noticeId <= 0) {
                    return@w
                }
                try {
                    await(SetNotice_Read(_uO("id" to noticeId)))
                    getImUnreadStore().refresh()
                }
                catch (err: Throwable) {
                    console.log("[消息通知列表页] 标记已读失败", err)
                }
            }
            )
        }
        // Every unread notice of a loaded page is reported read and shown read from now on.
        fun `setup$lambda$21$gen_reportLoadedRead_fn`(fireNoticeRead: KFunction<UTSPromise<Unit>>, list: UTSArray<Notice_Item_Type>) {
            for (item in list) {
                if (numberEquals(item.is_read, 0)) {
                    item.is_read = 1
                    (fireNoticeRead as (Number) -> UTSPromise<Unit>)(item.id)
                }
            }
        }
        fun `setup$lambda$21$gen_handleRefresh_fn`(noticeState: UseListReturn<Notice_Item_Type>): UTSPromise<Unit> {
            return noticeState.refresh()
        }
        fun `setup$lambda$21$gen_handleLoadMore_fn`(noticeState: UseListReturn<Notice_Item_Type>): UTSPromise<Unit> {
            return noticeState.loadMore(GOODS_RELOAD_MIN_MS)
        }
        fun `setup$lambda$21$gen_handleReload_fn`(noticeState: UseListReturn<Notice_Item_Type>): UTSPromise<Unit> {
            return noticeState.reload()
        }
        // Opens what the notice is about: an order notice its order, a merchant notice the goods,
        // want or complaint it names (biz_type with related_id). Other notices only show here.
        fun `setup$lambda$21$gen_handleNoticeClick_fn`(NOTICE_CATEGORY_ORDER: Number, NOTICE_CATEGORY_MERCHANT: Number, item: Notice_Item_Type) {
            val relatedId = item.related_id
            if (numberEquals(item.category, NOTICE_CATEGORY_ORDER)) {
                if (relatedId > 0) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/user/order/detail?id=" + relatedId.toString(10)))
                } else {
                    toOrderList()
                }
                return
            }
            if (numberEquals(item.category, NOTICE_CATEGORY_MERCHANT) && relatedId > 0) {
                val bizType = item.biz_type
                if (bizType == "goods") {
                    toGoodsDetail(relatedId)
                } else if (bizType == "want") {
                    toWantDetail(relatedId)
                } else if (bizType == "complain") {
                    toMyComplain()
                } else if (bizType == "order") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/user/order/detail?id=" + relatedId.toString(10)))
                }
            }
        }
        fun `setup$lambda$21$gen_onNoticeClick_fn`(toNoticeItem: KFunction<Notice_Item_Type?>, handleNoticeClick: KFunction<Unit>, item: Any?) {
            val notice = (toNoticeItem as (Any?) -> Notice_Item_Type?)(item)
            if (notice == null) {
                return
            }
            (handleNoticeClick as (Notice_Item_Type) -> Unit)(notice)
        }
        // Order and merchant notices are cards with a picture.
        fun `setup$lambda$21$gen_isMediaLayout_fn`(toNoticeItem: KFunction<Notice_Item_Type?>, NOTICE_CATEGORY_ORDER: Number, NOTICE_CATEGORY_MERCHANT: Number, item: Any?): Boolean {
            val notice = (toNoticeItem as (Any?) -> Notice_Item_Type?)(item)
            if (notice == null) {
                return false
            }
            return numberEquals(notice.category, NOTICE_CATEGORY_ORDER) || numberEquals(notice.category, NOTICE_CATEGORY_MERCHANT)
        }
        fun `setup$lambda$21$gen_itemTitle_fn`(toNoticeItem: KFunction<Notice_Item_Type?>, item: Any?): String {
            val notice = (toNoticeItem as (Any?) -> Notice_Item_Type?)(item)
            return notice?.title ?: ""
        }
        // The content as plain text (notices may carry HTML).
        fun `setup$lambda$21$gen_itemContent_fn`(toNoticeItem: KFunction<Notice_Item_Type?>, item: Any?): String {
            val notice = (toNoticeItem as (Any?) -> Notice_Item_Type?)(item)
            if (notice == null) {
                return ""
            }
            return cleanText(notice.content)
        }
        fun `setup$lambda$21$gen_itemImage_fn`(toNoticeItem: KFunction<Notice_Item_Type?>, item: Any?): String {
            val notice = (toNoticeItem as (Any?) -> Notice_Item_Type?)(item)
            if (notice == null || notice.image.length == 0) {
                return ""
            }
            return ossImage(notice.image, OssImageOptions("fill", 120, 120, 80))
        }
        fun `setup$lambda$21$gen_itemTime_fn`(toNoticeItem: KFunction<Notice_Item_Type?>, item: Any?): String {
            val notice = (toNoticeItem as (Any?) -> Notice_Item_Type?)(item)
            if (notice == null) {
                return ""
            }
            return formatRelativeTime(notice.createtime)
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "notice-item" to _pS(_uM("marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "notice-item__head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "notice-item__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "fontWeight" to "bold", "color" to "#333333", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "notice-item__time" to _pS(_uM("marginLeft" to 10, "fontSize" to 12, "color" to "#aaaaaa")),
                    "notice-item__media" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)),
                    "notice-item__image" to _pS(_uM("width" to 60, "height" to 60, "marginRight" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "notice-item__content" to _pS(_uM("marginTop" to 8, "fontSize" to 13, "lineHeight" to "20px", "color" to "#666666")),
                    "notice-item__content--media" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0))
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

val GenPagesUserMessageNoticeIndexClass = CreateVueComponent(GenPagesUserMessageNoticeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserMessageNoticeIndex.inheritAttrs, inject = GenPagesUserMessageNoticeIndex.inject, props = GenPagesUserMessageNoticeIndex.props, propsNeedCastKeys = GenPagesUserMessageNoticeIndex.propsNeedCastKeys, emits = GenPagesUserMessageNoticeIndex.emits, components = GenPagesUserMessageNoticeIndex.components, styles = GenPagesUserMessageNoticeIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserMessageNoticeIndex.setup(props as GenPagesUserMessageNoticeIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserMessageNoticeIndex {
    return GenPagesUserMessageNoticeIndex(instance, renderer)
})
