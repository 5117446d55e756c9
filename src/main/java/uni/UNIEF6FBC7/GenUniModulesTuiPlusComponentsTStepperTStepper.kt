/*
 * Implements a numeric stepper: a minus button, a text input and a plus button that together edit
 * a number kept between min and max. The setup function keeps a local copy of modelValue in
 * inputValue and routes every change through updateValue, which clamps the value. Clicks, blur and
 * long-press repeats then report the result through notifyChange as both change and
 * update:modelValue. A single timer variable is shared by the long-press interval, the delayed
 * validation timeout and the unmount cleanup. The returned render function lays the three controls
 * out inside a t-view, sized from the themed font size.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenUniModulesTuiPlusComponentsTStepperTStepper : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop is read live from $props through delegation, so the values always reflect what the
     * parent currently passes; names, types and defaults come from the props map in the companion.
     */
    open var modelValue: Number by `$props`
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    open var buttonClass: String by `$props`
    open var buttonLeftClass: String by `$props`
    open var buttonRightClass: String by `$props`
    open var iconMinusClass: String by `$props`
    open var iconPlusClass: String by `$props`
    open var inputClass: String by `$props`
    open var inputTextClass: String by `$props`
    open var inputPlaceholderStyle: String by `$props`
    open var iconMinus: String by `$props`
    open var iconPlus: String by `$props`
    open var showMinus: Boolean by `$props`
    open var showPlus: Boolean by `$props`
    open var disabledInput: Boolean by `$props`
    open var disableMinus: Boolean by `$props`
    open var disablePlus: Boolean by `$props`
    open var cursorSpacing: Number by `$props`
    open var plusInterval: Number by `$props`
    open var longPress: Boolean by `$props`
    /**
     * These overridden properties satisfy CommonProps, which lets the whole props object be handed
     * to useTuiThemes in setup.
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
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are always emitted together by notifyChange, carrying the same already
         * clamped number.
         */
        var emits = _uM<String, Any?>("update:modelValue" to null, "change" to null)
        /**
         * Every prop is marked required yet also given a default; notable defaults are min 0, max
         * 100, step 1 and plusInterval 100, which is used as the repeat delay in milliseconds.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to true, "default" to 0), "min" to _uM("type" to "Number", "required" to true, "default" to 0), "max" to _uM("type" to "Number", "required" to true, "default" to 100), "step" to _uM("type" to "Number", "required" to true, "default" to 1), "buttonClass" to _uM("type" to "String", "required" to true, "default" to ""), "buttonLeftClass" to _uM("type" to "String", "required" to true, "default" to ""), "buttonRightClass" to _uM("type" to "String", "required" to true, "default" to ""), "iconMinusClass" to _uM("type" to "String", "required" to true, "default" to ""), "iconPlusClass" to _uM("type" to "String", "required" to true, "default" to ""), "inputClass" to _uM("type" to "String", "required" to true, "default" to ""), "inputTextClass" to _uM("type" to "String", "required" to true, "default" to ""), "inputPlaceholderStyle" to _uM("type" to "String", "required" to true, "default" to ""), "iconMinus" to _uM("type" to "String", "required" to true, "default" to "minus"), "iconPlus" to _uM("type" to "String", "required" to true, "default" to "plus"), "showMinus" to _uM("type" to "Boolean", "required" to true, "default" to true), "showPlus" to _uM("type" to "Boolean", "required" to true, "default" to true), "disabledInput" to _uM("type" to "Boolean", "required" to true, "default" to false), "disableMinus" to _uM("type" to "Boolean", "required" to true, "default" to false), "disablePlus" to _uM("type" to "Boolean", "required" to true, "default" to false), "cursorSpacing" to _uM("type" to "Number", "required" to true, "default" to 100), "plusInterval" to _uM("type" to "Number", "required" to true, "default" to 100), "longPress" to _uM("type" to "Boolean", "required" to true, "default" to true), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA("modelValue", "min", "max", "step", "buttonClass", "buttonLeftClass", "buttonRightClass", "iconMinusClass", "iconPlusClass", "inputClass", "inputTextClass", "inputPlaceholderStyle", "iconMinus", "iconPlus", "showMinus", "showPlus", "disabledInput", "disableMinus", "disablePlus", "cursorSpacing", "plusInterval", "longPress", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per component instance: it builds the reactive state and handlers as closures,
         * then returns the render function that reads them.
         */
        var setup = setup@{ __props: GenUniModulesTuiPlusComponentsTStepperTStepper ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenUniModulesTuiPlusComponentsTStepperTStepper
            val __cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val props = __props
            val themes = useTuiThemes(props)
            val extendsAttrs = themes.extendsAttrs
            val fontSizeToValue = themes.getFontSizeToValue
            getCurrentInstance()?.proxy!!
            // Local working value; the immediate watch below overwrites the initial 0 with the
            // clamped modelValue before the first render.
            val inputValue = ref<Number>(0)
            // Validation hook provided by an enclosing form item; the no-op default lets the
            // stepper work when no ancestor provides it.
            val itemValidate = inject<() -> Unit>("itemValidate", fun() {})
            // Holds the id of either the repeat interval or the validation timeout, depending on
            // which was started last.
            var timer: Number = 0
            // Reaching the bound disables the button; with max 100, a value of 100 gives true even
            // when disablePlus is false.
            val plusDisabled = computed<Boolean>({
                inputValue.value >= props.max || props.disablePlus
            })
            val minusDisabled = computed<Boolean>({
                inputValue.value <= props.min || props.disableMinus
            })
            // Counts the digits after the dot in step: 0.25 becomes "0.25", the dot is at index 1,
            // and 4 - 1 - 1 gives 2; a step of 1 has no dot and gives 0.
            val decimalPlaces = computed<Number>({
                val stepStr = props.step.toString(10)
                val dotIndex = stepStr.indexOf(".")
                if (numberEquals(dotIndex, -1)) {
                    return@computed 0
                }
                stepStr.length - dotIndex - 1
            })
            // Rounding happens only for display: after 0.1 + 0.2 the stored value is
            // 0.30000000000000004, but with two decimal places the input shows "0.30".
            val displayValue = computed<String>({
                (inputValue.value).toFixed(decimalPlaces.value)
            })
            // Button edge length is twice the themed font size, so a font size of 14 gives 28.
            val sizePx = computed<Number>({
                val fontSizeVal = fontSizeToValue.value
                Math.round(fontSizeVal * 2)
            })
            // Width is 3.5 times the button edge, so a 28 px edge gives round(98.0), producing the
            // class "fl w-98px" followed by mainClass.
            val mainClassName = computed<String>({
                "fl w-${Math.round(sizePx.value * 3.5).toString(10)}px ${props.mainClass}"
            })
            // Clamps rather than rejects: NaN becomes min, and with max 100 an input of 120
            // becomes 100. It never emits by itself, so callers decide whether the parent is told.
            val updateValue = fun(value: Number) {
                if (isNaN(value)) {
                    inputValue.value = props.min
                    return
                }
                if (value < props.min) {
                    inputValue.value = props.min
                    return
                }
                if (value > props.max) {
                    inputValue.value = props.max
                    return
                }
                inputValue.value = value
            }
            // Called after updateValue, so the parent receives the clamped value; when that value
            // returns through modelValue, the watch reapplies updateValue and nothing changes.
            val notifyChange = fun() {
                emit("change", inputValue.value)
                emit("update:modelValue", inputValue.value)
            }
            // Subtracts one step and lets updateValue stop at min; with min 0 and step 1, a value
            // of 0 stays 0, but change is still emitted.
            val minusClick = fun() {
                updateValue(inputValue.value - props.step)
                notifyChange()
            }
            val plusClick = fun() {
                updateValue(inputValue.value + props.step)
                notifyChange()
            }
            // Repeats the step while the button is held; stops at the bound it moves toward
            val startRement = fun(type: Boolean) {
                // With longPress off, the long-press handlers do nothing and only single clicks
                // change the value.
                if (!props.longPress) {
                    return
                }
                // Clears any earlier interval first, so a second long press cannot leave two
                // repeats running.
                clearInterval(timer)
                timer = setInterval(fun() {
                    // The interval is cleared once the bound is reached, but the step call on that
                    // same tick still runs; updateValue clamps it, so the value stays at the bound
                    // and change fires once more. A type of true means increasing.
                    if ((!type && inputValue.value <= props.min) || (type && inputValue.value >= props.max)) {
                        clearInterval(timer)
                    }
                    if (type) {
                        plusClick()
                    } else {
                        minusClick()
                    }
                }, props.plusInterval)
            }
            // Ends the repeat and runs the form item validation after a short delay
            val stopRement = fun() {
                clearInterval(timer)
                // The timeout id replaces the interval id in timer. Because both buttons bind this
                // handler to touchend and touchcancel, validation runs 500 ms after an ordinary
                // tap as well as after a hold.
                timer = setTimeout(fun() {
                    itemValidate()
                }, 500)
            }
            val blur = fun(e: UniInputBlurEvent) {
                // A step with decimals keeps the typed fraction ("2.7" stays 2.7); a whole step
                // parses a whole number. Text that is not a number becomes NaN and then min.
                updateValue(if (numberEquals(decimalPlaces.value, 0)) parseInt(e.detail.value) else parseFloat(e.detail.value))
                // Emits even when the parsed value equals the old one, so every blur produces
                // change.
                notifyChange()
            }
            // The immediate option clamps the initial modelValue. An out-of-range value from the
            // parent is clamped locally, but the clamped value is not emitted back until the next
            // user action.
            watch(fun(): Number {
                return props.modelValue
            }, fun(val1: Number) {
                updateValue(val1)
            }, WatchOptions(deep = true, immediate = true))
            // Stops a repeat that is still running when the component is removed mid-press.
            onUnmounted(fun() {
                clearInterval(timer)
            })
            // The render function runs on each reactive change and reads the computed values
            // through unref.
            return@setup fun(): Any? {
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // The root t-view receives the theme attributes first; mergeProps then applies
                // main-class after them, giving the computed width class.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to unref(mainClassName))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(_ctx.showMinus)) {
                            // The square button uses the sizePx edge. It is disabled by
                            // minusDisabled, starts a downward repeat on long press, and both
                            // touchend and touchcancel stop it.
                            _cV(_component_t_button, mergeProps(_uM("key" to 0), unref(extendsAttrs), _uM("main-class" to "mr-10 r-10 p-0 twh-${unref(sizePx).toString(10)}px ${_ctx.buttonClass} ${_ctx.buttonLeftClass}", "right-icon" to "subtract-line", "right-icon-class" to _ctx.iconMinusClass, "iconHolder" to false, "text-class" to "mlr-0", "onClick" to minusClick, "hover" to true, "disabled" to unref(minusDisabled), "onLongpress" to fun(){
                                startRement(false)
                            }, "onTouchend" to stopRement, "onTouchcancel" to stopRement)), null, 16, _uA(
                                "main-class",
                                "right-icon-class",
                                "disabled",
                                "onLongpress"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_t_input, mergeProps(unref(extendsAttrs), _uM("disabled" to _ctx.disabledInput, "modelValue" to unref(displayValue), "input-type" to "digit", "input-class" to "sta ${_ctx.inputTextClass}", "main-class" to "f r-10 p-0 h-${unref(sizePx).toString(10)}px ${_ctx.inputClass}", "clearabled" to false, "placeholder-style" to _ctx.inputPlaceholderStyle, "onBlur" to blur)), null, 16, _uA(
                            "disabled",
                            "modelValue",
                            "input-class",
                            "main-class",
                            "placeholder-style"
                        )),
                        if (isTrue(_ctx.showPlus)) {
                            // This mirrors the minus button with key 1; it is disabled by
                            // plusDisabled and starts an upward repeat on long press.
                            _cV(_component_t_button, mergeProps(_uM("key" to 1), unref(extendsAttrs), _uM("cursor-spacing" to _ctx.cursorSpacing, "main-class" to "ml-10 r-10 p-0 twh-${unref(sizePx).toString(10)}px ${_ctx.buttonClass} ${_ctx.buttonRightClass}", "right-icon" to "add-line", "right-icon-class" to _ctx.iconPlusClass, "text-class" to "mlr-0", "iconHolder" to false, "onClick" to plusClick, "disabled" to unref(plusDisabled), "hover" to true, "onLongpress" to fun(){
                                startRement(true)
                            }, "onTouchend" to stopRement, "onTouchcancel" to stopRement)), null, 16, _uA(
                                "cursor-spacing",
                                "main-class",
                                "right-icon-class",
                                "disabled",
                                "onLongpress"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1), 16, _uA("main-class"))
            }
        }
    }
}

/**
 * Registers the component: the options lambda reads the static settings from the companion, and
 * the second lambda creates an instance for each mount.
 */
val GenUniModulesTuiPlusComponentsTStepperTStepperClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTStepperTStepper::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTStepperTStepper.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTStepperTStepper.inject, props = GenUniModulesTuiPlusComponentsTStepperTStepper.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTStepperTStepper.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTStepperTStepper.emits, components = GenUniModulesTuiPlusComponentsTStepperTStepper.components, styles = GenUniModulesTuiPlusComponentsTStepperTStepper.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The runtime passes the instance as a generic VueComponent, so it is cast back before the
        // companion setup is called.
        return GenUniModulesTuiPlusComponentsTStepperTStepper.setup(props as GenUniModulesTuiPlusComponentsTStepperTStepper)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTStepperTStepper {
    return GenUniModulesTuiPlusComponentsTStepperTStepper(instance)
})
