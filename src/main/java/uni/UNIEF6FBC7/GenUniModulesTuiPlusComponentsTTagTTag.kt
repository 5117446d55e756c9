/*
 * Renders a tag as a t-view wrapping a t-button that shows the default slot and, when closable, a
 * right-hand "close" icon. Clicking the tag either navigates to path or emits click. Clicking the
 * icon starts a delayed fade-out that emits close with name, and the end of the CSS transition
 * unmounts the tag. Three pieces of state work together: hidden picks the opacity class, trans
 * keeps the view mounted, and timer holds the pending close.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenUniModulesTuiPlusComponentsTTagTTag : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`

    open var closable: Boolean by `$props`

    open var closeClass: String by `$props`

    open var labelClass: String by `$props`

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
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenUniModulesTuiPlusComponentsTTagTTag): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTTagTTag
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Theme-derived attributes; they are merged into the inner t-button props in the
            // render function.
            val extendsAttrs = useTuiThemes(__props).extendsAttrs
            // While true the t-view is rendered; once false the render yields only a v-if
            // placeholder comment, so the tag cannot reappear.
            val trans = ref(true)
            // True selects class o-1 and false selects o-0, so flipping it to false is what starts
            // the opacity transition.
            val hidden = ref(true)
            val `$tui` = ref<Any?>(null)
            // Handle of the pending close timeout, shared by successive calls to close.
            var timer: Number = 0
            // Sets trans to false on whatever transition ends on the t-view, which is normally the
            // fade started by close.
            val transitionend = fun(){
                trans.value = false
            }
            // hide and emit close after 500 ms
            val close = fun(){
                // Cancelling first restarts the delay on repeated clicks, so only one close is
                // emitted. For example, clicks at 0 ms and 300 ms give one emit at 800 ms.
                clearTimeout(timer)
                timer = setTimeout(fun(){
                    hidden.value = false
                    emit("close", __props.name)
                }, 500)
            }
            val mainOnclick = fun(event: UniPointerEvent){
                // Stops the click from reaching parent handlers when stop is set.
                if (__props.stop) {
                    event.stopPropagation()
                }
                // A non-empty path takes the place of the click event, so listeners get click only
                // when path is empty.
                if (__props.path != "") {
                    // fall back to switchTab if navigateTo fails
                    uni_navigateTo(NavigateToOptions(url = __props.path, fail = fun(_) {
                        uni_switchTab(SwitchTabOptions(url = __props.path))
                    }
                    ))
                } else {
                    emit("click", event)
                }
            }
            return fun(): Any? {
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // trans gates the whole tree, and key 0 identifies this branch against the
                // placeholder below.
                return if (isTrue(unref(trans))) {
                    // The opacity class is the only part that changes at run time. The flag 8 with
                    // "main-class" marks that single dynamic prop for patching.
                    _cV(_component_t_view, _uM("key" to 0, "main-class" to "${_ctx.mainClass} fww atp-o atd-500  ${if (unref(hidden)) {
                        "o-1"
                    } else {
                        "o-0"
                    }
                    }", "onClick" to mainOnclick, "onTransitionend" to transitionend), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Props are built by mergeProps with extendsAttrs first and the local
                        // main-class, right-icon and onRightClick after it. For this reason they
                        // are flagged 16, meaning full props.
                        return _uA(
                            _cV(_component_t_button, mergeProps(unref(extendsAttrs), _uM("main-class" to "h-100%", "right-icon" to if (_ctx.closable) {
                                "close"
                            } else {
                                ""
                            }, "onRightClick" to close)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderSlot(_ctx.`$slots`, "default")
                                )
                            }
                            ), "_" to 3), 16, _uA(
                                "right-icon"
                            ))
                        )
                    }
                    ), "_" to 3), 8, _uA(
                        "main-class"
                    ))
                } else {
                    // Placeholder node left after the fade, keeping the v-if slot in the tree.
                    _cC("v-if", true)
                }
            }
        }
        ;
        /**
         * No component-scoped style rules are registered; the look comes from utility classes.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        ;
        open var inheritAttrs: Boolean = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close carries name as its argument, and click carries the pointer event.
         */
        open var emits: Map<String, Any?> = _uM("close" to null, "click" to null)
        /**
         * Every prop is marked required yet has a default. effect defaults to "plain", size to
         * "mini", hover to true, and the rest to empty or false.
         */
        open var props = _nP(_uM("name" to _uM("type" to "String", "required" to true, "default" to ""), "closable" to _uM("type" to "Boolean", "required" to true, "default" to false), "closeClass" to _uM("type" to "String", "required" to true, "default" to ""), "labelClass" to _uM("type" to "String", "required" to true, "default" to ""), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to true), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to "plain"), "size" to _uM("type" to "String", "required" to true, "default" to "mini"), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all 13 props, matching the delegated properties above.
         */
        open var propsNeedCastKeys = _uA(
            "name",
            "closable",
            "closeClass",
            "labelClass",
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
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Component definition. It feeds the companion's options into VueComponentOptions and routes setup
 * to the companion's setup with the props cast to this class.
 */
val GenUniModulesTuiPlusComponentsTTagTTagClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTTagTTag::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTTagTTag.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTTagTTag.inject, props = GenUniModulesTuiPlusComponentsTTagTTag.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTTagTTag.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTTagTTag.emits, components = GenUniModulesTuiPlusComponentsTTagTTag.components, styles = GenUniModulesTuiPlusComponentsTTagTTag.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTTagTTag.setup(props as GenUniModulesTuiPlusComponentsTTagTTag)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTTagTTag {
    // Creates the instance that backs each mounted tag.
    return GenUniModulesTuiPlusComponentsTTagTTag(instance)
})
