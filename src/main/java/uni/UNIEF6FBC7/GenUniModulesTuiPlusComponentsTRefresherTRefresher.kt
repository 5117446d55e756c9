/*
 * Renders a pull-to-refresh indicator: an icon, or a loading spinner while refreshing, sits beside
 * a status text, and the numeric state prop picks both. setup turns the props into computed text,
 * icon and class strings, then returns a render function that reads them through unref. Because of
 * that, any change to state, vertical or a text or icon prop redraws the indicator. A click on the
 * root element either navigates to path or emits click. The value at the end of the file gives the
 * companion's props, styles and setup to the runtime and builds each instance.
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
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each property reads through the $props delegate, so it holds the value the parent passed, or
 * else the default declared in props below; the overridden ones fulfil CommonProps.
 */
open class GenUniModulesTuiPlusComponentsTRefresherTRefresher : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var vertical: Boolean by `$props`
    /**
     * Indexes the four-entry text and icon lists: 0 default, 1 pulling, 2 refreshing, 3 refreshing
     * ended; value 2 also swaps the icon for a loading spinner.
     */
    open var state: Number by `$props`
    open var defaultIcon: String by `$props`
    open var iconClass: String by `$props`
    open var pullingIcon: String by `$props`
    open var refreshingIcon: String by `$props`
    open var refreshingEndIcon: String by `$props`
    open var defaultText: String by `$props`
    open var pullingText: String by `$props`
    open var refreshingText: String by `$props`
    open var refreshingEndText: String by `$props`
    open var textClass: String by `$props`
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
        var setup: (__props: GenUniModulesTuiPlusComponentsTRefresherTRefresher) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTRefresherTRefresher): Any? {
            // getCurrentInstance is asserted non-null, so setup must run during component setup;
            // the proxy is cast so the render function can read live props through _ctx.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTRefresherTRefresher
            val _cache = __ins.renderCache
            // Passes the event name and all extra arguments unchanged to the instance's emit.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // extendsAttrs comes from the theme hook and is merged into the root and every child,
            // so all four elements get the same extended attributes.
            val tui_theme_use = useTuiThemes(__props)
            val extendsAttrs = tui_theme_use.extendsAttrs
            // Propagation is stopped first when stop is set, and only then is navigation or the
            // click event chosen, so a parent handler never sees a stopped click either way.
            val mainOnclick = fun(e: UniPointerEvent){
                if (__props.stop) {
                    e.stopPropagation()
                }
                // An empty path means no navigation; click is emitted with the original pointer
                // event only in that case.
                if (__props.path != "") {
                    // fall back to switchTab when navigateTo fails
                    navigateTo(NavigateToOptions(url = __props.path, fail = fun(_: NavigateToFail){
                        switchTab(SwitchTabOptions(url = __props.path))
                    }))
                } else {
                    emit("click", e)
                }
            }
            // Example: state 1 returns pullingText, and with defaults state 3 returns the
            // refreshingEndText default; the list order must match the state numbering.
            val currentText = computed(fun(): String { 
                return _uA(
                    __props.defaultText,
                    __props.pullingText,
                    __props.refreshingText,
                    __props.refreshingEndText
                )[__props.state];
             } )
            // Same index rule as currentText, so text and icon always describe the same state; for
            // state 2 this name goes to the spinner, not to an icon.
            val currentIcon = computed(fun(): String { 
                return _uA(
                    __props.defaultIcon,
                    __props.pullingIcon,
                    __props.refreshingIcon,
                    __props.refreshingEndIcon
                )[__props.state];
             } )
            // Example: vertical false and iconClass "x" give "mr-10 ats-1.1 x"; the trailing
            // spaces keep the joined class names apart.
            val iconClass = computed(fun(): String { 
                return (if (__props.vertical) {
                    "mb-10 "
                } else {
                    "mr-10 "
                }) + "ats-1.1 " + __props.iconClass;
             } )
            // Example: vertical true and mainClass "bg" give "fv f fc bg"; the caller's mainClass
            // is appended after the built-in classes.
            val mainClz = computed(fun(): String { 
                return (if (__props.vertical) {
                    "fv "
                } else {
                    "fl "
                }) + "f fc " + __props.mainClass;
             } )
            // Child components are looked up by tag name and class each time this render function
            // runs.
            return fun(): Any? {
                val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // extendsAttrs is merged first, so the main-class and onClick given here override
                // any same-named entry in it.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to unref(mainClz), "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        // state 2 is "refreshing": show the loading spinner instead of an icon
                        if (numberEquals(_ctx.state, 2)) {
                            // The spinner and the icon carry distinct keys 0 and 1, so moving into
                            // or out of state 2 replaces the element instead of patching one
                            // component into the other.
                            _cV(_component_t_loading, mergeProps(_uM("key" to 0), unref(extendsAttrs), _uM("main-class" to unref(iconClass), "name" to unref(currentIcon))), null, 16, _uA("main-class", "name"))
                        } else {
                            _cV(_component_t_icon, mergeProps(_uM("key" to 1), unref(extendsAttrs), _uM("main-class" to unref(iconClass), "name" to unref(currentIcon))), null, 16, _uA("main-class", "name"))
                        },
                        _cV(_component_t_text, mergeProps(unref(extendsAttrs), _uM("text" to unref(currentText), "main-class" to _ctx.textClass)), null, 16, _uA("text", "main-class"))
                    )
                }), "_" to 1), 16, _uA("main-class"))
            }
        };
        /**
         * Built lazily from an empty list, so the component declares no styles of its own and
         * relies on the class strings above.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Attributes not declared as props fall through to the root t-view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Each entry gives a type and a default; a parent that omits a prop gets the default, for
         * example state 0 and vertical true.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "vertical" to _uM("type" to "Boolean", "required" to true, "default" to true),
            "state" to _uM("type" to "Number", "required" to true, "default" to 0),
            "defaultIcon" to _uM("type" to "String", "required" to true, "default" to "arrow-down-circle"),
            "iconClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "pullingIcon" to _uM("type" to "String", "required" to true, "default" to "arrow-up-circle"),
            "refreshingIcon" to _uM("type" to "String", "required" to true, "default" to "spinner"),
            "refreshingEndIcon" to _uM("type" to "String", "required" to true, "default" to "checkbox-mark"),
            "defaultText" to _uM("type" to "String", "required" to true, "default" to "\u7ee7\u7eed\u4e0b\u62c9\u5237\u65b0"),
            "pullingText" to _uM("type" to "String", "required" to true, "default" to "\u677e\u5f00\u7acb\u5373\u5237\u65b0"),
            "refreshingText" to _uM("type" to "String", "required" to true, "default" to "\u6b63\u5728\u5237\u65b0"),
            "refreshingEndText" to _uM("type" to "String", "required" to true, "default" to "\u5237\u65b0\u6210\u529f"),
            "textClass" to _uM("type" to "String", "required" to true, "default" to ""),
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
         * Lists every one of the 21 declared props, in the same order as the props map.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "vertical",
            "state",
            "defaultIcon",
            "iconClass",
            "pullingIcon",
            "refreshingIcon",
            "refreshingEndIcon",
            "defaultText",
            "pullingText",
            "refreshingText",
            "refreshingEndText",
            "textClass",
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
         * Left empty because children are resolved by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Pairs an options factory, which reads the companion's fields, with an instance factory; both run
 * when the runtime creates the component.
 */
val GenUniModulesTuiPlusComponentsTRefresherTRefresherClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTRefresherTRefresher::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTRefresherTRefresher.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTRefresherTRefresher.inject, props = GenUniModulesTuiPlusComponentsTRefresherTRefresher.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTRefresherTRefresher.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTRefresherTRefresher.emits, components = GenUniModulesTuiPlusComponentsTRefresherTRefresher.components, styles = GenUniModulesTuiPlusComponentsTRefresherTRefresher.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // Casts the generic props object to this class so the shared setup can read the typed
        // properties.
        return GenUniModulesTuiPlusComponentsTRefresherTRefresher.setup(props as GenUniModulesTuiPlusComponentsTRefresherTRefresher)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTRefresherTRefresher {
    // Each instance wraps the runtime's internal instance; props are then served through the
    // $props delegate.
    return GenUniModulesTuiPlusComponentsTRefresherTRefresher(instance)
})
