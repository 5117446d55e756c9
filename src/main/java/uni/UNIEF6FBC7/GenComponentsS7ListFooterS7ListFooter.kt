/*
 * Renders a list footer row with a short line on each side of a status element chosen by the
 * footerStatus prop. The four known values are "more", "loading", "error" and "noMore". Setup runs
 * once per instance and returns a render function that reads footerStatus again on every render,
 * so a parent changing the prop swaps the middle element. A tap anywhere on the row emits "retry",
 * but only while the status is "error". Styles are built by the styles0 getter and cached once in
 * styles.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7ListFooterS7ListFooter : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Read through the props delegate, so the value always follows what the parent passes.
     */
    open var footerStatus: String by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "retry" is the only declared event and carries no arguments.
         */
        var emits: Map<String, Any?> = _uM("retry" to null)
        /**
         * Declared required and also given the default "more".
         */
        var props = _nP(_uM("footerStatus" to _uM("type" to "String", "required" to true, "default" to "more")))
        var propsNeedCastKeys = _uA(
            "footerStatus"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Lazy, so the style map is built from styles0 once, on first access, and shared by all
         * instances.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var setup = fun(__props: GenComponentsS7ListFooterS7ListFooter): Any? {
            // The non-null assertion throws if no instance is current, so setup may only run
            // during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7ListFooterS7ListFooter
            val _cache = __ins.renderCache
            val props = __props

            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }

            // 事件
            val onClick = fun() {
                // Taps in any other state are ignored. For example, tapping while "loading" does
                // nothing, which stops a retry firing during a load in progress.
                if (props.footerStatus == "error") {
                    emit("retry")
                }
            }
            // 渲染函数
            return fun(): Any? {
                // The child components are resolved inside the render function, so this happens on
                // every render.
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
                // The click handler sits on the outer view, so the side lines are part of the tap
                // area too.
                return _cE("view", _uM("class" to "s7ListFooter", "onClick" to onClick), _uA(
                    _cV(_component_t_line, _uM("main-class" to "mx-20px", "length" to "50px")),
                    if (_ctx.footerStatus == "more") {
                        _cE("text", _uM("key" to 0, "class" to "s7ListFooter__text"), "上拉加载更多")
                    } else if (_ctx.footerStatus == "loading") {
                        // Loading shows a circular spinner plus text, grouped so both sit between
                        // the two lines.
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cV(_component_t_loading, _uM("name" to "circular", "size" to "medium", "mainClass" to "c-#999 mr-5px")),
                            _cE("text", _uM("class" to "s7ListFooter__text"), "加载中...")
                        ), 64)
                    } else if (_ctx.footerStatus == "error") {
                        // This wording matches onClick, the only state in which a tap leads to
                        // "retry".
                        _cE("text", _uM("key" to 2, "class" to "s7ListFooter__text"), "加载失败，点击重试")
                    } else if (_ctx.footerStatus == "noMore") {
                        _cE("text", _uM("key" to 3, "class" to "s7ListFooter__text"), "没有更多了")
                    } else {
                        // Any other value, such as "done", renders only a placeholder, leaving
                        // just the two lines visible.
                        _cC("v-if", true)
                    },
                    _cV(_component_t_line, _uM("main-class" to "mx-20px", "length" to "50px"))
                ))
            }
        }
        /**
         * Each access builds a new map, but only the cached styles value is passed to the
         * component.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("s7ListFooter" to _pS( _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "width" to "100%", "height" to 64)), "s7ListFooter__text" to _pS( _uM("fontSize" to 12, "color" to "#aaaaaa")))
            }
    }
}

/**
 * Registers the component, taking its props, emits, styles and setup from the companion, and
 * builds instances with the second lambda.
 */
val GenComponentsS7ListFooterS7ListFooterClass = CreateVueComponent(GenComponentsS7ListFooterS7ListFooter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7ListFooterS7ListFooter.inheritAttrs, inject = GenComponentsS7ListFooterS7ListFooter.inject, props = GenComponentsS7ListFooterS7ListFooter.props, propsNeedCastKeys = GenComponentsS7ListFooterS7ListFooter.propsNeedCastKeys, emits = GenComponentsS7ListFooterS7ListFooter.emits, components = GenComponentsS7ListFooterS7ListFooter.components, styles = GenComponentsS7ListFooterS7ListFooter.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // Casts the generic props object to this class so setup can read footerStatus directly.
        return GenComponentsS7ListFooterS7ListFooter.setup(props as GenComponentsS7ListFooterS7ListFooter)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7ListFooterS7ListFooter {
    return GenComponentsS7ListFooterS7ListFooter(instance)
})
