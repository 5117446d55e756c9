/*
 * Renders one goods row as a Vue component: a thumbnail with an optional badge, an optional shop
 * line, a clamped name, attribute tags and a footer with price and action buttons. When mode is
 * "skeleton", it instead renders a placeholder of the same shape built from s7-skeleton and
 * s7-avatar. The props declared in the companion drive every branch of the render function that
 * setup returns, and the row keeps no state of its own. Taps on the row, the thumbnail, the shop
 * and each action go through small handlers that re-emit the current goodsData to the parent, and
 * only when it is non-null. The class value at the end joins the options (props, emits, styles,
 * setup) to the instance constructor.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Each open var below is delegated to $props, so it reads whatever the parent passed and cannot be
 * changed from inside the row. The declared types and defaults live in the props map in the
 * companion object.
 */
open class GenComponentsS7GoodsListRowS7GoodsListRow : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    open var mode: String by `$props`
    /**
     * Nullable: every read in the render uses safe calls. A null goodsData still renders a
     * list-mode row, with an empty image path, an empty name and no tags, price or badge, and
     * every handler in setup then emits nothing.
     */
    open var goodsData: GoodsList_Type? by `$props`
    /**
     * Decides whether the shop line is rendered and whether the goods name is clamped to 2 lines
     * (shop shown) or 3 lines (shop hidden), in both modes.
     */
    open var showShop: Boolean by `$props`
    open var showActions: Boolean by `$props`
    /**
     * In list mode this only allows the buy button. The button also needs online_pay equal to 1
     * and a price that is set and not "0.00". In skeleton mode this flag alone decides whether the
     * first action placeholder appears.
     */
    open var showActionsBay: Boolean by `$props`
    open var showActionsFavorite: Boolean by `$props`
    open var showActionsShare: Boolean by `$props`
    /**
     * Read only to pick the favorite button's icon, icon colour and label. The row never flips it
     * itself, so after favoriteClick the parent must change this prop for the button to update.
     */
    open var isFavorite: Boolean by `$props`
    /**
     * With false, neither badge is tested or shown, whatever weigh and on_show hold.
     */
    open var showBadge: Boolean by `$props`
    /**
     * Applied as the content column's marginLeft in both modes, so it sets the gap between the
     * thumbnail (or its skeleton) and the text. The default is "10px".
     */
    open var lrGap: String by `$props`
    companion object {
        /**
         * Called once per instance with the instance cast to this class. It takes the current
         * internal instance for emitting, builds the seven click handlers, and returns its last
         * expression, the render lambda. Every later render therefore reuses the same handler
         * objects, which close over __props and so always see the latest goodsData.
         */
        var setup: (__props: GenComponentsS7GoodsListRowS7GoodsListRow) -> Any? = { __props ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7GoodsListRowS7GoodsListRow
            val _cache = __ins.renderCache
            // Forwards a component event to the parent
            fun emit(event: String, vararg do_p: Any?) {
                // The vararg is spread back out, so each handler below passes goodsData as the
                // single payload argument of the event.
                __ins.emit(event, *do_p)
            }
            val goodsClick = fun() {
                // The null check applies to every handler here: with goodsData null a tap is
                // silently dropped instead of emitting a null payload.
                if (__props.goodsData != null) {
                    emit("goodsClick", __props.goodsData)
                }
            }
            val imageClick = fun() {
                // Bound with the stop modifier on the thumbnail, so a tap on the image emits
                // imageClick without also reaching the row's goodsClick.
                if (__props.goodsData != null) {
                    emit("imageClick", __props.goodsData)
                }
            }
            val imageLongPress = fun() {
                // Bound without a modifier, and only to the thumbnail's long press, not to the
                // row.
                if (__props.goodsData != null) {
                    emit("imageLongPress", __props.goodsData)
                }
            }
            val merchantClick = fun() {
                // Shared by the shop avatar and the shop name. Only the name's binding uses the
                // stop modifier.
                if (__props.goodsData != null) {
                    emit("merchantClick", __props.goodsData)
                }
            }
            val buyClick = fun() {
                // Reached only from the buy icon, which renders only under the showActionsBay,
                // online_pay and price conditions in the footer.
                if (__props.goodsData != null) {
                    emit("buyClick", __props.goodsData)
                }
            }
            val favoriteClick = fun() {
                // Only reports the tap. Toggling the favorite state is left to the parent through
                // the isFavorite prop.
                if (__props.goodsData != null) {
                    emit("favoriteClick", __props.goodsData)
                }
            }
            val shareClick = fun() {
                // Reached only from the share icon when both showActions and showActionsShare are
                // true.
                if (__props.goodsData != null) {
                    emit("shareClick", __props.goodsData)
                }
            }
            fun(): Any? {
                // The three child components are looked up on every render call rather than listed
                // in the components map.
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_avatar = resolveEasyComponent("s7-avatar", GenComponentsS7AvatarS7AvatarClass)
                val _component_s7_icon_text = resolveEasyComponent("s7-icon-text", GenComponentsS7IconTextS7IconTextClass)
                // Only the exact string "skeleton" selects the placeholder. Any other value,
                // including the default "list", renders the real row.
                return if (_ctx.mode == "skeleton") {
                    // The two roots carry keys 0 and 1, so switching mode makes Vue replace the
                    // whole subtree rather than patch one layout into the other. The skeleton root
                    // has no click handlers, so no event can fire while loading.
                    _createElementVNode("view", _uM("key" to 0, "class" to "s7GoodsRow"), _uA(
                        _createVNode(_component_s7_skeleton, _uM("width" to "110px", "height" to "110px", "radius" to "10px")),
                        _createElementVNode("view", _uM("class" to "s7GoodsRow-content", "style" to _nS(_uM("marginLeft" to _ctx.lrGap))), _uA(
                            if (isTrue(_ctx.showShop)) {
                                // Mirrors the real shop line: a 16px circular avatar placeholder
                                // and a text bar in place of the shop name.
                                _createElementVNode("view", _uM("key" to 0, "class" to "s7GoodsRow-merchant"), _uA(
                                    _createVNode(_component_s7_avatar, _uM("mode" to "skeleton", "size" to "16px", "type" to "circle")),
                                    _createVNode(_component_s7_skeleton, _uM("mode" to "text", "width" to "40%", "margin" to "0 0 0 5px", "font-size" to "14px", "font-weight" to "bold"))
                                ))
                            } else {
                                // Comment nodes stand in for false v-if branches so that the
                                // sibling positions stay fixed between renders.
                                _createCommentVNode("v-if", true)
                            }
                            ,
                            _createVNode(_component_s7_skeleton, _uM("mode" to "text", "text" to "商品名称", "width" to "100%", "line-height" to "18px", "font-size" to "14px")),
                            if (isTrue(!_ctx.showShop)) {
                                // Adds a third name-line placeholder only when the shop line is
                                // hidden, matching the 3-line clamp of the real name. For example,
                                // showShop true gives shop plus 2 name lines, while false gives 3
                                // name lines.
                                _createVNode(_component_s7_skeleton, _uM("key" to 1, "mode" to "text", "text" to "商品名称", "width" to "100%", "line-height" to "18px", "font-size" to "14px"))
                            } else {
                                _createCommentVNode("v-if", true)
                            }
                            ,
                            _createVNode(_component_s7_skeleton, _uM("mode" to "text", "text" to "商品名称", "width" to "80%", "line-height" to "18px", "margin" to "0 0 5px", "font-size" to "14px")),
                            _createElementVNode("view", _uM("class" to "s7GoodsRow-tags"), _uA(
                                _createVNode(_component_s7_skeleton, _uM("width" to "20%", "height" to "16px", "margin" to "0 4px 0 0")),
                                _createVNode(_component_s7_skeleton, _uM("width" to "20%", "height" to "16px", "margin" to "0 4px 0 0")),
                                _createVNode(_component_s7_skeleton, _uM("width" to "20%", "height" to "16px", "margin" to "0 4px 0 0"))
                            )),
                            _createElementVNode("view", _uM("class" to "s7GoodsRow-footer"), _uA(
                                _createVNode(_component_s7_skeleton, _uM("mode" to "text", "text" to "价格", "width" to "25%", "font-size" to "15px", "font-weight" to "bold")),
                                if (isTrue(_ctx.showActions)) {
                                    // The action placeholders are keyed 0, 1 and 2 like the real
                                    // buttons. Unlike list mode, the first one ignores price and
                                    // online_pay.
                                    _createElementVNode("view", _uM("key" to 0, "class" to "s7GoodsRow-actions"), _uA(
                                        if (isTrue(_ctx.showActionsBay)) {
                                            _createVNode(_component_s7_skeleton, _uM("key" to 0, "width" to "24px", "height" to "20px", "margin" to "0 0 0 15px"))
                                        } else {
                                            _createCommentVNode("v-if", true)
                                        }
                                        ,
                                        if (isTrue(_ctx.showActionsFavorite)) {
                                            _createVNode(_component_s7_skeleton, _uM("key" to 1, "width" to "24px", "height" to "20px", "margin" to "0 0 0 15px"))
                                        } else {
                                            _createCommentVNode("v-if", true)
                                        }
                                        ,
                                        if (isTrue(_ctx.showActionsShare)) {
                                            _createVNode(_component_s7_skeleton, _uM("key" to 2, "width" to "24px", "height" to "20px", "margin" to "0 0 0 15px"))
                                        } else {
                                            _createCommentVNode("v-if", true)
                                        }
                                    ))
                                } else {
                                    _createCommentVNode("v-if", true)
                                }
                            ))
                        ), 4)
                    ))
                } else {
                    // A tap anywhere on the row emits goodsClick unless a child binding stops it,
                    // as the thumbnail and shop name do.
                    _createElementVNode("view", _uM("key" to 1, "class" to "s7GoodsRow", "onClick" to goodsClick), _uA(
                        _createElementVNode("view", _uM("class" to "s7GoodsRow-thumb", "onClick" to withModifiers(imageClick, _uA(
                            "stop"
                        )), "onLongpress" to imageLongPress), _uA(_createElementVNode("image", _uM("class" to "s7GoodsRow-thumb__image", "src" to unref(ossImage)(_ctx.goodsData?.image ?: "", OssImageOptions("fill", 400, 400, 80, "webp")), "mode" to "aspectFill"), null, 8, _uA(
                            "src"
                        )), if (isTrue(if (_ctx.showBadge) {
                            (_ctx.goodsData?.weigh ?: 0) > 0
                        } else {
                            false
                        }
                        )) {
                            // The weigh badge takes precedence over on_show. For example, weigh 3
                            // with on_show 1 shows only this badge. A null weigh counts as 0,
                            // fails the test and falls through to the on_show check.
                            _createElementVNode("text", _uM("key" to 0, "class" to "s7GoodsRow-thumb__badge"), "置顶")
                        } else if (isTrue(if (_ctx.showBadge) {
                            numberEquals(_ctx.goodsData?.on_show, 1)
                        } else {
                            false
                        }
                        )) {
                            // Reached only when weigh is not above zero and on_show equals 1.
                            _createElementVNode("text", _uM("key" to 1, "class" to "s7GoodsRow-thumb__badge"), "推荐")
                        } else {
                            _createCommentVNode("v-if", true)
                        }
                        ), 32),
                        _createElementVNode("view", _uM("class" to "s7GoodsRow-content", "style" to _nS(_uM("marginLeft" to _ctx.lrGap))), _uA(
                            if (isTrue(_ctx.showShop)) {
                                // The avatar gets shop_image and the name gets shop. Both are read
                                // through two safe calls, so a missing shop object leaves them
                                // null rather than failing.
                                _createElementVNode("view", _uM("key" to 0, "class" to "s7GoodsRow-merchant"), _uA(
                                    _createVNode(_component_s7_avatar, _uM("avatar" to _ctx.goodsData?.shop?.shop_image, "size" to "16px", "type" to "circle", "onClick" to merchantClick), null, 8, _uA(
                                        "avatar"
                                    )),
                                    _createElementVNode("text", _uM("class" to "s7GoodsRow-merchant__name", "onClick" to withModifiers(merchantClick, _uA(
                                        "stop"
                                    ))), _tD(_ctx.goodsData?.shop?.shop), 1 /* TEXT */)
                                ))
                            } else {
                                // When the shop line is hidden, the name text that follows takes
                                // the 3-line clamp class. It shows content, falls back to title
                                // only when content is null, and passes the result through
                                // cleanText.
                                _createCommentVNode("v-if", true)
                            }
                            ,
                            _createElementVNode("text", _uM("class" to _nC(_uA(
                                "s7GoodsRow-goods__name",
                                if (_ctx.showShop) {
                                    "s7GoodsRow-goods__name--lins2"
                                } else {
                                    "s7GoodsRow-goods__name--lins3"
                                }
                            ))), _tD(unref(cleanText)(_ctx.goodsData?.content ?: (_ctx.goodsData?.title ?: ""))), 3 /* TEXT, CLASS */),
                            _createElementVNode("view", _uM("class" to "s7GoodsRow-tags"), _uA(
                                if (isTrue(numberEquals(_ctx.goodsData?.online_pay, 1) && _ctx.goodsData?.price != null)) {
                                    // Needs online_pay equal to 1 and a non-null price, but does
                                    // not check for "0.00". A row with price "0.00" and online_pay
                                    // 1 therefore shows this tag without a price or a buy button.
                                    _createElementVNode("text", _uM("key" to 0, "class" to "s7GoodsRow-tags__tag s7GoodsRow-tags__tag--1"), " 在线支付 ")
                                } else {
                                    _createCommentVNode("v-if", true)
                                }
                                ,
                                if (isTrue((_ctx.goodsData?.dispatch_attr != null) && (_ctx.goodsData?.dispatch_attr != ""))) {
                                    // Shown only when dispatch_attr is neither null nor the empty
                                    // string, and it shows that value as the tag text.
                                    _createElementVNode("text", _uM("key" to 1, "class" to "s7GoodsRow-tags__tag s7GoodsRow-tags__tag--2"), _tD(_ctx.goodsData?.dispatch_attr), 1 /* TEXT */)
                                } else {
                                    _createCommentVNode("v-if", true)
                                }
                                ,
                                if (isTrue((_ctx.goodsData?.service_attr != null) && (_ctx.goodsData?.service_attr != ""))) {
                                    // Same rule as the tag above, applied to service_attr.
                                    _createElementVNode("text", _uM("key" to 2, "class" to "s7GoodsRow-tags__tag s7GoodsRow-tags__tag--3"), _tD(_ctx.goodsData?.service_attr), 1 /* TEXT */)
                                } else {
                                    _createCommentVNode("v-if", true)
                                }
                            )),
                            _createElementVNode("view", _uM("class" to "s7GoodsRow-footer"), _uA(
                                if (isTrue((_ctx.goodsData?.price != null) && (_ctx.goodsData?.price != "0.00"))) {
                                    // Only the exact string "0.00" is treated as no price. For
                                    // example, price "12.50" renders as the yuan sign followed by
                                    // 12.50, while null or "0.00" renders nothing here.
                                    _createElementVNode("text", _uM("key" to 0, "class" to "s7GoodsRow-footer__price"), "¥" + _tD(_ctx.goodsData?.price), 1 /* TEXT */)
                                } else {
                                    _createCommentVNode("v-if", true)
                                }
                                ,
                                if (isTrue(_ctx.showActions)) {
                                    // Keyed 1 because the price takes key 0 in this footer. When
                                    // showActions is false, none of the three buttons render,
                                    // whatever their own flags say.
                                    _createElementVNode("view", _uM("key" to 1, "class" to "s7GoodsRow-actions"), _uA(
                                        if (isTrue(if (_ctx.showActionsBay) {
                                            numberEquals(_ctx.goodsData?.online_pay, 1) && _ctx.goodsData?.price != null && _ctx.goodsData?.price != "0.00"
                                        } else {
                                            false
                                        }
                                        )) {
                                            // Needs showActionsBay, online_pay equal to 1 and a
                                            // price that is set and not "0.00". The price test
                                            // matches the one that shows the price, so a buy
                                            // button never appears without a visible price.
                                            _createVNode(_component_s7_icon_text, _uM("key" to 0, "icon" to "shopping-cart-2-line", "text" to "购买", "margin" to "0 0 0 15px", "onClick" to buyClick))
                                        } else {
                                            _createCommentVNode("v-if", true)
                                        }
                                        ,
                                        if (isTrue(_ctx.showActionsFavorite)) {
                                            // One flag switches three props together: the filled
                                            // icon, the colour #FFAB00 and the alternate label
                                            // when isFavorite is true, and the outline icon,
                                            // #121212 and the plain label otherwise. The trailing
                                            // list names exactly these three as the props that
                                            // change between renders.
                                            _createVNode(_component_s7_icon_text, _uM("key" to 1, "icon" to if (_ctx.isFavorite) {
                                                "star-fill"
                                            } else {
                                                "star-line"
                                            }
                                            , "icon-color" to if (_ctx.isFavorite) {
                                                "#FFAB00"
                                            } else {
                                                "#121212"
                                            }
                                            , "text" to if (_ctx.isFavorite) {
                                                "已收藏"
                                            } else {
                                                "收藏"
                                            }
                                            , "margin" to "0 0 0 15px", "onClick" to favoriteClick), null, 8, _uA(
                                                "icon",
                                                "icon-color",
                                                "text"
                                            ))
                                        } else {
                                            _createCommentVNode("v-if", true)
                                        }
                                        ,
                                        if (isTrue(_ctx.showActionsShare)) {
                                            // The icon and label are fixed, so this node has no
                                            // dynamic props listed, unlike the favorite button.
                                            _createVNode(_component_s7_icon_text, _uM("key" to 2, "icon" to "share-box-line", "text" to "分享", "margin" to "0 0 0 15px", "onClick" to shareClick))
                                        } else {
                                            _createCommentVNode("v-if", true)
                                        }
                                    ))
                                } else {
                                    // Keeps the footer's second child slot filled when actions are
                                    // off, so the price stays first.
                                    _createCommentVNode("v-if", true)
                                }
                            ))
                        ), 4)
                    ))
                }
            }
        }
        /**
         * Normalised once on first access and then cached, even though styles0 builds a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The class names match the strings used in the render, including the lins2 and
                // lins3 clamp variants. Bare numbers are given without units, while strings such
                // as "18px" or "4rpx" carry their own unit.
                return _uM("s7GoodsRow" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden")), "s7GoodsRow-thumb" to _pS(_uM("position" to "relative", "width" to 110, "height" to 110, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden")), "s7GoodsRow-thumb__image" to _pS(_uM("width" to "100%", "height" to "100%")), "s7GoodsRow-thumb__badge" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "paddingTop" to 3, "paddingRight" to 6, "paddingBottom" to 3, "paddingLeft" to 6, "fontSize" to 10, "fontWeight" to "bold", "color" to "#845f3d", "backgroundColor" to "#f0cca7", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 0)), "s7GoodsRow-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "s7GoodsRow-merchant" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 5)), "s7GoodsRow-merchant__name" to _pS(_uM("marginLeft" to 5, "fontSize" to 14, "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis", "whiteSpace" to "normal")), "s7GoodsRow-goods__name" to _pS(_uM("marginBottom" to 5, "fontSize" to 14, "lineHeight" to "18px", "color" to "#666666", "textOverflow" to "ellipsis")), "s7GoodsRow-goods__name--lins2" to _pS(_uM("lines" to 2)), "s7GoodsRow-goods__name--lins3" to _pS(_uM("lines" to 3)), "s7GoodsRow-tags" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "auto")), "s7GoodsRow-tags__tag" to _pS(_uM("marginRight" to 4, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "fontSize" to 10, "lineHeight" to "16px")), "s7GoodsRow-tags__tag--1" to _pS(_uM("color" to "#36B37E", "backgroundColor" to "#E6F4EA")), "s7GoodsRow-tags__tag--2" to _pS(_uM("color" to "#FF5630", "backgroundColor" to "#FFEBE6")), "s7GoodsRow-tags__tag--3" to _pS(_uM("color" to "#D4B278", "backgroundColor" to "#FFF5E0")), "s7GoodsRow-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "space-between", "marginTop" to 5)), "s7GoodsRow-footer__price" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")), "s7GoodsRow-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to "auto")), "s7GoodsRow-actions__btn" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginLeft" to "10rpx")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the row's root
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists the seven events the handlers in setup emit. Each is declared with a null
         * validator, so payloads are not checked.
         */
        var emits: Map<String, Any?> = _uM("goodsClick" to null, "imageClick" to null, "imageLongPress" to null, "merchantClick" to null, "buyClick" to null, "favoriteClick" to null, "shareClick" to null)
        /**
         * Every prop is marked required and also carries a default. goodsData is the only optional
         * one, with a null default.
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "required" to true, "default" to "list"), "goodsData" to _uM("type" to "Object", "required" to false, "default" to null), "showShop" to _uM("type" to "Boolean", "required" to true, "default" to true), "showActions" to _uM("type" to "Boolean", "required" to true, "default" to true), "showActionsBay" to _uM("type" to "Boolean", "required" to true, "default" to true), "showActionsFavorite" to _uM("type" to "Boolean", "required" to true, "default" to true), "showActionsShare" to _uM("type" to "Boolean", "required" to true, "default" to true), "isFavorite" to _uM("type" to "Boolean", "required" to true, "default" to false), "showBadge" to _uM("type" to "Boolean", "required" to true, "default" to false), "lrGap" to _uM("type" to "String", "required" to true, "default" to "10px")))
        /**
         * All ten declared props are listed here, one for each delegated property on the class.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode",
            "goodsData",
            "showShop",
            "showActions",
            "showActionsBay",
            "showActionsFavorite",
            "showActionsShare",
            "isFavorite",
            "showBadge",
            "lrGap"
        )
        /**
         * Left empty because the s7 children are resolved inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The first lambda supplies the component options from the companion values, and the second
 * creates an instance for each mount.
 */
val GenComponentsS7GoodsListRowS7GoodsListRowClass = CreateVueComponent(GenComponentsS7GoodsListRowS7GoodsListRow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7GoodsListRowS7GoodsListRow.inheritAttrs, inject = GenComponentsS7GoodsListRowS7GoodsListRow.inject, props = GenComponentsS7GoodsListRowS7GoodsListRow.props, propsNeedCastKeys = GenComponentsS7GoodsListRowS7GoodsListRow.propsNeedCastKeys, emits = GenComponentsS7GoodsListRowS7GoodsListRow.emits, components = GenComponentsS7GoodsListRowS7GoodsListRow.components, styles = GenComponentsS7GoodsListRowS7GoodsListRow.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The props object handed to setup is the instance itself, so the cast gives the render
        // access to the typed delegated properties.
        return GenComponentsS7GoodsListRowS7GoodsListRow.setup(props as GenComponentsS7GoodsListRowS7GoodsListRow)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7GoodsListRowS7GoodsListRow {
    // Creates a bare instance; its props come later through the $props delegation.
    return GenComponentsS7GoodsListRowS7GoodsListRow(instance)
})
