/*
 * A one-line text field: an input element between an optional prefix icon (or the left slot) and
 * the clear button, the password eye and the right slot. The text lives in a local ref seeded from
 * modelValue and kept in step with it. Typing emits update:modelValue with the new text; the clear
 * button empties the text and emits update:modelValue and clear; the keyboard's confirm key emits
 * confirm with the text; leaving the field emits blur with the input's event.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputBlurEvent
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
import io.dcloud.uniapp.vue.renderSlot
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
import io.dcloud.uts._uO
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The instance type of the text field: its own props come first, then the shared props, all
 * delegated to `$props`.
 */
open class GenUniModulesTuiPlusComponentsTInputTInput : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The text bound by the parent. The watch in setup copies it into the local inputValue, which
     * is what the field actually shows.
     */
    open var modelValue: String by `$props`
    open var placeholder: String by `$props`
    /**
     * Utility classes for the placeholder text, e.g. "c-#999 s-12px".
     */
    open var placeholderStyle: String by `$props`
    /**
     * Handed unchanged to the input's placeholder-class attribute.
     */
    open var placeholderClass: String by `$props`
    /**
     * The keyboard and content kind: "text", "number", "digit", "tel" or "idcard".
     */
    open var inputType: String by `$props`
    /**
     * Appended after the font size and the disabled colour, so a size or colour class here
     * replaces them. For example, "s-16px" replaces the theme's size.
     */
    open var inputClass: String by `$props`
    /**
     * Hides the text and shows the eye icon that reveals it.
     */
    open var password: Boolean by `$props`
    /**
     * Shown while the password is in clear text; eyeOffIcon is shown while it is hidden.
     */
    open var eyeIcon: String by `$props`
    open var eyeOffIcon: String by `$props`
    /**
     * The most characters the field takes; -1 for no limit.
     */
    open var maxlength: Number by `$props`
    /**
     * Shows the clear button while the field has text and is not disabled.
     */
    open var clearabled: Boolean by `$props`
    /**
     * Bound to the input's focus attribute on every render.
     */
    open var autoFocus: Boolean by `$props`
    /**
     * Bound to confirm-type, which sets the keyboard's confirm key; the default is "done".
     */
    open var confirmType: String by `$props`
    /**
     * Shown at the left only when no left slot is passed. An empty value shows no icon.
     */
    open var prefixIcon: String by `$props`
    /**
     * Appended after the prefix icon's margin, size and colour classes, so it can override any of
     * them.
     */
    open var prefixClass: String by `$props`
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
        var setup: (__props: GenUniModulesTuiPlusComponentsTInputTInput) -> Any? = fun(__props): Any? {
            // The !! throws unless setup runs inside a component being set up, so only the
            // factory's setup hook may call it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTInputTInput
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The theme helper is taken once per instance. getFontSizeToValue is read through
            // .value inside the computeds below, so a change to it restyles the text and the
            // icons.
            val themes = useTuiThemes(props)
            val extendsAttrs = themes.extendsAttrs
            val getFontSizeToValue = themes.getFontSizeToValue
            // Starts empty but is filled by the immediate watch before the first render.
            val inputValue = ref("")
            // Whether a password is shown in clear text; toggled by the eye icon.
            val showPassword = ref(false)
            // immediate = true runs the callback during setup, so the first render already shows
            // modelValue. Later writes by the parent overwrite whatever was typed. If the parent
            // ignores update:modelValue, inputValue keeps the typed text until modelValue itself
            // changes.
            watch(fun(): String {
                return props.modelValue
            }, fun(value: String) {
                inputValue.value = value
            }, WatchOptions(immediate = true))
            // Example: with a font value of 14.6 and disabled set, Math.round gives 15 and the
            // class string becomes "f s-15px c-#999 " followed by inputClass. When not disabled,
            // the grey part is left out.
            val inputStyle = computed(fun(): Any? {
                return useStyle("f s-" + Math.round(getFontSizeToValue.value).toString(10) + "px " + (if (props.disabled) "c-#999 " else "") + props.inputClass)
            })
            // The prefix, clear and eye icons share the field's rounded font size and always use
            // grey.
            val iconClassName = computed(fun(): String {
                return "s-" + Math.round(getFontSizeToValue.value).toString(10) + "px c-#999"
            })
            // inputValue is set before the emit, so the field keeps the new text even if the
            // parent does not write it back.
            fun gen_onInput_fn(event: UniInputEvent) {
                inputValue.value = event.detail.value
                emit("update:modelValue", event.detail.value)
            }
            val onInput = ::gen_onInput_fn
            // Sends the local text, not the event, so the parent gets the same string the field
            // shows.
            fun gen_onConfirm_fn(event: UniEvent) {
                emit("confirm", inputValue.value)
            }
            val onConfirm = ::gen_onConfirm_fn
            // The blur event object is passed through unchanged.
            fun gen_onBlur_fn(event: UniInputBlurEvent) {
                emit("blur", event)
            }
            val onBlur = ::gen_onBlur_fn
            // The text is emptied first, then update:modelValue and clear fire in that order. The
            // emptied inputValue makes the clear button's condition false on the next render, so
            // the button disappears.
            fun gen_clear_fn() {
                inputValue.value = ""
                emit("update:modelValue", "")
                emit("clear")
            }
            val clear = ::gen_clear_fn
            // The input's password attribute is password && !showPassword. With password set, the
            // first tap shows the text and the second hides it again. Without password set, this
            // toggle changes nothing visible.
            fun gen_togglePassword_fn() {
                showPassword.value = !showPassword.value
            }
            val togglePassword = ::gen_togglePassword_fn
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // The root t-view gets "fl faic " plus mainClass and nativeClass, but not path,
                // stop or disabled; disabled only reaches the input and the clear button's
                // condition.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to ("fl faic " + _ctx.mainClass), "native-class" to _ctx.nativeClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "left", _uO(), fun(): UTSArray<Any> {
                            return _uA(
                                if (_ctx.prefixIcon != "") {
                                    _cV(_component_t_icon, _uM("key" to 0, "name" to _ctx.prefixIcon, "main-class" to ("mr-8px " + unref(iconClassName) + " " + _ctx.prefixClass)), null, 8, _uA("name", "main-class"))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }),
                        _cE("input", _uM("class" to "t-input__input", "style" to _nS(unref(inputStyle)), "value" to unref(inputValue), "type" to _ctx.inputType, "password" to (_ctx.password && !unref(showPassword)), "placeholder" to _ctx.placeholder, "placeholder-style" to useStyle(_ctx.placeholderStyle), "placeholder-class" to _ctx.placeholderClass, "maxlength" to _ctx.maxlength, "disabled" to _ctx.disabled, "focus" to _ctx.autoFocus, "confirm-type" to _ctx.confirmType, "onInput" to onInput, "onConfirm" to onConfirm, "onBlur" to onBlur), null, 40, _uA("style", "value", "type", "password", "placeholder", "placeholder-style", "placeholder-class", "maxlength", "disabled", "focus", "confirm-type")),
                        if (isTrue(_ctx.clearabled && unref(inputValue) != "" && !_ctx.disabled)) {
                            // Shown only when clearabled is set, the text is non-empty and the
                            // field is not disabled. For example, after "abc" is typed, the button
                            // appears, and tapping it runs clear.
                            _cV(_component_t_icon, _uM("key" to 1, "name" to "close-circle-fill", "main-class" to ("ml-8px " + unref(iconClassName)), "onClick" to clear), null, 8, _uA("main-class"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(_ctx.password)) {
                            // When the text is shown the icon is eyeIcon, otherwise eyeOffIcon;
                            // tapping it runs togglePassword.
                            _cV(_component_t_icon, _uM("key" to 2, "name" to (if (unref(showPassword)) _ctx.eyeIcon else _ctx.eyeOffIcon), "main-class" to ("ml-8px " + unref(iconClassName)), "onClick" to togglePassword), null, 8, _uA("name", "main-class"))
                        } else {
                            _cC("v-if", true)
                        },
                        renderSlot(_ctx.`$slots`, "right")
                    )
                }), "_" to 3), 16, _uA("main-class", "native-class"))
            }
        }
        /**
         * Built from an empty array, so the t-input__input class gets no rules here; the input's
         * look comes from inputStyle.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Exactly four events: update:modelValue for typing and clearing, confirm with the text,
         * blur with the event, and clear.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "confirm" to null, "blur" to null, "clear" to null)
        /**
         * maxlength defaults to -1, meaning no limit, and clearabled defaults to true, so the
         * clear button appears unless turned off. inputType defaults to "text".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "modelValue" to _uM("type" to "String", "required" to true, "default" to ""),
            "placeholder" to _uM("type" to "String", "required" to true, "default" to ""),
            "placeholderStyle" to _uM("type" to "String", "required" to true, "default" to "c-#999"),
            "placeholderClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "inputType" to _uM("type" to "String", "required" to true, "default" to "text"),
            "inputClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "password" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "eyeIcon" to _uM("type" to "String", "required" to true, "default" to "eye-line"),
            "eyeOffIcon" to _uM("type" to "String", "required" to true, "default" to "eye-off-line"),
            "maxlength" to _uM("type" to "Number", "required" to true, "default" to -1),
            "clearabled" to _uM("type" to "Boolean", "required" to true, "default" to true),
            "autoFocus" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "confirmType" to _uM("type" to "String", "required" to true, "default" to "done"),
            "prefixIcon" to _uM("type" to "String", "required" to true, "default" to ""),
            "prefixClass" to _uM("type" to "String", "required" to true, "default" to ""),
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
         * Every prop, own and shared, is listed so each is cast to its declared type; keep this in
         * step with props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("modelValue", "placeholder", "placeholderStyle", "placeholderClass", "inputType", "inputClass", "password", "eyeIcon", "eyeOffIcon", "maxlength", "clearabled", "autoFocus", "confirmType", "prefixIcon", "prefixClass", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options come from the companion's fields. setup casts the generic instance to the input
 * class, and the second lambda makes one instance per mounted field.
 */
val GenUniModulesTuiPlusComponentsTInputTInputClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTInputTInput::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTInputTInput.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTInputTInput.inject, props = GenUniModulesTuiPlusComponentsTInputTInput.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTInputTInput.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTInputTInput.emits, components = GenUniModulesTuiPlusComponentsTInputTInput.components, styles = GenUniModulesTuiPlusComponentsTInputTInput.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTInputTInput.setup(props as GenUniModulesTuiPlusComponentsTInputTInput)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTInputTInput {
    return GenUniModulesTuiPlusComponentsTInputTInput(instance)
})
