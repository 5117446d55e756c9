/*
 * Wraps a centred t-popup as a confirm dialog. The parent opens and shuts it through the exposed
 * toggle, which forwards to the popup's show method through popupRef. Both footer buttons go
 * through handlers that ignore taps while loading is true. Cancel only closes the dialog. Confirm
 * emits confirm first, and closes only when closeOnConfirm is true; otherwise the parent has to
 * call toggle itself. The title renders only when it is non-empty, and the content text is just
 * the fallback of the default slot.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * A centred confirm dialog on t-popup. Parents open and close it through the exposed toggle; the
 * default slot replaces the content text.
 */
open class GenComponentsS7ModalS7Modal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Empty by default, and an empty title renders no title text at all.
     */
    open var title: String by `$props`
    /**
     * Rendered only when the parent passes nothing in the default slot.
     */
    open var content: String by `$props`
    /**
     * Label of the confirm button, "确定" by default.
     */
    open var confirmText: String by `$props`

    /**
     * 确认按钮的加载状态，加载中不响应点击
     */
    open var loading: Boolean by `$props`

    /**
     * 点击确认后是否自动关闭；为 false 时由父组件在处理完后调用 toggle 关闭
     */
    open var closeOnConfirm: Boolean by `$props`
    /**
     * Read through $exposed, so it works only after setup has called expose; the setter replaces
     * the exposed entry instead of changing the internal function.
     */
    open var toggle: () -> Unit
        get() {
            return unref(this.`$exposed`["toggle"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "toggle", value)
        }
    companion object {
        /**
         * Runs once per instance; it wires the popup ref and the handlers, exposes toggle, and
         * returns the render function.
         */
        var setup: (__props: GenComponentsS7ModalS7Modal, __setupCtx: SetupContext) -> Any? = fun(__props: GenComponentsS7ModalS7Modal, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7ModalS7Modal
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Filled by the ref binding on t-popup in the render function; it stays null until the
            // popup has mounted.
            val popupRef = ref<VueComponent?>(null)
            // t-popup's show flips it open or shut, so the same call serves both ways. Before the
            // popup mounts the ref is null and the call does nothing.
            val toggle = fun() {
                popupRef.value?.`$callMethod`("show")
            }
            // Cancel emits no event; it only closes. While loading it does nothing, so the dialog
            // cannot be shut in the middle of a request.
            val handleCancel = fun() {
                if (__props.loading) {
                    return
                }
                toggle()
            }
            // Emits before toggling, so confirm listeners run while the dialog is still open. For
            // example, with closeOnConfirm false and loading set by the parent, later taps are
            // ignored until the parent clears loading and calls toggle.
            val handleConfirm = fun() {
                if (__props.loading) {
                    return
                }
                emit("confirm")
                if (__props.closeOnConfirm) {
                    toggle()
                }
            }
            // Only toggle is exposed; the handlers stay internal.
            __expose(_uM("toggle" to toggle))
            return fun(): Any? {
                // Both child components are resolved on each render; the dialog's whole tree is
                // the popup's default slot.
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                // The mask does not close the dialog, so a pending confirm cannot be dismissed by a
                // stray tap.
                return _cV(_component_t_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "direction" to "center", "transition" to true, "mask-close" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "s7Modal"), _uA(
                            if (_ctx.title != "") {
                                _cE("text", _uM("key" to 0, "class" to "s7Modal-title"), _tD(_ctx.title), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "s7Modal-content"), _uA(
                                renderSlot(_ctx.`$slots`, "default", _uO(), fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "s7Modal-content__text"), _tD(_ctx.content), 1)
                                    )
                                })
                            )),
                            _cE("view", _uM("class" to "s7Modal-footer"), _uA(
                                _cV(_component_t_button, _uM("main-class" to "f h-40px r-50% mr-10px", "type" to "plain", "text-class" to "s-14px", "onClick" to handleCancel), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "取消"
                                    )
                                }), "_" to 1)),
                                _cV(_component_t_button, _uM("main-class" to "f h-40px r-50%", "type" to "primary", "text-class" to "s-14px", "loading" to _ctx.loading, "onClick" to handleConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(_ctx.confirmText)
                                    )
                                }), "_" to 1), 8, _uA(
                                    "loading"
                                ))
                            ))
                        ))
                    )
                }), "_" to 1), 512)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A card 300 wide with rounded corners; the footer lays the two buttons out in a
                // row.
                return _uM("s7Modal" to _pS(_uM("width" to 300, "paddingTop" to 24, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "s7Modal-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#121212", "textAlign" to "center")), "s7Modal-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to 12, "marginBottom" to 20)), "s7Modal-content__text" to _pS(_uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "22px", "textAlign" to "center")), "s7Modal-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The only event is confirm; cancelling and closing emit nothing.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null)
        /**
         * All optional; closeOnConfirm defaults to true and loading to false.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "content" to _uM("type" to "String", "required" to false, "default" to ""), "confirmText" to _uM("type" to "String", "required" to false, "default" to "确定"), "loading" to _uM("type" to "Boolean", "required" to false, "default" to false), "closeOnConfirm" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys = _uA(
            "title",
            "content",
            "confirmText",
            "loading",
            "closeOnConfirm"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the dialog; setup gets the setup context so that it can call expose.
 */
val GenComponentsS7ModalS7ModalClass = CreateVueComponent(GenComponentsS7ModalS7Modal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7ModalS7Modal.inheritAttrs, inject = GenComponentsS7ModalS7Modal.inject, props = GenComponentsS7ModalS7Modal.props, propsNeedCastKeys = GenComponentsS7ModalS7Modal.propsNeedCastKeys, emits = GenComponentsS7ModalS7Modal.emits, components = GenComponentsS7ModalS7Modal.components, styles = GenComponentsS7ModalS7Modal.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7ModalS7Modal.setup(props as GenComponentsS7ModalS7Modal, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7ModalS7Modal {
    return GenComponentsS7ModalS7Modal(instance)
})
