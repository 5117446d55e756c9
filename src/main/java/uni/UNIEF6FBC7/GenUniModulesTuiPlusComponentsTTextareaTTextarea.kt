/*
 * A multi-line text field: a textarea element with an optional clear button. The text lives in a
 * local ref seeded from modelValue and kept in step with it; typing emits update:modelValue with the
 * new text, and the clear button empties it and emits update:modelValue with "".
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Wraps a native textarea in a t-view row whose attributes come from useTuiThemes(props),
 * mainClass and nativeClass. inputValue is the one value the textarea shows. A watch copies
 * modelValue into it during setup and on each later change, onInput copies typed text into it, and
 * clear empties it. Both handlers also emit update:modelValue, so a parent bound with v-model
 * stays in step. The font size from getFontSizeToValue is combined with inputClass in inputStyle,
 * and the render function builds the textarea plus an optional clear icon inside the resolved
 * t-view.
 */
open class GenUniModulesTuiPlusComponentsTTextareaTTextarea : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read only by the watch in setup; the textarea itself is bound to inputValue.
     */
    open var modelValue: String by `$props`
    open var placeholder: String by `$props`
    /**
     * Utility classes for the placeholder text, e.g. "c-#999".
     */
    open var placeholderStyle: String by `$props`
    /**
     * Appended after the generated font-size class when inputStyle is built.
     */
    open var inputClass: String by `$props`
    /**
     * The most characters the field takes; -1 for no limit.
     */
    open var maxlength: Number by `$props`
    /**
     * Grows the field with its text instead of scrolling inside a fixed height.
     */
    open var autoHeight: Boolean by `$props`
    /**
     * Passed unchanged to the textarea's confirm-type; the default is "return".
     */
    open var confirmType: String by `$props`
    /**
     * Allows the clear icon, which still stays hidden while the text is empty or the field is
     * disabled.
     */
    open var clearabled: Boolean by `$props`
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
         * setup runs once per instance and returns the render function; the refs and handlers it
         * creates are shared by every render of that instance.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTTextareaTTextarea) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTTextareaTTextarea
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Only two members of the theme result are used: extendsAttrs is merged onto the
            // wrapper, and getFontSizeToValue sizes the text.
            val themes = useTuiThemes(props)
            val extendsAttrs = themes.extendsAttrs
            val getFontSizeToValue = themes.getFontSizeToValue
            // Starts empty, but the immediate watch fills it from modelValue before the first
            // render.
            val inputValue = ref("")
            watch(fun(): String {
                return props.modelValue
            }, fun(value: String) {
                inputValue.value = value
            }, WatchOptions(immediate = true))
            val inputStyle = computed(fun(): Any? {
                // Example: a theme font size of 15.6 rounds to 16, giving "f s-16px " followed by
                // inputClass.
                return useStyle("f s-" + Math.round(getFontSizeToValue.value).toString(10) + "px " + props.inputClass)
            })
            fun gen_onInput_fn(event: UniInputEvent) {
                // The local value is updated before emitting, so the field and the clear icon
                // follow the text even before the parent passes it back.
                inputValue.value = event.detail.value
                emit("update:modelValue", event.detail.value)
            }
            val onInput = ::gen_onInput_fn
            fun gen_clear_fn() {
                // Emptying the local value first hides the clear icon on the next render, whatever
                // the parent does with the emitted "".
                inputValue.value = ""
                emit("update:modelValue", "")
            }
            val clear = ::gen_clear_fn
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // mergeProps puts extendsAttrs first, so the main-class and native-class given
                // after it replace any values it held for those keys; "fl p-10px " always precedes
                // the caller's mainClass.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to ("fl p-10px " + _ctx.mainClass), "native-class" to _ctx.nativeClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The textarea listens only to input, so this component emits nothing on
                    // focus, blur or confirm.
                    return _uA(
                        _cE("textarea", _uM("class" to "t-textarea__input", "style" to _nS(unref(inputStyle)), "value" to unref(inputValue), "placeholder" to _ctx.placeholder, "placeholder-style" to useStyle(_ctx.placeholderStyle), "maxlength" to _ctx.maxlength, "auto-height" to _ctx.autoHeight, "confirm-type" to _ctx.confirmType, "disabled" to _ctx.disabled, "onInput" to onInput), null, 40, _uA("style", "value", "placeholder", "placeholder-style", "maxlength", "auto-height", "confirm-type", "disabled")),
                        if (isTrue(_ctx.clearabled && unref(inputValue) != "" && !_ctx.disabled)) {
                            // Its click goes to clear, which empties the field and tells the
                            // parent.
                            _cV(_component_t_icon, _uM("key" to 0, "name" to "close-circle-fill", "main-class" to "ml-8px c-#999", "onClick" to clear))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1), 16, _uA("main-class", "native-class"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:modelValue is the only declared event; taps and confirms are not re-emitted.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        /**
         * Every prop has a default, so a bare t-textarea starts empty, with no length limit and no
         * clear icon.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "modelValue" to _uM("type" to "String", "required" to true, "default" to ""),
            "placeholder" to _uM("type" to "String", "required" to true, "default" to ""),
            "placeholderStyle" to _uM("type" to "String", "required" to true, "default" to "c-#999"),
            "inputClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "maxlength" to _uM("type" to "Number", "required" to true, "default" to -1),
            "autoHeight" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "confirmType" to _uM("type" to "String", "required" to true, "default" to "return"),
            "clearabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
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
        var propsNeedCastKeys: UTSArray<String> = _uA("modelValue", "placeholder", "placeholderStyle", "inputClass", "maxlength", "autoHeight", "confirmType", "clearabled", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Pairs the class with options read from the companion and with a factory that makes one instance
 * per component; the setup option casts the generic props object before calling the companion's
 * setup.
 */
val GenUniModulesTuiPlusComponentsTTextareaTTextareaClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTTextareaTTextarea::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTTextareaTTextarea.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTTextareaTTextarea.inject, props = GenUniModulesTuiPlusComponentsTTextareaTTextarea.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTTextareaTTextarea.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTTextareaTTextarea.emits, components = GenUniModulesTuiPlusComponentsTTextareaTTextarea.components, styles = GenUniModulesTuiPlusComponentsTTextareaTTextarea.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTTextareaTTextarea.setup(props as GenUniModulesTuiPlusComponentsTTextareaTTextarea)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTTextareaTTextarea {
    return GenUniModulesTuiPlusComponentsTTextareaTTextarea(instance)
})
