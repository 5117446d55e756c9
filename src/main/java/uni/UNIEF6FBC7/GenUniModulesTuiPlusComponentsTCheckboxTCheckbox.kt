/*
 * Implements a checkbox that can stand alone or join a group, and renders it in one of three
 * layouts: "checkbox", "button" or "cell". An ancestor can provide two values, "CheckGroupAttrs"
 * for shared display settings and "selectedValues" for a shared array of checked values. Each
 * display setting takes its own prop, or the group's value when the prop still holds its default.
 * The checked state follows the checked prop when standalone and the array's membership test when
 * grouped. A click toggles the state and pushes or removes this value in the shared array, and
 * watchers keep the state in step and emit "change" and "select".
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import kotlin.Lazy

/**
 * Props are read through delegation to `$props`, so every property here reflects the live prop
 * value. The members marked override come from CommonProps. Defaults and types live in the
 * companion's props map.
 */
open class GenUniModulesTuiPlusComponentsTCheckboxTCheckbox : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var transition: Boolean by `$props`
    open var duration: Number by `$props`
    open var border: Boolean by `$props`
    open var checked: Boolean by `$props`
    open var value: String by `$props`
    open var label: String by `$props`
    open var labelClass: String by `$props`
    open var icon: String by `$props`
    open var iconBoxClass: String by `$props`
    open var activeClass: String by `$props`
    open var inactiveClass: String by `$props`
    open var iconClass: String by `$props`
    open var activeIconClass: String by `$props`
    open var inactiveIconClass: String by `$props`
    open var activeLabelClass: String by `$props`
    open var inactiveLabelClass: String by `$props`
    /**
     * Setup checks only "checkbox", "button" and "cell". With any other value the root t-view
     * renders none of the three layouts.
     */
    open var mode: String by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    /**
     * Holds setup and the static options that the CreateVueComponent registration at the end of
     * the file reads to build the component.
     */
    companion object {
        /**
         * Runs once per instance. It wires injections, computed values and watchers, then returns
         * the render function, which closes over them.
         */
        var setup: (__props: GenUniModulesTuiPlusComponentsTCheckboxTCheckbox) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTCheckboxTCheckbox): Any? {
            // The !! throws when no instance is current, so this must only run during component
            // setup.
            val __ins = getCurrentInstance()!!
            // The proxy is used in the render function for label, stop, disabled and slots, which
            // are read straight from props.
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTCheckboxTCheckbox
            val _cache = __ins.renderCache
            // Forwards to the instance emitter. Only "change" and "select" are emitted, matching
            // the companion's emits map.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Defaults to null when no ancestor provides group attributes. Every fallback below
            // reaches through it with ?. and ends at the prop default.
            val groupAttrs: CheckBoxGroupAttrsType? = inject("CheckGroupAttrs", null)
            // Whether this ref is present decides standalone or group behaviour throughout setup.
            // It is the same array object the group and sibling checkboxes read and mutate.
            val selectedValues: Ref<UTSArray<String>>? = inject("selectedValues", null)
            // Initial state. Standalone with checked=true gives true. In a group whose array is
            // ["a","b"] and whose value is "b", it gives true whatever the checked prop holds.
            val checkState = ref(if (selectedValues?.value == null) {
                __props.checked
            } else {
                selectedValues.value.includes(__props.value)
            })
            // An empty prop counts as unset. Example: with type "" and a group type "x" the result
            // is "x", and with no group it is "".
            val typeName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.type != "") {
                    _value = __props.type
                } else {
                    _value1 = groupAttrs?.type?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            // A prop counts as set only when it differs from "checkbox". So mode="checkbox" inside
            // a group whose mode is "button" resolves to "button", and a checkbox cannot force the
            // default layout against its group.
            val modeName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.mode != "checkbox") {
                    _value = __props.mode
                } else {
                    _value1 = groupAttrs?.mode?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = "checkbox"
                    }
                }
                return _value
            }
            )
            // This is true when the border prop is true and the group does not supply
            // border=false. Standalone, it follows the border prop.
            val borderFlag = computed(fun(): Boolean {
                return if (!__props.border) {
                    __props.border
                } else {
                    groupAttrs?.border?.value ?: true
                }
            }
            )
            // Puts the group's child class in front of this instance's mainClass with a space. For
            // example, "p" and "q" give "p q". With no group the string starts with a space, which
            // later class splitting is expected to ignore.
            val mainBase = computed(fun(): String {
                var _groupAttrs_childClass_value:String = ""
                val _groupAttrs_childClass_value1:String? = groupAttrs?.childClass?.value
                if (_groupAttrs_childClass_value1 != null) {
                    _groupAttrs_childClass_value = _groupAttrs_childClass_value1
                }
                return "${_groupAttrs_childClass_value} ${__props.mainClass}"
            }
            )
            computed(fun(): Boolean {
                return if (__props.hover) {
                    __props.hover
                } else {
                    groupAttrs?.hover?.value ?: false
                }
            }
            )
            // Same fallback rule as the type above: an empty effect prop defers to the group, then
            // to "".
            val effectName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.effect != "") {
                    _value = __props.effect
                } else {
                    _value1 = groupAttrs?.effect?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            // Same empty-means-unset rule. The result feeds both the pixel width and the
            // size-based class names below.
            val sizeName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.size != "") {
                    _value = __props.size
                } else {
                    _value1 = groupAttrs?.size?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            // Only a true prop wins. A false prop defers to the group, so a group's
            // transition=true cannot be switched off per checkbox.
            val transitionFlag = computed(fun(): Boolean {
                return if (__props.transition) {
                    __props.transition
                } else {
                    groupAttrs?.transition?.value ?: false
                }
            }
            )
            // A duration of 200 counts as unset, compared with numberEquals. Example: a prop of
            // 300 gives 300, while a prop of 200 with a group duration of 500 gives 500.
            val durationValue = computed(fun(): Number {
                val _value:Number
                val _value1:Number?
                if (!numberEquals(__props.duration, 200)) {
                    _value = __props.duration
                } else {
                    _value1 = groupAttrs?.duration?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = 200
                    }
                }
                return _value
            }
            )
            // From here to inactiveLabelClassName each class name follows one rule: a non-empty
            // prop wins, then the group's value, then "".
            val labelClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.labelClass != "") {
                    _value = __props.labelClass
                } else {
                    _value1 = groupAttrs?.labelClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            // "check-fill" is the unset marker here, matching the prop default. Passing
            // icon="check-fill" in a group with another icon therefore shows the group's icon.
            val _icon = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.icon != "check-fill") {
                    _value = __props.icon
                } else {
                    _value1 = groupAttrs?.icon?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = "check-fill"
                    }
                }
                return _value
            }
            )
            val activeClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.activeClass != "") {
                    _value = __props.activeClass
                } else {
                    _value1 = groupAttrs?.activeClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            val inactiveClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.inactiveClass != "") {
                    _value = __props.inactiveClass
                } else {
                    _value1 = groupAttrs?.inactiveClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            val iconClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.iconClass != "") {
                    _value = __props.iconClass
                } else {
                    _value1 = groupAttrs?.iconClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            val iconBoxClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.iconBoxClass != "") {
                    _value = __props.iconBoxClass
                } else {
                    _value1 = groupAttrs?.iconBoxClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            val activeIconClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.activeIconClass != "") {
                    _value = __props.activeIconClass
                } else {
                    _value1 = groupAttrs?.activeIconClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            val inactiveIconClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.inactiveIconClass != "") {
                    _value = __props.inactiveIconClass
                } else {
                    _value1 = groupAttrs?.inactiveIconClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            val activeLabelClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.activeLabelClass != "") {
                    _value = __props.activeLabelClass
                } else {
                    _value1 = groupAttrs?.activeLabelClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            val inactiveLabelClassName = computed(fun(): String {
                val _value:String
                val _value1:String?
                if (__props.inactiveLabelClass != "") {
                    _value = __props.inactiveLabelClass
                } else {
                    _value1 = groupAttrs?.inactiveLabelClass?.value
                    if (_value1 != null) {
                        _value = _value1
                    } else {
                        _value = ""
                    }
                }
                return _value
            }
            )
            // Joins type and effect after the prefix with a comma. For example, type "a" and
            // effect "b" give "tdb-a,b", and an unset effect leaves a trailing comma.
            val tdbClass = computed(fun(): String {
                return "tdb-" + typeName.value + "," + effectName.value
            }
            )
            // Passes the size name and the font-size from mainBase through pts and getPx, then
            // rounds. The icon box uses this as its base size.
            val pxWidth = computed(fun(): Number {
                return Math.round(getPx(pts(sizeName.value, getStyleProperty(mainBase.value, "font-size"), false)))
            }
            )
            val tbcClass = computed(fun(): String {
                return "tbc-" + typeName.value + "," + effectName.value
            }
            )
            // Includes the font-size read from mainBase, so a font size in mainClass or the group
            // child class changes this class and pxWidth together.
            val ttsClass = computed(fun(): String {
                return "tts-" + sizeName.value + "," + getStyleProperty(mainBase.value, "font-size")
            }
            )
            // Adds the colour taken from mainBase to type and effect, so a colour in the main
            // class reaches the icon.
            val tdcClass = computed(fun(): String {
                return "tdc-" + typeName.value + "," + effectName.value + "," + getStyleProperty(mainBase.value, "color")
            }
            )
            // Applied only to the root main class in "checkbox" and "cell" modes.
            val tdpClass = computed(fun(): String {
                return "tdp-" + sizeName.value
            }
            )
            // Used for the label in every mode. The active or inactive label class switches on the
            // current checked state.
            val contentClass = computed(fun(): String {
                return ttsClass.value + " " + labelClassName.value + " " + (if (checkState.value) {
                    activeLabelClassName.value
                } else {
                    inactiveLabelClassName.value
                })
            }
            )
            // Used only in "button" mode, where the icon box is not rendered.
            val buttonClass = computed(fun(): String {
                return iconBoxClassName.value + " " + (if (checkState.value) {
                    activeClassName.value
                } else {
                    inactiveClassName.value
                })
            }
            )
            // The box size is 1.6 times pxWidth, rounded. For pxWidth 16 that is round(25.6) = 26,
            // giving "twh-26px". A checked box with no type keeps the grey 1px border. A checked
            // box with a type drops the border and adds the tdb class and the active class. An
            // unchecked box keeps the border and adds the inactive class.
            val iconBoxValue = computed(fun(): String {
                return "" + (if (modeName.value == "checkbox") {
                    "bs mr-14 "
                } else {
                    "bs "
                }) + "twh-" + Math.round(pxWidth.value * 1.6).toString(10) + "px r-10 " + tbcClass.value + " " + (if (checkState.value) {
                    "" + (if (typeName.value == "") {
                        "bw-1px bc-#ccc"
                    } else {
                        "bw-0px"
                    }) + " " + tdbClass.value + " " + activeClassName.value
                } else {
                    "bw-1px bc-#ccc " + inactiveClassName.value
                }) + " " + iconBoxClassName.value + " "
            }
            )
            // With transition on, the duration goes into the class, for example "atd-200". The
            // class always ends in "ats-1" when checked and "ats-0" when not.
            val transitionClass = computed(fun(): String {
                return "" + (if (transitionFlag.value) {
                    "fc twh-100% atp-tr atd-" + durationValue.value.toString(10) + " attf "
                } else {
                    "fc twh-100% "
                }) + "ats-" + (if (checkState.value) {
                    1
                } else {
                    0
                })
            }
            )
            val iconClassValue = computed(fun(): String {
                return ttsClass.value + " " + tdcClass.value + " " + iconClassName.value + " " + (if (checkState.value) {
                    activeIconClassName.value
                } else {
                    inactiveIconClassName.value
                })
            }
            )
            // "checkbox" gives row and centring classes. "cell" gives a spread row, plus a bottom
            // border when borderFlag is true. "button" adds nothing, leaving only mainBase after a
            // leading space.
            val mainClassValue = computed(fun(): String {
                var _modeName:String = ""
                if (modeName.value == "checkbox") {
                    _modeName += "fl faic " + tdpClass.value
                } else {
                    if (modeName.value == "cell") {
                        _modeName += "fl fjcb " + tdpClass.value + " "
                        if (borderFlag.value) {
                            _modeName += "bb-1rpx,s,#f5f5f5"
                        }
                    }
                }
                return "${_modeName} ${mainBase.value}"
            }
            )
            // Toggles the state, keeps the group's selected values in sync and emits "select" on the next tick.
            val genWrapperFn = fun(){
                // The state flips before the array sync, so the checks below see the new value.
                checkState.value = !checkState.value
                if (selectedValues != null) {
                    // The index lookup keeps the array free of duplicates. The value is pushed
                    // only when absent and removed only when present, so repeated clicks cannot
                    // add it twice.
                    val findIndex = selectedValues.value.findIndex(fun(item: String): Boolean {
                        return item == __props.value
                    }
                    )
                    if (checkState.value) {
                        if (findIndex == -1) {
                            selectedValues.value.push(__props.value)
                        }
                    } else if (findIndex > -1) {
                        // The shared array is changed in place, so the deep watcher below re-runs
                        // here and in every sibling. This checkbox recomputes the state it already
                        // holds.
                        selectedValues.value.splice(findIndex, 1)
                    }
                }
                // "select" waits until after the next tick and sends whatever checkState holds
                // then.
                nextTick(fun() {
                        emit("select", checkState.value)
                    }
                )
            }
            // Fires on every state change, whether from a click, a checked prop change or a group
            // array update. It does not fire for the initial value because immediate is false.
            watch(checkState, fun(checkStatus: Boolean){
                emit("change", checkStatus)
            }
            , WatchOptions(immediate = false))
            watch(fun(): Boolean {
                return __props.checked
            }
            , fun(checked: Boolean){
                // Inside a group the checked prop is ignored after setup, and the shared array
                // alone drives the state.
                if (selectedValues?.value == null) {
                    checkState.value = checked
                }
            }
            , WatchOptions(immediate = false))
            // Immediate, so the state matches the array at once. Deep, so a push or splice by any
            // member re-evaluates it. A null array leaves the state as it is.
            watch(fun(): UTSArray<String>? {
                return selectedValues?.value
            }
            , fun(array: UTSArray<String>?){
                if (array != null) {
                    checkState.value = array.includes(__props.value)
                }
            }
            , WatchOptions(immediate = true, deep = true))
            // The render function resolves its child components on each call. The layout depends
            // only on modeName.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_row = resolveEasyComponent("t-row", GenUniModulesTuiPlusComponentsTRowTRowClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                // The whole component is one clickable t-view that carries the main class, stop
                // and disabled. Every click goes to genWrapperFn whatever the mode.
                return _cV(resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass), _uM("main-class" to unref(mainClassValue), "stop" to _ctx.stop, "disabled" to _ctx.disabled, "onClick" to genWrapperFn), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        when (true) {
                            (unref(modeName) == "checkbox") -> _cE(Fragment, _uM("key" to 0), _uA(
                                _cV(_component_t_row, _uM("main-class" to unref(iconBoxValue)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_t_row, _uM("main-class" to unref(transitionClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_icon, _uM("main-class" to unref(iconClassValue), "name" to unref(_icon)), null, 8, _uA(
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
                                _cV(_component_t_text, _uM("text" to _ctx.label, "main-class" to unref(contentClass), "hover" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        renderSlot(_ctx.`$slots`, "default")
                                    )
                                }
                                ), "_" to 3), 8, _uA(
                                    "text",
                                    "main-class"
                                ))
                            ), 64)
                            else -> _cC("v-if", true)
                        },
                        when (true) {
                            (unref(modeName) == "button") -> _cV(_component_t_button, _uM("key" to 1, "hover" to true, "type" to (if (unref(checkState)) {
                                unref(typeName)
                            } else {
                                "i"
                            }), "effect" to (if (unref(checkState)) {
                                unref(effectName)
                            } else {
                                "l"
                            }), "main-class" to unref(buttonClass), "text-class" to unref(contentClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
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
                            else -> _cC("v-if", true)
                        },
                        when (true) {
                            (unref(modeName) == "cell") -> _cE(Fragment, _uM("key" to 2), _uA(
                                _cV(_component_t_text, _uM("text" to _ctx.label, "main-class" to unref(contentClass), "hover" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        renderSlot(_ctx.`$slots`, "default")
                                    )
                                }
                                ), "_" to 3), 8, _uA(
                                    "text",
                                    "main-class"
                                )),
                                _cV(_component_t_row, _uM("main-class" to unref(iconBoxValue)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_t_row, _uM("main-class" to unref(transitionClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_icon, _uM("main-class" to unref(iconClassValue), "name" to unref(_icon)), null, 8, _uA(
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
                            ), 64)
                            else -> _cC("v-if", true)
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
        ;
        /**
         * Built lazily from an empty list on first access, so the component adds no style rules of
         * its own and all styling comes from class strings.
         */
        private var stylesDelegate: Lazy<Map<String, Map<String, Map<String, Any?>>>> = lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return _nCS(UTSArray())
        }
        )
        val styles: Map<String, Map<String, Map<String, Any?>>> by `stylesDelegate`
        var inheritAttrs = true
        /**
         * Empty because both injections are made by calling inject() inside setup.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "select" to null)
        /**
         * Every prop has a default. Setup treats several of these defaults as "unset" markers:
         * 200, "checkbox", "check-fill", "" and false. Changing a default here without changing
         * the matching comparison in setup would break group fallback.
         */
        var props = _nP(_uM("transition" to _uM("type" to "Boolean", "required" to true, "default" to false), "duration" to _uM("type" to "Number", "required" to true, "default" to 200), "border" to _uM("type" to "Boolean", "required" to true, "default" to true), "checked" to _uM("type" to "Boolean", "required" to true, "default" to false), "value" to _uM("type" to "String", "required" to true, "default" to ""), "label" to _uM("type" to "String", "required" to true, "default" to ""), "labelClass" to _uM("type" to "String", "required" to true, "default" to ""), "icon" to _uM("type" to "String", "required" to true, "default" to "check-fill"), "iconBoxClass" to _uM("type" to "String", "required" to true, "default" to ""), "activeClass" to _uM("type" to "String", "required" to true, "default" to ""), "inactiveClass" to _uM("type" to "String", "required" to true, "default" to ""), "iconClass" to _uM("type" to "String", "required" to true, "default" to ""), "activeIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "inactiveIconClass" to _uM("type" to "String", "required" to true, "default" to ""), "activeLabelClass" to _uM("type" to "String", "required" to true, "default" to ""), "inactiveLabelClass" to _uM("type" to "String", "required" to true, "default" to ""), "mode" to _uM("type" to "String", "required" to true, "default" to "checkbox"), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Holds the same 26 keys as the props map, in the same order. A prop added there needs an
         * entry here as well.
         */
        var propsNeedCastKeys = _uA(
            "transition",
            "duration",
            "border",
            "checked",
            "value",
            "label",
            "labelClass",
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
        /**
         * Empty because child components are looked up by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component. The options come from the companion, and setup casts the generic
 * instance to this class before calling the companion's setup.
 */
val GenUniModulesTuiPlusComponentsTCheckboxTCheckboxClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTCheckboxTCheckbox::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.inject, props = GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.emits, components = GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.components, styles = GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTCheckboxTCheckbox.setup(props as GenUniModulesTuiPlusComponentsTCheckboxTCheckbox)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTCheckboxTCheckbox {
    // Builds a new component object around each internal instance the framework creates.
    return GenUniModulesTuiPlusComponentsTCheckboxTCheckbox(instance)
})
