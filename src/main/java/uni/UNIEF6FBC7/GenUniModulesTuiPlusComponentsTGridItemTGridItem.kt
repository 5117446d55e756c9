/*
 * Renders one cell of a grid as a t-view that holds an icon, a label and an optional badge, and it
 * either navigates or emits "click" when pressed. Setup reads grid-group settings injected under
 * "gridGroupAttrs" and merges them with the item's own props into computed size, type and class
 * strings. Those computed values feed the render function, so a change to either the props or the
 * group state re-renders the cell. Theme attributes from useTuiThemes are spread onto the root
 * view together with the computed main class and the click handler. The companion object holds the
 * prop, emit and inject tables that the CreateVueComponent registration at the end passes to the
 * runtime.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeProps
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Grid item component whose props are delegated to the runtime props map; the overridden ones
 * satisfy CommonProps so the theme helper can read them.
 */
open class GenUniModulesTuiPlusComponentsTGridItemTGridItem: VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var icon: String by `$props`
    open var iconClass: String by `$props`
    open var label: String by `$props`
    open var labelClass: String by `$props`
    open var badge: Boolean by `$props`
    open var badgeAttrs: UTSJSONObject by `$props`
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
         * Runs once per instance: it builds the handlers and computed values, then returns the
         * render closure that reads them on each render.
         */
        var setup: (__props: GenUniModulesTuiPlusComponentsTGridItemTGridItem) -> Any? = fun(__props): Any? {
            // getCurrentInstance is only non-null while setup is running, so it must be called
            // here and not inside later callbacks.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTGridItemTGridItem
            val _cache = __ins.renderCache
            // The theme helper receives the props under the CommonProps interface, and its
            // extendsAttrs are later merged onto the root t-view.
            val uTheme = useTuiThemes(__props as CommonProps)
            val extendsAttrs = uTheme.extendsAttrs
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // A non-empty path takes priority over the event: the item navigates and returns, so
            // listeners get "click" only when path is empty; stop is applied first in both cases.
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                if (__props.stop) {
                    event.stopPropagation()
                }
                if (__props.path != "") {
                    // Fall back to switchTab if navigateTo fails
                    navigateTo(NavigateToOptions(url = __props.path, fail = fun(_: NavigateToFail) {
                        switchTab(SwitchTabOptions(url = __props.path))
                    }))
                    return
                }
                emit("click", event)
            }
            // The function reference becomes the root's onClick handler.
            val mainOnclick = ::gen_mainOnclick_fn
            // The injected group settings are cast as nullable, and every use below falls back to
            // a default when no group is present.
            val rootProps = inject("gridGroupAttrs") as GridGroupAttrsType?
            val childLabelClass = computed(fun(): String {
                // Joins with single spaces even when parts are empty; with no group and labelClass
                // "x", this gives "mt-20  x".
                return _uA("mt-20", rootProps?.childLabelClass?.value ?: "", __props.labelClass).join(" ")
            }
            )
            // The group's icon class comes first, then the item's own; with no group and iconClass
            // "a", the result is " a".
            val childIconClass = computed(fun(): String {
                return "${rootProps?.childIconClass?.value ?: ""} ${__props.iconClass}"
            }
            )
            val gridItemSize = computed(fun(): String {
                return when {
                    // The item's own size wins. The default "" is replaced by the group's size,
                    // or "m" without a group. For example, an item size "l" inside a group sized
                    // "s" renders as "l".
                    __props.size != "" -> __props.size
                    else -> rootProps?.size?.value ?: "m"
                }
            }
            )
            // The icon inherits the group's type only when the item's type is empty and a group is
            // injected; otherwise it receives "".
            val gridItemType = computed(fun(): String {
                return when {
                    __props.type == "" && rootProps != null -> rootProps.type?.value ?: ""
                    else -> ""
                }
            }
            )
            // Width is an even share of the group's column count: 4 columns (the default) gives
            // 100/4 = "25.00", so size "m" yields "tdp-m,,tb fv fc w-25.00% " followed by the
            // group's child class and the item's mainClass.
            val mainClass = computed(fun(): String {
                val columnWidth: Number = rootProps?.column?.value ?: 4
                val _childClass = rootProps?.childClass?.value ?: ""
                return _uA("tdp-" + gridItemSize.value + ",,tb fv fc w-" + ((100 as Number) / columnWidth).toFixed(2 as Number) + "% " + _childClass + " " + __props.mainClass).join(" ")
            }
            )
            return fun(): Any? {
                // Child components are resolved on each render; they are used only inside the
                // default and badge slot fallbacks.
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_badge = resolveEasyComponent("t-badge", GenUniModulesTuiPlusComponentsTBadgeTBadgeClass)
                // Props from extendsAttrs are merged first and the computed main-class and onClick
                // are merged after them; the root's default slot wraps both the default and badge
                // slots.
                return _cV(resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass), mergeProps(unref(extendsAttrs), _uM("main-class" to mainClass.value, "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "default", _uO(), fun(): UTSArray<Any> {
                            return _uA(
                                when {
                                    // The icon shows only for a non-empty name; the prop default
                                    // "photo" means an icon appears unless it is cleared. Flag 8
                                    // with the listed names marks which props are diffed on
                                    // update.
                                    _ctx.icon != "" -> _cV(_component_t_icon, _uM("key" to 0, "size" to gridItemSize.value, "main-class" to childIconClass.value, "type" to gridItemType.value, "name" to _ctx.icon), null, 8 /* PROPS */, _uA(
                                        "size",
                                        "main-class",
                                        "type",
                                        "name"
                                    ))
                                    else -> _cC("v-if", true)
                                },
                                when {
                                    // The label uses the "info" text type with the shared size,
                                    // and it is omitted when label is empty.
                                    _ctx.label != "" -> _cV(_component_t_text, _uM("key" to 1, "size" to gridItemSize.value, "main-class" to childLabelClass.value, "type" to "info", "text" to _ctx.label), null, 8 /* PROPS */, _uA(
                                        "size",
                                        "main-class",
                                        "text"
                                    ))
                                    else -> _cC("v-if", true)
                                }
                            )
                        }
                        ),
                        renderSlot(_ctx.`$slots`, "badge", _uO(), fun(): UTSArray<Any> {
                            return _uA(
                                when {
                                    // The badge shows when badge is true, which is the default.
                                    // badgeAttrs is spread as its props, and flag 16 makes the
                                    // full prop set be diffed.
                                    isTrue(_ctx.badge) -> _cV(_component_t_badge, normalizeProps(mergeProps(_uM("key" to 0), _ctx.badgeAttrs)), null, 16)
                                    else -> _cC("v-if", true)
                                }
                            )
                        }
                        )
                    )
                }
                ), "_" to 3), 16, _uA(
                    "main-class"
                ))
            }
        }
        /**
         * The component declares no own styles, so the normalized map is empty.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only event declared, and it is emitted only on clicks without a path.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is marked required but also has a default, so omitted props take these
         * values, for example icon "photo" and badge true.
         */
        var props = _nP(_uM("icon" to _uM("type" to "String", "required" to true, "default" to "photo"), "iconClass" to _uM("type" to "String", "required" to true, "default" to ""), "label" to _uM("type" to "String", "required" to true, "default" to ""), "labelClass" to _uM("type" to "String", "required" to true, "default" to ""), "badge" to _uM("type" to "Boolean", "required" to true, "default" to true), "badgeAttrs" to _uM("type" to "UTSJSONObject", "required" to true, "default" to _uO()), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to true), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all fifteen props so that each incoming value is cast to its declared type.
         */
        var propsNeedCastKeys = _uA("icon", "iconClass", "label", "labelClass", "badge", "badgeAttrs", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the class with the runtime: the first factory supplies the options from the companion
 * object, and the second creates an instance for a given internal instance.
 */
val GenUniModulesTuiPlusComponentsTGridItemTGridItemClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTGridItemTGridItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTGridItemTGridItem.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTGridItemTGridItem.inject, props = GenUniModulesTuiPlusComponentsTGridItemTGridItem.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTGridItemTGridItem.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTGridItemTGridItem.emits, components = GenUniModulesTuiPlusComponentsTGridItemTGridItem.components, styles = GenUniModulesTuiPlusComponentsTGridItemTGridItem.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The runtime passes the component instance as props, and it is narrowed here so that
        // setup can read typed fields.
        return GenUniModulesTuiPlusComponentsTGridItemTGridItem.setup(props as GenUniModulesTuiPlusComponentsTGridItemTGridItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTGridItemTGridItem {
    return GenUniModulesTuiPlusComponentsTGridItemTGridItem(instance)
})
