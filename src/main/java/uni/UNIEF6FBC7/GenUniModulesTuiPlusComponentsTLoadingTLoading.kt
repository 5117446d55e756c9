/*
 * A loading indicator. The spinner glyphs come from the icon font, which is not part of this build,
 * so the indicator shows the name of its spinner ("circular", "spinner") as text, styled by the
 * mainClass utility classes and sized by size.
 */
package uni.UNIEF6FBC7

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
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Shows the name of the loading spinner as a single text element, styled by a computed inline
 * style. The companion's setup reads the theme font size for this component's props and builds the
 * style from it. It then returns the render function. The options and setup in the companion are
 * wired into a component class by the factory at the bottom, which also makes one instance per
 * internal instance.
 */
open class GenUniModulesTuiPlusComponentsTLoadingTLoading : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The spinner: "circular" (default) or "spinner".
     */
    open var name: String by `$props`
    /**
     * Each override reads and writes through the `$props` delegate, so it holds the value Vue
     * keeps under the matching key in the props table below.
     */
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
        /**
         * Called only through the options' setup below, with the instance cast to this class.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTLoadingTLoading) -> Any? = fun(__props): Any? {
            // The `!!` throws when no component is being set up, so this must run during component
            // setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTLoadingTLoading
            val _cache = __ins.renderCache
            val props = __props
            // The theme's font-size value for the current props, read again each time mainStyle
            // computes.
            val getFontSizeToValue = useTuiThemes(props).getFontSizeToValue
            // For example, a font size of 16 gives 16 * 1.2 = 19.2, which rounds to 19 and yields
            // the base class "s-19px", followed by mainClass.
            val mainStyle = computed(fun(): Any? {
                // The theme font size (from size) comes first, so a size class in mainClass
                // wins: "s-40px" on a medium spinner gives 40px.
                return useStyle("s-" + Math.round(getFontSizeToValue.value * 1.2).toString(10) + "px " + props.mainClass)
            })
            return fun(): Any? {
                // The class is "t-loading " plus nativeClass. The style is the unwrapped computed
                // value, normalized by _nS, and the text content is the name prop.
                return _cE("text", _uM("class" to ("t-loading " + _ctx.nativeClass), "style" to _nS(unref(mainStyle))), _ctx.name, 7)
            }
        }
        /**
         * Built lazily from an empty array, so the component adds no CSS rules of its own; its
         * look comes from the classes and the inline style.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop has a default, so an omitted name renders "circular" and the size and class
         * props start as empty strings.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "name" to _uM("type" to "String", "required" to true, "default" to "circular"),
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
        /**
         * Lists the same ten keys as the props table.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("name", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options function hands the companion's tables and setup to the runtime.
 */
val GenUniModulesTuiPlusComponentsTLoadingTLoadingClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTLoadingTLoading::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTLoadingTLoading.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTLoadingTLoading.inject, props = GenUniModulesTuiPlusComponentsTLoadingTLoading.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTLoadingTLoading.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTLoadingTLoading.emits, components = GenUniModulesTuiPlusComponentsTLoadingTLoading.components, styles = GenUniModulesTuiPlusComponentsTLoadingTLoading.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTLoadingTLoading.setup(props as GenUniModulesTuiPlusComponentsTLoadingTLoading)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTLoadingTLoading {
    // Makes a fresh component for each internal instance.
    return GenUniModulesTuiPlusComponentsTLoadingTLoading(instance)
})
