/*
 * Renders a clickable icon with a short bold text pinned to its bottom-right corner, set up
 * entirely through string props for sizes and colors. The companion's setup returns a render
 * closure that reads props through the proxy on each render, so prop changes show up without extra
 * wiring. Taps are stopped from bubbling and re-emitted as a bare click event. The top-level
 * registration object gathers the companion's options and styles and supplies the constructor used
 * for each instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7IconTextS7IconText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Props are read from and written to the component's props map
    open var margin: String by `$props`
    /**
     * This is the only nullable, optional prop without a default, and a null value is passed to
     * t-icon as its name unchanged.
     */
    open var icon: String? by `$props`
    open var iconSize: String by `$props`
    open var iconColor: String by `$props`
    open var text: String by `$props`
    open var textSize: String by `$props`
    open var textColor: String by `$props`
    open var textBgColor: String by `$props`
    companion object {
        /**
         * This is called once per instance with the proxy. The returned closure is the render
         * function, and because it reads __ctx on every call it picks up current prop values.
         */
        var setup = fun(__props: GenComponentsS7IconTextS7IconText): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsS7IconTextS7IconText
            val __cache = __ins.renderCache
            // This forwards to the instance's emit, and click is the only event declared in emits.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // The root view applies margin as an inline style, and its stop modifier keeps
                // ancestors from also getting the tap. The icon's main-class joins the size and
                // color props, so the defaults give "s-20px c-#121212". The text gets its size and
                // colors as inline styles.
                return _cE("view", _uM("class" to "s7IconText", "style" to _nS(_uM("margin" to __ctx.margin)), "onClick" to withModifiers(fun(){
                    emit("click")
                }
                , _uA(
                    "stop"
                ))), _uA(
                    _cV(_component_t_icon, _uM("name" to __ctx.icon, "main-class" to ("s-" + __ctx.iconSize + " c-" + __ctx.iconColor)), null, 8, _uA(
                        "name",
                        "main-class"
                    )),
                    _cE("text", _uM("class" to "s7IconText__text", "style" to _nS(_uM("fontSize" to __ctx.textSize, "color" to __ctx.textColor, "backgroundColor" to __ctx.textBgColor))), _tD(__ctx.text), 5)
                ), 4)
            }
        }
        /**
         * This is built once on first access from styles0 and then cached by lazy, while styles0
         * builds a fresh map on every get.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>by lazy { _nCS(_uA(
            styles0
        )) }
        
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Relative positioning on the root anchors the absolutely placed text to its right
                // and bottom edges, and visible overflow lets that text reach past the icon's box.
                return _uM("s7IconText" to _pS(_uM("position" to "relative", "overflow" to "visible", "paddingTop" to 0, "paddingRight" to 2, "paddingBottom" to 0, "paddingLeft" to 2)), "s7IconText__text" to _pS(_uM("position" to "absolute", "right" to 0, "bottom" to 0, "paddingLeft" to 1, "fontWeight" to "bold")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every prop is a string, and all of them except icon are required yet carry defaults,
         * such as margin "0" and an empty text.
         */
        var props = _nP(_uM("margin" to _uM("type" to "String", "required" to true, "default" to "0"), "icon" to _uM("type" to "String", "required" to false), "iconSize" to _uM("type" to "String", "required" to true, "default" to "20px"), "iconColor" to _uM("type" to "String", "required" to true, "default" to "#121212"), "text" to _uM("type" to "String", "required" to true, "default" to ""), "textSize" to _uM("type" to "String", "required" to true, "default" to "7px"), "textColor" to _uM("type" to "String", "required" to true, "default" to "#121212"), "textBgColor" to _uM("type" to "String", "required" to true, "default" to "#ffffff")))
        /**
         * This lists exactly the seven props that have defaults, which is every prop except icon.
         */
        var propsNeedCastKeys = _uA(
            "margin",
            "iconSize",
            "iconColor",
            "text",
            "textSize",
            "textColor",
            "textBgColor"
        )
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * This pairs an options factory built from the companion fields with a factory that creates one
 * instance per ComponentInternalInstance and ignores the renderer argument.
 */
val GenComponentsS7IconTextS7IconTextClass = CreateVueComponent(GenComponentsS7IconTextS7IconText::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7IconTextS7IconText.inheritAttrs, inject = GenComponentsS7IconTextS7IconText.inject, props = GenComponentsS7IconTextS7IconText.props, propsNeedCastKeys = GenComponentsS7IconTextS7IconText.propsNeedCastKeys, emits = GenComponentsS7IconTextS7IconText.emits, components = GenComponentsS7IconTextS7IconText.components, styles = GenComponentsS7IconTextS7IconText.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The cast relies on the factory below, which constructs this class for every instance.
        return GenComponentsS7IconTextS7IconText.setup(props as GenComponentsS7IconTextS7IconText)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7IconTextS7IconText {
    return GenComponentsS7IconTextS7IconText(instance)
})
