/*
 * Renders one merchant entry as either a flat row or a rounded card, with an avatar on the left
 * and the shop name and description beside it, plus a skeleton placeholder mode. Each typed
 * property reads and writes its own key in the shared `$props` map, and the companion declares
 * those props with defaults, the style rules and the single "click" event. Setup runs once per
 * instance: it builds two computed values and a click handler, then returns a render closure that
 * reads them on every render. The top-level value ties the class, its options and an instance
 * factory together for registration.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Component class; it holds no state of its own beyond views onto `$props`, so everything that
 * varies per instance lives in that map.
 */
open class GenComponentsS7MerchantRowS7MerchantRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Every delegate below points at the same `$props` map; the getters cast without checks, so
     * they rely on each key holding a value of the declared type, which the defaults in `props`
     * supply.
     */
    private val merchantDataDelegate = `$props`
    /**
     * The only nullable prop; the nullable cast turns a missing or null entry into null instead of
     * throwing, and every use below guards with `?.` or an explicit null check.
     */
    open var merchantData: Components_Merchant_Type?
        get() = merchantDataDelegate.get("merchantData") as Components_Merchant_Type?
        set(value) {
            merchantDataDelegate.put("merchantData", value)
        }
    private val typeDelegate = `$props`
    /**
     * Compared only against "card"; any other value, including the default "row", gets the
     * flat-row layout.
     */
    open var type: String
        get() = typeDelegate.get("type") as String
        set(value) {
            typeDelegate.put("type", value)
        }
    private val modeDelegate = `$props`
    /**
     * Compared only against "skeleton"; any other value, including the default "list", renders the
     * real merchant data.
     */
    open var mode: String
        get() = modeDelegate.get("mode") as String
        set(value) {
            modeDelegate.put("mode", value)
        }
    private val marginDelegate = `$props`
    open var margin: String
        get() = marginDelegate.get("margin") as String
        set(value) {
            marginDelegate.put("margin", value)
        }
    private val paddingDelegate = `$props`
    open var padding: String
        get() = paddingDelegate.get("padding") as String
        set(value) {
            paddingDelegate.put("padding", value)
        }
    private val radiusDelegate = `$props`
    open var radius: String
        get() = radiusDelegate.get("radius") as String
        set(value) {
            radiusDelegate.put("radius", value)
        }
    private val bgColorDelegate = `$props`
    open var bgColor: String
        get() = bgColorDelegate.get("bgColor") as String
        set(value) {
            bgColorDelegate.put("bgColor", value)
        }
    private val avatarSizeDelegate = `$props`
    open var avatarSize: String
        get() = avatarSizeDelegate.get("avatarSize") as String
        set(value) {
            avatarSizeDelegate.put("avatarSize", value)
        }
    private val avatarBorderWidthDelegate = `$props`
    open var avatarBorderWidth: String
        get() = avatarBorderWidthDelegate.get("avatarBorderWidth") as String
        set(value) {
            avatarBorderWidthDelegate.put("avatarBorderWidth", value)
        }
    private val avatarBorderColorDelegate = `$props`
    open var avatarBorderColor: String
        get() = avatarBorderColorDelegate.get("avatarBorderColor") as String
        set(value) {
            avatarBorderColorDelegate.put("avatarBorderColor", value)
        }
    private val avatarRadiusDelegate = `$props`
    open var avatarRadius: String
        get() = avatarRadiusDelegate.get("avatarRadius") as String
        set(value) {
            avatarRadiusDelegate.put("avatarRadius", value)
        }
    private val avatarBgColorDelegate = `$props`
    open var avatarBgColor: String
        get() = avatarBgColorDelegate.get("avatarBgColor") as String
        set(value) {
            avatarBgColorDelegate.put("avatarBgColor", value)
        }
    private val avatarShowLevelImageDelegate = `$props`
    /**
     * When false, `levelImage` below is forced to an empty string even if the merchant has a level
     * image.
     */
    open var avatarShowLevelImage: Boolean
        get() = avatarShowLevelImageDelegate.get("avatarShowLevelImage") as Boolean
        set(value) {
            avatarShowLevelImageDelegate.put("avatarShowLevelImage", value)
        }
    private val avatarLevelSizeDelegate = `$props`
    open var avatarLevelSize: String
        get() = avatarLevelSizeDelegate.get("avatarLevelSize") as String
        set(value) {
            avatarLevelSizeDelegate.put("avatarLevelSize", value)
        }
    private val avatarUnreadCountDelegate = `$props`
    /**
     * Passed straight through to the avatar; it is the only prop typed as Number and one of just
     * two that are not required.
     */
    open var avatarUnreadCount: Number
        get() = avatarUnreadCountDelegate.get("avatarUnreadCount") as Number
        set(value) {
            avatarUnreadCountDelegate.put("avatarUnreadCount", value)
        }
    private val showLineDelegate = `$props`
    /**
     * Read only together with `type`: a card never shows the divider, whatever this flag says.
     */
    open var showLine: Boolean
        get() = showLineDelegate.get("showLine") as Boolean
        set(value) {
            showLineDelegate.put("showLine", value)
        }
    private val isClickDelegate = `$props`
    /**
     * Decides whether a tap on a real merchant opens its detail or is only reported to the parent
     * as a "click" event.
     */
    open var isClick: Boolean
        get() = isClickDelegate.get("isClick") as Boolean
        set(value) {
            isClickDelegate.put("isClick", value)
        }
    companion object {
        /**
         * Receives the component instance itself as `props`, so reads here go through the same
         * `$props` map as the property getters.
         */
        var setup: (props: GenComponentsS7MerchantRowS7MerchantRow) -> Any? = fun(props): Any? {
            // The `!!` throws if setup runs outside an active component setup, where no current
            // instance exists.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsS7MerchantRowS7MerchantRow
            val __renderCache = __ins.renderCache
            // Forwards to the instance; "click" is the only event this component declares and
            // emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The elvis binds tighter than `>`, so a null merchant or null description counts as
            // length 0; the `!!` below are reached only when the length is positive, which
            // requires both to be non-null. Example: description "" gives 0 > 0 false, so the
            // fixed placeholder text is shown.
            val description = computed<String>(fun(): String {
                return if (props.merchantData?.description?.length ?: 0 > 0) {
                    props.merchantData!!.description!!
                } else {
                    "暂无简介"
                }
            })
            // Yields "" when the flag is off, when merchantData is null, or when it has no
            // level_image.
            val levelImage = computed<String>(fun(): String {
                return if (props.avatarShowLevelImage) {
                    props.merchantData?.level_image ?: ""
                } else {
                    ""
                }
            })
            // The card's handler; a tap on the avatar reaches it by bubbling up to the card.
            val clickable = fun(){
                // Read once so the checks and the emitted payload all see the same value.
                val d = props.merchantData
                // Skeleton rows never navigate, even when a merchant with a positive id is
                // attached; they only report the tap.
                if (props.mode == "skeleton") {
                    emit("click", d);return
                }
                // 商铺
                if (d != null && d.id > 0 && props.isClick) {
                    toMerchantDetail(d.id)
                    return
                }
                emit("click", d)
            }
            // The render closure runs on each re-render; `with(__ctx)` lets it read props such as
            // `type` and `mode` without a prefix.
            return fun(): Any? {
                with(__ctx) {
                    // Child components are resolved by tag here rather than listed in
                    // `components`, which stays empty.
                    val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                    val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                    val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                    return _cE(
                        Fragment,
                        null,
                        _uA(
                            _cE("view", _uM("class" to "s7MerchantRow-wrapper", "style" to _nS(_uM("padding" to if (type == "card") {
                                margin
                            } else {
                                ""
                            }))), _uA(
                                _cE("view", _uM("class" to "s7MerchantRow-card", "style" to _nS(_uM("padding" to padding, "background-color" to bgColor, "border-radius" to if (type == "card") {
                                    radius
                                } else {
                                    "0"
                                })), "onClick" to clickable), _uA(
                                    renderSlot(`$slots`, "left"),
                                    if (mode == "skeleton") {
                                        // Placeholder layout: an avatar in skeleton mode and two
                                        // text bars at 40% and 80% width in the name and
                                        // description font sizes; the name and description side
                                        // slots are still rendered around them.
                                        _cE(
                                            Fragment,
                                            _uM("key" to 0),
                                            _uA(
                                                _cE("view", _uM("class" to "s7MerchantRow-avatar"), _uA(
                                                    _cV(_component_s7_avatar, _uM("mode" to "skeleton", "size" to avatarSize, "radius" to avatarRadius), null, 8, _uA(
                                                        "size",
                                                        "radius"
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "s7MerchantRow-center"), _uA(
                                                    _cE("view", _uM("class" to "s7MerchantRow-name"), _uA(
                                                        renderSlot(`$slots`, "nameLeft"),
                                                        _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "商家名称", "width" to "40%", "font-size" to "16px", "font-weight" to "bold")),
                                                        renderSlot(`$slots`, "nameRight")
                                                    )),
                                                    _cE("view", _uM("class" to "s7MerchantRow-desc"), _uA(
                                                        renderSlot(`$slots`, "descLeft"),
                                                        _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "商家简介", "width" to "80%", "font-size" to "14px")),
                                                        renderSlot(`$slots`, "descRight")
                                                    ))
                                                ))
                                            ),
                                            64
                                        )
                                    } else {
                                        // Real layout: the avatar gets the shop image or "" and
                                        // the computed level image, the name line shows the `shop`
                                        // field, and the description line shows the computed
                                        // `description` with its fallback.
                                        _cE(
                                            Fragment,
                                            _uM("key" to 1),
                                            _uA(
                                                _cE("view", _uM("class" to "s7MerchantRow-avatar"), _uA(
                                                    _cV(_component_s7_avatar, _uM("avatar" to (merchantData?.shop_image ?: ""), "levelImage" to unref(levelImage), "size" to avatarSize, "borderWidth" to avatarBorderWidth, "borderColor" to avatarBorderColor, "radius" to avatarRadius, "bgColor" to avatarBgColor, "levelSize" to avatarLevelSize, "unreadCount" to avatarUnreadCount), null, 8, _uA(
                                                        "avatar",
                                                        "levelImage",
                                                        "size",
                                                        "borderWidth",
                                                        "borderColor",
                                                        "radius",
                                                        "bgColor",
                                                        "levelSize",
                                                        "unreadCount"
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "s7MerchantRow-center"), _uA(
                                                    _cE("view", _uM("class" to "s7MerchantRow-name"), _uA(
                                                        renderSlot(`$slots`, "nameLeft"),
                                                        _cE("text", _uM("class" to "s7MerchantRow-name__text"), _tD(merchantData?.shop), 1),
                                                        renderSlot(`$slots`, "nameRight")
                                                    )),
                                                    _cE("view", _uM("class" to "s7MerchantRow-desc"), _uA(
                                                        renderSlot(`$slots`, "descLeft"),
                                                        _cE("text", _uM("class" to "s7MerchantRow-desc__text"), _tD(unref(description)), 1),
                                                        renderSlot(`$slots`, "descRight")
                                                    ))
                                                ))
                                            ),
                                            64
                                        )
                                    },
                                    renderSlot(`$slots`, "right")
                                ), 4)
                            ), 4),
                            if (isTrue(type != "card" && showLine)) {
                                _cV(_component_t_line, _uM("key" to 0, "main-class" to "o-0.5", "line-size" to "1px"))
                            } else {
                                _cC("v-if", true)
                            }
                        ),
                        64
                    )
                }
            }
        }
        /**
         * Built once, on first access, from the rule map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a fresh map; `styles` reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names match those used in the render closure; the avatar never shrinks and
                // keeps a right margin, the center column takes the remaining width, and the name
                // and description are each held to one line with an ellipsis.
                return _uM("s7MerchantRow-wrapper" to _pS(_uM("width" to "100%")), "s7MerchantRow-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "s7MerchantRow-avatar" to _pS(_uM("flexShrink" to 0, "marginRight" to 15, "overflow" to "visible")), "s7MerchantRow-center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "s7MerchantRow-name" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "s7MerchantRow-name__text" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis")), "s7MerchantRow-desc" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "s7MerchantRow-desc__text" to _pS(_uM("fontSize" to 14, "color" to "#999999", "lines" to 1, "textOverflow" to "ellipsis")))
            }
        
        /**
         * Attributes the parent passes that are not declared props are kept and applied by the
         * framework.
         */
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * Declares all seventeen props with their types and defaults; these defaults are what the
         * unchecked casts in the getters depend on, for example `type` "row" and `mode` "list"
         * when the parent sets neither.
         */
        var props = _nP(_uM("merchantData" to _uM("type" to "Object", "required" to false, "default" to null), "type" to _uM("type" to "String", "required" to true, "default" to "row"), "mode" to _uM("type" to "String", "required" to true, "default" to "list"), "margin" to _uM("type" to "String", "required" to true, "default" to "5px 0 0 0"), "padding" to _uM("type" to "String", "required" to true, "default" to "10px 15px"), "radius" to _uM("type" to "String", "required" to true, "default" to "10px"), "bgColor" to _uM("type" to "String", "required" to true, "default" to "#ffffff"), "avatarSize" to _uM("type" to "String", "required" to true, "default" to "50px"), "avatarBorderWidth" to _uM("type" to "String", "required" to true, "default" to "0"), "avatarBorderColor" to _uM("type" to "String", "required" to true, "default" to "#ffffff"), "avatarRadius" to _uM("type" to "String", "required" to true, "default" to "10px"), "avatarBgColor" to _uM("type" to "String", "required" to true, "default" to "#f8f8f8"), "avatarShowLevelImage" to _uM("type" to "Boolean", "required" to true, "default" to true), "avatarLevelSize" to _uM("type" to "String", "required" to true, "default" to "28px"), "avatarUnreadCount" to _uM("type" to "Number", "required" to false, "default" to 0), "showLine" to _uM("type" to "Boolean", "required" to true, "default" to true), "isClick" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        
        /**
         * Holds the same seventeen keys as `props`, in the same order.
         */
        var propsNeedCastKeys = _uA(
            "merchantData",
            "type",
            "mode",
            "margin",
            "padding",
            "radius",
            "bgColor",
            "avatarSize",
            "avatarBorderWidth",
            "avatarBorderColor",
            "avatarRadius",
            "avatarBgColor",
            "avatarShowLevelImage",
            "avatarLevelSize",
            "avatarUnreadCount",
            "showLine",
            "isClick"
        )
        
        /**
         * The payload of "click" is the current merchantData, which is null when no merchant is
         * attached.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Left empty because children are resolved by tag at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Pairs the class with an options builder that reuses the companion's declarations, and with a
 * factory for new instances.
 */
val GenComponentsS7MerchantRowS7MerchantRowClass = CreateVueComponent(GenComponentsS7MerchantRowS7MerchantRow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7MerchantRowS7MerchantRow.inheritAttrs, inject = GenComponentsS7MerchantRowS7MerchantRow.inject, props = GenComponentsS7MerchantRowS7MerchantRow.props, propsNeedCastKeys = GenComponentsS7MerchantRowS7MerchantRow.propsNeedCastKeys, emits = GenComponentsS7MerchantRowS7MerchantRow.emits, components = GenComponentsS7MerchantRowS7MerchantRow.components, styles = GenComponentsS7MerchantRowS7MerchantRow.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The framework passes the instance as a plain VueComponent; the cast works because the
        // factory below always creates this class.
        return GenComponentsS7MerchantRowS7MerchantRow.setup(props as GenComponentsS7MerchantRowS7MerchantRow)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7MerchantRowS7MerchantRow {
    // A fresh component is built for each internal instance; the renderer argument is not used.
    return GenComponentsS7MerchantRowS7MerchantRow(instance)
})
