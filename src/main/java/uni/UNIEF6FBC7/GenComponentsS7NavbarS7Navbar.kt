/*
 * Draws the top navigation bar. It pads below the status bar with the height read from window
 * info, then lays out a 44-high row of left, center and right areas. Each area is a slot whose
 * fallback is a back arrow, the title, or a right action. Back taps always emit back, and also
 * leave the page when autoBack is true. Right-action taps emit rightClick in every form.
 * placeholder false adds the float class, which positions the bar absolutely over the content
 * instead of taking space.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Component instance; props are delegated to $props.
 */
open class GenComponentsS7NavbarS7Navbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Shown as fallback center content on one line, cut with an ellipsis when too long.
     */
    open var title: String by `$props`

    /**
     * 返回按钮是否直接返回上一页；为 false 时只发出 back，由页面处理
     */
    open var autoBack: Boolean by `$props`

    /**
     * 右侧按钮样式[icon:图标,text:文字,btn:按钮]，null 时不显示
     */
    open var rightMode: String? by `$props`

    /**
     * icon 模式为图标名，其他模式为文字
     */
    open var rightText: String by `$props`

    /**
     * 是否占位：为 false 时导航栏浮在内容上方
     */
    open var placeholder: Boolean by `$props`
    /**
     * true draws a 1px bottom border in the colour from the s7Navbar style; false sets its width
     * to 0px.
     */
    open var border: Boolean by `$props`
    /**
     * true gives a transparent background instead of the default white.
     */
    open var transparent: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function.
         */
        var setup: (__props: GenComponentsS7NavbarS7Navbar) -> Any? = fun(__props: GenComponentsS7NavbarS7Navbar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7NavbarS7Navbar
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Read once at setup and never reassigned in this file, so the top padding keeps the
            // value from mount time.
            val statusBarHeight = ref<Number>(getWindowInfo().statusBarHeight)
            // With auto-back on, the arrow shows only when there is a page to go back to. With it
            // off the page handles back itself, so the arrow always shows.
            val showBack = computed(fun(): Boolean {
                // For example, with autoBack true and only one page on the stack, 1 > 1 is false
                // and no arrow shows; with two pages it shows.
                return !__props.autoBack || getCurrentPages().length > 1
            })
            // back is emitted first on every tap. Only with autoBack on does ToBack then run,
            // after the back listeners have run.
            val handleBack = fun() {
                emit("back")
                if (__props.autoBack) {
                    ToBack()
                }
            }
            // The same event serves all three right-side forms, so listeners cannot tell them
            // apart.
            val handleRightClick = fun() {
                emit("rightClick")
            }
            // Needs both a non-empty mode and non-empty text. For example, rightMode "icon" with
            // an empty rightText renders nothing. An unknown mode such as "foo" passes this test
            // and falls to the text form.
            val hasRight = computed(fun(): Boolean {
                val mode = __props.rightMode
                return mode != null && mode != "" && __props.rightText != ""
            })
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                // placeholder picks the class: false adds s7Navbar--float. The top padding is the
                // status-bar height as px, for example 24 gives "24px".
                return _cE("view", _uM("class" to (if (_ctx.placeholder) "s7Navbar" else "s7Navbar s7Navbar--float"), "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight).toString(10) + "px"), "backgroundColor" to (if (_ctx.transparent) "transparent" else "#ffffff"), "borderBottomWidth" to (if (_ctx.border) "1px" else "0px")))), _uA(
                    _cE("view", _uM("class" to "s7Navbar-bar"), _uA(
                        _cE("view", _uM("class" to "s7Navbar-left"), _uA(
                            renderSlot(_ctx.`$slots`, "left", _uO(), fun(): UTSArray<Any> {
                                return _uA(
                                    if (isTrue(unref(showBack))) {
                                        _cE("view", _uM("key" to 0, "class" to "s7Navbar-back", "onClick" to handleBack), _uA(
                                            _cV(_component_t_icon, _uM("name" to "arrow-left-s-line", "main-class" to "s-24px c-#121212"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            })
                        )),
                        _cE("view", _uM("class" to "s7Navbar-center"), _uA(
                            renderSlot(_ctx.`$slots`, "center", _uO(), fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to "s7Navbar-title"), _tD(_ctx.title), 1)
                                )
                            })
                        )),
                        _cE("view", _uM("class" to "s7Navbar-right"), _uA(
                            renderSlot(_ctx.`$slots`, "right", _uO(), fun(): UTSArray<Any> {
                                return _uA(
                                    if (isTrue(unref(hasRight))) {
                                        // In icon mode rightText is used as the icon name, not
                                        // shown as text.
                                        if (_ctx.rightMode == "icon") {
                                            _cE("view", _uM("key" to 0, "class" to "s7Navbar-action", "onClick" to handleRightClick), _uA(
                                                _cV(_component_t_icon, _uM("name" to _ctx.rightText, "main-class" to "s-22px c-#121212"), null, 8, _uA(
                                                    "name"
                                                ))
                                            ))
                                        } else if (_ctx.rightMode == "btn") {
                                            // btn mode renders rightText inside a small primary
                                            // t-button.
                                            _cV(_component_t_button, _uM("key" to 1, "type" to "primary", "main-class" to "h-28px px-12px r-50%", "text-class" to "s-12px", "onClick" to handleRightClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(_ctx.rightText)
                                                )
                                            }), "_" to 1))
                                        } else {
                                            // Any other non-empty mode, "text" included, renders
                                            // rightText as plain text.
                                            _cE("view", _uM("key" to 2, "class" to "s7Navbar-action", "onClick" to handleRightClick), _uA(
                                                _cE("text", _uM("class" to "s7Navbar-action__text"), _tD(_ctx.rightText), 1)
                                            ))
                                        }
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            })
                        ))
                    ))
                ), 6)
            }
        }
        /**
         * Built once on first use and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The float class positions the bar absolutely across the top with zIndex 100, so
                // the content underneath starts at the top of the page.
                return _uM("s7Navbar" to _pS(_uM("width" to "100%", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5")), "s7Navbar--float" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 100)), "s7Navbar-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "s7Navbar-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 44)), "s7Navbar-back" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 32, "height" to 32)), "s7Navbar-center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "s7Navbar-title" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#121212", "lines" to 1, "textOverflow" to "ellipsis")), "s7Navbar-right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "minWidth" to 44)), "s7Navbar-action" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 32, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4)), "s7Navbar-action__text" to _pS(_uM("fontSize" to 14, "color" to "#121212")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * back is emitted on every tap of the arrow; rightClick on the right action.
         */
        var emits: Map<String, Any?> = _uM("back" to null, "rightClick" to null)
        /**
         * rightMode defaults to null, so no right action shows unless one is set; autoBack,
         * placeholder and border default to true.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "autoBack" to _uM("type" to "Boolean", "required" to false, "default" to true), "rightMode" to _uM("type" to "String", "required" to false, "default" to null), "rightText" to _uM("type" to "String", "required" to false, "default" to ""), "placeholder" to _uM("type" to "Boolean", "required" to false, "default" to true), "border" to _uM("type" to "Boolean", "required" to false, "default" to true), "transparent" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "title",
            "autoBack",
            "rightMode",
            "rightText",
            "placeholder",
            "border",
            "transparent"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/** The navbar's back arrow with auto-back on: returns to the page before. */
fun gen_toBack_fn() {
    navigateBack(null)
}

/**
 * Registers the navbar; setup ignores the context because nothing is exposed.
 */
val GenComponentsS7NavbarS7NavbarClass = CreateVueComponent(GenComponentsS7NavbarS7Navbar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7NavbarS7Navbar.inheritAttrs, inject = GenComponentsS7NavbarS7Navbar.inject, props = GenComponentsS7NavbarS7Navbar.props, propsNeedCastKeys = GenComponentsS7NavbarS7Navbar.propsNeedCastKeys, emits = GenComponentsS7NavbarS7Navbar.emits, components = GenComponentsS7NavbarS7Navbar.components, styles = GenComponentsS7NavbarS7Navbar.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7NavbarS7Navbar.setup(props as GenComponentsS7NavbarS7Navbar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7NavbarS7Navbar {
    return GenComponentsS7NavbarS7Navbar(instance)
})

/**
 * The same component object under a lower-camel name, published as a JVM static field.
 */
@JvmField val genComponentsS7NavbarS7NavbarClass = GenComponentsS7NavbarS7NavbarClass
