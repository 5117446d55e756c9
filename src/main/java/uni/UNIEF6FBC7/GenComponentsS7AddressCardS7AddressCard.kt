/*
 * Renders one address row as a uni-app Vue component: an optional "left" slot, a box with a
 * default tag, the consignee's name and mobile, and the full address, then a right-arrow icon. The
 * companion object holds the setup function, the styles and the option maps. The top-level
 * CreateVueComponent value passes these into VueComponentOptions and builds instances. Setup runs
 * once per instance and returns a render function that reads _ctx.address again on each render.
 * The click and long-press handlers emit the address as it is at that moment.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenComponentsS7AddressCardS7AddressCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegated to `$props` and declared optional with a null default. Every read in the render
     * function therefore uses ?. and falls back to "" for text.
     */
    open var address: Address_Default_Type? by `$props`
    companion object {
        var setup: (__props: GenComponentsS7AddressCardS7AddressCard) -> Any? = fun(__props: GenComponentsS7AddressCardS7AddressCard): Any? {
            // The instance exists only while setup is running. The !! makes a call outside setup
            // fail immediately rather than continue with a null.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsS7AddressCardS7AddressCard;
            val _cache = __ins.renderCache;
            val props = __props;
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Reads props.address when the event fires, not when setup runs, so the latest prop
            // value is sent. If no address was passed, the payload is null.
            fun gen_handleClick_fn() {
                emit("click", props.address)
            }
            val handleClick = ::gen_handleClick_fn
            // Same payload as the click handler, but under the "longpress" event name. A listener
            // can therefore tell the two gestures apart and still get the same data.
            fun gen_handleLongPress_fn() {
                emit("longpress", props.address)
            }
            val handleLongPress = ::gen_handleLongPress_fn
            
            // Runs on every re-render and rebuilds the whole node tree from the current address.
            return fun(): Any? {
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                // The handlers sit on the root view, so a tap anywhere on the row fires them,
                // including on the slot content and the arrow icon. hover-stay-time keeps the
                // hover background for 50 ms after release.
                return _cE("view", _uM("class" to "s7AddressCard", "hover-class" to "s7AddressCard-hover", "hover-stay-time" to 50, "onClick" to handleClick, "onLongpress" to handleLongPress), _uA(
                    renderSlot(_ctx.`$slots`, "left"),
                    _cE("view", _uM("class" to "s7AddressCard-box"), _uA(
                        _cE("view", _uM("class" to "s7AddressCard-line"), _uA(
                            if (numberEquals(_ctx.address?.is_default, 1)) {
                                // Shown only when is_default is numerically equal to 1. For
                                // example, 1 shows the tag, while 0, a null field or a null
                                // address falls through to the placeholder below.
                                _cE("text", _uM("key" to 0, "class" to "s7AddressCard-tag"), "默认")
                            } else {
                                // A comment node takes the place of the absent tag, so the row's
                                // child list keeps the same shape whichever branch is taken.
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "s7AddressCard-name"), _tD(_ctx.address?.consignee ?: ""), 1 /* TEXT */),
                            _cE("text", _uM("class" to "s7AddressCard-mobile"), _tD(_ctx.address?.mobile ?: ""), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "s7AddressCard-full"), _uA(
                            _cE("text", _uM("class" to "s7AddressCard-full__text"), _tD(_ctx.address?.full_address ?: ""), 1 /* TEXT */)
                        ))
                    )),
                    _cV(_component_t_icon, _uM("name" to "arrow-right-s-line", "main-class" to "s-20px ml-10px"))
                ), 32 /* HYDRATE_EVENTS */)
            }
            
        }
        
        /**
         * Built on first access and then shared by every instance, since it lives in the companion
         * object.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(getStyles0()))
        }
        
        /**
         * The box uses flex 1 1 0%, so it takes whatever width the slot and the icon leave. The
         * row uses row direction with centred items, so the icon stays vertically centred against
         * the two text lines.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "s7AddressCard" to _pS(
                    _uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 15,
                        "paddingRight" to 15,
                        "paddingBottom" to 15,
                        "paddingLeft" to 15,
                        "backgroundColor" to "#ffffff",
                        "borderBottomWidth" to 0.5,
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "#F0F0F0"
                    )
                ),
                "s7AddressCard-hover" to _pS(
                    _uM("backgroundColor" to "#f7f7f7")
                ),
                "s7AddressCard-box" to _pS(
                    _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")
                ),
                "s7AddressCard-line" to _pS(
                    _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")
                ),
                "s7AddressCard-tag" to _pS(
                    _uM("marginRight" to 5, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "fontSize" to 10, "color" to "#fa3534", "backgroundColor" to "#ffe0e0", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)
                ),
                "s7AddressCard-name" to _pS(
                    _uM("marginRight" to 5, "fontSize" to 14, "fontWeight" to "bold")
                ),
                "s7AddressCard-mobile" to _pS(
                    _uM("fontSize" to 14)
                ),
                "s7AddressCard-full" to _pS(
                    _uM("marginTop" to 10)
                ),
                "s7AddressCard-full__text" to _pS(
                    _uM("fontSize" to 14, "color" to "#909399")
                )
            )
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares both emitted event names with no validator, so any payload, including null, is
         * accepted.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "longpress" to null)
        /**
         * address is typed as Object, is not required and defaults to null. This is why the
         * property above is nullable.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("address" to _uM("type" to "Object", "required" to false, "default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "address"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Pairs an options factory that reads the companion's fields with an instance factory. Changes to
 * the companion values take effect through here.
 */
val GenComponentsS7AddressCardS7AddressCardClass = CreateVueComponent(GenComponentsS7AddressCardS7AddressCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7AddressCardS7AddressCard.inheritAttrs, inject = GenComponentsS7AddressCardS7AddressCard.inject, props = GenComponentsS7AddressCardS7AddressCard.props, propsNeedCastKeys = GenComponentsS7AddressCardS7AddressCard.propsNeedCastKeys, emits = GenComponentsS7AddressCardS7AddressCard.emits, components = GenComponentsS7AddressCardS7AddressCard.components, styles = GenComponentsS7AddressCardS7AddressCard.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The runtime passes a generic VueComponent, which is cast to this class before setup
        // runs. The SetupContext is not forwarded.
        return GenComponentsS7AddressCardS7AddressCard.setup(props as GenComponentsS7AddressCardS7AddressCard)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7AddressCardS7AddressCard {
    // Ignores the renderer argument and always builds the instance from the internal instance
    // alone.
    return GenComponentsS7AddressCardS7AddressCard(instance)
})
