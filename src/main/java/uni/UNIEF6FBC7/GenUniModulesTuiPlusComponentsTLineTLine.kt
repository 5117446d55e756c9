/*
 * A divider line drawn as one border of an empty block: the bottom border for direction "row"
 * (a horizontal line, the default) and the left border for "col" (a vertical line). length is the
 * line's extent and lineSize its thickness; a hairline is drawn at half of the thickness. mainClass
 * adds margins or overrides the colour (e.g. "bbc-#f8f8f8").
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance type of the line: direction, length, lineSize and hairline are its own props, and
 * the shared props are delegated to `$props` after them.
 */
open class GenUniModulesTuiPlusComponentsTLineTLine : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * "row" for a horizontal line, "col" for a vertical one.
     */
    open var direction: String by `$props`
    /**
     * Any CSS length for the line's extent, used as the width of a horizontal line or the height
     * of a vertical one; the default is "100%".
     */
    open var length: String by `$props`
    /**
     * Used as the border's width, so it is the line's thickness before any hairline scaling; the
     * default is "1px".
     */
    open var lineSize: String by `$props`
    /**
     * Defaults to true, so a line is drawn at half its thickness unless this is turned off.
     */
    open var hairline: Boolean by `$props`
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
        var setup: (__props: GenUniModulesTuiPlusComponentsTLineTLine) -> Any? = fun(__props): Any? {
            // The !! throws unless setup runs inside a component being set up, so only the
            // factory's setup hook may call it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTLineTLine
            val _cache = __ins.renderCache
            val props = __props
            // Recomputed when any prop it reads changes. Example with the defaults:
            // borderBottomWidth "1px", borderBottomStyle "solid", borderBottomColor "#eeeeee",
            // width "100%", height "0px" and transform "scaleY(0.5)".
            val lineStyle = computed(fun(): Map<String, Any?> {
                // Only the exact string "col" gives a vertical line; any other value, such as
                // "column", draws a horizontal one.
                val vertical = props.direction == "col"
                // The side name joins with the suffixes below into style keys, so "borderLeft"
                // plus "Width" gives "borderLeftWidth".
                val side = if (vertical) "borderLeft" else "borderBottom"
                val style = _uM<String, Any?>(
                    side + "Width" to props.lineSize,
                    side + "Style" to "solid",
                    side + "Color" to "#eeeeee"
                )
                // The extent across the line is set to zero, so the border is the only thing
                // drawn.
                if (vertical) {
                    style.set("width", "0px")
                    style.set("height", props.length)
                } else {
                    style.set("width", props.length)
                    style.set("height", "0px")
                }
                // The scale acts only across the line, so the length is unchanged. Because a
                // transform does not change layout, the element still takes up the full lineSize
                // in the flow.
                if (props.hairline) {
                    style.set("transform", if (vertical) "scaleX(0.5)" else "scaleY(0.5)")
                }
                return style
            })
            // mainStyle is cached separately from lineStyle and rebuilt only when mainClass
            // changes.
            val mainStyle = computed(fun(): Any? {
                return useStyle(props.mainClass)
            })
            // Entries later in the array replace same-named keys from earlier ones, so any key
            // mainStyle sets, not only the colour, replaces the key lineStyle set.
            return fun(): Any? {
                // The line's own style comes first, so mainClass can override its colour.
                return _cE("view", _uM("class" to ("t-line " + _ctx.nativeClass), "style" to _nS(_uA(unref(lineStyle), unref(mainStyle)))), null, 6)
            }
        }
        /**
         * Built from an empty array, so the t-line class gets no rules here; the line comes
         * entirely from its inline style.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared, and the view has no tap handler, so a tap on the line emits
         * nothing.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * The defaults give a 1px horizontal hairline that spans its container's full width.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "direction" to _uM("type" to "String", "required" to true, "default" to "row"),
            "length" to _uM("type" to "String", "required" to true, "default" to "100%"),
            "lineSize" to _uM("type" to "String", "required" to true, "default" to "1px"),
            "hairline" to _uM("type" to "Boolean", "required" to true, "default" to true),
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
         * All thirteen props are listed so each is cast to its declared type; keep this in step
         * with props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("direction", "length", "lineSize", "hairline", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options come from the companion's fields. setup casts the generic instance to the line
 * class, and the second lambda makes one instance per mounted line.
 */
val GenUniModulesTuiPlusComponentsTLineTLineClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTLineTLine::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTLineTLine.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTLineTLine.inject, props = GenUniModulesTuiPlusComponentsTLineTLine.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTLineTLine.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTLineTLine.emits, components = GenUniModulesTuiPlusComponentsTLineTLine.components, styles = GenUniModulesTuiPlusComponentsTLineTLine.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTLineTLine.setup(props as GenUniModulesTuiPlusComponentsTLineTLine)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTLineTLine {
    return GenUniModulesTuiPlusComponentsTLineTLine(instance)
})
