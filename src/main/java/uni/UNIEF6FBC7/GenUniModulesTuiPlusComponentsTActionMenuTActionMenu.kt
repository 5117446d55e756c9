/*
 * Renders an action menu: an outer view that holds a bottom popup and a clickable wrapper around
 * the "button" slot. The popup holds a title row, the default slot and a row showing buttonText.
 * Setup makes a ref for the popup, reads theme attributes from useTuiThemes, exposes show and
 * returns the render function. The ref is only filled once the popup has mounted, so show depends
 * on that binding.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop is delegated to the $props map. CommonProps is implemented so that setup can pass this
 * instance to useTuiThemes.
 */
open class GenUniModulesTuiPlusComponentsTActionMenuTActionMenu : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    var title: String by `$props`
    var buttonText: String by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    // Exposed "show" method, read from and written to the exposed map.
    open var show: () -> Unit
        get() {
            // The value stored under "show" is the gen_show_fn reference that setup exposes.
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    companion object {
        @Suppress("USED_BY_VUE_COMPILER")
        var setup: (__props: GenUniModulesTuiPlusComponentsTActionMenuTActionMenu, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenUniModulesTuiPlusComponentsTActionMenuTActionMenu
            val __renderCache = __temp.renderCache
            // Starts as null. The render function's "ref" entry fills it with the mounted popup
            // instance.
            val actionPopup: Ref<VueComponent?> = ref<VueComponent?>(null);
            // The computed attributes are merged into the popup's inner view on every render, so
            // theme changes reach it.
            val extendsAttrs: ComputedRef<UTSJSONObject> = useTuiThemes(__props as CommonProps).extendsAttrs;
            // Opens the bottom popup.
            fun gen_show_fn() {
                // The null-safe call makes show do nothing until the popup ref is bound, for
                // example if it is called before the first render.
                actionPopup.value?.`$callMethod`("show");
            }
            val show = ::gen_show_fn
            // Exposing show lets a parent holding a ref to this component open the menu. The
            // property accessor above reads the same key.
            __expose(_uM("show" to show));
            return fun(): Any? {
                // Children are resolved inside the render function, so a lookup happens on each
                // render. The components map below stays empty.
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass);
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass);
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass);
                return _cV(_component_t_view, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // ref_key and ref together bind the popup instance into actionPopup. In Vue,
                    // patch flag 512 marks this node as needing its ref kept up to date.
                    return _uA(_cV(_component_t_popup, _uM("ref_key" to "actionpopup", "ref" to actionPopup, "direction" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // mergeProps combines the theme attributes with a main-class made of fixed
                        // classes followed by the caller's mainClass. Flag 16 with the
                        // "main-class" key list tells Vue the props are dynamic.
                        return _uA(_cV(_component_t_view, mergeProps(unref(extendsAttrs) as UTSJSONObject, _uM("main-class" to "tpg tdr-,,12 oh " + (_ctx.mainClass))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cV(_component_t_view, _uM("main-class" to "fc h-80 tvg"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Flag 8 with the "text" key list means only the text prop is
                                // diffed when title changes.
                                return _uA(_cV(_component_t_text, _uM("text" to _ctx.title), null, 8, _uA(
                                    "text"
                                )))
                            }), "_" to 1)), renderSlot(_ctx.`$slots`, "default"), _cV(_component_t_view, _uM("main-class" to "fc h-80 tvg", "onClick" to show), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The last row shows buttonText, and clicking it runs the same
                                // show function as the trigger.
                                return _uA(_cV(_component_t_text, _uM("text" to _ctx.buttonText), null, 8, _uA(
                                    "text"
                                )))
                            }), "_" to 1)));
                        }), "_" to 3), 16, _uA(
                            "main-class"
                        )));
                    }), "_" to 3), 512), _cV(_component_t_view, _uM("onClick" to show), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The "button" slot sits outside the popup and is the visible trigger.
                        // With no slot content, this wrapper renders empty.
                        return _uA(renderSlot(_ctx.`$slots`, "button"));
                    }), "_" to 3)));
                }), "_" to 3));
            }
        }
        /**
         * No scoped styles: the layout relies only on class strings.
         */
        @Suppress("USED_BY_VUE_COMPILER") val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        @Suppress("USED_BY_VUE_COMPILER") var inheritAttrs = true
        @Suppress("USED_BY_VUE_COMPILER") var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declared events. The setup shown never emits any of them.
         */
        @Suppress("USED_BY_VUE_COMPILER")
        var emits: Map<String, Any?> = _uM(
            "click" to null,
            "transitionend" to null,
            "initFinished" to null
        )
        /**
         * Every prop is marked required and also has a default. Only title and buttonText have
         * non-empty text defaults; the rest are empty strings or false.
         */
        @Suppress("USED_BY_VUE_COMPILER")
        var props = _nP(_uM(
            "title" to _uM("type" to "String", "required" to true, "default" to "标题"),
            "buttonText" to _uM("type" to "String", "required" to true, "default" to "取消"),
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
         * All eleven props are listed for casting, the same set as the props map.
         */
        @Suppress("USED_BY_VUE_COMPILER") var propsNeedCastKeys = _uA(
            "title",
            "buttonText",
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
         * Left empty because child components are found by resolveEasyComponent at render time.
         */
        @Suppress("USED_BY_VUE_COMPILER") var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesTuiPlusComponentsTActionMenuTActionMenuClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTActionMenuTActionMenu::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.inject, props = GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.emits, components = GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.components, styles = GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTActionMenuTActionMenu.setup(props as GenUniModulesTuiPlusComponentsTActionMenuTActionMenu, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTActionMenuTActionMenu {
    return GenUniModulesTuiPlusComponentsTActionMenuTActionMenu(instance)
})
