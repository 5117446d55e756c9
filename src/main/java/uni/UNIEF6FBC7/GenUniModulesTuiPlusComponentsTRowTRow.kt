/*
 * A row: its slot content laid out side by side (flex row), styled by the mainClass utility classes. Taps go through t-view (stop, disabled, path) and are emitted as click.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Props delegate to `$props`. The row has no state of its own beyond the click handler that setup
 * creates.
 */
open class GenUniModulesTuiPlusComponentsTRowTRow : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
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
         * setup runs once per row. It creates the click handler and returns the render function,
         * which reads props through _ctx on each render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTRowTRow) -> Any? = fun(__props): Any? {
            // The !! throws if there is no current instance, that is, if setup is called outside
            // component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTRowTRow
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // extendsAttrs is merged into the t-view's props before the explicit keys set in
            // render.
            val extendsAttrs = useTuiThemes(__props).extendsAttrs
            // The pointer event is passed on unchanged as the only argument of click. The row adds
            // no checks of its own; stop and disabled are handed to t-view.
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                emit("click", event)
            }
            val mainOnclick = ::gen_mainOnclick_fn
            return fun(): Any? {
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // "fl " comes before mainClass in the class string. path, stop and disabled are
                // forwarded explicitly, and hover, type, effect and size reach t-view only through
                // what extendsAttrs supplies.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to ("fl " + _ctx.mainClass), "native-class" to _ctx.nativeClass, "path" to _ctx.path, "stop" to _ctx.stop, "disabled" to _ctx.disabled, "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    )
                }), "_" to 1), 16, _uA("main-class", "native-class", "path", "stop", "disabled"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Undeclared attributes from the parent fall through to the root t-view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * click is the only declared event.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Each prop has a default, so a row used with no attributes renders its slot with only the
         * "fl" class.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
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
        var propsNeedCastKeys: UTSArray<String> = _uA("path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options come from the companion's fields, and the second lambda makes one row instance per
 * use.
 */
val GenUniModulesTuiPlusComponentsTRowTRowClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTRowTRow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTRowTRow.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTRowTRow.inject, props = GenUniModulesTuiPlusComponentsTRowTRow.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTRowTRow.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTRowTRow.emits, components = GenUniModulesTuiPlusComponentsTRowTRow.components, styles = GenUniModulesTuiPlusComponentsTRowTRow.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTRowTRow.setup(props as GenUniModulesTuiPlusComponentsTRowTRow)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTRowTRow {
    return GenUniModulesTuiPlusComponentsTRowTRow(instance)
})

@JvmField val genUniModulesTuiPlusComponentsTRowTRowClass = GenUniModulesTuiPlusComponentsTRowTRowClass
