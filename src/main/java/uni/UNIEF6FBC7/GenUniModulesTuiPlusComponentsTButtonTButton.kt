/*
 * A button: a view holding the default slot as its text, with an optional left icon (replaced by a
 * loading indicator while loading) and an optional right icon. The theme (type, effect, size) gives
 * the background, text colour and font size; mainClass and textClass come after them and win.
 * A tap is stopped at the button when stop is set and is ignored while disabled or loading;
 * otherwise it navigates to path, or is emitted as click. A tap on the right icon is emitted as
 * rightClick and then reaches the button as its own tap. Long presses and the end of a touch are
 * passed on for press-and-hold steppers.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenUniModulesTuiPlusComponentsTButtonTButton : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * While true the left icon becomes a loading indicator and taps are ignored.
     */
    open var loading: Boolean by `$props`
    open var textClass: String by `$props`
    open var leftIcon: String by `$props`
    open var leftIconClass: String by `$props`
    open var rightIcon: String by `$props`
    open var rightIconClass: String by `$props`
    /**
     * Keeps a margin on both sides of the text, the room an icon takes. textClass "mlr-0" removes it.
     */
    open var iconHolder: Boolean by `$props`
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
         * setup runs once per instance. It builds the computed styles and the handlers, then
         * returns the render function. Each handler closes over these locals, so a prop change
         * reaches them through props and the computed values, not through setup running again.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTButtonTButton) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup is ever called without a current component instance, so
            // setup is only valid while the framework is creating this component.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTButtonTButton
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Everything used from the theme is read through `.value` inside the computed values
            // below. A change of type, effect or size therefore recomputes the sizes and colours
            // without any extra wiring here.
            val themes = useTuiThemes(props)
            val extendsAttrs = themes.extendsAttrs
            val getFontSizeToValue = themes.getFontSizeToValue
            val extendsBackgroundColor = themes.extendsBackgroundColor
            val extendsForegroundColor = themes.extendsForegroundColor
            // This one flag gates the main tap, the right-icon tap and the long press. The touch
            // end and cancel handlers skip it on purpose, so keep them out of it.
            val inactive = computed(fun(): Boolean {
                return props.disabled || props.loading
            })
            // Only disabled adds the dimming class; loading blocks taps but keeps full opacity.
            // Rounding happens after scaling, so a font size of 15 gives 37.5 and then 38, which
            // means h-38px.
            val buttonStyle = computed(fun(): Any? {
                // Height from the font size: 16 gives h-40px. A disabled button is dimmed.
                val height = Math.round(getFontSizeToValue.value * 2.5)
                return useStyle("fl faic fc dr plr-15px r-8px h-" + height.toString(10) + "px " + extendsBackgroundColor.value + " " + (if (props.disabled) "o-0.5 " else "") + props.mainClass)
            })
            // The font size is rounded on its own here, so 14.6 becomes s-15px. When iconHolder is
            // true, mlr-5px is placed before textClass, and textClass can then override it.
            val textStyle = computed(fun(): Any? {
                return useStyle("s-" + Math.round(getFontSizeToValue.value).toString(10) + "px " + extendsForegroundColor.value + " " + (if (props.iconHolder) "mlr-5px " else "") + props.textClass)
            })
            // The loading indicator and both icons share this size-and-colour string, so they
            // match the text's size and colour. Unlike the two styles above, it is passed on as a
            // main-class string and not through useStyle.
            val iconClassName = computed(fun(): String {
                return "s-" + Math.round(getFontSizeToValue.value).toString(10) + "px " + extendsForegroundColor.value
            })
            // stopPropagation runs before the inactive check. A disabled or loading button with
            // stop set still swallows the tap, even though nothing is emitted.
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                if (props.stop) {
                    event.stopPropagation()
                }
                if (inactive.value) {
                    return
                }
                // When a path is set, click is never emitted. navigateTo is tried first, and only
                // its fail callback retries the same URL with switchTab. Tab pages are typically
                // reached that way.
                if (props.path != "") {
                    uni_navigateTo(NavigateToOptions(url = props.path, fail = fun(_: NavigateToFail) {
                        uni_switchTab(SwitchTabOptions(url = props.path))
                    }))
                } else {
                    emit("click", event)
                }
            }
            val mainOnclick = ::gen_mainOnclick_fn
            // This handler does not stop propagation. The same tap therefore reaches mainOnclick
            // afterwards: with a path set it also navigates, and without one click is emitted
            // right after rightClick.
            fun gen_rightOnclick_fn(event: UniPointerEvent) {
                if (inactive.value) {
                    return
                }
                emit("rightClick", event)
            }
            val rightOnclick = ::gen_rightOnclick_fn
            // The framework event is forwarded unchanged, so listeners receive the same event
            // object.
            fun gen_longpress_fn(event: UniEvent) {
                if (inactive.value) {
                    return
                }
                emit("longpress", event)
            }
            val longpress = ::gen_longpress_fn
            // Touch ends are passed on even while disabled, so a hold that reached a limit is
            // still released.
            fun gen_touchend_fn(event: UniEvent) {
                emit("touchend", event)
            }
            val touchend = ::gen_touchend_fn
            // Like touchend, this fires even while inactive. A hold that is interrupted by the
            // system is still ended for listeners.
            fun gen_touchcancel_fn(event: UniEvent) {
                emit("touchcancel", event)
            }
            val touchcancel = ::gen_touchcancel_fn
            // The child components are resolved on every render. The three child slots are an
            // if/else-if chain, the text and an if, so each render produces exactly three
            // children.
            return fun(): Any? {
                val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // nativeClass goes onto the real class attribute. mainClass only reaches the node
                // through the style built by useStyle.
                return _cE("view", _uM("class" to ("t-button " + _ctx.nativeClass), "style" to _nS(unref(buttonStyle)), "onClick" to mainOnclick, "onLongpress" to longpress, "onTouchend" to touchend, "onTouchcancel" to touchcancel), _uA(
                    if (isTrue(_ctx.loading)) {
                        // Only the loading indicator receives the theme attributes through
                        // mergeProps; the icons do not. leftIconClass styles the indicator as
                        // well, because it replaces the left icon. The keys differ (0 and 1), so
                        // switching loading replaces the node instead of patching it.
                        _cV(_component_t_loading, mergeProps(_uM("key" to 0), unref(extendsAttrs), _uM("main-class" to (unref(iconClassName) + " " + _ctx.leftIconClass))), null, 16, _uA("main-class"))
                    } else if (_ctx.leftIcon != "") {
                        _cV(_component_t_icon, _uM("key" to 1, "name" to _ctx.leftIcon, "main-class" to (unref(iconClassName) + " " + _ctx.leftIconClass)), null, 8, _uA("name", "main-class"))
                    } else {
                        // The comment node fills the slot when there is no left icon, so the text
                        // and right icon keep their positions in the child list.
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "t-button__text", "style" to _nS(unref(textStyle))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4),
                    if (_ctx.rightIcon != "") {
                        // Only this icon has a tap handler. The left icon and loading indicator
                        // pass taps straight to the root view.
                        _cV(_component_t_icon, _uM("key" to 2, "name" to _ctx.rightIcon, "main-class" to (unref(iconClassName) + " " + _ctx.rightIconClass), "onClick" to rightOnclick), null, 8, _uA("name", "main-class"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 6)
            }
        }
        /**
         * No component-scoped CSS is registered. All appearance comes from the utility class
         * strings above.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Attributes that are not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * rightClick comes from the right icon; longpress, touchend and touchcancel from the
         * button's touches.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "rightClick" to null, "longpress" to null, "touchend" to null, "touchcancel" to null)
        /**
         * Every prop is marked required but also has a default, so callers can leave any of them
         * out. iconHolder is the only prop that defaults to true.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "loading" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "textClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "leftIcon" to _uM("type" to "String", "required" to true, "default" to ""),
            "leftIconClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "rightIcon" to _uM("type" to "String", "required" to true, "default" to ""),
            "rightIconClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "iconHolder" to _uM("type" to "Boolean", "required" to true, "default" to true),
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
         * This lists all sixteen props, the same set declared in props above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("loading", "textClass", "leftIcon", "leftIconClass", "rightIcon", "rightIconClass", "iconHolder", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options lambda hands the framework the static configuration from the companion. The second
 * lambda builds a new instance for each use.
 */
val GenUniModulesTuiPlusComponentsTButtonTButtonClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTButtonTButton::class.java, fun(): VueComponentOptions {
    // The framework passes a generic VueComponent, which is cast to this class before the shared
    // setup is called.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTButtonTButton.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTButtonTButton.inject, props = GenUniModulesTuiPlusComponentsTButtonTButton.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTButtonTButton.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTButtonTButton.emits, components = GenUniModulesTuiPlusComponentsTButtonTButton.components, styles = GenUniModulesTuiPlusComponentsTButtonTButton.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTButtonTButton.setup(props as GenUniModulesTuiPlusComponentsTButtonTButton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTButtonTButton {
    return GenUniModulesTuiPlusComponentsTButtonTButton(instance)
})
