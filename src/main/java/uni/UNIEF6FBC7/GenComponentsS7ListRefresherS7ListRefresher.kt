/*
 * Renders a pull-to-refresh indicator whose content follows the numeric state prop. Below 2 it
 * shows an arrow icon and a hint: the arrow points up with "release to refresh" text when state
 * equals 1, and points down otherwise. At 2 or more it shows a circular spinner with "refreshing"
 * text. The component keeps no local state and declares no events. Setup returns a render function
 * that reads state on each render, and styles are cached once from styles0.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7ListRefresherS7ListRefresher : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Read through the props delegate, so every render sees the parent's latest value.
     */
    open var state: Number by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Required, with a default of 0, which renders the down-arrow hint.
         */
        var props = _nP(_uM("state" to _uM("type" to "Number", "required" to true, "default" to 0)))
        var propsNeedCastKeys = _uA(
            "state"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Setup runs once per instance and the returned function is the render function, so all
         * branching happens at render time.
         */
        var setup = fun(__props: GenComponentsS7ListRefresherS7ListRefresher): Any? {
            val __ins = getCurrentInstance()!!
            // The render function reads state through this proxy rather than the setup argument.
            val _ctx = __ins.proxy as GenComponentsS7ListRefresherS7ListRefresher
            val _cache = __ins.renderCache

            // 渲染函数
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass)
                return _cE("view", _uM("class" to "s7ListRefresher"), _uA(
                    if (_ctx.state < 2) {
                        // The two branches carry keys 0 and 1, so crossing the threshold at 2
                        // replaces the content instead of patching it. For example, state 0 gives
                        // a down arrow with "keep pulling", state 1 gives an up arrow with
                        // "release", and a negative value also lands here with the down arrow.
                        _cE("view", _uM("key" to 0, "class" to "s7ListRefresher-content"), _uA(
                            _cV(_component_t_icon, _uM("name" to if (numberEquals(_ctx.state, 1)) {
                                "arrow-up-circle-line"
                            } else {
                                "arrow-down-circle-line"
                            }, "mainClass" to "s-16px c-#999999"), null, 8, _uA(
                                "name"
                            )),
                            _cE("text", _uM("class" to "s7ListRefresher-content__text"), _tD(if (numberEquals(_ctx.state, 1)) {
                                "松开立即刷新"
                            } else {
                                "继续下拉刷新"
                            }), 1)
                        ))
                    } else {
                        // Any state of 2 or more, such as 3, shows the spinner and refreshing
                        // text.
                        _cE("view", _uM("key" to 1, "class" to "s7ListRefresher-content"), _uA(
                            _cV(_component_t_loading, _uM("name" to "circular", "size" to "medium", "mainClass" to "c-#666666")),
                            _cE("text", _uM("class" to "s7ListRefresher-content__text"), "正在刷新...")
                        ))
                    }
                ))
            }
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The text's left margin of 5 separates it from the icon or spinner in the row,
                // and the row is 60 high.
                return _uM("s7ListRefresher" to _pS( _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 60, "width" to "100%")), "s7ListRefresher-content" to _pS( _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "s7ListRefresher-content__text" to _pS( _uM("fontSize" to 12, "color" to "#aaaaaa", "marginLeft" to 5)))
            }
    }
}

/**
 * Registers the component from its companion fields, with an empty emits map since it raises no
 * events.
 */
val GenComponentsS7ListRefresherS7ListRefresherClass = CreateVueComponent(GenComponentsS7ListRefresherS7ListRefresher::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7ListRefresherS7ListRefresher.inheritAttrs, inject = GenComponentsS7ListRefresherS7ListRefresher.inject, props = GenComponentsS7ListRefresherS7ListRefresher.props, propsNeedCastKeys = GenComponentsS7ListRefresherS7ListRefresher.propsNeedCastKeys, emits = GenComponentsS7ListRefresherS7ListRefresher.emits, components = GenComponentsS7ListRefresherS7ListRefresher.components, styles = GenComponentsS7ListRefresherS7ListRefresher.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7ListRefresherS7ListRefresher.setup(props as GenComponentsS7ListRefresherS7ListRefresher)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7ListRefresherS7ListRefresher {
    // Builds a new instance around the framework's internal instance for each mount.
    return GenComponentsS7ListRefresherS7ListRefresher(instance)
})
