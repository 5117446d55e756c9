/*
 * Implements a badge component that shows a number or short text, or only a dot, by rendering a
 * themed `t-text` element. Every prop lives in the component's `$props` map and is read through
 * typed properties. `setup` runs once per instance: it builds a computed display string from
 * `text`, `dot`, `mode` and `max`, and a computed class string whose width comes from measuring
 * that string. It then returns a render function that passes both to `t-text`. Clicks either
 * navigate to `path` or are re-emitted as `click`. The object at the end registers the component
 * with these options and a factory.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getNavigateTo
import io.dcloud.uniapp.extapi.getSwitchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.parseFloat
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.Math
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each property is a typed view over one key of `$props`; getters use unchecked casts, so a value
 * of another type under that key would throw a ClassCastException.
 */
open class GenUniModulesTuiPlusComponentsTBadgeTBadge(
    `__ins`: ComponentInternalInstance
) : VueComponent(`__ins`), CommonProps {
    /**
     * All the delegate fields point at the same `$props` map, so writing through any property
     * changes the shared prop store.
     */
    private val textDelegate: Map<String, Any?> = `$props`
    open var text: String
      get() {
        return textDelegate.get("text") as String
      }
      set(value) {
        textDelegate.set("text", value)
      }
    private val sizeDelegate: Map<String, Any?> = `$props`
    override var size: String
      get() {
        return sizeDelegate.get("size") as String
      }
      set(value) {
        sizeDelegate.set("size", value)
      }
    private val dotDelegate: Map<String, Any?> = `$props`
    open var dot: Boolean
      get() {
        return dotDelegate.get("dot") as Boolean
      }
      set(value) {
        dotDelegate.set("dot", value)
      }
    private val maxDelegate: Map<String, Any?> = `$props`
    /**
     * Compared as a number against the parsed text in `content`, so text equal to `max` is shown
     * unchanged and only larger values are replaced.
     */
    open var max: Number
      get() {
        return maxDelegate.get("max") as Number
      }
      set(value) {
        maxDelegate.set("max", value)
      }
    private val modeDelegate: Map<String, Any?> = `$props`
    open var mode: String
      get() {
        return modeDelegate.get("mode") as String
      }
      set(value) {
        modeDelegate.set("mode", value)
      }
    private val pathDelegate: Map<String, Any?> = `$props`
    override var path: String
      get() {
        return pathDelegate.get("path") as String
      }
      set(value) {
        pathDelegate.set("path", value)
      }
    private val hoverDelegate: Map<String, Any?> = `$props`
    override var hover: Boolean
      get() {
        return hoverDelegate.get("hover") as Boolean
      }
      set(value) {
        hoverDelegate.set("hover", value)
      }
    private val typeDelegate: Map<String, Any?> = `$props`
    override var type: String
      get() {
        return typeDelegate.get("type") as String
      }
      set(value) {
        typeDelegate.set("type", value)
      }
    private val disabledDelegate: Map<String, Any?> = `$props`
    override var disabled: Boolean
      get() {
        return disabledDelegate.get("disabled") as Boolean
      }
      set(value) {
        disabledDelegate.set("disabled", value)
      }
    private val stopDelegate: Map<String, Any?> = `$props`
    override var stop: Boolean
      get() {
        return stopDelegate.get("stop") as Boolean
      }
      set(value) {
        stopDelegate.set("stop", value)
      }
    private val effectDelegate: Map<String, Any?> = `$props`
    override var effect: String
      get() {
        return effectDelegate.get("effect") as String
      }
      set(value) {
        effectDelegate.set("effect", value)
      }
    private val mainClassDelegate: Map<String, Any?> = `$props`
    override var mainClass: String
      get() {
        return mainClassDelegate.get("mainClass") as String
      }
      set(value) {
        mainClassDelegate.set("mainClass", value)
      }
    private val nativeClassDelegate: Map<String, Any?> = `$props`
    override var nativeClass: String
      get() {
        return nativeClassDelegate.get("nativeClass") as String
      }
      set(value) {
        nativeClassDelegate.set("nativeClass", value)
      }
    companion object {
        /**
         * Must be called while the component instance is being set up, because
         * `getCurrentInstance()!!` throws if there is no current instance.
         */
        var setup = fun(props: GenUniModulesTuiPlusComponentsTBadgeTBadge): Any {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenUniModulesTuiPlusComponentsTBadgeTBadge
            val __renderCache = __instance.renderCache
            // The theme helper supplies the font size used for measuring and the extra class
            // string appended to the badge classes.
            val themes = useTuiThemes(props)
            val getFontSizeToValue = themes.getFontSizeToValue
            val extendsSfcb = themes.extendsSfcb
            // Recomputes whenever a prop it reads changes; `dot` wins over everything, giving an
            // empty label so only the dot size class in `mainStyle` shapes the badge.
            val content = computed<String>(fun(): String {
                if (props.dot) {
                    return ""
                }
                // Only text that `isNumber` accepts goes through the mode rules; the modes are
                // compared by equality, so at most one of them applies.
                if (isNumber(props.text) as Boolean) {
                    var val1 = props.text;
                    var num = parseFloat(props.text);
                    var mode = props.mode;
                    // With text "150" and `max` 99, overflow mode yields "99+".
                    if (mode == "overflow" && num > props.max) {
                        val1 = props.max.toString(10) + "+";
                    }
                    // With text "150" and `max` 99, ellipsis mode shows "..." in place of the
                    // number.
                    if (mode == "ellipsis" && num > props.max) {
                        val1 = "...";
                    }
                    // Abbreviate large values with "w" (ten-thousands) or "k" (thousands), two decimals rounded down
                    if (mode == "limit" && num > 999) {
                        if (num >= 10000) {
                            // Values of 10000 and up are shown in ten-thousands and the rest in
                            // thousands, both cut down to two decimals: 12345 gives 1.23w, 9999
                            // gives 9.99k, and 1500 gives 1.5k.
                            val1 = Math.floor(num / 10000.0 * 100) / 100 + "w";
                        } else {
                            val1 = Math.floor(num / 1000.0 * 100) / 100 + "k";
                        }
                    }
                    // Concatenating with an empty string turns the number built by the limit
                    // branch into the String this computed must return.
                    return "" + val1;
                }
                // Non-numeric text such as "new" is shown exactly as given, whatever the mode.
                return props.text;
            })
            // The width is the measured pixel width of the current label at the theme font size
            // plus 8, so a label measuring 20 gives `w-28px`. The caller's `mainClass` comes last
            // in the class string.
            val mainStyle = computed<String>(fun(): String {
                // For a dot badge the label is empty, so the width comes only from measuring an
                // empty string plus the 8 added here.
                var width = TuiGetMeasureText(content.value, getFontSizeToValue.value) + 8;
                return "fc r-100 sta-c w-" + width.toString(10) + "px " + (if (props.dot) "twhr-" + getFontSizeToValue.value.toString(10) + "px " else "") + extendsSfcb.value + " " + props.mainClass + " ";
            })
            // Propagation is stopped before any other handling, so `stop` takes effect even when
            // navigation follows.
            val mainOnclick = fun(event: UniPointerEvent){
                if (props.stop) {
                    event.stopPropagation();
                }
                // A non-empty `path` turns the badge into a link and suppresses the `click` event;
                // it first tries a normal page navigation and, if that fails, retries the same URL
                // as a tab switch.
                if (props.path != "") {
                    getNavigateTo()(NavigateToOptions(url = props.path, fail = fun(_error: NavigateToFail){
                        getSwitchTab()(SwitchTabOptions(url = props.path));
                    }));
                } else {
                    // Only reached when `path` is empty; the original pointer event is passed on
                    // to listeners.
                    __instance.emit("click", event);
                }
            }
            // Re-run on each render; it reads the computed values through `unref`, so changes to
            // `content` or `mainStyle` trigger a new render.
            return fun(): Any? {
                // The label goes into `t-text` as its default slot text, and the trailing list
                // names `mainClass` as the prop that changes between renders.
                return _cV(resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass), _uM("mainClass" to unref(mainStyle), "onClick" to mainOnclick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(unref(content))
                    )
                }), "_" to 1), 8, _uA(
                    "mainClass"
                ))
            }
        }
        /**
         * Built lazily from an empty list, so the component has no styles of its own and relies on
         * the class strings it passes down.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `click` is the only event this component declares and emits.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is marked required yet also carries a default; among the defaults, `max` is
         * 99, `mode` is overflow and `size` is mini.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("text" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to "mini"), "dot" to _uM("type" to "Boolean", "required" to true, "default" to false), "max" to _uM("type" to "Number", "required" to true, "default" to 99), "mode" to _uM("type" to "String", "required" to true, "default" to "overflow"), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists every declared prop, so each incoming value goes through the runtime's cast step
         * before the typed getters read it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "text",
            "size",
            "dot",
            "max",
            "mode",
            "path",
            "hover",
            "type",
            "disabled",
            "stop",
            "effect",
            "mainClass",
            "nativeClass"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component: the options read the companion's static fields, and the setup adapter
 * casts the generic component back to this class before calling `setup`.
 */
val GenUniModulesTuiPlusComponentsTBadgeTBadgeClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTBadgeTBadge::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTBadgeTBadge.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTBadgeTBadge.inject, props = GenUniModulesTuiPlusComponentsTBadgeTBadge.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTBadgeTBadge.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTBadgeTBadge.emits, components = GenUniModulesTuiPlusComponentsTBadgeTBadge.components, styles = GenUniModulesTuiPlusComponentsTBadgeTBadge.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTBadgeTBadge.setup(props as GenUniModulesTuiPlusComponentsTBadgeTBadge)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTBadgeTBadge {
    // The factory makes a new component object for each internal instance the runtime creates.
    return GenUniModulesTuiPlusComponentsTBadgeTBadge(instance)
})
