/*
 * A block as high as the bottom safe area of the window (the home indicator), so content above it
 * is not covered. mainClass colours it (e.g. "bg-#000000").
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Only mainClass and nativeClass affect what this component draws. The other CommonProps are
 * declared but not read in its render.
 */
open class GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom) -> Any? = fun(__props): Any? {
            // The !! throws when called outside component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom
            val _cache = __ins.renderCache
            val props = __props
            // Read once: the inset does not change while the page is shown.
            val safeBottom = uni_getWindowInfo().safeAreaInsets.bottom
            // Example: a bottom inset of 34 and mainClass "bg-#000000" give "w-100% h-34px
            // bg-#000000". The computed re-runs when mainClass changes, but the height stays the
            // value read at setup.
            val mainStyle = computed(fun(): Any? {
                // toString(10) writes the inset in base 10. The user's mainClass comes last in the
                // string.
                return useStyle("w-100% h-" + safeBottom.toString(10) + "px " + props.mainClass)
            })
            return fun(): Any? {
                // A plain view is used instead of t-view, so there is no tap handling, path or
                // slot; the null children means nothing renders inside it. The style is the
                // normalized result of mainStyle, and nativeClass follows the "t-safe-bottom"
                // class.
                return _cE("view", _uM("class" to ("t-safe-bottom " + _ctx.nativeClass), "style" to _nS(unref(mainStyle))), null, 6)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Undeclared attributes from the parent fall through to the view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared; the block only takes up space.
         */
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "path" to _uM("type" to "String", "required" to true, "default" to ""),
            "hover" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "type" to _uM("type" to "String", "required" to true, "default" to ""),
            "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "stop" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "effect" to _uM("type" to "String", "required" to true, "default" to ""),
            "size" to _uM("type" to "String", "required" to true, "default" to ""),
            "mainClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options come from the companion's fields, and the second lambda creates one instance per
 * use.
 */
val GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottomClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.inject, props = GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.emits, components = GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.components, styles = GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom.setup(props as GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom {
    return GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottom(instance)
})
