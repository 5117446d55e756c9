/*
 * Renders a bottom popup where a shopper picks a size tag or a SKU and a quantity for one goods
 * item, then adds it to the cart or goes straight to order confirmation. The companion setup holds
 * all per-instance state in closures (chosen SKU index, chosen size, quantity), derives display
 * lists from the item prop, and returns the render function that reads that state. A parent opens
 * the popup through the exposed toggle, reached via the class's toggle property once setup has
 * run. The mode prop picks which action buttons appear. Both actions run the same guards in the
 * same order before acting: item present, shop check, size chosen.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Instance type for the popup; item and mode read straight from props, and toggle is backed by the
 * exposed map rather than a field.
 */
open class GenComponentsS7PopupGoodsPayS7PopupGoodsPay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var item: GoodsList_Type? by `$props`
    open var mode: String by `$props`
    /**
     * Reads and writes the "toggle" entry that setup registers through expose, so the getter's
     * cast only succeeds after setup has run for this instance.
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
         * Runs once per component instance; every ref, computed and handler below is captured by
         * the returned render function, so state is never shared between two popups.
         */
        var setup: (__props: GenComponentsS7PopupGoodsPayS7PopupGoodsPay, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsS7PopupGoodsPayS7PopupGoodsPay
            val _cache = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Shape class for the cart button when it stands alone; for example mode "default"
            // shows both buttons, so the cart button gets "f h-50px bg-#F5D7A8 r13-50% r24-0"
            // instead.
            val CART_BTN_SHAPE_CLASS = "r-50%"
            val CART_BTN_BASE_CLASS = computed(fun(): String {
                return "f h-50px bg-#F5D7A8" + (if (__props.mode == "cart") " " + CART_BTN_SHAPE_CLASS else " r13-50% r24-0")
            })
            // Mirror of the cart button rule: with mode "buy" the buy button is alone and gets the
            // shape class, while any mode that also shows the cart button gets the paired corner
            // classes.
            val BUY_BTN_SHAPE_CLASS = "r-50%"
            val BUY_BTN_BASE_CLASS = computed(fun(): String {
                return "f h-50px bg-#121212" + (if (__props.mode == "buy") " " + BUY_BTN_SHAPE_CLASS else " r13-0 r24-50%")
            })
            // Bound to the t-popup through the "ref" entry in the render function; it stays null
            // until the popup is mounted, so toggle does nothing before that.
            val _popup = ref(null as (VueComponent?))
            // Index into skuPrices, used only when the item has no size tags; it starts at 0 so
            // the first SKU counts as chosen by default.
            val selectedSkuIndex = ref<Number>(0)
            // An empty string means no size is chosen; ensureSizeSelected and the "已选" line both
            // depend on this.
            val selectedSize = ref("")
            // Quantity sent with both actions; it starts at 1, matching the stepper's min of 1
            // (max 99).
            val stepperValue = ref<Number>(1)
            // Calls the popup component's "show" method by name through the ref.
            val toggle = fun() {
                (_popup.value)?.`$callMethod`("show")
            }
            // Falls back to an empty list when the item or its sku_prices is null, so readers can
            // check length without null checks.
            val skuPrices = computed(fun(): UTSArray<GoodsList_Sku_Type> {
                if (__props.item == null) {
                    return _uA()
                }
                return __props.item!!.sku_prices ?: _uA()
            }
            )
            // Price shown in the header; a missing item or price displays "0".
            val priceText = computed(fun(): String {
                if (__props.item == null) {
                    return "0"
                }
                return __props.item!!.price ?: "0"
            }
            )
            val sizeTags = computed(fun(): UTSArray<String> {
                if (__props.item == null) {
                    return _uA()
                }
                return __props.item!!.size_tag ?: _uA()
            }
            )
            // Switches the whole component between size mode and SKU mode: the header text, the
            // option list, the size check and the goods_size field all follow this flag.
            val hasSizeTags = computed(fun(): Boolean {
                return sizeTags.value.length > 0
            }
            )
            // Text after "已选" in the header. In size mode it is the chosen size, which may be
            // empty; in SKU mode, with two SKUs and index 1, it is the second SKU's
            // goods_sku_text, and an empty SKU list gives "".
            val selectedText = computed(fun(): String {
                if (hasSizeTags.value) {
                    return selectedSize.value
                }
                val list = skuPrices.value
                if (numberEquals(list.length, 0)) {
                    return ""
                }
                // Typed as nullable so a null entry, or one without text, ends up as "" through
                // the safe calls below.
                val sku: GoodsList_Sku_Type? = list[selectedSkuIndex.value]
                val text = sku?.goods_sku_text
                return text ?: ""
            }
            )
            // Tapping the chosen size again clears it: with "M" chosen, tapping "M" gives "" and
            // tapping "L" gives "L".
            val selectSize = fun(_size: String) {
                selectedSize.value = if (selectedSize.value == _size) "" else _size
            }
            val selectSkuIndex = fun(skuIndex: Number) {
                selectedSkuIndex.value = skuIndex
            }
            // Handler for the stepper's update:modelValue, keeping stepperValue as the one source
            // of the quantity.
            val onStepperChange = fun(val_m: Number) {
                stepperValue.value = val_m
            }
            // Passes at once when the item has no size tags; otherwise it shows a size prompt
            // toast and returns false while selectedSize is still "".
            val ensureSizeSelected = fun(): Boolean {
                if (!hasSizeTags.value) {
                    return true
                }
                if (selectedSize.value == "") {
                    uni_showToast(ShowToastOptions(title = "请选择尺码", icon = "none"))
                    return false
                }
                return true
            }
            // Async add-to-cart handler. It stops without feedback on a null item, stops when
            // blockSelfId returns true, and stops after the size toast when no size is chosen;
            // only then does it build an "inc" cart update.
            val onAddCart = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (__props.item == null) {
                        return@w
                    }
                    // 拦截：不能购买自己店铺的商品
                    if (blockSelfId(goodsShopId(__props.item), "不能购买自己店铺的商品")) {
                        return@w
                    }
                    if (!ensureSizeSelected()) {
                        return@w
                    }
                    // The SKU id is read from the raw sku_prices at the chosen index and becomes 0
                    // when there is no list or entry; goods id likewise falls back to 0.
                    val skuId = (__props.item!!.sku_prices?.get(selectedSkuIndex.value))?.id ?: 0
                    val goodsId = __props.item!!.id ?: 0
                    val params = CartUpdate_ParamsType(goods_id = goodsId, goods_sku_price_id = skuId, goods_num = stepperValue.value, type = "inc")
                    // goods_size is sent only in size mode, so SKU-mode requests carry no size
                    // field at all.
                    if (hasSizeTags.value) {
                        params.goods_size = selectedSize.value
                    }
                    try {
                        val res = await(PostCart_Update(params))
                        // Only a response code of 1 counts as success; any other code ends the
                        // handler with no toast and no change to the popup.
                        if (numberEquals(res.code, 1)) {
                            // Cart listeners are notified before the toast and before toggle is
                            // called.
                            notifyCartChanged()
                            uni_showToast(ShowToastOptions(title = "加入购物车成功", icon = "none"))
                            toggle()
                        }
                    } catch (e: Throwable) {
                        // a failed request is ignored silently
                    }
                })
            }
            // Synchronous buy-now handler with the same three guards as onAddCart, but it builds a
            // one-item checkout list instead of calling the cart API.
            val onBuyNow = fun() {
                if (__props.item == null) {
                    return
                }
                // 拦截：不能购买自己店铺的商品
                if (blockSelfId(goodsShopId(__props.item), "不能购买自己店铺的商品")) {
                    return
                }
                if (!ensureSizeSelected()) {
                    return
                }
                // Same SKU id fallback as onAddCart: 0 when no SKU entry exists at
                // selectedSkuIndex.
                val skuId = (__props.item!!.sku_prices?.get(selectedSkuIndex.value))?.id ?: 0
                val checkoutItem = CheckoutGoods_ItemType(goods_num = stepperValue.value, goods_id = __props.item!!.id ?: 0, goods_sku_price_id = skuId)
                if (hasSizeTags.value) {
                    checkoutItem.goods_size = selectedSize.value
                }
                // The checkout list is stored under "buyNow" before toConfirmOrder runs, so it is
                // already set when the confirm step opens.
                setCheckoutGoodsList(_uA(
                    checkoutItem
                ), "buyNow")
                toggle()
                toConfirmOrder()
            }
            // Watches the item reference; a new item resets the SKU index and size so choices from
            // the previous goods do not carry over, while the stepper quantity is left unchanged.
            watch(fun(): GoodsList_Type? {
                return __props.item
            }, fun() {
                selectedSkuIndex.value = 0
                selectedSize.value = ""
            }
            )
            // Forwarded from the t-popup onClose so the parent learns when the popup was closed.
            val onClose = fun() {
                emit("close")
            }
            // Exposes toggle; this is the map entry that the class's toggle property reads and
            // writes.
            __expose(_uM("toggle" to toggle))
            // Render function; it re-runs when any ref or computed it reads changes, such as
            // selectedSize or stepperValue.
            return fun(): Any? {
                val _component_t_stepper = resolveEasyComponent("t-stepper", GenUniModulesTuiPlusComponentsTStepperTStepperClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                // The popup opens from the bottom with a close button; the trailing list marks
                // closeable-class as a dynamic prop.
                return _cV(_component_t_popup, _uM("direction" to "bottom", "ref_key" to "popupRef", "ref" to _popup, "transition" to true, "closeable" to true, "closeable-class" to unref(POPUP_CLOSEABLE_CLASS), "onClose" to onClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "s7PopupGoodsPay"), _uA(
                            _cE("view", _uM("class" to "s7PopupGoodsPay-goods"), _uA(
                                _cE("image", _uM("class" to "s7PopupGoodsPay-goods-thumb", "src" to unref(ossImage)(_ctx.item?.image ?: "", OssImageOptions(m = "fill", w = 400, h = 400, q = 80, format = "webp")), "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "s7PopupGoodsPay-goods-info"), _uA(
                                    _cE("view", _uM("class" to "s7PopupGoodsPay-goods-price"), _uA(
                                        _cE("text", _uM("class" to "s7PopupGoodsPay-goods-price-unit"), "￥"),
                                        _cE("text", _uM("class" to "s7PopupGoodsPay-goods-price-value"), _tD(unref(priceText)), 1)
                                    )),
                                    if (unref(selectedText).length > 0) {
                                        // Only rendered when selectedText is non-empty, so an
                                        // unchosen size hides the whole "已选" line.
                                        _cE("text", _uM("key" to 0, "class" to "s7PopupGoodsPay-goods-checked"), "已选 " + _tD(unref(selectedText)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "s7PopupGoodsPay-sku"), _uA(
                                _cE("text", _uM("class" to "s7PopupGoodsPay-sku-title"), _tD(if (unref(hasSizeTags)) {
                                    "尺码"
                                } else {
                                    "选择规格"
                                }), 1),
                                _cE("view", _uM("class" to "s7PopupGoodsPay-sku-list"), _uA(
                                    if (isTrue(unref(hasSizeTags))) {
                                        // Size mode: one option per tag, keyed by the tag string,
                                        // marked active when it equals selectedSize.
                                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(sizeTags), fun(_size, _, _, _): Any {
                                            return _cE("view", _uM("key" to _size, "class" to _nC(_uA(
                                                "s7PopupGoodsPay-sku-item",
                                                if (unref(selectedSize) == _size) {
                                                    "s7PopupGoodsPay-sku-item--active"
                                                } else {
                                                    ""
                                                }
                                            )), "onClick" to fun(){
                                                // Routed through selectSize so a second tap on the
                                                // same tag clears it.
                                                selectSize(_size)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "s7PopupGoodsPay-sku-item-text"), _tD(_size), 1)
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    } else {
                                        // Three-way choice for the option list: size tags first,
                                        // then SKUs, and a static default entry when neither
                                        // exists.
                                        if (unref(skuPrices).length > 0) {
                                            // SKU mode: each option is keyed by sku.id and marked
                                            // active when its position matches selectedSkuIndex.
                                            _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(skuPrices), fun(sku, skuIndex, _, _): Any {
                                                return _cE("view", _uM("key" to sku.id, "class" to _nC(_uA(
                                                    "s7PopupGoodsPay-sku-item",
                                                    if (numberEquals(unref(selectedSkuIndex), skuIndex)) {
                                                        "s7PopupGoodsPay-sku-item--active"
                                                    } else {
                                                        ""
                                                    }
                                                )), "onClick" to fun(){
                                                    // Stores only the position, so skuId is looked up
                                                    // again from sku_prices when an action runs.
                                                    selectSkuIndex(skuIndex)
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to "s7PopupGoodsPay-sku-item-text"), _tD(sku.goods_sku_text), 1)
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 128)
                                        } else {
                                            // Placeholder with no click handler; selectedSkuIndex
                                            // stays 0 and both actions send a SKU id of 0.
                                            _cE("view", _uM("key" to 2, "class" to "s7PopupGoodsPay-sku-item"), _uA(
                                                _cE("text", _uM("class" to "s7PopupGoodsPay-sku-item-text"), "默认")
                                            ))
                                        }
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "s7PopupGoodsPay-stepper"), _uA(
                                _cE("text", _uM("class" to "s7PopupGoodsPay-stepper-title"), "购买数量"),
                                _cV(_component_t_stepper, _uM("min" to 1, "max" to 99, "longPress" to false, "size" to "medium", "main-class" to "w-160px", "button-class" to "bg-#F8F8F8 r-2px", "input-class" to "bg-#F8F8F8 r-2px", "modelValue" to unref(stepperValue), "onUpdate:modelValue" to onStepperChange), null, 8, _uA(
                                    "modelValue"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "s7PopupGoodsPay-btn"), _uA(
                            if (_ctx.mode != "buy") {
                                _cV(_component_t_button, _uM("key" to 0, "main-class" to unref(CART_BTN_BASE_CLASS), "text-class" to "c-#121212", "onClick" to onAddCart), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "加入购物车"
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "main-class"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (_ctx.mode != "cart") {
                                // Buy button; its main class comes from BUY_BTN_BASE_CLASS and
                                // follows mode changes.
                                _cV(_component_t_button, _uM("key" to 1, "main-class" to unref(BUY_BTN_BASE_CLASS), "text-class" to "c-#ffffff", "onClick" to onBuyNow), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "立即购买"
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "main-class"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "closeable-class"
                ))
            }
        }
        /**
         * Built lazily once from styles0 and shared by every instance of this component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Class-to-style table; being a getter, it builds a fresh map on each read, which the lazy
         * styles above read once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "s7PopupGoodsPay" to _pS(_uM("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15)),
                    "s7PopupGoodsPay-goods" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "s7PopupGoodsPay-goods-thumb" to _pS(_uM("width" to 70, "height" to 70, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "s7PopupGoodsPay-goods-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 15)),
                    "s7PopupGoodsPay-goods-price" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")),
                    "s7PopupGoodsPay-goods-price-unit" to _pS(_uM("marginRight" to 2, "marginBottom" to 2, "fontSize" to 14, "lineHeight" to 1, "fontWeight" to "bold")),
                    "s7PopupGoodsPay-goods-price-value" to _pS(_uM("fontSize" to 24, "lineHeight" to 1, "fontWeight" to "bold")),
                    "s7PopupGoodsPay-goods-checked" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "24rpx", "color" to "#999999")),
                    "s7PopupGoodsPay-sku" to _pS(_uM("marginTop" to 30)),
                    "s7PopupGoodsPay-sku-title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")),
                    "s7PopupGoodsPay-sku-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 10)),
                    "s7PopupGoodsPay-sku-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "marginTop" to 5, "marginRight" to 5, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee")),
                    "s7PopupGoodsPay-sku-item--active" to _pS(_uM("borderTopColor" to "#121212", "borderRightColor" to "#121212", "borderBottomColor" to "#121212", "borderLeftColor" to "#121212")),
                    "s7PopupGoodsPay-sku-item-text" to _pS(_uM("fontSize" to "24rpx")),
                    "s7PopupGoodsPay-stepper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 20)),
                    "s7PopupGoodsPay-stepper-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontWeight" to "bold")),
                    "s7PopupGoodsPay-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "close" and "confirm" as the events this component may emit.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "confirm" to null)
        /**
         * item is optional and defaults to null, which is why every reader checks for null; mode
         * is required, with "default" as its default.
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "required" to false, "default" to null as Any?), "mode" to _uM("type" to "String", "required" to true, "default" to "default")))
        var propsNeedCastKeys = _uA(
            "item",
            "mode"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component: the options reuse the companion's props, emits and styles, and setup
 * casts the generic instance back to this class before delegating.
 */
val GenComponentsS7PopupGoodsPayS7PopupGoodsPayClass = CreateVueComponent(GenComponentsS7PopupGoodsPayS7PopupGoodsPay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PopupGoodsPayS7PopupGoodsPay.inheritAttrs, inject = GenComponentsS7PopupGoodsPayS7PopupGoodsPay.inject, props = GenComponentsS7PopupGoodsPayS7PopupGoodsPay.props, propsNeedCastKeys = GenComponentsS7PopupGoodsPayS7PopupGoodsPay.propsNeedCastKeys, emits = GenComponentsS7PopupGoodsPayS7PopupGoodsPay.emits, components = GenComponentsS7PopupGoodsPayS7PopupGoodsPay.components, styles = GenComponentsS7PopupGoodsPayS7PopupGoodsPay.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7PopupGoodsPayS7PopupGoodsPay.setup(props as GenComponentsS7PopupGoodsPayS7PopupGoodsPay, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PopupGoodsPayS7PopupGoodsPay {
    // Creates a fresh component object for each internal instance; the renderer argument is
    // ignored.
    return GenComponentsS7PopupGoodsPayS7PopupGoodsPay(instance)
})
