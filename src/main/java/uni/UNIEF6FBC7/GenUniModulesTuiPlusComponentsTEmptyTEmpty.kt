/*
 * Renders an empty-state block: a full-width image, then an optional title and description, all
 * inside a t-view whose root classes change when isFixed is set. The companion's setup reads the
 * props, builds a click handler and a computed image source, and returns a render function. The
 * CreateVueComponent value at the end passes that setup, together with the props, emits and styles
 * tables, into VueComponentOptions. A click opens `path`, switching tabs if navigation fails, and
 * emits "click" only when `path` is empty. Attributes from useTuiThemes are merged onto the root
 * view.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenUniModulesTuiPlusComponentsTEmptyTEmpty : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop property reads and writes through the `$props` delegate, so it always reflects the
     * value the parent passed or the default in the props table below.
     */
    open var mode: String by `$props`
    open var src: String by `$props`
    open var imageClass: String by `$props`
    open var title: String by `$props`
    open var titleClass: String by `$props`
    open var descr: String by `$props`
    open var descrClass: String by `$props`
    open var isFixed: Boolean by `$props`
    /**
     * These overrides satisfy CommonProps and use the same `$props` delegation; each needs a
     * matching entry in both props and propsNeedCastKeys.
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
        /**
         * Runs once per component instance and returns the render closure, so the values built
         * here are shared by every later render of that instance.
         */
        var setup: (__props: GenUniModulesTuiPlusComponentsTEmptyTEmpty) -> Any? = fun(__props): Any? {
            // The `!!` throws if this runs outside an active component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTEmptyTEmpty
            val _cache = __ins.renderCache
            // Forwards to the instance's emit; "click" is the only event declared in emits.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            
            // Theme-derived attributes, merged onto the root t-view by the render function below.
            val extendsAttrs = useTuiThemes(__props).extendsAttrs
            
            // Navigates to `path` (falling back to a tab switch) or emits "click" when no path is set
            fun genMainOnclickFn(e: UniPointerEvent) {
                // Checked before the path test, so propagation stops whether the click navigates
                // or emits.
                if (__props.stop) {
                    e.stopPropagation()
                }
                val path = __props.path
                // A non-empty path consumes the click: the return below means no "click" event
                // reaches the parent.
                if (path != "") {
                    uni_navigateTo(NavigateToOptions(url = path, fail = fun(_: NavigateToFail) {
                        // Reads __props.path again when the failure callback runs, rather than the
                        // local captured before the call.
                        uni_switchTab(SwitchTabOptions(url = __props.path))
                    }))
                    return
                }
                emit("click", e)
            }
            // A function reference, passed unchanged as the root view's onClick handler.
            val mainOnclick = ::genMainOnclickFn
            
            // Falls back to the built-in image for the current mode when no src is given
            val imageSrc = computed(fun(): String {
                // The built-in image is looked up by mode (default "order"). A mode missing from
                // tuiEmptyImages gives null, which toString_number_nullable turns into the string
                // that is then used.
                return if (__props.src == "") {
                    "" + tuiEmptyImages[__props.mode].toString_number_nullable(10)
                } else {
                    __props.src
                }
            }
            )
            // Called on every render; the three child component types are resolved each time
            // before the tree is built.
            return fun(): Any? {
                val _component_t_image = resolveEasyComponent("t-image", GenUniModulesTuiPlusComponentsTImageTImageClass)
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                
                // main-class is "fc-fv " + fixed classes + " " + mainClass. With isFixed false and
                // mainClass "xx", it becomes "fc-fv  xx", with two spaces. mergeProps combines the
                // theme attributes with this map, and the map is passed second.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM<String, Any>("main-class" to "fc-fv " + (if (_ctx.isFixed) {
                    "df dl-0 dt-50% atty-n50% z-99"
                } else {
                    ""
                }) + " " + _ctx.mainClass, "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Child order is fixed: image, then title, then description. An empty title or
                    // descr yields a "v-if" comment node instead, so each slot position stays
                    // occupied.
                    return _uA(
                        _cV(_component_t_image, _uM<String, Any>("src" to unref(imageSrc), "main-class" to "w-576 " + _ctx.imageClass, "mode" to "widthFix", "placeholder" to false), null, 8, _uA(
                            "src",
                            "main-class"
                        )),
                        if (_ctx.title != "") {
                            // Keys 0 and 1 tell apart the two t-text nodes that can occupy
                            // neighbouring positions.
                            _cV(_component_t_text, _uM<String, Any>("key" to 0, "text" to _ctx.title, "size" to "large", "main-class" to "sta-c sfw-700 pt-48 c-#333 " + _ctx.titleClass), null, 8, _uA(
                                "text",
                                "main-class"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.descr != "") {
                            // Uses the same class prefix as the title but small size and info
                            // type; descrClass is appended last.
                            _cV(_component_t_text, _uM<String, Any>("key" to 1, "text" to _ctx.descr, "size" to "small", "type" to "info", "main-class" to "sta-c sfw-700 pt-48 c-#333 " + _ctx.descrClass), null, 8, _uA(
                                "text",
                                "main-class"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1), 16, _uA(
                    "main-class"
                ))
            }
        }
        /**
         * Built lazily from an empty array, so the component defines no local styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA()
            )
        }
        /**
         * Attributes the parent passes that are not declared as props fall through to the root
         * element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares "click" so the emit in the click handler is a known event.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is marked required yet has a default. Strings default to "" and booleans to
         * false, except mode, which defaults to "order".
         */
        var props = _nP(_uM(
            "mode" to _uM<String, Any?>("type" to "String", "required" to true, "default" to "order"),
            "src" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "imageClass" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "title" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "titleClass" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "descr" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "descrClass" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "isFixed" to _uM<String, Any?>("type" to "Boolean", "required" to true, "default" to false),
            "path" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "hover" to _uM<String, Any?>("type" to "Boolean", "required" to true, "default" to false),
            "type" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "disabled" to _uM<String, Any?>("type" to "Boolean", "required" to true, "default" to false),
            "stop" to _uM<String, Any?>("type" to "Boolean", "required" to true, "default" to false),
            "effect" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "size" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "mainClass" to _uM<String, Any?>("type" to "String", "required" to true, "default" to ""),
            "nativeClass" to _uM<String, Any?>("type" to "String", "required" to true, "default" to "")
        ))
        /**
         * Lists the same 17 keys as props; a prop added to one list must be added to the other.
         */
        var propsNeedCastKeys = _uA(
            "mode",
            "src",
            "imageClass",
            "title",
            "titleClass",
            "descr",
            "descrClass",
            "isFixed",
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
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the class with the runtime: the first lambda supplies the options from the companion
 * tables, the second builds instances.
 */
val GenUniModulesTuiPlusComponentsTEmptyTEmptyClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTEmptyTEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTEmptyTEmpty.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTEmptyTEmpty.inject, props = GenUniModulesTuiPlusComponentsTEmptyTEmpty.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTEmptyTEmpty.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTEmptyTEmpty.emits, components = GenUniModulesTuiPlusComponentsTEmptyTEmpty.components, styles = GenUniModulesTuiPlusComponentsTEmptyTEmpty.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The runtime hands setup a generic VueComponent, cast here to this class so setup can
        // read the typed props.
        return GenUniModulesTuiPlusComponentsTEmptyTEmpty.setup(props as GenUniModulesTuiPlusComponentsTEmptyTEmpty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTEmptyTEmpty {
    // Each instance is created from the runtime's internal instance, which then backs `$props` and
    // the other delegates.
    return GenUniModulesTuiPlusComponentsTEmptyTEmpty(instance)
})
