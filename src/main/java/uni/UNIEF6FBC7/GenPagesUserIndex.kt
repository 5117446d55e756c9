/*
 * Builds the user-centre page: a header with avatar, nickname and a copyable invite code, an
 * order-status grid with count badges, two menu grids, and a card that opens an agreement. The
 * setup closure creates reactive menu lists and a nullable user detail, and the returned render
 * function reads them on every render. Cached user info fills the header on load. Each time the
 * page is shown, the profile and order counts are fetched again, and a logged-in user's device
 * platform is reported. The companion object holds the static component options, and the factory
 * at the bottom uses them to register the page.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose instance is created by the factory in GenPagesUserIndexClass. All behaviour
 * lives in the companion's setup closure rather than in instance members.
 */
open class GenPagesUserIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built lazily on first access from getStyles0 and then shared by every instance of the
         * page, because it sits in the companion object.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
            getStyles0()
        ))
        }
        /**
         * These static options are read as they stand by the factory at the bottom. The empty maps
         * mean the page declares no props, emits, injects or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. Every ref it creates is captured by the handlers and by the
         * returned render function, so lifecycle hooks and renders all read and write the same
         * state.
         */
        open var setup = fun(__props: GenPagesUserIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserIndex
            val _cache = __ins.renderCache
            
            // Five order entries in a fixed order. The third argument is the status sent as the
            // list filter, and the count starts as "0", so no badge shows until fetchOrderAnaly
            // fills it in.
            val orderMenus = ref(_uA<OrderMenuItem>(
                OrderMenuItem(
                    "待付款",
                    assetPath("/icons/menu_daifukuan.png"),
                    "unpaid",
                    "0"
                ),
                OrderMenuItem(
                    "待发货",
                    assetPath("/icons/menu_daifahuo.png"),
                    "nosend",
                    "0"
                ),
                OrderMenuItem(
                    "待收货",
                    assetPath("/icons/menu_daishouhuo.png"),
                    "noget",
                    "0"
                ),
                OrderMenuItem(
                    "已完成",
                    assetPath("/icons/menu_yiwancheng.png"),
                    "completed",
                    "0"
                ),
                OrderMenuItem(
                    "售后退款",
                    assetPath("/icons/menu_shouhoutuikuan.png"),
                    "aftersale",
                    "0"
                )
            ))
            // Awaits GetOrder_Analy and copies the five counts into orderMenus only when code
            // equals 1 and data is non-null. For example, unpaid = 3 becomes sum "3" on entry 0,
            // and the grid then shows a badge. On any other response the previous counts stay as
            // they are.
            val fetchOrderAnaly = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(GetOrder_Analy())
                        if (numberEquals(res.code, 1) && res.data != null) {
                            val da = res.data!!
                            // Counts are matched to entries by position, so the order of
                            // orderMenus above must stay unpaid, nosend, noget, completed,
                            // aftersale.
                            orderMenus.value[0].sum = da.unpaid.toString(10)
                            orderMenus.value[1].sum = da.nosend.toString(10)
                            orderMenus.value[2].sum = da.noget.toString(10)
                            orderMenus.value[3].sum = da.completed.toString(10)
                            orderMenus.value[4].sum = da.aftersale.toString(10)
                        }
                    } catch (err: Throwable) {
                        // A thrown error is only logged, and the promise still resolves, so onShow
                        // is never interrupted by a failed count fetch.
                        console.log("订单分析数据获取失败", err.message ?: "")
                    }
                })
            }
            
            // Each item has either a navigation path or, with an empty path, an action key that
            // onItemClick handles specially.
            val menuItems = ref(_uA<MenuItem>(
                MenuItem(
                    "推广合作",
                    assetPath("/icons/user_menus_1.png"),
                    "/pages/user/invite/index"
                ),
                MenuItem(
                    "补贴活动",
                    assetPath("/icons/user_menus_11.png"),
                    "",
                    "subsidy"
                ),
                MenuItem(
                    "收藏中心",
                    assetPath("/icons/user_menus_2.png"),
                    "/pages/user/favorite/goods"
                ),
                MenuItem(
                    "浏览足迹",
                    assetPath("/icons/user_menus_3.png"),
                    "/pages/user/history/goods"
                ),
                MenuItem(
                    "我的投诉",
                    assetPath("/icons/user_menus_4.png"),
                    "",
                    "myComplain"
                ),
                MenuItem(
                    "我的求购",
                    assetPath("/icons/user_menus_12.png"),
                    "/pages/user/my-want/index"
                )
            ))
            
            // Same shape as menuItems and routed through the same onItemClick. "withdraw" and
            // "customerService" are the action-driven entries here.
            val accountMenus = ref(_uA<MenuItem>(
                MenuItem(
                    "地址管理",
                    assetPath("/icons/user_menus_6.png"),
                    "/pages/user/address/list"
                ),
                MenuItem(
                    "账号安全",
                    assetPath("/icons/user_menus_7.png"),
                    "/pages/user/account-security"
                ),
                MenuItem(
                    "余额提现",
                    assetPath("/icons/user_menus_8.png"),
                    "",
                    "withdraw"
                ),
                MenuItem(
                    "系统设置",
                    assetPath("/icons/user_menus_9.png"),
                    "/pages/user/settings"
                ),
                MenuItem(
                    "联系客服",
                    assetPath("/icons/user_menus_10.png"),
                    "",
                    "customerService"
                )
            ))
            
            // Null until cached or fetched data arrives. The template reads every field through ?.
            // with "" fallbacks, so the header renders blank rather than failing while this is
            // null.
            val userDetail = ref<UserDetail_Type?>(null)
            
            // 应用本地缓存的用户信息到页面
            val applyUserInfo = fun(){
                // Reads the outer userInfo once. When it is null nothing is assigned and
                // userDetail keeps its current value.
                val userTmp = userInfo
                if (userTmp != null) {
                    userDetail.value = ConvertUser_Detail(userTmp)
                }
            }
            
            // Forces a refresh of the store's user detail, then converts the store's userInfo for
            // display. If fetchUserDetail rejects, the assignment is skipped and the returned
            // promise rejects.
            val fetchUserProfile = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(userStore.fetchUserDetail(true))
                    userDetail.value = ConvertUser_Detail(userStore.userInfo);
                })
            }
            
            // Action keys are checked before the path and each branch returns. An item with an
            // action therefore never navigates by path, and an item with neither does nothing.
            val onItemClick = fun(item: MenuItem){
                // 我的投诉
                if (item.action == "myComplain") {
                    toMyComplain()
                    return
                }
                if (item.action == "withdraw") {
                    toUserWithdraw()
                    return
                }
                // 特殊处理佣金提现
                if (item.action == "commissionWithdraw") {
                    toCommissionWithdraw()
                    return
                }
                // 联系客服
                if (item.action == "customerService") {
                    goPlatformKefu()
                    return
                }
                // 补贴活动
                if (item.action == "subsidy") {
                    toSubsidy()
                    return
                }
                // 其余菜单项统一跳转到指定路径
                if (item.path != null && item.path != "") {
                    navigateTo(NavigateToOptions(url = item.path!!))
                }
            }
            
            val toAgreement = fun(){
                // Qualified with the package so the call resolves to the package-level toAgreement
                // taking 4, not to the local value being defined here.
                uni.UNIEF6FBC7.toAgreement(4);
            }
            
            // 点击订单入口：携带状态筛选进入列表
            val onOrderClick = fun(it: OrderMenuItem){
                // For example, the nosend entry opens "/pages/user/order/list?type=nosend".
                navigateTo(NavigateToOptions(url = "/pages/user/order/list?type=" + it.type))
            }
            
            // 点击查看全部：进入列表页
            val onOrderAll = fun(){
                navigateTo(NavigateToOptions(url = "/pages/user/order/list"))
            }
            
            // 跳转到编辑资料页面
            val onEditProfile = fun(){
                toEditProfile()
            }
            
            // 进入商家端中心
            val onSellerCenter = fun(){
                toSellerCenter()
            }
            
            // 复制邀请码到剪贴板
            val copyInviteCode = fun(){
                // A missing user or an empty invite code returns early, so there is no clipboard
                // write and no toast.
                val inviteCode = userDetail.value?.invitecode ?: ""
                if (inviteCode == "") {
                    return
                }
                // The toast is shown only from the success callback. If the clipboard write fails,
                // the user sees nothing.
                uni_setClipboardData(SetClipboardDataOptions(data = inviteCode, success = fun(res){
                    uni_showToast(ShowToastOptions(title = "复制成功", icon = "none"))
                }))
            }
            
            
            // 页面引用与生命周期
            val pageRef = ref<Any?>(null)
            // Stays false until onReady, so onShow calls refreshUnreadOnShow only after the page
            // is ready. onReady makes the first call itself.
            val isPageReady = ref(false)
            // 每次显示页面时触发页面组件刷新未读数量（若页面组件已就绪）
            
            onLoad(fun(q: OnLoadOptions){
                // 页面加载时可使用缓存的基础数据
                applyUserInfo()
            })
            // Both fetches are started without awaiting each other, so the profile and the order
            // counts may update in either order on every show.
            onShow(fun(){
                fetchUserProfile()
                fetchOrderAnaly()
                if (userStore.isLogin()) {
                    // Reported only for a logged-in user. Both callbacks are empty, so the result
                    // and any failure are ignored.
                    SetUser_Platform(User_SetPlatform_ParamsType(os = devicePlatform)).then(fun(){}, fun(){})
                }
                if (isPageReady.value) {
                    (pageRef.value as VueComponent?)?.`$callMethod`("refreshUnreadOnShow")
                }
            })
            // Sets the flag before the call, so every later onShow also refreshes the unread
            // count.
            onReady(fun(){
                isPageReady.value = true
                (pageRef.value as VueComponent?)?.`$callMethod`("refreshUnreadOnShow")
            })
            // Render function, re-run when userDetail or the menu refs change. It resolves each
            // custom tag to its component class, then builds the whole tree inside s7-page.
            return fun(): Any? {
                val _component_S7_Avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_T_Icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_T_Button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_S7_ApplicationMerchant = resolveEasyComponent("s7-application-merchant", GenComponentsS7ApplicationMerchantS7ApplicationMerchantClass)
                val _component_T_Cell = resolveEasyComponent("t-cell", GenUniModulesTuiPlusComponentsTCellTCellClass)
                val _component_T_Badge = resolveEasyComponent("t-badge", GenUniModulesTuiPlusComponentsTBadgeTBadgeClass)
                val _component_T_GridItem = resolveEasyComponent("t-grid-item", GenUniModulesTuiPlusComponentsTGridItemTGridItemClass)
                val _component_T_Grid = resolveEasyComponent("t-grid", GenUniModulesTuiPlusComponentsTGridTGridClass)
                val _component_T_Card = resolveEasyComponent("t-card", GenUniModulesTuiPlusComponentsTCardTCardClass)
                val _component_S7_Page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The page shell is told it needs a token, shows the status bar and tab bar, and
                // highlights tab index 4.
                return _cV(_component_S7_Page, _uM("ref_key" to "pageRef", "ref" to pageRef, "page-bg-color" to "#ffffff", "need-token" to true, "show-status" to true, "show-tabbar" to true, "tabbar-index" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA<Any>(
                        _cE("scroll-view", _uM("class" to "page-scroll", "show-scrollbar" to false, "bounces" to false, "direction" to "vertical"), _uA(
                            _cE("view", _uM("class" to "user-wrapper"), _uA(
                                _cV(_component_S7_Avatar, _uM("avatar" to (unref(userDetail)?.avatar ?: ""), "levelImage" to (unref(userDetail)?.shop_level_info?.image ?: ""), "size" to "64px", "type" to "circle"), null, 8, _uA("avatar", "levelImage")),
                                _cE("view", _uM("class" to "user-info"), _uA(
                                    _cE("view", _uM("class" to "user-info-name"), _uA(
                                        _cE("text", _uM("class" to "user-info-name__text", "onClick" to fun(){
                                            onEditProfile()
                                        }), _tD(unref(userDetail)?.nickname), 9, _uA("onClick")),
                                        _cV(_component_T_Icon, _uM("name" to "edit-line", "main-class" to "s-16px ml-5px", "onClick" to fun(){
                                            onEditProfile()
                                        }), null, 8, _uA("onClick"))
                                    )),
                                    _cE("text", _uM("class" to "user-info__id", "onClick" to copyInviteCode), _tD("ID：" + (unref(userDetail)?.invitecode ?: "") + "  复制"), 1)
                                )),
                                if (numberEquals(unref(userDetail)?.is_shop, 1)) {
                                    _cV(_component_T_Button, _uM("key" to 0, "type" to "p", "main-class" to "w-80px h-32px ml-auto p-0 r-50%", "text-class" to "s-12px", "onClick" to onSellerCenter), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA("我的店铺")
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cV(_component_S7_ApplicationMerchant, _uM("is-card" to true, "margin" to "0 0 10px")),
                            _cV(_component_T_Card, _uM("main-class" to "p-15px bg-white r-10px bs1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA<Any>(
                                    _cV(_component_T_Cell, _uM("main-class" to "p-0,5px,10px", "title" to "订单管理", "title-class" to "s-13px sfw-800", "desc" to "查看全部", "desc-class" to "s-12px", "right-icon" to "arrow-right-s-line", "right-icon-class" to "s-12px ml-0 slh-12px", "border" to true, "onClick" to onOrderAll)),
                                    _cV(_component_T_Grid, _uM("column" to 5, "main-class" to "mt-10px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA<Any>(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(orderMenus), fun(it, idx, oIdx, _cached): Any {
                                                return _cV(_component_T_GridItem, _uM("key" to idx, "icon" to it.icon, "icon-class" to "s-36px", "label" to it.label, "label-class" to "mt-10px s-10px c-#121212", "onClick" to fun(){
                                                    onOrderClick(it)
                                                }), createSlots(_uM("_" to 2), _uA<Any?>(if (isTrue(it.sum != null && it.sum != "0"))
                                                    _uM("name" to "badge", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA<Any>(
                                                            _cV(_component_T_Badge, _uM("type" to "error", "main-class" to "bzx da dr-6px dt-5px ws-16px s-10px slh-16px b-1px,s,white", "text" to it.sum, "max" to 99), null, 8, _uA("text"))
                                                        )
                                                    }), "key" to "0")
                                                else
                                                    null)), 1032, _uA("icon", "label", "onClick"))
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1)),
                            _cV(_component_T_Card, _uM("main-class" to "mt-10px p-15px bg-white r-10px bs1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA<Any>(
                                    _cV(_component_T_Cell, _uM("main-class" to "p-0,5px,10px", "title" to "功能中心", "title-class" to "s-13px sfw-800", "right-icon" to "", "border" to true, "hover" to false)),
                                    _cV(_component_T_Grid, _uM("column" to 4, "main-class" to "mt-10px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA<Any>(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(menuItems), fun(it, idx, oIdx, _cached): Any {
                                                return _cV(_component_T_GridItem, _uM("key" to idx, "icon" to it.icon, "icon-class" to "s-32px", "label" to it.label, "label-class" to "mt-5px s-10px c-#121212", "onClick" to fun(){
                                                    onItemClick(it)
                                                }), null, 8, _uA("icon", "label", "onClick"))
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1)),
                            _cV(_component_T_Card, _uM("main-class" to "mt-10px p-15px bg-white r-10px bs1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA<Any>(
                                    _cV(_component_T_Cell, _uM("main-class" to "p-0,5px,10px", "title" to "账号中心", "title-class" to "s-13px sfw-800", "right-icon" to "", "border" to true, "hover" to false)),
                                    _cV(_component_T_Grid, _uM("column" to 4, "main-class" to "mt-10px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA<Any>(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(accountMenus), fun(it, idx, oIdx, _cached): Any {
                                                return _cV(_component_T_GridItem, _uM("key" to idx, "icon" to it.icon, "icon-class" to "s-32px", "label" to it.label, "label-class" to "mt-5px s-10px c-#121212", "onClick" to fun(){
                                                    onItemClick(it)
                                                }), null, 8, _uA("icon", "label", "onClick"))
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1)),
                            _cE("view", _uM("class" to "money-card", "onClick" to toAgreement), _uA(
                                _cE("view", _uM("class" to "money-card__icon"), _uA(
                                    _cV(_component_T_Icon, _uM("name" to "book-2-fill", "main-class" to "s-20px c-#ffffff"))
                                )),
                                _cE("text", _uM("class" to "money-card__text"), "如何使用APP赚钱"),
                                _cV(_component_T_Icon, _uM("name" to "arrow-right-s-line", "main-class" to "s-18px ml-auto c-#f59a23"))
                            ))
                        ))
                    )
                }), "_" to 1), 512)
            }
        }
        /**
         * Maps each class name used in the template to its style properties. Numeric values are
         * given without units and passed to _pS as they stand.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "paddingTop" to 20, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15)), "user-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 0)), "user-info" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "marginLeft" to 15)), "user-info-name" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "user-info-name__text" to _pS(_uM("flexGrow" to 0, "flexShrink" to 1, "fontSize" to 18, "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis")), "user-info__id" to _pS(_uM("width" to "100%", "marginTop" to 10, "fontSize" to 12, "color" to "#aaaaaa", "lines" to 1, "textOverflow" to "ellipsis")), "money-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "paddingTop" to 13, "paddingRight" to 15, "paddingBottom" to 13, "paddingLeft" to 15, "backgroundColor" to "#fff5e8", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "money-card__icon" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to 32, "height" to 32, "marginRight" to 10, "backgroundColor" to "#f59a23", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "money-card__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontWeight" to "bold", "color" to "#b25c0a", "lines" to 1, "textOverflow" to "ellipsis")))
        }
    }
}

/**
 * Registers the page by pairing the companion's static options with a setup bridge. The bridge
 * casts the incoming component to GenPagesUserIndex and runs the shared setup closure.
 */
val GenPagesUserIndexClass = CreateVueComponent(GenPagesUserIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserIndex.inheritAttrs, inject = GenPagesUserIndex.inject, props = GenPagesUserIndex.props, propsNeedCastKeys = GenPagesUserIndex.propsNeedCastKeys, emits = GenPagesUserIndex.emits, components = GenPagesUserIndex.components, styles = GenPagesUserIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserIndex.setup(props as GenPagesUserIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserIndex {
    // A null renderer is replaced by "", so the constructor always receives a non-null string.
    return GenPagesUserIndex(instance, renderer ?: "")
})
