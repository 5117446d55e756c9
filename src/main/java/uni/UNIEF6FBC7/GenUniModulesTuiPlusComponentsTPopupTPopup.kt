/*
 * Implements a popup: a mask view that wraps a content panel, with an optional title header, a
 * default slot, optional footer buttons and an optional close icon. Setup keeps two refs: visible
 * for the panel and transitionstart for the mask. Two computed properties turn these refs and the
 * props into class strings, one for the mask and one for the panel, and the direction prop (left,
 * right, top, bottom or center) selects the tokens. Opening and closing both go through show,
 * which toggles the refs and emits open or close; the mask, the close icon, the footer buttons,
 * the mount hook and the exposed show all call it. When the panel's transition ends with the panel
 * hidden, transitionstart is cleared so the mask takes its hidden class.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import io.dcloud.uts.times
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Component class whose properties are delegated to `$props`, so reading one returns the value the
 * parent passed or its declared default; the companion holds setup and the registration options.
 */
open class GenUniModulesTuiPlusComponentsTPopupTPopup : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Labels for the default footer buttons, used only when showFooter is true and the parent
     * supplies no footer slot.
     */
    open var cancelText: String by `$props`
    open var confirmText: String by `$props`
    /**
     * When true, both class strings gain transition tokens that include the duration, and closing
     * leaves transitionstart set until transitionend clears it; when false, show sets
     * transitionstart directly.
     */
    open var transition: Boolean by `$props`
    /**
     * Gates maskClick; when false, taps on the mask do nothing, while the close icon and footer
     * buttons still close the popup.
     */
    open var maskClose: Boolean by `$props`
    /**
     * Appended as "atd-" plus its base-10 text to both class strings, only while transition is
     * true; the default 200 gives "atd-200".
     */
    open var duration: Number by `$props`
    /**
     * Selects the panel and mask tokens for left, right, top, bottom or center. Any other value
     * gets only the base tokens, and every value except center and top also renders the
     * safe-bottom view.
     */
    open var direction: String by `$props`
    open var contentClass: String by `$props`
    open var closeable: Boolean by `$props`
    open var closeableClass: String by `$props`
    open var showFooter: Boolean by `$props`
    open var footerClass: String by `$props`
    /**
     * Alpha of the mask background while the panel is visible; the default 0.4 yields "
     * bg-rgba(0,0,0,0.4)", and a hidden panel always gets alpha 0.
     */
    open var maskOpacity: Number by `$props`
    open var headerClass: String by `$props`
    open var titleClass: String by `$props`
    /**
     * The header row, with its header slot and divider line, is built only when title is
     * non-empty, so header slot content alone shows nothing.
     */
    open var title: String by `$props`
    /**
     * Read only once, in onMounted, to open the popup; setup sets no watcher on it, so later
     * changes to this prop do not toggle the popup.
     */
    open var visible: Boolean by `$props`
    /**
     * Members required by CommonProps. Of these, only size is read directly here, in the panel
     * class for center, top and bottom; the whole component is also passed to useTuiThemes.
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
    /**
     * Reads and writes the exposed "show" entry, so a parent holding this instance can call
     * show(). Each call toggles the popup, so calling it on an open popup closes it.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(v) {
            setRefValue(this.`$exposed`, "show", v)
        }
    companion object {
        /**
         * Runs once per instance. It creates the refs and computed classes, registers the mount
         * hook, exposes show, and returns the render function, which builds the view tree again
         * when its reactive inputs change.
         */
        var setup: (__props: GenUniModulesTuiPlusComponentsTPopupTPopup, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTPopupTPopup, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            // The !! throws if no current instance exists, so this function only works while a
            // component is being set up.
            val __ins = getCurrentInstance()!!
            // The render function reads props such as title, showFooter and closeable through this
            // proxy rather than through __props.
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTPopupTPopup
            val _cache = __ins.renderCache
            // Forwards to the instance emit, so every event named in emits goes to the parent's
            // listeners with any extra args, for example transitionend with the visible flag.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // whether the content panel is shown
            val visible = ref(false)
            // whether the mask is shown; cleared once the closing transition has ended
            val transitionstart = ref(false)
            // extendsAttrs is merged into the mask, both footer buttons and the close icon;
            // getRadiusToValue feeds the corner radius used in the panel class.
            val themes = useTuiThemes(__props)
            val extendsAttrs = themes.extendsAttrs
            val getRadiusToValue = themes.getRadiusToValue
            // Recomputes whenever visible, the radius or a read prop changes. Example: with
            // transition on, direction "bottom", duration 200, visible false, radius 8, size ""
            // and contentClass "", it returns "fv tvg oh dr atp-tr atd-200 attf-eo atty-100%
            // tdr-,16px,12 ".
            val _popupContentClass = computed(fun(): String {
                val modalRadius = getRadiusToValue.value
                var transitionClass = ""
                if (__props.transition) {
                    // Center uses a different transition-property token from the four edge
                    // directions; the duration token is inserted between the shared prefix and the
                    // easing token.
                    transitionClass = (if (__props.direction == "center") "fv tvg oh dr atp-o " else "fv tvg oh dr atp-tr ") + "atd-" + __props.duration.toString(10) + " attf-eo "
                } else {
                    transitionClass = "fv tvg oh dr "
                }
                // Center toggles between two opacity token pairs and uses the radius as is, while
                // top and bottom below double it.
                if (__props.direction == "center") {
                    transitionClass = transitionClass + ((if (visible.value) {
                        "o-1 ope-ao"
                    } else {
                        "o-0 open"
                    })) + " tdr-" + __props.size + "," + modalRadius.toString(10) + "px"
                }
                if (__props.direction == "left") {
                    transitionClass = transitionClass + ((if (visible.value) {
                        "attx-0px"
                    } else {
                        "attx-n100%"
                    }))
                }
                if (__props.direction == "right") {
                    // Right mirrors left with a positive offset for the hidden state; the
                    // condition is negated, so the two branches are listed in reverse order.
                    transitionClass = transitionClass + ((if (!visible.value) {
                        "attx-100%"
                    } else {
                        "attx-0px"
                    }))
                }
                // Top and bottom append the doubled radius followed by different trailing
                // suffixes, so radius 10 gives "20px,34" for top and "20px,12" for bottom.
                if (__props.direction == "top") {
                    transitionClass = transitionClass + ((if (visible.value) {
                        "atty-0px"
                    } else {
                        "atty-n100%"
                    })) + " tdr-" + __props.size + "," + (modalRadius * 2).toString(10) + "px,34"
                }
                if (__props.direction == "bottom") {
                    transitionClass = transitionClass + ((if (!visible.value) {
                        "atty-100%"
                    } else {
                        "atty-0px"
                    })) + " tdr-" + __props.size + "," + (modalRadius * 2).toString(10) + "px,12"
                }
                // contentClass always comes last, after a space, so with an empty contentClass the
                // result ends in a trailing space.
                return transitionClass + " " + __props.contentClass
            }
            )
            // Builds the mask class from three inputs: the transition tokens, a layout pair chosen
            // by direction, and tokens that depend on visible and on transitionstart.
            val _maskClass = computed(fun(): String {
                var transitionClass = ""
                if (__props.transition) {
                    transitionClass = "oh bzb df di-0 z-999 attf-eo atp-bc atd-" + __props.duration.toString(10) + " "
                } else {
                    transitionClass = "oh bzb df di-0 z-999 "
                }
                if (__props.direction == "left") {
                    transitionClass = transitionClass + "fl fjcs"
                }
                if (__props.direction == "right") {
                    transitionClass = transitionClass + "fl fjce"
                }
                if (__props.direction == "top") {
                    transitionClass = transitionClass + "fv fjcs"
                }
                if (__props.direction == "bottom") {
                    transitionClass = transitionClass + "fv fjce"
                }
                if (__props.direction == "center") {
                    transitionClass = transitionClass + "fl fc"
                }
                // The background alpha follows visible, so the mask changes colour in the same
                // update that changes the panel class.
                transitionClass = transitionClass + "" + ((if (visible.value) {
                    " bg-rgba(0,0,0," + __props.maskOpacity.toString(10) + ")"
                } else {
                    " bg-rgba(0,0,0,0)"
                }))
                // The mask offset follows transitionstart rather than visible, so a closing mask
                // keeps its on-screen class until transitionend clears the flag. A right popup
                // uses the positive offset and every other direction uses the negative one.
                transitionClass = transitionClass + "" + ((if (!transitionstart.value) {
                    if (__props.direction == "right") {
                        " attx-100%"
                    } else {
                        " attx-n100%"
                    }
                } else {
                    " attx-0px"
                }))
                return transitionClass
            }
            )
            // Opening (visible false): transitionstart becomes true, and with transition off it is
            // set again to !false, which is still true. Closing (visible true): with transition
            // on, transitionstart stays true; with transition off, it becomes !true, which is
            // false, at once.
            val show = fun(){
                if (!visible.value) {
                    transitionstart.value = true
                }
                if (!__props.transition) {
                    transitionstart.value = !visible.value
                }
                // The visible flip and the open or close event are deferred to nextTick, so the
                // update that places the mask comes before the update that changes the panel to
                // its visible classes.
                nextTick(fun(){
                    visible.value = !visible.value
                    if (visible.value) {
                        emit("open")
                    } else {
                        emit("close")
                    }
                }
                )
            }
            // Calls show before emitting, and show also emits close after its nextTick when it
            // hides the panel.
            val maskClick = fun(){
                if (__props.maskClose) {
                    show()
                    emit("close")
                }
            }
            // Emits close first and then toggles through show, which emits close again in its
            // nextTick when the panel becomes hidden.
            val close = fun(){
                emit("close")
                show()
            }
            // The pointer event is ignored; only the event name differs between cancel and
            // confirm, and both then toggle the popup through show.
            val cancel = fun(@Suppress("UNUSED_PARAMETER") evt: UniPointerEvent){
                emit("cancel")
                show()
            }
            val confirm = fun(@Suppress("UNUSED_PARAMETER") evt: UniPointerEvent){
                emit("confirm")
                show()
            }
            // Bound to the panel's transitionend. After a closing transition it clears
            // transitionstart so the mask takes its hidden offset; after an opening one it only
            // reports visible true to the parent.
            val transitionend = fun(){
                if (!visible.value) {
                    transitionstart.value = false
                }
                emit("transitionend", visible.value)
            }
            // Opens the popup after mounting when the visible prop is true; show's nextTick then
            // flips the visible ref and emits open.
            onMounted(fun(){
                if (__props.visible) {
                    show()
                }
            }
            )
            // Only show is exposed, which is the entry the show property above reads and writes.
            __expose(_uM("show" to show))
            return fun(): Any? {
                // Resolves each child component by tag and class every time the render function
                // runs.
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_view = resolveEasyComponent("t-view", GenUniModulesTuiPlusComponentsTViewTViewClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_row = resolveEasyComponent("t-row", GenUniModulesTuiPlusComponentsTRowTRowClass)
                val _component_t_safe_bottom = resolveEasyComponent("t-safe-bottom", GenUniModulesTuiPlusComponentsTSafeBottomTSafeBottomClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // The outer view is the mask: its click handler is maskClick, it is given
                // touch-stop, and theme attributes are merged in before the explicit props.
                return _cV(_component_t_view, mergeProps(unref(extendsAttrs), _uM("main-class" to unref(_maskClass), "onClick" to maskClick, "touch-stop" to true)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_t_view, _uM("main-class" to unref(_popupContentClass), "ref" to "popupcontent", "stop" to true, "onTransitionend" to transitionend), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (_ctx.title != "") {
                                    // The header slot falls back to the title text in bold and is
                                    // followed by a line component, so a custom header still gets
                                    // the divider.
                                    _cV(_component_t_view, _uM("key" to 0, "main-class" to ("h-90 fc dr " + _ctx.headerClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            renderSlot(_ctx.`$slots`, "header", _uO(), fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_t_text, _uM("mainClass" to ("sfwb " + _ctx.titleClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(_ctx.title)
                                                        )
                                                    }
                                                    ), "_" to 1), 8, _uA(
                                                        "mainClass"
                                                    ))
                                                )
                                            }
                                            ),
                                            _cV(_component_t_line, _uM("main-class" to "da dl-0 db-1 w-100%"))
                                        )
                                    }
                                    ), "_" to 3), 8, _uA(
                                        "main-class"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(_component_t_view, _uM("main-class" to "f oh"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        renderSlot(_ctx.`$slots`, "default")
                                    )
                                }
                                ), "_" to 3)),
                                if (isTrue(_ctx.showFooter)) {
                                    // The footer slot falls back to a cancel button and a confirm
                                    // button wired to cancel and confirm, each merged with theme
                                    // attributes.
                                    _cV(_component_t_row, _uM("key" to 1, "main-class" to ("p-30 " + _ctx.footerClass)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            renderSlot(_ctx.`$slots`, "footer", _uO(), fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_t_button, mergeProps(unref(extendsAttrs), _uM("hover" to true, "onClick" to cancel, "main-class" to "mr-20 f", "effect" to "l")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(_ctx.cancelText)
                                                        )
                                                    }
                                                    ), "_" to 1), 16),
                                                    _cV(_component_t_button, mergeProps(unref(extendsAttrs), _uM("main-class" to "f", "hover" to true, "onClick" to confirm)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(_ctx.confirmText)
                                                        )
                                                    }
                                                    ), "_" to 1), 16)
                                                )
                                            }
                                            )
                                        )
                                    }
                                    ), "_" to 3), 8, _uA(
                                        "main-class"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(_ctx.direction != "center" && _ctx.direction != "top")) {
                                    // The condition is negated, so left, right, bottom and any
                                    // unrecognised direction all get the safe-bottom view.
                                    _cV(_component_t_safe_bottom, _uM("key" to 2))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(_ctx.closeable)) {
                                    // The close icon calls close, which emits close and toggles
                                    // the popup; closeableClass is appended after the fixed
                                    // tokens.
                                    _cV(_component_t_icon, mergeProps(_uM("key" to 3, "name" to "close-circle-fill"), unref(extendsAttrs), _uM("hover" to true, "onClick" to close, "main-class" to ("da ats-1.5 dr-30 dt-20 " + _ctx.closeableClass))), null, 16, _uA(
                                        "main-class"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }
                        ), "_" to 3), 8, _uA(
                            "main-class"
                        ))
                    )
                }
                ), "_" to 3), 16, _uA(
                    "main-class"
                ))
            }
        }

        /**
         * Built lazily from an empty array, so this component registers no style rules of its own
         * and relies on its class tokens.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs =
            true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the five events that emit is called with in setup; transitionend is the only
         * one sent with an argument.
         */
        var emits: Map<String, Any?> = _uM("cancel" to null, "confirm" to null, "close" to null, "open" to null, "transitionend" to null)
        /**
         * Every prop is marked required and still has a default. For example, direction defaults
         * to "left", duration to 200 and maskOpacity to 0.4.
         */
        var props = _nP(_uM("cancelText" to _uM("type" to "String", "required" to true, "default" to "取消"), "confirmText" to _uM("type" to "String", "required" to true, "default" to "确认"), "transition" to _uM("type" to "Boolean", "required" to true, "default" to true), "maskClose" to _uM("type" to "Boolean", "required" to true, "default" to true), "duration" to _uM("type" to "Number", "required" to true, "default" to 200), "direction" to _uM("type" to "String", "required" to true, "default" to "left"), "contentClass" to _uM("type" to "String", "required" to true, "default" to ""), "closeable" to _uM("type" to "Boolean", "required" to true, "default" to false), "closeableClass" to _uM("type" to "String", "required" to true, "default" to ""), "showFooter" to _uM("type" to "Boolean", "required" to true, "default" to false), "footerClass" to _uM("type" to "String", "required" to true, "default" to ""), "maskOpacity" to _uM("type" to "Number", "required" to true, "default" to 0.4), "headerClass" to _uM("type" to "String", "required" to true, "default" to ""), "titleClass" to _uM("type" to "String", "required" to true, "default" to ""), "title" to _uM("type" to "String", "required" to true, "default" to ""), "visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to "p"), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists the same 25 names as props, in the same order.
         */
        var propsNeedCastKeys = _uA(
            "cancelText",
            "confirmText",
            "transition",
            "maskClose",
            "duration",
            "direction",
            "contentClass",
            "closeable",
            "closeableClass",
            "showFooter",
            "footerClass",
            "maskOpacity",
            "headerClass",
            "titleClass",
            "title",
            "visible",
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
 * Registers the component: the options builder passes the companion's fields into
 * VueComponentOptions with an empty name. Setup casts the generic props to this class, and the
 * factory creates a new instance for each internal instance.
 */
val GenUniModulesTuiPlusComponentsTPopupTPopupClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTPopupTPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTPopupTPopup.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTPopupTPopup.inject, props = GenUniModulesTuiPlusComponentsTPopupTPopup.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTPopupTPopup.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTPopupTPopup.emits, components = GenUniModulesTuiPlusComponentsTPopupTPopup.components, styles = GenUniModulesTuiPlusComponentsTPopupTPopup.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTPopupTPopup.setup(props as GenUniModulesTuiPlusComponentsTPopupTPopup, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTPopupTPopup {
    return GenUniModulesTuiPlusComponentsTPopupTPopup(instance)
})
