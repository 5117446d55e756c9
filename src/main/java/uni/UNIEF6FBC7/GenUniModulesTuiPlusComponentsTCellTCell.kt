/*
 * A list row: title (with an optional subTitle under it) on the left, desc and a right icon on the
 * right, and a divider under the row when border is set. The left slot replaces the title block and
 * the right slot replaces desc. Taps go through t-view (stop, disabled, path) and are emitted as
 * click.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop delegates to `$props`, so reading it always returns the current value. The instance
 * carries no state of its own beyond the props.
 */
open class GenUniModulesTuiPlusComponentsTCellTCell : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The title text is rendered even when it is empty; only subTitle and desc are skipped on "".
     * The left slot is the only way to drop it.
     */
    open var title: String by `$props`
    open var titleClass: String by `$props`
    open var subTitle: String by `$props`
    open var subTitleClass: String by `$props`
    open var desc: String by `$props`
    open var descClass: String by `$props`
    /**
     * The icon at the right end, an arrow by default; "" shows none.
     */
    open var rightIcon: String by `$props`
    open var rightIconClass: String by `$props`
    /**
     * This defaults to true, so rows show a divider unless border is set to false.
     */
    open var border: Boolean by `$props`
    /**
     * The cell only forwards path, stop and disabled to its outer t-view and does no navigation of
     * its own.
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
         * This setup keeps nothing but the theme attributes and one click handler. Everything else
         * is decided in the render function.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTCellTCell) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTCellTCell
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Only the attributes are taken from the theme. Type, effect, size and hover matter
            // only through what useTuiThemes puts into them.
            val extendsAttrs = useTuiThemes(__props).extendsAttrs
            // The click is emitted with no checks here. Whether it fires while the row is disabled
            // depends entirely on how the outer t-view handles its disabled and stop props.
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                emit("click", event)
            }
            val mainOnclick = ::gen_mainOnclick_fn
            return fun(): Any? {
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                // The theme attributes are merged first and the explicit values after them, so
                // path, stop, disabled and main-class "dr" are applied after the theme. mainClass
                // is not used here; it goes to the padded row inside.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to "dr", "path" to _ctx.path, "stop" to _ctx.stop, "disabled" to _ctx.disabled, "onClick" to mainOnclick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_t_view, _uM("main-class" to ("fl faic plr-15px ptb-12px " + _ctx.mainClass), "native-class" to _ctx.nativeClass), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_t_view, _uM("main-class" to "f fl faic"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        renderSlot(_ctx.`$slots`, "left", _uO(), fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_t_view, _uM("main-class" to "fv"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_t_text, _uM("text" to _ctx.title, "main-class" to _ctx.titleClass), null, 8, _uA("text", "main-class")),
                                                        if (_ctx.subTitle != "") {
                                                            // "c-#999 " comes first so that subTitleClass,
                                                            // placed after it, can override the grey.
                                                            _cV(_component_t_text, _uM("key" to 0, "text" to _ctx.subTitle, "main-class" to ("c-#999 " + _ctx.subTitleClass)), null, 8, _uA("text", "main-class"))
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    )
                                                }), "_" to 1))
                                            )
                                        })
                                    )
                                }), "_" to 3)),
                                renderSlot(_ctx.`$slots`, "right", _uO(), fun(): UTSArray<Any> {
                                    return _uA(
                                        if (_ctx.desc != "") {
                                            // Like the subtitle, the grey and the margin come
                                            // before descClass so the caller's class comes last.
                                            _cV(_component_t_text, _uM("key" to 0, "text" to _ctx.desc, "main-class" to ("ml-10px c-#666 " + _ctx.descClass)), null, 8, _uA("text", "main-class"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }),
                                if (_ctx.rightIcon != "") {
                                    _cV(_component_t_icon, _uM("key" to 0, "name" to _ctx.rightIcon, "main-class" to ("ml-5px c-#999 " + _ctx.rightIconClass)), null, 8, _uA("name", "main-class"))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }), "_" to 3), 8, _uA("main-class", "native-class")),
                        if (isTrue(_ctx.border)) {
                            _cV(_component_t_line, _uM("key" to 0, "main-class" to "da dl-15px dr-0 db-0"))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 3), 16, _uA("path", "stop", "disabled"))
            }
        }
        /**
         * No component-scoped styles are registered; layout and colour come from the class strings
         * in render.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * click is the only event declared, and it carries the pointer event from mainOnclick.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * rightIcon is the only string prop with a non-empty default, "arrow-right-s-line". border
         * and iconHolder-style flags default to true only where set so, and here that is border.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "title" to _uM("type" to "String", "required" to true, "default" to ""),
            "titleClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "subTitle" to _uM("type" to "String", "required" to true, "default" to ""),
            "subTitleClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "desc" to _uM("type" to "String", "required" to true, "default" to ""),
            "descClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "rightIcon" to _uM("type" to "String", "required" to true, "default" to "arrow-right-s-line"),
            "rightIconClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "border" to _uM("type" to "Boolean", "required" to true, "default" to true),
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
         * This lists all eighteen props, the same set declared in props above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("title", "titleClass", "subTitle", "subTitleClass", "desc", "descClass", "rightIcon", "rightIconClass", "border", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options lambda passes the companion's configuration. The factory lambda creates a fresh
 * instance for each use of the component.
 */
val GenUniModulesTuiPlusComponentsTCellTCellClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTCellTCell::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTCellTCell.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTCellTCell.inject, props = GenUniModulesTuiPlusComponentsTCellTCell.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTCellTCell.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTCellTCell.emits, components = GenUniModulesTuiPlusComponentsTCellTCell.components, styles = GenUniModulesTuiPlusComponentsTCellTCell.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The generic component passed in is cast to this class so the shared setup can read its
        // typed props.
        return GenUniModulesTuiPlusComponentsTCellTCell.setup(props as GenUniModulesTuiPlusComponentsTCellTCell)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTCellTCell {
    return GenUniModulesTuiPlusComponentsTCellTCell(instance)
})
