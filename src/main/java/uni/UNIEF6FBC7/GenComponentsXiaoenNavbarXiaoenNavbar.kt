/*
 * Draws the top bar as an outer column, padded down by the device's status-bar height. Inside it
 * sits a 44-high row with a back button, a one-line title and an empty spacer. setup reads the
 * status-bar height and wraps the instance's emit, then returns the render function, which reads
 * title from the proxy each time it runs. Taps on the back area call handleBack, which emits back
 * and does nothing else, so the listener does the navigating. The companion's props, emits and
 * styles reach the framework, together with setup, through the registration at the end.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The top bar of pages that host xiaoen-web: status-bar spacer, a back arrow and the title. The
 * arrow only emits back; the page decides whether the web page or the native page goes back.
 */
open class GenComponentsXiaoenNavbarXiaoenNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    companion object {
        var setup: (__props: GenComponentsXiaoenNavbarXiaoenNavbar) -> Any? = fun(__props: GenComponentsXiaoenNavbarXiaoenNavbar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsXiaoenNavbarXiaoenNavbar
            val _cache = __ins.renderCache
            // Forwards to the instance's emit and spreads args, so each value reaches the listener
            // as a separate argument rather than as one array.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Read once: the status bar does not change while the page is open.
            val statusBarHeight = getWindowInfo().statusBarHeight
            val handleBack = fun() {
                // No payload is sent, so a listener wired to back receives no arguments.
                emit("back")
            }
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // The padding keeps the bar clear of the status bar. For a height of 24 the string
                // is "24px", and the whole navbar takes 24 plus the 44-high row plus the 1-wide
                // bottom border.
                return _cE("view", _uM("class" to "xiaoen-navbar", "style" to _nS(_uM("paddingTop" to (statusBarHeight.toString(10) + "px")))), _uA(
                    _cE("view", _uM("class" to "xiaoen-navbar__bar"), _uA(
                        _cE("view", _uM("class" to "xiaoen-navbar__back", "onClick" to handleBack), _uA(
                            _cV(_component_t_icon, _uM("name" to "arrow-left-s-line", "main-class" to "s-24px c-#121212"))
                        )),
                        _cE("text", _uM("class" to "xiaoen-navbar__title"), _tD(_ctx.title), 1),
                        _cE("view", _uM("class" to "xiaoen-navbar__side"))
                    ))
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xiaoen-navbar" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "xiaoen-navbar__bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "xiaoen-navbar__back" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 44, "height" to 44)), "xiaoen-navbar__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 17, "fontWeight" to "bold", "color" to "#121212", "textAlign" to "center", "lines" to 1, "textOverflow" to "ellipsis")), "xiaoen-navbar__side" to _pS(_uM("width" to 44, "height" to 44)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declaring back with a null value registers the event without any payload validator.
         */
        var emits: Map<String, Any?> = _uM("back" to null)
        /**
         * title defaults to an empty string, so without it the bar shows the arrow and an empty
         * middle.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys = _uA(
            "title"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenComponentsXiaoenNavbarXiaoenNavbarClass = CreateVueComponent(GenComponentsXiaoenNavbarXiaoenNavbar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsXiaoenNavbarXiaoenNavbar.inheritAttrs, inject = GenComponentsXiaoenNavbarXiaoenNavbar.inject, props = GenComponentsXiaoenNavbarXiaoenNavbar.props, propsNeedCastKeys = GenComponentsXiaoenNavbarXiaoenNavbar.propsNeedCastKeys, emits = GenComponentsXiaoenNavbarXiaoenNavbar.emits, components = GenComponentsXiaoenNavbarXiaoenNavbar.components, styles = GenComponentsXiaoenNavbarXiaoenNavbar.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // ctx is not used here; events go out through the instance's emit captured in setup.
        return GenComponentsXiaoenNavbarXiaoenNavbar.setup(props as GenComponentsXiaoenNavbarXiaoenNavbar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsXiaoenNavbarXiaoenNavbar {
    return GenComponentsXiaoenNavbarXiaoenNavbar(instance)
})
