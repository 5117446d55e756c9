/*
 * Wraps its content in a column that fills its parent and paints the bgColor prop as its
 * background. setup only fetches the current instance and returns the render function. That
 * function puts the inline background colour on the root view and the default slot inside it. The
 * component declares no events. Its one prop and one style class go to the framework, together
 * with setup, through the registration at the end.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The frame of pages that host xiaoen-web: a full-height column in the given background colour
 * holding the default slot.
 */
open class GenComponentsXiaoenPageXiaoenPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var bgColor: String by `$props`
    companion object {
        var setup: (__props: GenComponentsXiaoenPageXiaoenPage) -> Any? = fun(__props: GenComponentsXiaoenPageXiaoenPage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsXiaoenPageXiaoenPage
            val _cache = __ins.renderCache
            return fun(): Any? {
                // The inline backgroundColor is read from the proxy on every render, so a new
                // bgColor from the parent repaints the frame. With no prop given, it is #ffffff.
                return _cE("view", _uM("class" to "xiaoen-page", "style" to _nS(_uM("backgroundColor" to _ctx.bgColor))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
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
                // A height of 100% only fills the screen when the parent has a height of its own.
                // The column direction stacks the slotted children from top to bottom.
                return _uM("xiaoen-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("bgColor" to _uM("type" to "String", "required" to false, "default" to "#ffffff")))
        var propsNeedCastKeys = _uA(
            "bgColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenComponentsXiaoenPageXiaoenPageClass = CreateVueComponent(GenComponentsXiaoenPageXiaoenPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsXiaoenPageXiaoenPage.inheritAttrs, inject = GenComponentsXiaoenPageXiaoenPage.inject, props = GenComponentsXiaoenPageXiaoenPage.props, propsNeedCastKeys = GenComponentsXiaoenPageXiaoenPage.propsNeedCastKeys, emits = GenComponentsXiaoenPageXiaoenPage.emits, components = GenComponentsXiaoenPageXiaoenPage.components, styles = GenComponentsXiaoenPageXiaoenPage.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // Casts the props object to this class for setup and leaves ctx unused, since the frame
        // neither emits events nor reads anything else from the context.
        return GenComponentsXiaoenPageXiaoenPage.setup(props as GenComponentsXiaoenPageXiaoenPage)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsXiaoenPageXiaoenPage {
    return GenComponentsXiaoenPageXiaoenPage(instance)
})
