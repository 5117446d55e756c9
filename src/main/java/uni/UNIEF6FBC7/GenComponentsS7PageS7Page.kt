/*
 * Wraps every page's content in a shared frame and keeps the login state in one place. hasToken is
 * refreshed from getToken at mount, on the global userTokenChanged and userLogout events, and when
 * the login popup closes; isGated is derived from it together with needToken. The login popup is
 * mounted only while loginPopupVisible is true. It is opened by the cart button and the tabs that
 * need a token while logged out, by descendants through the provided showLoginPopup, and by the
 * page through the exposed function. Event listeners are added in onMounted and removed in
 * onUnmounted. The tab bar is built from tabbarList, with a badge fed by the unread store.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The frame of every page: background, optional status-bar spacer, the page content (default
 * slot) under the page-status overlay, a login gate for pages that need a token, the footer
 * button, the floating cart button, the floating test entry (shown only in test mode), the tab
 * bar of the tab pages and the login popup.
 */
open class GenComponentsS7PageS7Page : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * 状态[normal:正常,loading:加载中,failed:加载出错了,error:页面出错了,noNet:没有网络]，交给 s7-page-status
     */
    open var pageStatus: String by `$props`

    /**
     * 页面是否需要登录（token）
     */
    open var needToken: Boolean by `$props`
    /**
     * Background of the root view, which spans the whole page.
     */
    open var pageBgColor: String by `$props`

    /**
     * 底部按钮文字，非空时显示底部按钮
     */
    open var footerBtnText: String by `$props`

    /**
     * 是否留出状态栏高度（页面没有 s7-navbar 时使用）
     */
    open var showStatus: Boolean by `$props`
    /**
     * Shows the floating cart button, and also decides whether the cart count is fetched at mount.
     */
    open var showCart: Boolean by `$props`
    /**
     * Shows the tab bar, and with it the safe-bottom spacer.
     */
    open var showTabbar: Boolean by `$props`
    /**
     * Position in tabbarList of the current tab: it picks the highlighted item, and tapping that
     * item does nothing; for example 0 highlights 首页.
     */
    open var tabbarIndex: Number by `$props`

    /**
     * 交给 s7-page-status：是否是页面（页面才检查网络并显示导航栏）
     */
    open var isPage: Boolean by `$props`
    /**
     * Read through $exposed, so the page can open the login popup through a ref to this component
     * once setup has exposed it.
     */
    open var showLoginPopup: () -> Unit
        get() {
            return unref(this.`$exposed`["showLoginPopup"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "showLoginPopup", value)
        }
    /**
     * Exposed entry that maps to refreshUnread, which asks the unread store to refresh.
     */
    open var refreshUnreadOnShow: () -> Unit
        get() {
            return unref(this.`$exposed`["refreshUnreadOnShow"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "refreshUnreadOnShow", value)
        }
    companion object {
        /**
         * Runs once per instance; it sets up token state, handlers, the provide, lifecycle hooks
         * and the exposed functions, then returns the render function.
         */
        var setup: (__props: GenComponentsS7PageS7Page, __setupCtx: SetupContext) -> Any? = fun(__props: GenComponentsS7PageS7Page, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7PageS7Page
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Read once at setup and used only for the height of the status spacer.
            val statusBarHeight = ref<Number>(getWindowInfo().statusBarHeight)
            // The token is read from storage here and again on every login or logout event, so a
            // login finished on another page opens the gate of this one too.
            val hasToken = ref(getToken().length > 0)
            // A non-empty token counts as logged in; the same check is used at setup, at mount, on
            // both events and when the popup closes.
            val syncToken = fun() {
                hasToken.value = getToken().length > 0
            }
            // The gate replaces the content only on pages that ask for a token.
            val isGated = computed(fun(): Boolean {
                return __props.needToken && !hasToken.value
            })
            // The login popup opens itself when it mounts and emits close on every way out, so it
            // is mounted only while this flag is true.
            val loginPopupVisible = ref(false)
            // Setting the flag again while it is true changes nothing, so a second tap does not
            // mount a second popup.
            val openLoginPopup = fun() {
                loginPopupVisible.value = true
            }
            // Unmounts the popup, then re-reads the token, so a login made inside the popup clears
            // the gate at once without waiting for an event.
            val onLoginPopupClose = fun() {
                loginPopupVisible.value = false
                syncToken()
            }
            // Components inside the page (for example s7-application-merchant) open the login
            // popup through this.
            provide("showLoginPopup", openLoginPopup)
            // Raised when the status overlay's retry fires, so the page can load its data again.
            val handleRetry = fun() {
                emit("pageRetry")
            }
            val handleFooterClick = fun() {
                emit("footerClick")
            }
            // The gate's button calls toLogin instead of opening the popup the way the cart and
            // tab handlers do.
            val handleGateLogin = fun() {
                toLogin()
            }
            // Logged out, a cart tap opens the login popup and goes no further; logged in, it
            // calls toCart.
            val handleCartClick = fun() {
                if (!hasToken.value) {
                    openLoginPopup()
                    return
                }
                toCart()
            }
            // Badge of the message tab: the IM and notice unread total kept by the unread store.
            val unreadCount = computed(fun(): Number {
                return getImUnreadStore().totalUnread.value
            })
            val refreshUnread = fun() {
                getImUnreadStore().refresh()
            }
            // Read from the shared cart store, so every page frame shows the same count.
            val cartCount = computed(fun(): Number {
                return cartStore.cartCount.value
            })
            // Caps the badge label: 100 gives "99+" and 42 gives "42"; callers render a badge only
            // when the count is above 0.
            val badgeText = fun(count: Number): String {
                return if (count > 99) "99+" else count.toString(10)
            }
            // A tab that needs a token opens the login popup when logged out instead of switching.
            val handleTabClick = fun(item: TabbarList_Type, index: Number) {
                // Tapping the current tab returns before the token check, so on the message page a
                // tap on index 3 neither switches nor opens the popup.
                if (numberEquals(index, __props.tabbarIndex)) {
                    return
                }
                if (item.needToken && !hasToken.value) {
                    openLoginPopup()
                    return
                }
                // Switches to the item's pagePath as a tab switch.
                switchTab(SwitchTabOptions(url = item.pagePath))
            }
            // The token is synced again at mount because it may have changed since setup. Each
            // listener is removed before it is added, so this instance's syncToken is registered
            // only once per event; since syncToken is a per-instance closure, removing it leaves
            // other pages' listeners in place.
            onMounted(fun() {
                syncToken()
                `$off`("userTokenChanged", syncToken)
                `$on`("userTokenChanged", syncToken)
                `$off`("userLogout", syncToken)
                `$on`("userLogout", syncToken)
                // The cart count is fetched only where the cart button shows; logged out it stays
                // as it is.
                if (__props.showCart) {
                    // Called only when the cart button is shown.
                    cartStore.fetchCartSum()
                }
            })
            // Removes both listeners so that events after unmount no longer call this instance's
            // syncToken.
            onUnmounted(fun() {
                `$off`("userTokenChanged", syncToken)
                `$off`("userLogout", syncToken)
            })
            // Two functions are exposed to the page: one opens the login popup, the other
            // refreshes the unread count.
            __expose(_uM("showLoginPopup" to openLoginPopup, "refreshUnreadOnShow" to refreshUnread))
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_page_status = resolveEasyComponent("s7-page-status", GenComponentsS7PageStatusS7PageStatusClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_safe_bottom = resolveEasyComponent("t-safe-bottom", GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottomClass)
                val _component_s7_popup_login = resolveEasyComponent("s7-popup-login", GenComponentsS7PopupLoginS7PopupLoginClass)
                val _component_s7_test_entry = resolveEasyComponent("s7-test-entry", GenComponentsS7TestEntryS7TestEntryClass)
                // The root view is a column filling the page, with pageBgColor as its background.
                return _cE("view", _uM("class" to "s7Page", "style" to _nS(_uM("backgroundColor" to _ctx.pageBgColor))), _uA(
                    if (isTrue(_ctx.showStatus)) {
                        // Spacer as tall as the status bar, for pages without a navbar.
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("height" to (unref(statusBarHeight).toString(10) + "px")))), null, 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isGated))) {
                        // Logged out on a page that needs a token: the content is not rendered;
                        // a tab page keeps its tab bar, any other page gets a navbar to go back.
                        _cE("view", _uM("key" to 1, "class" to "s7Page-gate"), _uA(
                            if (isTrue(!_ctx.showTabbar && _ctx.isPage && !_ctx.showStatus)) {
                                _cV(_component_s7_navbar, _uM("key" to 0))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "s7-fccc s7Page-gate__body"), _uA(
                                _cV(_component_s7_empty, _uM("image" to "data", "title" to "登录后查看更多内容")),
                                _cV(_component_t_button, _uM("main-class" to "mt-40px s-14px r-50%", "type" to "plain", "onClick" to handleGateLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "立即登录"
                                    )
                                }), "_" to 1))
                            ))
                        ))
                    } else {
                        _cE(Fragment, _uM("key" to 2), _uA(
                            // The status overlay is absolute inside the content box, so it covers
                            // the page (navbar included) but not the footer or the tab bar.
                            _cE("view", _uM("class" to "s7Page-content"), _uA(
                                renderSlot(_ctx.`$slots`, "default"),
                                _cV(_component_s7_page_status, _uM("is-page" to _ctx.isPage, "page-status" to _ctx.pageStatus, "onRetry" to handleRetry), null, 8, _uA(
                                    "is-page",
                                    "page-status"
                                ))
                            )),
                            renderSlot(_ctx.`$slots`, "footer"),
                            // The footer button is offered only while the page shows its content.
                            if (isTrue(_ctx.footerBtnText != "" && _ctx.pageStatus == "normal")) {
                                _cE("view", _uM("key" to 0, "class" to "s7Page-footer"), _uA(
                                    _cV(_component_t_button, _uM("type" to "primary", "main-class" to "f h-44px r-50%", "text-class" to "s-14px", "onClick" to handleFooterClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(_ctx.footerBtnText)
                                        )
                                    }), "_" to 1))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            renderSlot(_ctx.`$slots`, "page")
                        ), 64)
                    },
                    if (isTrue(_ctx.showCart && !unref(isGated))) {
                        _cE("view", _uM("key" to 3, "class" to "s7Page-cart", "onClick" to handleCartClick), _uA(
                            _cV(_component_t_icon, _uM("name" to "shopping-cart-2-line", "main-class" to "s-22px c-#121212")),
                            if (unref(cartCount) > 0) {
                                _cE("view", _uM("key" to 0, "class" to "s7Page-badge s7Page-cart__badge"), _uA(
                                    _cE("text", _uM("class" to "s7Page-badge__text"), _tD(badgeText(unref(cartCount))), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    // The test entry sits above the cart button and hides itself outside test mode.
                    _cV(_component_s7_test_entry),
                    if (isTrue(_ctx.showTabbar)) {
                        _cE("view", _uM("key" to 4, "class" to "s7Page-tabbar"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabbarList, fun(item, index, __index, _cached): Any {
                                // An item is active when its index equals tabbarIndex; an active
                                // item gets the selected icon and the darker colour.
                                val active = numberEquals(index, _ctx.tabbarIndex)
                                return _cE("view", _uM("key" to item.pagePath, "class" to "s7Page-tabbar__item", "onClick" to fun() {
                                    handleTabClick(item, index)
                                }), _uA(
                                    _cV(_component_t_icon, _uM("name" to (if (active) item.selectedIcon else item.icon), "main-class" to (if (active) "s-24px c-#121212" else "s-24px c-#999999")), null, 8, _uA(
                                        "name",
                                        "main-class"
                                    )),
                                    _cE("text", _uM("class" to (if (active) "s7Page-tabbar__text s7Page-tabbar__text--active" else "s7Page-tabbar__text")), _tD(item.label), 3),
                                    if (isTrue(numberEquals(index, MESSAGE_TAB_INDEX) && unref(unreadCount) > 0)) {
                                        _cE("view", _uM("key" to 0, "class" to "s7Page-badge s7Page-tabbar__badge"), _uA(
                                            _cE("text", _uM("class" to "s7Page-badge__text"), _tD(badgeText(unref(unreadCount))), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.showTabbar || (_ctx.footerBtnText != "" && !unref(isGated)))) {
                        _cV(_component_t_safe_bottom, _uM("key" to 5))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(loginPopupVisible))) {
                        // Mounted only while the flag is true; its close event unmounts it and
                        // re-reads the token.
                        _cV(_component_s7_popup_login, _uM("key" to 6, "onClose" to onLoginPopupClose))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }

        /**
         * Index of the message tab, whose item carries the unread badge.
         */
        val MESSAGE_TAB_INDEX: Number = 3

        /**
         * The tab bar, in the order of the app's tab pages: tabbar-index on a tab page picks its
         * item.
         */
        val tabbarList: UTSArray<TabbarList_Type> = _uA(
            TabbarList_Type(label = "首页", icon = "home-5-line", selectedIcon = "home-5-fill", pagePath = "/pages/index/index"),
            TabbarList_Type(label = "动态", icon = "compass-3-line", selectedIcon = "compass-3-fill", pagePath = "/pages/index/dynamic"),
            TabbarList_Type(label = "店铺", icon = "store-2-line", selectedIcon = "store-2-fill", pagePath = "/pages/shop/index", needToken = true),
            TabbarList_Type(label = "消息", icon = "message-3-line", selectedIcon = "message-3-fill", pagePath = "/pages/user/message/index", needToken = true),
            TabbarList_Type(label = "我的", icon = "user-3-line", selectedIcon = "user-3-fill", pagePath = "/pages/user/index")
        )
        /**
         * Built once on first use and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The cart button is absolute against the root (15 from the right, 100 from the
                // bottom, zIndex 99); the content box is relative and hides overflow, which
                // contains the status overlay.
                return _uM("s7Page" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%")), "s7Page-content" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "s7Page-gate" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "s7Page-gate__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "s7Page-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 15, "paddingBottom" to 8, "paddingLeft" to 15, "backgroundColor" to "#ffffff")), "s7Page-cart" to _pS(_uM("position" to "absolute", "right" to 15, "bottom" to 100, "zIndex" to 99, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 44, "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "backgroundColor" to "#ffffff", "boxShadow" to "0 2px 8px rgba(0, 0, 0, 0.12)")), "s7Page-badge" to _pS(_uM("position" to "absolute", "minWidth" to 16, "height" to 16, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#ff3b30", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "s7Page-badge__text" to _pS(_uM("fontSize" to 10, "color" to "#ffffff")), "s7Page-cart__badge" to _pS(_uM("top" to -2, "right" to -2)), "s7Page-tabbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to 56, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0", "backgroundColor" to "#ffffff")), "s7Page-tabbar__item" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "s7Page-tabbar__text" to _pS(_uM("marginTop" to 2, "fontSize" to 10, "color" to "#999999")), "s7Page-tabbar__text--active" to _pS(_uM("color" to "#121212")), "s7Page-tabbar__badge" to _pS(_uM("top" to 4, "left" to "55%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * pageRetry comes from the status overlay's retry button, footerClick from the footer
         * button.
         */
        var emits: Map<String, Any?> = _uM("pageRetry" to null, "footerClick" to null)
        /**
         * All optional; isPage defaults to true, pageStatus to "normal", and tabbarIndex to 0.
         */
        var props = _nP(_uM("pageStatus" to _uM("type" to "String", "required" to false, "default" to "normal"), "needToken" to _uM("type" to "Boolean", "required" to false, "default" to false), "pageBgColor" to _uM("type" to "String", "required" to false, "default" to "#f5f5f5"), "footerBtnText" to _uM("type" to "String", "required" to false, "default" to ""), "showStatus" to _uM("type" to "Boolean", "required" to false, "default" to false), "showCart" to _uM("type" to "Boolean", "required" to false, "default" to false), "showTabbar" to _uM("type" to "Boolean", "required" to false, "default" to false), "tabbarIndex" to _uM("type" to "Number", "required" to false, "default" to 0), "isPage" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys = _uA(
            "pageStatus",
            "needToken",
            "pageBgColor",
            "footerBtnText",
            "showStatus",
            "showCart",
            "showTabbar",
            "tabbarIndex",
            "isPage"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page frame; setup gets the context so it can call expose.
 */
val GenComponentsS7PageS7PageClass = CreateVueComponent(GenComponentsS7PageS7Page::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PageS7Page.inheritAttrs, inject = GenComponentsS7PageS7Page.inject, props = GenComponentsS7PageS7Page.props, propsNeedCastKeys = GenComponentsS7PageS7Page.propsNeedCastKeys, emits = GenComponentsS7PageS7Page.emits, components = GenComponentsS7PageS7Page.components, styles = GenComponentsS7PageS7Page.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7PageS7Page.setup(props as GenComponentsS7PageS7Page, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PageS7Page {
    return GenComponentsS7PageS7Page(instance)
})

/**
 * The same component object under a lower-camel name, published as a JVM static field.
 */
@JvmField val genComponentsS7PageS7PageClass = GenComponentsS7PageS7PageClass
