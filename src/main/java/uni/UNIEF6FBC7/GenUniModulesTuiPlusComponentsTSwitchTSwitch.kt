/*
 * Renders a toggle switch whose on/off state lives in a local ref, seeded from modelValue and kept
 * in step with it by an immediate watcher. Clicking the track toggles the state, and clicking a
 * side label sets it. Both paths emit change and update:modelValue and then call the injected item
 * validator on the next tick. Sizes derive from the theme font size: knob size, padding, track
 * width and knob offset are computed in a chain, and values read from mainClass take priority.
 * Every visual piece is a computed class string that picks active or inactive props by the current
 * state, and the mode prop decides where text appears.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenUniModulesTuiPlusComponentsTSwitchTSwitch : VueComponent, CommonProps {
	constructor(__ins: ComponentInternalInstance) : super(__ins)

	open var activeClass: String by `$props`
	open var inactiveClass: String by `$props`
	override var type: String by `$props`
	open var showText: Boolean by `$props`
	/**
	 * Layout selector read by the render function: 1 puts a row holding both texts inside the
	 * track, 2 shows the current text inside the knob, and 3 puts clickable texts on both sides of
	 * the track. Any other value shows no text.
	 */
	open var mode: Number by `$props`
	/**
	 * The component never writes this prop; it only emits update:modelValue with the new state.
	 */
	open var modelValue: Boolean by `$props`
	open var barClass: String by `$props`
	open var activeBarClass: String by `$props`
	open var inactiveBarClass: String by `$props`
	open var activeIcon: String by `$props`
	open var inactiveIcon: String by `$props`
	open var iconClass: String by `$props`
	open var activeIconClass: String by `$props`
	open var inactiveIconClass: String by `$props`
	open var activeText: String by `$props`
	open var inactiveText: String by `$props`
	open var textClass: String by `$props`
	open var activeTextClass: String by `$props`
	open var inactiveTextClass: String by `$props`
	/**
	 * When true, the knob shows a loading indicator instead of the icon or the mode 2 text.
	 */
	open var loading: Boolean by `$props`
	open var loadingClass: String by `$props`
	/**
	 * Appends a state-dependent scale class to the track, one class for on and another for off.
	 */
	open var closeScale: Boolean by `$props`
	override var path: String by `$props`
	override var hover: Boolean by `$props`
	override var disabled: Boolean by `$props`
	override var stop: Boolean by `$props`
	override var effect: String by `$props`
	override var size: String by `$props`
	/**
	 * The size computeds read padding, width and border-radius from it, and any result of zero
	 * falls back to a value derived from the font size.
	 */
	override var mainClass: String by `$props`
	override var nativeClass: String by `$props`

	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenUniModulesTuiPlusComponentsTSwitchTSwitch) -> Any? = fun(props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTSwitchTSwitch
			val _cache = __ins.renderCache
			// Forwards to the instance emit so the nested handlers below can raise events.
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// getFontSizeToValue is the base for every size computed below, and the color helpers
			// feed the class strings.
			val themes = useTuiThemes(props)
			val extendsAttrs = themes.extendsAttrs
			val extendsColor = themes.extendsColor
			val getFontSizeToValue = themes.getFontSizeToValue
			val extendsBackgroundColor = themes.extendsBackgroundColor
			val extendsForegroundColor = themes.extendsForegroundColor
			val instance = getCurrentInstance()?.proxy!!
			// Local source of truth for on/off. All rendering reads this rather than modelValue,
			// so a click shows at once even before the parent updates.
			val state = ref(false)
			// Without a provider, the fallback is an empty function, so events are still emitted
			// and validation is skipped.
			val itemValidate = inject("itemValidate", fun() {})

			// Sets the state, then emits the change and re-validates the form item on the next tick
			fun gen_switchState_fn(value: Boolean) {
				state.value = value
				// The callback reads state.value when the tick runs, so two calls within one tick
				// both emit the final value.
				nextTick(fun() {
					emit("change", state.value)
					emit("update:modelValue", state.value)
					itemValidate()
				})
			}
			val switchState = ::gen_switchState_fn

			// Toggles the state, then emits the change and re-validates the form item on the next tick
			fun gen_setSwitchState_fn() {
				// Flips the local state, so toggling works even when the parent never binds
				// modelValue.
				state.value = !state.value
				nextTick(fun() {
					emit("change", state.value)
					emit("update:modelValue", state.value)
					itemValidate()
				})
			}
			val setSwitchState = ::gen_setSwitchState_fn

			val barSize = computed(fun(): Number {
				// Knob size: a font size of 16 gives round(20.8) = 21.
				return Math.round(getFontSizeToValue.value * 1.3)
			})
			// Padding taken from mainClass, falling back to a fraction of the bar size
			val padding = computed(fun(): Number {
				val px = getPx(getStyleProperty(props.mainClass, "padding"))
				// With no padding in mainClass and barSize 21, the padding is round(3.15) = 3.
				return if (numberEquals(px, 0)) Math.round(barSize.value * 0.15) else px
			})
			// Immediate, so state matches modelValue before the first render. A later parent
			// change overrides any local toggle. If modelValue never changes, the watcher never
			// fires and local toggles stand.
			watch(fun(): Boolean {
				return props.modelValue
			}, fun(value: Boolean) {
				state.value = value
			}, WatchOptions(immediate = true))
			val rowClass = computed(fun(): String {
				// The row sits inside the track, so it uses twice the padding: a padding of 3
				// gives p-6px.
				return "da di-0 fjcb faic p-" + (padding.value * 2).toString(10) + "px"
			})
			// The two row texts get mirrored overflow classes, so exactly one of them carries the
			// class tied to the current state.
			val inactiveTextOverflow = computed(fun(): String {
				if (state.value) {
					return "ovy-h"
				}
				return "ovy"
			})
			val activeTextOverflow = computed(fun(): String {
				if (state.value) {
					return "ovy"
				}
				return "ovy-h"
			})
			val leftTextClass = computed(fun(): String {
				// Left label in mode 3. It takes the theme color and activeTextClass while off and
				// inactiveTextClass while on, which is the reverse of the right label.
				return "mr-10 s-" + Math.round(getFontSizeToValue.value).toString(10) + "px " + props.textClass + " " + (if (state.value) props.inactiveTextClass else extendsColor.value + " " + props.activeTextClass) + " "
			})
			val rightTextClass = computed(fun(): String {
				// Right label in mode 3. It always carries the theme color, plus activeTextClass
				// while on.
				return "ml-10 s-" + Math.round(getFontSizeToValue.value).toString(10) + "px " + extendsColor.value + " " + props.textClass + " " + (if (state.value) props.activeTextClass else props.inactiveTextClass) + " "
			})
			val switchTextClass = computed(fun(): String {
				// Knob text in mode 2, at 70% of the font size: 16 gives s-11px.
				return "s-" + Math.round(getFontSizeToValue.value * 0.7).toString(10) + "px " + extendsColor.value + " " + props.textClass + " " + (if (state.value) props.activeTextClass else props.inactiveTextClass) + " "
			})
			val rowTextClass = computed(fun(): String {
				// Row text gets the theme foreground color only while on.
				return "s-" + Math.round(getFontSizeToValue.value * 0.7).toString(10) + "px " + props.textClass + " " + (if (state.value) extendsForegroundColor.value else "") + " " + (if (state.value) props.activeTextClass else props.inactiveTextClass) + " "
			})
			val iconClassName = computed(fun(): String {
				// Icon at 80% of the font size: 16 gives round(12.8) = 13, so s-13px.
				return "s-" + Math.round(getFontSizeToValue.value * 0.8).toString(10) + "px " + props.iconClass + " " + (if (state.value) props.activeIconClass else props.inactiveIconClass) + " "
			})
			val iconName = computed(fun(): String {
				if (state.value) {
					return props.activeIcon
				}
				return props.inactiveIcon
			})
			// Width taken from mainClass, falling back to a multiple of the bar size
			val switchWidth = computed(fun(): Number {
				val px = getPx(getStyleProperty(props.mainClass, "width"))
				// With no width in mainClass and barSize 21, the width is round(52.5) = 53.
				return if (numberEquals(px, 0)) Math.round(barSize.value * 2.5) else px
			})
			val switchClass = computed(fun(): String {
				val radius = Math.round(getPx(getStyleProperty(props.mainClass, "border-radius")))
				// A zero radius becomes 1000px, so an unset radius far exceeds the track height.
				val radiusValue: Number = if (numberEquals(radius, 0)) 1000 else radius
				var cls = "dr atp-tr,bc atd-300 fl faic p-" + padding.value.toString(10) + "px r-" + radiusValue.toString(10) + "px w-" + switchWidth.value.toString(10) + "px " + extendsBackgroundColor.value + " " + (if (state.value) props.activeClass else props.inactiveClass) + " "
				if (props.closeScale) {
					cls = cls + (if (state.value) "ats-1" else "ats-0.9")
				}
				return cls
			})
			// Moves the bar to the right end of the track when switched on
			val barClassName = computed(fun(): String {
				// Travel distance inside the padded track: 53 - 21 - 2*3 = 26. The knob gets
				// attx-26px when on and attx-0px when off.
				val offset = Math.round(switchWidth.value - barSize.value - padding.value * 2)
				return "atp-tr atd-300 fc twhr-" + barSize.value.toString(10) + "px tvg " + props.barClass + " " + (if (state.value) props.activeBarClass else props.inactiveBarClass) + " attx-" + (if (state.value) offset.toString(10) + "px" else "0px") + " "
			})
			// The render function re-reads the computed classes and state on every render, so any
			// state change restyles the track, the knob and the labels.
			return fun(): Any? {
				val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
				val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
				val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
				val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
				val _component_t_row = resolveEasyComponent("t-row", GenUniModulesTuiPlusComponentsTRowTRowClass)
				// p-0 is appended after mainClass on the wrapper, while the switchClass computed
				// reuses mainClass padding on the track itself.
				return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to ("fl faic " + _ctx.mainClass + " p-0"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						if (isTrue(numberEquals(_ctx.mode, 3) && _ctx.activeText != "")) {
							// Clicking the left label always sets the state to off, and the right
							// label always sets it to on; neither toggles.
							_cV(_component_t_text, _uM("key" to 0, "main-class" to unref(leftTextClass), "onClick" to fun() {
								switchState(false)
							}, "text" to _ctx.inactiveText), null, 8, _uA("main-class", "onClick", "text"))
						} else {
							_cC("v-if", true)
						},
						_cV(_component_t_view, _uM("main-class" to unref(switchClass), "onClick" to setSwitchState), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cV(_component_t_view, _uM("main-class" to unref(barClassName)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										if (isTrue(_ctx.loading)) {
											_cV(_component_t_loading, mergeProps(_uM("key" to 0), unref(extendsAttrs), _uM("main-class" to _ctx.loadingClass)), null, 16, _uA("main-class"))
										} else if (unref(iconName) != "") {
											_cV(_component_t_icon, mergeProps(_uM("key" to 1), unref(extendsAttrs), _uM("main-class" to unref(iconClassName), "name" to unref(iconName))), null, 16, _uA("main-class", "name"))
										} else {
											_cE(Fragment, _uM("key" to 2), _uA(
												if (numberEquals(_ctx.mode, 2)) {
													_cV(_component_t_text, _uM("key" to 0, "main-class" to unref(switchTextClass), "text" to (if (unref(state)) _ctx.activeText else _ctx.inactiveText)), null, 8, _uA("main-class", "text"))
												} else {
													_cC("v-if", true)
												}
											), 64)
										}
									)
								}), "_" to 1), 8, _uA("main-class")),
								if (numberEquals(_ctx.mode, 1)) {
									// Mode 1 renders both texts side by side inside the track,
									// each with the overflow class that matches whether it
									// describes the current state.
									_cV(_component_t_row, _uM("key" to 0, "main-class" to unref(rowClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_cV(_component_t_text, _uM("main-class" to (unref(rowTextClass) + " " + unref(activeTextOverflow)), "text" to _ctx.activeText), null, 8, _uA("main-class", "text")),
											_cV(_component_t_text, _uM("main-class" to (unref(rowTextClass) + " " + unref(inactiveTextOverflow)), "text" to _ctx.inactiveText), null, 8, _uA("main-class", "text"))
										)
									}), "_" to 1), 8, _uA("main-class"))
								} else {
									_cC("v-if", true)
								}
							)
						}), "_" to 1), 8, _uA("main-class")),
						if (isTrue(numberEquals(_ctx.mode, 3) && _ctx.inactiveText != "")) {
							_cV(_component_t_text, _uM("key" to 1, "main-class" to unref(rightTextClass), "onClick" to fun() {
								switchState(true)
							}, "text" to _ctx.activeText), null, 8, _uA("main-class", "onClick", "text"))
						} else {
							_cC("v-if", true)
						}
					)
				}), "_" to 1), 16, _uA("main-class"))
			}
		}
		/**
		 * An empty style list, so all styling comes from class strings and theme helpers.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA())
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * The two events raised by switchState and setSwitchState, always in the order change then
		 * update:modelValue.
		 */
		var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
		/**
		 * Every prop is marked required yet also carries a default, and the defaults give the
		 * inactive track, icon and text their colors.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM(
			"activeClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"inactiveClass" to _uM("type" to "String", "required" to true, "default" to "bg-#eaeaea"),
			"type" to _uM("type" to "String", "required" to true, "default" to "p"),
			"showText" to _uM("type" to "Boolean", "required" to true, "default" to true),
			"mode" to _uM("type" to "Number", "required" to true, "default" to 1),
			"modelValue" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"barClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"activeBarClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"inactiveBarClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"activeIcon" to _uM("type" to "String", "required" to true, "default" to ""),
			"inactiveIcon" to _uM("type" to "String", "required" to true, "default" to ""),
			"iconClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"activeIconClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"inactiveIconClass" to _uM("type" to "String", "required" to true, "default" to "c-#eaeaea"),
			"activeText" to _uM("type" to "String", "required" to true, "default" to ""),
			"inactiveText" to _uM("type" to "String", "required" to true, "default" to ""),
			"textClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"activeTextClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"inactiveTextClass" to _uM("type" to "String", "required" to true, "default" to "c-#acacac"),
			"loading" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"loadingClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"closeScale" to _uM("type" to "Boolean", "required" to true, "default" to true),
			"path" to _uM("type" to "String", "required" to true, "default" to ""),
			"hover" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"disabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"stop" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"effect" to _uM("type" to "String", "required" to true, "default" to ""),
			"size" to _uM("type" to "String", "required" to true, "default" to ""),
			"mainClass" to _uM("type" to "String", "required" to true, "default" to ""),
			"nativeClass" to _uM("type" to "String", "required" to true, "default" to "")
		))
		/**
		 * Lists every declared prop, in the same order as props.
		 */
		var propsNeedCastKeys = _uA("activeClass", "inactiveClass", "type", "showText", "mode", "modelValue", "barClass", "activeBarClass", "inactiveBarClass", "activeIcon", "inactiveIcon", "iconClass", "activeIconClass", "inactiveIconClass", "activeText", "inactiveText", "textClass", "activeTextClass", "inactiveTextClass", "loading", "loadingClass", "closeScale", "path", "hover", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
		var components: Map<String, CreateVueComponent> = _uM()
	}
}

val GenUniModulesTuiPlusComponentsTSwitchTSwitchClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTSwitchTSwitch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTSwitchTSwitch.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTSwitchTSwitch.inject, props = GenUniModulesTuiPlusComponentsTSwitchTSwitch.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTSwitchTSwitch.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTSwitchTSwitch.emits, components = GenUniModulesTuiPlusComponentsTSwitchTSwitch.components, styles = GenUniModulesTuiPlusComponentsTSwitchTSwitch.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTSwitchTSwitch.setup(props as GenUniModulesTuiPlusComponentsTSwitchTSwitch)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTSwitchTSwitch {
    return GenUniModulesTuiPlusComponentsTSwitchTSwitch(instance)
})
