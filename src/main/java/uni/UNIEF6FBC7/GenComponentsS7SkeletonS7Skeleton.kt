/*
 * Renders a grey placeholder skeleton as a block, a circle or a text line, picked by the mode
 * prop, with an error state that can be clicked. The component class exposes each prop through the
 * props delegate. Setup builds a click handler and returns a render function that reads those
 * props from the proxy on every render. The companion holds the prop declarations, the emitted
 * event and the class styles. The top-level registration hands these to the framework together
 * with a factory for the class.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7SkeletonS7Skeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Selects the render branch: block, circle or text; any other value renders only a placeholder
     * comment node.
     */
    open var mode: String by `$props`

    open var width: String by `$props`

    open var height: String by `$props`

    open var margin: String by `$props`

    open var text: String by `$props`

    open var fontSize: String by `$props`

    open var fontWeight: String by `$props`

    open var lineHeight: String by `$props`

    open var radius: String by `$props`

    /**
     * Only the block branch reads this; it swaps the default slot for errorText, adds the error
     * class and lets the click handler emit.
     */
    open var error: Boolean by `$props`

    open var errorText: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsS7SkeletonS7Skeleton) -> Any? = fun(__props): Any? {
            // Relies on setup running during component creation, when a current instance exists;
            // the proxy is the component object whose prop delegates the render function reads.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7SkeletonS7Skeleton
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val props = __props
            // Clicks are only forwarded while the error state is shown.
            val handleClick = fun() {
                if (props.error) {
                    emit("click")
                }
            }
            // Each render re-reads the props, so changing mode at runtime switches branch; the
            // distinct keys 0, 1 and 2 keep a node from one branch from being reused for another.
            return fun(): Any? {
                if (_ctx.mode == "block") {
                    // Block mode is the only branch that uses height together with radius and the
                    // only one with a click listener; the error class turns the box into a centred
                    // flex row so errorText sits in the middle.
                    return _cE("view", _uM("key" to 0, "class" to _nC(_uA("s7Skeleton", if (_ctx.error) "s7Skeleton--error" else "")), "style" to _nS(_uM("width" to _ctx.width, "height" to _ctx.height, "margin" to _ctx.margin, "border-radius" to _ctx.radius)), "onClick" to handleClick), _uA(
                        if (isTrue(_ctx.error)) _cE("text", _uM("key" to 0, "class" to "s7Skeleton__text"), _tD(_ctx.errorText), 1) else renderSlot(_ctx.`$slots`, "default", _uM("key" to 1))
                    ), 6)
                }
                if (_ctx.mode == "circle") {
                    // A circle uses the width for both dimensions.
                    return _cE("view", _uM("key" to 1, "class" to "s7Skeleton", "style" to _nS(_uM("width" to _ctx.width, "height" to _ctx.width, "margin" to _ctx.margin, "border-radius" to "50%"))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                }
                if (_ctx.mode == "text") {
                    // Text mode stacks two children: a text coloured the same grey as the
                    // skeleton, so it stays invisible but sets the row height from fontSize and
                    // lineHeight, and an absolutely positioned bar above it whose height equals
                    // fontSize. With the defaults 14px and normal, the bar is 14px tall inside one
                    // normal-height line.
                    return _cE("view", _uM("key" to 2, "class" to "s7-frc", "style" to _nS(_uM("width" to _ctx.width, "margin" to _ctx.margin))), _uA(
                        _cE("text", _uM("style" to _nS(_uM("width" to "100%", "font-size" to _ctx.fontSize, "font-weight" to _ctx.fontWeight, "line-height" to _ctx.lineHeight, "color" to "#eeeeee"))), _tD("\u00b7"), 4),
                        _cE("view", _uM("class" to "s7Skeleton-text", "style" to _nS(_uM("height" to _ctx.fontSize, "border-radius" to _ctx.radius))), null, 4)
                    ), 4)
                }
                // Fallback for an unrecognised mode, so the render function still returns a node.
                return _cC("v-if", true)
            }
        }

        /**
         * Computed once, on first access, by normalising styles0; styles0 itself builds a new map
         * on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("s7Skeleton" to _pS(_uM("backgroundColor" to "#eeeeee")), "s7Skeleton--error" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "s7Skeleton__text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "color" to "#999999", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "s7Skeleton-text" to _pS(_uM("position" to "absolute", "zIndex" to 1, "backgroundColor" to "#eeeeee", "width" to "100%")))
            }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any>> = _uM()

        var emits: Map<String, Any?> = _uM("click" to null)

        /**
         * Every prop is marked required yet also carries a default, so a prop left out by the
         * parent takes the value given here; the errorText default is the message shown in the
         * error state.
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "required" to true, "default" to "block"), "width" to _uM("type" to "String", "required" to true, "default" to "auto"), "height" to _uM("type" to "String", "required" to true, "default" to "auto"), "margin" to _uM("type" to "String", "required" to true, "default" to "0"), "text" to _uM("type" to "String", "required" to true, "default" to "文本"), "fontSize" to _uM("type" to "String", "required" to true, "default" to "14px"), "fontWeight" to _uM("type" to "String", "required" to true, "default" to "normal"), "lineHeight" to _uM("type" to "String", "required" to true, "default" to "normal"), "radius" to _uM("type" to "String", "required" to true, "default" to "3px"), "error" to _uM("type" to "Boolean", "required" to true, "default" to false), "errorText" to _uM("type" to "String", "required" to true, "default" to "加载失败，点击重新加载")))

        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode",
            "width",
            "height",
            "margin",
            "text",
            "fontSize",
            "fontWeight",
            "lineHeight",
            "radius",
            "error",
            "errorText"
        )

        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options lambda passes the companion's declarations to the framework and routes setup to the
 * companion function with the props cast to this class; the second lambda creates the instance
 * that the prop delegates live on.
 */
val GenComponentsS7SkeletonS7SkeletonClass = CreateVueComponent(GenComponentsS7SkeletonS7Skeleton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7SkeletonS7Skeleton.inheritAttrs, inject = GenComponentsS7SkeletonS7Skeleton.inject, props = GenComponentsS7SkeletonS7Skeleton.props, propsNeedCastKeys = GenComponentsS7SkeletonS7Skeleton.propsNeedCastKeys, emits = GenComponentsS7SkeletonS7Skeleton.emits, components = GenComponentsS7SkeletonS7Skeleton.components, styles = GenComponentsS7SkeletonS7Skeleton.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7SkeletonS7Skeleton.setup(props as GenComponentsS7SkeletonS7Skeleton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7SkeletonS7Skeleton {
    return GenComponentsS7SkeletonS7Skeleton(instance)
})
