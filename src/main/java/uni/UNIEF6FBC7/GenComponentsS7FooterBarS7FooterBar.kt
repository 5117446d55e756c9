/*
 * A shop-style footer bar component. It renders a row of icon-and-label items from the items prop,
 * followed on the right by either one contact button or optional cart and buy buttons. setup runs
 * once per instance: it builds click handlers, helpers for icon names and icon classes, and two
 * computed button class strings. It then returns a render function that reads props through the
 * instance proxy on every render. Clicks reach the parent as itemClick (with the item key),
 * cartClick, buyClick or contactClick. The companion's props, emits and styles are passed to the
 * framework by the registration value at the bottom.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop property is delegated to the $props map, so reading a property returns the current
 * value the parent passed, or the declared default.
 */
open class GenComponentsS7FooterBarS7FooterBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var items: UTSArray<S7FooterBarItem_Type> by `$props`
    open var itemWidth: String by `$props`
    open var height: String by `$props`
    open var bgColor: String by `$props`
    open var showCartBtn: Boolean by `$props`
    open var showBuyBtn: Boolean by `$props`
    open var showContactBtn: Boolean by `$props`
    open var cartBtnText: String by `$props`
    open var buyBtnText: String by `$props`
    open var contactBtnText: String by `$props`
    companion object {
        /**
         * getCurrentInstance()!! throws unless this runs during component setup. The handlers and
         * computed values built here are captured by the returned render closure and reused on
         * every render.
         */
        var setup: (GenComponentsS7FooterBarS7FooterBar) -> Any? = fun(props: GenComponentsS7FooterBarS7FooterBar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7FooterBarS7FooterBar
            val _cache = __ins.renderCache
            // Forwards a component event to the parent through the current instance
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Passes the clicked item's key, so the parent can tell which footer item was tapped.
            val onItemClick = fun(key: String) {
                emit("itemClick", key)
            }
            val onCartClick = fun() {
                emit("cartClick")
            }
            val onBuyClick = fun() {
                emit("buyClick")
            }
            val onContactClick = fun() {
                emit("contactClick")
            }
            // Falls back to the plain icon unless the item is active and has a non-empty
            // activeIcon. For example, active=true with activeIcon="" still yields item.icon.
            val iconOf = fun(item: S7FooterBarItem_Type): String {
                return if (item.active == true && item.activeIcon != null && item.activeIcon!!.length > 0) item.activeIcon!! else item.icon
            }
            // An inactive item gets only the size class "s-24px". An active item with no
            // activeColor, or an empty one, gets "s-24px c-#FFAB00". With activeColor "#f00" it
            // gets "s-24px c-#f00".
            val colorOf = fun(item: S7FooterBarItem_Type): String {
                return if (item.active != true) "s-" + "24px" else "s-" + "24px" + " c-" + (if (item.activeColor != null && item.activeColor!!.length > 0) item.activeColor!! else "#FFAB00")
            }
            // When the buy button is also shown, the base radius is reset with r-0 and only r1 and
            // r3 are rounded. buyMainClass rounds r2 and r4 instead, so the pair splits the
            // corners between them. A lone cart button is rounded on all corners.
            val cartMainClass = computed(fun(): String {
                val radius = " r-50%"
                return "f h-44px p-0 bg-#fff b-1px,s,#ddd" + if (props.showBuyBtn) " r-0 r1-50% r3-50%" else radius
            }
            )
            val buyMainClass = computed(fun(): String {
                val radius = " r-50%"
                return "f h-44px p-0 bg-#121212" + if (props.showCartBtn) " r-0 r2-50% r4-50%" else radius
            }
            )
            // Components are resolved inside the render function on each render, and props are
            // read from _ctx so that updated values are picked up.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                // The root's height and background come from props, and the trailing flag 4 marks
                // only its style as dynamic. The item list is a keyed fragment (flag 128) built by
                // renderList over items.
                return _cE("view", _uM("class" to "s7FooterBar", "style" to _nS(_uM("height" to _ctx.height, "backgroundColor" to _ctx.bgColor))), _uA(_cE(Fragment, null, RenderHelpers.renderList(_ctx.items, fun(item, _, __index, _cached): Any {
                    // item.key is the diff key, so keys should be unique across items. Flag 12
                    // marks style and props as dynamic, with onClick listed as a dynamic prop.
                    return _cE("view", _uM("key" to item.key, "class" to "s7FooterBar-item", "style" to _nS(_uM("width" to _ctx.itemWidth)), "onClick" to fun() {
                        onItemClick(item.key)
                    }
                    ), _uA(_cV(_component_t_icon, _uM("name" to iconOf(item), "main-class" to colorOf(item)), null, 8, _uA("name", "main-class")), _cE("text", _uM("class" to "s7FooterBar-item__text"), _tD(item.label), 1)), 12, _uA("onClick"))
                }
                ), 128), _cE("view", _uM("class" to "s7FooterBar-btn"), _uA(if (isTrue(_ctx.showContactBtn)) {
                    // The contact button takes precedence: when showContactBtn is true, the cart
                    // and buy buttons are not rendered, whatever their flags say.
                    _cV(_component_t_button, _uM("key" to 0, "type" to "primary", "main-class" to "w-100% h-44px r-50%", "leftIcon" to "wechat-fill", "leftIconClass" to "s-16px c-#ffffff", "onClick" to onContactClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.contactBtnText)
                        )
                    }
                    ), "_" to 1))
                } else {
                    // Key 1 separates this fragment from the key-0 contact button, so toggling
                    // showContactBtn replaces one branch with the other instead of patching it.
                    _cE(Fragment, _uM("key" to 1), _uA(
                        if (isTrue(_ctx.showCartBtn)) {
                            _cV(_component_t_button, _uM("key" to 0, "main-class" to unref(cartMainClass), "text-class" to "s-14px", "onClick" to onCartClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.cartBtnText)
                                )
                            }
                            ), "_" to 1), 8 /* PROPS */, _uA("main-class"))
                        } else {
                            // A v-if comment node stands in for the hidden cart button, keeping
                            // the buy button in the second child slot of this stable fragment.
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(_ctx.showBuyBtn)) {
                            _cV(_component_t_button, _uM("key" to 1, "main-class" to unref(buyMainClass), "text-class" to "s-14px c-#fff", "onClick" to onBuyClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.buyBtnText)
                                )
                            }
                            ), "_" to 1), 8 /* PROPS */, _uA("main-class"))
                        } else {
                            // Placeholder for the hidden buy button, so the fragment always has
                            // two children.
                            _cC("v-if", true)
                        }
                        ,
                    ), 64 /* STABLE_FRAGMENT */)
                }
                ))), 4 /* STYLE */)
            }
        }
        /**
         * Built lazily on first access and normalized once through _nCS from the single styles0
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The button area grows to fill the width left over after the fixed-width items
                // and centres its buttons. Each item has a 10-unit right margin.
                return _uM("s7FooterBar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "s7FooterBar-item" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "100%", "marginRight" to 10)), "s7FooterBar-item__text" to _pS(_uM("marginTop" to 2, "fontSize" to 10)), "s7FooterBar-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists the four events that setup's emit helper raises.
         */
        var emits: Map<String, Any?> = _uM("itemClick" to null, "cartClick" to null, "buyClick" to null, "contactClick" to null)
        /**
         * Every prop except items declares a default; items declares none. The boolean flags
         * default to false, so by default no action buttons are shown.
         */
        var props = _nP(_uM("items" to _uM("type" to "Array", "required" to true), "itemWidth" to _uM("type" to "String", "required" to true, "default" to "40px"), "height" to _uM("type" to "String", "required" to true, "default" to "60px"), "bgColor" to _uM("type" to "String", "required" to true, "default" to "#ffffff"), "showCartBtn" to _uM("type" to "Boolean", "required" to true, "default" to false), "showBuyBtn" to _uM("type" to "Boolean", "required" to true, "default" to false), "showContactBtn" to _uM("type" to "Boolean", "required" to true, "default" to false), "cartBtnText" to _uM("type" to "String", "required" to true, "default" to "加入购物车"), "buyBtnText" to _uM("type" to "String", "required" to true, "default" to "立即购买"), "contactBtnText" to _uM("type" to "String", "required" to true, "default" to "联系商家")))
        /**
         * Lists every prop except items, the only prop with no default.
         */
        var propsNeedCastKeys = _uA(
            "itemWidth",
            "height",
            "bgColor",
            "showCartBtn",
            "showBuyBtn",
            "showContactBtn",
            "cartBtnText",
            "buyBtnText",
            "contactBtnText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component with the framework. The factory builds one instance per mount, and setup
 * casts the proxy back to this class before calling the companion's setup, ignoring ctx.
 */
val GenComponentsS7FooterBarS7FooterBarClass = CreateVueComponent(GenComponentsS7FooterBarS7FooterBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7FooterBarS7FooterBar.inheritAttrs, inject = GenComponentsS7FooterBarS7FooterBar.inject, props = GenComponentsS7FooterBarS7FooterBar.props, propsNeedCastKeys = GenComponentsS7FooterBarS7FooterBar.propsNeedCastKeys, emits = GenComponentsS7FooterBarS7FooterBar.emits, components = GenComponentsS7FooterBarS7FooterBar.components, styles = GenComponentsS7FooterBarS7FooterBar.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7FooterBarS7FooterBar.setup(props as GenComponentsS7FooterBarS7FooterBar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7FooterBarS7FooterBar {
    return GenComponentsS7FooterBarS7FooterBar(instance)
})
