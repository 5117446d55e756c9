/*
 * Renders one selectable radio item that can stand alone or sit inside an injected group. The item
 * shares the group's "childValue" ref and its attribute refs. Nearly every styling and behavior
 * setting resolves in the same way: the item's own prop wins when it differs from its declared
 * default, then the group's value applies, then the default. The single state ref `check` is
 * seeded from the checked prop, then overridden by the shared group value, and set by clicks. Any
 * change emits "change". Class strings are derived from the resolved settings and `check`, and the
 * render function picks one of three layouts by mode.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Every property delegates to `$props`, so a read always returns the current prop value rather
 * than a copy. The overridden ones satisfy the CommonProps interface.
 */
open class GenUniModulesTuiPlusComponentsTRadioTRadio : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var transition: Boolean by `$props`
    open var duration: Number by `$props`
    open var border: Boolean by `$props`
    open var checked: Boolean by `$props`
    open var value: String by `$props`
    open var label: String by `$props`
    open var labelClass: String by `$props`
    open var patternsValue: UTSArray<String> by `$props`
    open var patternsReg: UTSArray<String> by `$props`
    open var patternsColor: String by `$props`
    open var icon: String by `$props`
    open var iconBoxClass: String by `$props`
    open var activeClass: String by `$props`
    open var inactiveClass: String by `$props`
    open var iconClass: String by `$props`
    open var activeIconClass: String by `$props`
    open var inactiveIconClass: String by `$props`
    open var activeLabelClass: String by `$props`
    open var inactiveLabelClass: String by `$props`
    open var mode: String by `$props`
    open override var path: String by `$props`
    open override var hover: Boolean by `$props`
    open override var type: String by `$props`
    open override var disabled: Boolean by `$props`
    open override var stop: Boolean by `$props`
    open override var effect: String by `$props`
    open override var size: String by `$props`
    open override var mainClass: String by `$props`
    open override var nativeClass: String by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function. The computed values, watchers
         * and click handler it builds share the `check` ref and the injected refs through closure.
         */
        var setup = fun(__props: GenUniModulesTuiPlusComponentsTRadioTRadio): Any {
            val props = __props
            // The `!!` throws if no current instance exists, so this must only run during
            // component setup, as the factory at the end of the file does.
            var __temp = getCurrentInstance()!!;val instance = __temp;val _ctx = instance.proxy as GenUniModulesTuiPlusComponentsTRadioTRadio;val _cache = instance.renderCache;
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // The initial false is replaced at once by the immediate watcher on the checked prop,
            // and possibly again by the immediate watcher on the shared group value.
            val check = ref(false)
            // Null when no ancestor provides the ref. The click handler and the last watcher both
            // test for this, so a standalone item only tracks its own checked prop and clicks.
            val childValue = inject<Ref<String>>("childValue", null)
            // Null outside a group. Every fallback below reads it with `?.` and ends in an elvis
            // default, so no group behaves like a group that sets nothing.
            val RadioGroupAttrs = inject<RadioGroupAttrsType>("RadioGroupAttrs", null)
            // Because the test compares against the prop's default, a child cannot force the
            // default itself over a group value. For example, type "" inside a group whose type
            // ref holds "x" resolves to "x", and only a non-empty type overrides it.
            val typeValue = computed(fun(): String {
                return if (props.type != "") {
                    props.type
                } else {
                    RadioGroupAttrs?.type?.value ?: ""
                }
            }
            )
            // Same rule with default "radio". A child explicitly given mode "radio" inside a group
            // whose mode is "cell" still resolves to "cell".
            val modeValue = computed(fun(): String {
                return if (props.mode != "radio") {
                    props.mode
                } else {
                    RadioGroupAttrs?.mode?.value ?: "radio"
                }
            }
            )
            // The test is inverted here. An explicit false always wins, while the default true
            // defers to the group and stays true when there is no group or the group gives no
            // value.
            val borderValue = computed(fun(): Boolean {
                return if (!props.border) {
                    props.border
                } else {
                    RadioGroupAttrs?.border?.value ?: true
                }
            }
            )
            // Always concatenates both parts with a space, so no group and an empty mainClass
            // yields a single space. The font-size and color lookups below read this combined
            // string.
            val childClassValue = computed(fun(): String {
                return "" + (RadioGroupAttrs?.childClass?.value ?: "") + " " + props.mainClass
            }
            )
            // Only true can override here. A false prop, explicit or default, defers to the group,
            // which defaults to false.
            val _hover = computed(fun(): Boolean {
                return if (props.hover) {
                    props.hover
                } else {
                    RadioGroupAttrs?.hover?.value ?: false
                }
            }
            )
            val _effect = computed(fun(): String {
                return if (props.effect != "") {
                    props.effect
                } else {
                    RadioGroupAttrs?.effect?.value ?: ""
                }
            }
            )
            val _size = computed(fun(): String {
                return if (props.size != "") {
                    props.size
                } else {
                    RadioGroupAttrs?.size?.value ?: ""
                }
            }
            )
            // Same one-directional rule as hover: a true prop wins, and false defers to the
            // group's transition or false.
            val _transition = computed(fun(): Boolean {
                return if (props.transition) {
                    props.transition
                } else {
                    RadioGroupAttrs?.transition?.value ?: false
                }
            }
            )
            // `numberEquals` compares the Number values. A prop of 300 yields 300. A prop of 200,
            // the default, yields the group's duration, or 200 when there is none.
            val _duration = computed(fun(): Number {
                return if (!numberEquals(props.duration, 200)) {
                    props.duration
                } else {
                    RadioGroupAttrs?.duration?.value ?: 200
                }
            }
            )
            val _labelClass = computed(fun(): String {
                return if (props.labelClass != "") {
                    props.labelClass
                } else {
                    RadioGroupAttrs?.labelClass?.value ?: ""
                }
            }
            )
            // The default "check-fill" is the sentinel here. Any other icon name wins, while the
            // default defers to the group's icon.
            val _icon = computed(fun(): String {
                return if (props.icon != "check-fill") {
                    props.icon
                } else {
                    RadioGroupAttrs?.icon?.value ?: "check-fill"
                }
            }
            )
            val _activeClass = computed(fun(): String {
                return if (props.activeClass != "") {
                    props.activeClass
                } else {
                    RadioGroupAttrs?.activeClass?.value ?: ""
                }
            }
            )
            val _inactiveClass = computed(fun(): String {
                return if (props.inactiveClass != "") {
                    props.inactiveClass
                } else {
                    RadioGroupAttrs?.inactiveClass?.value ?: ""
                }
            }
            )
            val _iconClass = computed(fun(): String {
                return if (props.iconClass != "") {
                    props.iconClass
                } else {
                    RadioGroupAttrs?.iconClass?.value ?: ""
                }
            }
            )
            val _iconBoxClass = computed(fun(): String {
                return if (props.iconBoxClass != "") {
                    props.iconBoxClass
                } else {
                    RadioGroupAttrs?.iconBoxClass?.value ?: ""
                }
            }
            )
            val _activeIconClass = computed(fun(): String {
                return if (props.activeIconClass != "") {
                    props.activeIconClass
                } else {
                    RadioGroupAttrs?.activeIconClass?.value ?: ""
                }
            }
            )
            val _inactiveIconClass = computed(fun(): String {
                return if (props.inactiveIconClass != "") {
                    props.inactiveIconClass
                } else {
                    RadioGroupAttrs?.inactiveIconClass?.value ?: ""
                }
            }
            )
            val _activeLabelClass = computed(fun(): String {
                return if (props.activeLabelClass != "") {
                    props.activeLabelClass
                } else {
                    RadioGroupAttrs?.activeLabelClass?.value ?: ""
                }
            }
            )
            val _inactiveLabelClass = computed(fun(): String {
                return if (props.inactiveLabelClass != "") {
                    props.inactiveLabelClass
                } else {
                    RadioGroupAttrs?.inactiveLabelClass?.value ?: ""
                }
            }
            )
            //计算类
            val tdb = computed(fun(): String {
                return "tdb-" + typeValue.value + "," + _effect.value
            }
            )
            // The size and the font-size read from the combined class string go through pts and
            // getPx, and the result is rounded. The box class scales this number by 1.6. For
            // example, 15 becomes "twhr-24px" and 16 becomes round(25.6), giving "twhr-26px".
            val twhrPx = computed(fun(): Number {
                return Math.round(getPx(pts(_size.value, getStyleProperty(childClassValue.value, "font-size"), false)))
            }
            )
            val tbc = computed(fun(): String {
                return "tbc-" + typeValue.value + "," + _effect.value
            }
            )
            val tts = computed(fun(): String {
                return "tts-" + _size.value + "," + getStyleProperty(childClassValue.value, "font-size")
            }
            )
            // Adds the color found in the combined class string, so the icon token changes when
            // the group's childClass or mainClass carries a color.
            val tdc = computed(fun(): String {
                return "tdc-" + typeValue.value + "," + _effect.value + "," + getStyleProperty(childClassValue.value, "color")
            }
            )
            val tdp = computed(fun(): String {
                return "tdp-" + _size.value
            }
            )
            // `check` selects between the active and inactive label classes, placed after the size
            // token and the shared label class.
            val textClass = computed(fun(): String {
                var active_1 = ""
                if (check.value) {
                    active_1 = _activeLabelClass.value
                } else {
                    active_1 = _inactiveLabelClass.value
                }
                return tts.value + " " + _labelClass.value + " " + active_1
            }
            )
            val rowClass = computed(fun(): String {
                var active_2 = ""
                if (check.value) {
                    active_2 = _activeClass.value
                } else {
                    active_2 = _inactiveClass.value
                }
                return _iconBoxClass.value + " " + active_2
            }
            )
            // When checked, the grey 1px border stays only if no type is resolved; otherwise the
            // width drops to 0px and the tdb token applies. When unchecked, the grey 1px border
            // always applies. The "mr-14" token is added only in radio mode, where the box
            // precedes the text.
            val radioClass = computed(fun(): String {
                var border = ""
                if (check.value) {
                    border = (if (typeValue.value == "") "bw-1px bc-#ccc" else "bw-0px") + " " + tdb.value + " " + _activeClass.value
                } else {
                    border = "bw-1px bc-#ccc" + " " + _inactiveClass.value
                }
                return (if (modeValue.value == "radio") "bs mr-14" else "bs") + " " + "twhr-" + Math.round(twhrPx.value * 1.6).toString(10) + "px" + " " + " " + tbc.value + " " + _iconBoxClass.value + " " + border
            }
            )
            // With transition on, the duration is written into the token, so 300 gives "atd-300".
            // The trailing token is "ats-1" when checked and "ats-0" otherwise.
            val fcClass = computed(fun(): String {
                var flc = ""
                if (_transition.value) {
                    flc = "fc twh-100% atp-tr atd-" + _duration.value.toString(10) + " attf"
                } else {
                    flc = "fc twh-100%"
                }
                return "" + flc + " " + "ats-" + (if (check.value != false) 1 else 0)
            }
            )
            // Composes the icon's classes: a fixed token, the size token, tdc, the shared icon
            // class, then the active or inactive icon class chosen by `check`.
            val atsClass = computed(fun(): String {
                var iconc = ""
                if (check.value) {
                    iconc = _activeIconClass.value
                } else {
                    iconc = _inactiveIconClass.value
                }
                return "ats-0.9" + " " + tts.value + " " + tdc.value + " " + _iconClass.value + " " + iconc
            }
            )
            // Radio mode and cell mode each set their own flex tokens. Any other mode, including
            // "button", leaves flexClass empty, so the result is a space followed by the combined
            // class string. The bottom line is added only in cell mode and only when borderValue
            // is true.
            val viewClass = computed(fun(): String {
                var flexClass = ""
                if (modeValue.value == "radio") {
                    flexClass = "fl" + " " + "faic" + " " + tdp.value
                }
                if (modeValue.value == "cell") {
                    flexClass = "fl" + " " + "fjcb" + " " + tdp.value + " "
                    if (borderValue.value) {
                        flexClass += "bb-1rpx,s,#f5f5f5"
                    }
                }
                return "" + flexClass + " " + childClassValue.value
            }
            )
            // Only ever sets `check` to true; clicking never unchecks. Writing this item's value
            // into the shared ref triggers every sibling's watcher on that ref, and each sibling
            // whose value differs sets its own `check` to false.
            val onclick = fun(){
                check.value = true
                if (childValue != null) {
                    childValue.value = props.value
                }
            }
            // 状态改变
            watch(check, fun(kVal: Boolean){
                emit("change", kVal)
            }
            )
            // 传递值发生变化
            watch({
                props.checked
            }, fun(kVal: Boolean){
                check.value = kVal
            }
            , WatchOptions(
                immediate = true
            ))
            // 父组件传递的主动更新
            watch({
                childValue?.value
            }, fun(kVal: String?){
                if (kVal != null) {
                    check.value = kVal == props.value
                }
            }
            , WatchOptions(
                immediate = true
            ))
            // Resolves the child components on each render. At most one of the three mode branches
            // below produces content, so an unrecognized mode renders an empty clickable wrapper.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_row = resolveEasyComponent("t-row", GenUniModulesTuiPlusComponentsTRowTRowClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // The whole item sits inside the t-view wrapper, which receives the click handler
                // together with the stop and disabled props. Clicking text or box alike goes
                // through onclick.
                return _cV(_component_t_view, _uM("main-class" to unref(viewClass), "stop" to _ctx.stop, "disabled" to _ctx.disabled, "onClick" to onclick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (unref(modeValue) == "radio") {
                            // Radio layout: the bordered box with the icon comes first, then the
                            // label text. The text component also renders the default slot and
                            // gets the pattern props for its own use.
                            _cE(
                                Fragment,
                                _uM("key" to 0),
                                _uA(
                                    _cV(_component_t_row, _uM("main-class" to unref(radioClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_row, _uM("main-class" to unref(fcClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_t_icon, _uM("main-class" to unref(atsClass), "name" to unref(_icon)), null, 8, _uA(
                                                        "main-class",
                                                        "name"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "main-class"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "main-class"
                                    )),
                                    _cV(_component_t_text, _uM("text" to _ctx.label, "main-class" to unref(textClass), "hover" to true, "patternsValue" to _ctx.patternsValue, "patternsReg" to _ctx.patternsReg, "patternsColor" to _ctx.patternsColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            renderSlot(_ctx.`$slots`, "default")
                                        )
                                    }
                                    ), "_" to 3), 8, _uA(
                                        "text",
                                        "main-class",
                                        "patternsValue",
                                        "patternsReg",
                                        "patternsColor"
                                    ))
                                ),
                                64
                            )
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(modeValue) == "button") {
                            // Button layout: when unchecked, type and effect are the fixed tokens
                            // "i" and "l"; when checked, the resolved type and effect apply. The
                            // default slot falls back to the label text when empty.
                            _cV(_component_t_button, _uM("key" to 1, "hover" to true, "type" to if (unref(check)) {
                                unref(typeValue)
                            } else {
                                "i"
                            }, "effect" to if (unref(check)) {
                                unref(_effect)
                            } else {
                                "l"
                            }, "main-class" to unref(rowClass), "text-class" to unref(textClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderSlot(_ctx.`$slots`, "default", _uO(), fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(_ctx.label)
                                        )
                                    }
                                    )
                                )
                            }
                            ), "_" to 3), 8, _uA(
                                "type",
                                "effect",
                                "main-class",
                                "text-class"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(modeValue) == "cell") {
                            // Cell layout uses the same parts as radio mode in reverse order,
                            // label text first and then the box. viewClass spreads them apart and
                            // may add a bottom line.
                            _cE(
                                Fragment,
                                _uM("key" to 2),
                                _uA(
                                    _cV(_component_t_text, _uM("text" to _ctx.label, "main-class" to unref(textClass), "hover" to true, "patternsValue" to _ctx.patternsValue, "patternsReg" to _ctx.patternsReg, "patternsColor" to _ctx.patternsColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            renderSlot(_ctx.`$slots`, "default")
                                        )
                                    }
                                    ), "_" to 3), 8, _uA(
                                        "text",
                                        "main-class",
                                        "patternsValue",
                                        "patternsReg",
                                        "patternsColor"
                                    )),
                                    _cV(_component_t_row, _uM("main-class" to unref(radioClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_t_row, _uM("main-class" to unref(fcClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_t_icon, _uM("main-class" to unref(atsClass), "name" to unref(_icon)), null, 8, _uA(
                                                        "main-class",
                                                        "name"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "main-class"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "main-class"
                                    ))
                                ),
                                64
                            )
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 3), 8, _uA(
                    "main-class",
                    "stop",
                    "disabled"
                ))
            }
        }
        /**
         * No component-level style rules; all styling comes from the class strings built in setup.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any>>()
        /**
         * Declares the single event emitted by the watcher on `check`.
         */
        var emits = _uM<String, Any?>("change" to null)
        /**
         * The defaults here are the same sentinels that setup compares against: "" for most
         * strings, 200 for duration, "check-fill" for icon, "radio" for mode, true for border, and
         * false for hover and transition. Changing a default without changing the matching
         * comparison would make that prop stop deferring to the group.
         */
        var props = _nP(_uM("transition" to _uM("type" to "Boolean", "required" to true, "default" to false), "duration" to _uM("type" to "Number", "required" to true, "default" to 200), "border" to _uM("type" to "Boolean", "required" to true, "default" to true), "checked" to _uM("type" to "Boolean", "required" to true, "default" to false), "value" to _uM("type" to "String", "required" to true, "default" to ""), "label" to _uM("type" to "String", "required" to true, "default" to ""), "labelClass" to _uM("type" to "String", "required" to true, "default" to ""), "patternsValue" to _uM("type" to "Array", "required" to true, "default" to UTSArray<String>()), "patternsReg" to _uM("type" to "Array", "required" to true, "default" to UTSArray<String>()), "patternsColor" to _uM("type" to "String", "required" to true, "default" to "#ff0000"), "icon" to _uM("type" to "String", "required" to true, "default" to "check-fill"), "iconBoxClass" to _uM("type" to "String", "required" to true, "default" to ""), "activeClass" to _uM("type" to "String", "required" to true, "default" to ""), "inactiveClass" to _uM("type" to "String", "required" to true, "default" to ""), "iconClass" to _uM("type" to "String", "required" to true, "default" to ""), "activeIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "inactiveIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "activeLabelClass" to _uM("type" to "String", "required" to true, "default" to ""), "inactiveLabelClass" to _uM("type" to "String", "required" to true, "default" to ""), "mode" to _uM("type" to "String", "required" to true, "default" to "radio"), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists the same keys as the props map above. Keep the two in step when adding or removing
         * a prop.
         */
        var propsNeedCastKeys = _uA(
            "transition",
            "duration",
            "border",
            "checked",
            "value",
            "label",
            "labelClass",
            "patternsValue",
            "patternsReg",
            "patternsColor",
            "icon",
            "iconBoxClass",
            "activeClass",
            "inactiveClass",
            "iconClass",
            "activeIconClass",
            "inactiveIconClass",
            "activeLabelClass",
            "inactiveLabelClass",
            "mode",
            "path",
            "hover",
            "type",
            "disabled",
            "stop",
            "effect",
            "size",
            "mainClass",
            "nativeClass"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}

/**
 * Registers the component with an options factory and an instance factory. The options reuse the
 * companion's static settings and route setup to the companion's setup function.
 */
val GenUniModulesTuiPlusComponentsTRadioTRadioClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTRadioTRadio::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTRadioTRadio.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTRadioTRadio.inject, props = GenUniModulesTuiPlusComponentsTRadioTRadio.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTRadioTRadio.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTRadioTRadio.emits, components = GenUniModulesTuiPlusComponentsTRadioTRadio.components, styles = GenUniModulesTuiPlusComponentsTRadioTRadio.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The cast holds because the instance factory below always builds this class.
        return GenUniModulesTuiPlusComponentsTRadioTRadio.setup(props as GenUniModulesTuiPlusComponentsTRadioTRadio)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTRadioTRadio {
    return GenUniModulesTuiPlusComponentsTRadioTRadio(instance)
})
