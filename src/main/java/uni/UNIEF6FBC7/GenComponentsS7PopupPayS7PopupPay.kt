/*
 * Renders a bottom popup for paying one order. It shows the amount, a countdown fed by the
 * countDown prop, a WeChat or Alipay choice and a pay button. Parents open it through the exposed
 * toggle, which calls the popup ref's show method. The popup's open and close events run onOpen
 * and onClose, which set the started flag and clear the shared delay timer. Once time runs out
 * after opening, onCountChange marks the order expired. The pay button runs handleConfirm, which
 * fetches pay data for orderSn, passes it to requestPayment and reports through toasts and the
 * success and close events.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Instance type of the component. The three props are read through delegation to `$props`. toggle
 * is looked up in `$exposed`, so it resolves only after setup has called expose with the "toggle"
 * key.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsS7PopupPayS7PopupPay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var amount: String by `$props`
    open var orderSn: String by `$props`
    open var countDown: Number by `$props`
    /**
     * Reading returns the unwrapped exposed function. Writing replaces the entry in `$exposed`, so
     * callers holding the instance always get whichever function was stored last.
     */
    open var toggle: () -> Unit
        get() {
            return unref(this.`$exposed`["toggle"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "toggle", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsS7PopupPayS7PopupPay, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val expose = __ctx.expose
            // getCurrentInstance is only non-null while setup is running, so the instance, proxy
            // and emit helper are captured here for later callbacks.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7PopupPayS7PopupPay
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // 支付状态
            val popupRef = ref<VueComponent?>(null);
            // Starts as "wechat". The two pay rows overwrite it, and handleConfirm reads it once
            // per attempt.
            val selectedPay = ref("wechat");
            // paying guards against a second payment while one is in flight and drives the
            // button's loading state. orderExpired disables the button.
            val paying = ref(false);
            val orderExpired = ref(false);
            // 是否已通过弹窗手动打开（区分初始化调用）
            var started = false;
            // 延迟关闭弹窗的定时器
            var timer: Number? = null;
            // 清除定时器
            val clearTimer = fun(){
                if (timer != null) {
                    clearTimeout(timer!!);
                    timer = null;
                }
            }
            // Bound to the t-count-down element in the render function so that onOpen can call its
            // "start" method.
            val countDownRef = ref<VueComponent?>(null);
            // 显示支付弹窗
            val onToggle = fun(){
                // The safe call does nothing when popupRef is still null, for example before the
                // first render.
                popupRef.value?.`$callMethod`("show");
            };
            // 订单倒计时回调
            val onCountChange = fun(s: Number){
                // Any positive remaining time cancels a pending delayed call and clears the
                // expired flag. For example, if the countDown prop is raised after expiry, the
                // order becomes payable again.
                if (s > 0) {
                    // 倒计时未结束，清除延迟关闭计时器
                    clearTimer();
                    orderExpired.value = false;
                } else if (!orderExpired.value && started) {
                    // 订单已自动过期（仅在弹窗打开后生效）
                    orderExpired.value = true;
                    uni_showToast(ShowToastOptions(title = "订单已过期", icon = "none"));
                    // The handle is nulled inside the callback before onToggle runs, so a later
                    // clearTimer does not act on a timer that has already fired.
                    timer = setTimeout(fun(){
                        timer = null;
                        onToggle();
                    }, 3000);
                }
            };
            // Order matters here. The leftover timer is cleared first, then started is set to true
            // before onCountChange is reached. Otherwise the expiry branch would be skipped when
            // the countdown is already at zero.
            val onOpen = fun(){
                // 清理可能残留的延迟计时器，避免竞态关闭
                clearTimer();
                started = true;
                countDownRef.value?.`$callMethod`("start");
                // countDown 已为 0 时立即检查过期
                if (__props.countDown <= 0) {
                    onCountChange(0);
                }
            };
            // Resetting started means countdown ticks that arrive while the popup is closed cannot
            // trigger the expiry toast or the timer. The parent is then notified with "close".
            val onClose = fun(){
                clearTimer();
                started = false;
                emit("close");
            };
            // Prevents the delayed onToggle from firing against an instance that has already been
            // unmounted.
            onUnmounted(fun(){
                clearTimer();
            }
            );
            // 支付成功
            val onPaySuccess = fun(res: Any?){
                // "success" is always emitted first. onToggle then runs only if the popup has been
                // opened and not closed since.
                emit("success");
                if (started) {
                    onToggle();
                }
            };
            // 支付调起失败回调
            val onPayFail = fun(rawMsg: String, errCode: Number){
                console.error("[s7-popup-pay] 支付调起失败 errCode=" + errCode.toString(10) + " errMsg=" + rawMsg);
                // The attempt is treated as a cancellation if errCode is -2 or 6001, or if the
                // message contains "cancel", "6001" or "-2". For example, errCode 0 with a message
                // containing "fail cancel" still counts as a cancellation.
                val isCancel = numberEquals(errCode, -2) || numberEquals(errCode, 6001) || rawMsg.indexOf("cancel") >= 0 || rawMsg.indexOf("6001") >= 0 || rawMsg.indexOf("-2") >= 0;
                if (isCancel) {
                    uni_showToast(ShowToastOptions(title = "已取消支付", icon = "none"));
                } else {
                    uni_showToast(ShowToastOptions(title = "支付失败，请重试", icon = "none"));
                }
            };
            // 确认支付
            val handleConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // An empty orderSn, which is the prop default, makes the tap do nothing and
                    // show no toast.
                    if (__props.orderSn == "") {
                        return@w;
                    }
                    if (orderExpired.value) {
                        uni_showToast(ShowToastOptions(title = "订单已过期", icon = "none"));
                        return@w;
                    }
                    // This check and the assignment below run before any await, so a second tap
                    // during the request returns here.
                    if (paying.value) {
                        return@w;
                    }
                    paying.value = true;
                    // The choice is captured now, so switching rows while the request is pending
                    // does not change the provider used for this attempt.
                    val payType = selectedPay.value;
                    // try/catch 包裹全部 await，避免未捕获的 reject
                    try {
                        // 拉取支付参数
                        val payResResp = await(GetUser_PayPrepay(User_PayPrepay_ParamsType(__props.orderSn, payType))) as ApiResponse<User_PayPrepay_Type>;
                        // The response is accepted only when code equals 1 and data is present.
                        // Every rejection path must reset paying, or the button would stay in its
                        // loading state.
                        if (numberEquals(payResResp.code, 1) == false || payResResp.data == null) {
                            uni_showToast(ShowToastOptions(title = "获取支付参数失败", icon = "none"));
                            paying.value = false;
                            return@w;
                        }
                        val payResData = payResResp.data!!;
                        val payData = payResData.pay_data;
                        // A null or empty pay_data string is rejected the same way as a bad
                        // response.
                        if (payData.isNullOrEmpty()) {
                            uni_showToast(ShowToastOptions(title = "获取支付参数失败", icon = "none"));
                            paying.value = false;
                            return@w;
                        }
                        // Any value other than "wechat" maps to "alipay".
                        val provider = if (payType == "wechat") {
                            "wxpay";
                        } else {
                            "alipay";
                        };
                        console.log("[s7-popup-pay] 拉起支付 provider=" + provider + " payData=" + payData);
                        // paying is not reset here. It stays true until the complete callback
                        // runs, so the button stays disabled while the payment sheet is up.
                        uni_requestPayment(RequestPaymentOptions(provider = provider, orderInfo = payData, success = onPaySuccess
                        , fail = fun(res){
                            onPayFail(res.errMsg, res.errCode);
                        }
                        , complete = fun(res){
                            // complete runs after either success or fail, so this is the single
                            // place that ends a payment attempt that reached requestPayment.
                            paying.value = false;
                        }
                        ));
                    }
                     catch (e: Throwable) {
                        // If the thrown message is empty, a generic payment-error title is shown
                        // instead. Otherwise the message itself is shown.
                        val errormessage = (e as RequestError).message;
                        uni_showToast(ShowToastOptions(title = if (errormessage == "") {
                            "支付异常";
                        } else {
                            errormessage;
                        }
                        , icon = "none"));
                        paying.value = false;
                    }
                }
                );
            };
            // Only onToggle is made reachable from parent refs. The other handlers stay private to
            // this closure.
            expose(_uM("toggle" to onToggle))
            return fun(): Any? {
                val _component_t_count_down = resolveEasyComponent("t-count-down", GenUniModulesTuiPlusComponentsTCountDownTCountDownClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_radio = resolveEasyComponent("t-radio", GenUniModulesTuiPlusComponentsTRadioTRadioClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                // The ref_key and ref pair fills popupRef so that onToggle can reach the popup.
                // The popup's open and close events are routed to onOpen and onClose. Flag 8 with
                // the listed names tells the renderer to compare only those props between renders.
                return _cV(_component_t_popup, _uM("direction" to "bottom", "ref_key" to "popupRef", "ref" to popupRef, "transition" to true, "closeable" to true, "closeable-class" to unref(POPUP_CLOSEABLE_CLASS), "onOpen" to onOpen, "onClose" to onClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "s7PopupPay-wrapper"), _uA(
                            _cE("view", _uM("class" to "s7PopupPay-amount"), _uA(
                                _cE("text", _uM("class" to "s7PopupPay-amount__unit"), "￥"),
                                _cE("text", _uM("class" to "s7PopupPay-amount__value"), _tD(_ctx.amount), 1)
                            )),
                            _cE("view", _uM("class" to "s7PopupPay-count"), _uA(
                                _cE("text", _uM("class" to "s7PopupPay-count__text"), "剩余支付时间"),
                                _cV(_component_t_count_down, _uM("ref_key" to "countDownRef", "ref" to countDownRef, "main-class" to "tdr tdb", "time" to _ctx.countDown, "onChange" to onCountChange), null, 8, _uA(
                                    "time"
                                ))
                            )),
                            _cE("view", _uM("class" to "s7PopupPay-pay"), _uA(
                                _cE("view", _uM("class" to "s7PopupPay-pay__item", "hover-class" to "s7PopupPay-pay__item-hover", "hover-stay-time" to 100, "onClick" to fun(){
                                    // Only changes the selection. The radios below re-derive
                                    // checked from selectedPay on the next render.
                                    selectedPay.value = "wechat";
                                }), _uA(
                                    _cV(_component_t_icon, _uM("name" to "wechat-pay-fill", "main-class" to "s-29px c-#07C160")),
                                    _cE("text", _uM("class" to "s7PopupPay-pay__item-text"), "微信支付"),
                                    _cV(_component_t_radio, _uM("checked" to (unref(selectedPay) == "wechat"), "main-class" to "p-0", "active-class" to "bg-#121212", "active-icon-class" to "c-#ffffff", "transition" to true), null, 8, _uA(
                                        "checked"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "s7PopupPay-pay__item", "hover-class" to "s7PopupPay-pay__item-hover", "hover-stay-time" to 100, "onClick" to fun(){
                                    // Same as the WeChat row, but selects "alipay", which
                                    // handleConfirm maps to the alipay provider.
                                    selectedPay.value = "alipay";
                                }), _uA(
                                    _cV(_component_t_icon, _uM("name" to "alipay-fill", "main-class" to "s-29px c-#1677FF")),
                                    _cE("text", _uM("class" to "s7PopupPay-pay__item-text"), "支付宝支付"),
                                    _cV(_component_t_radio, _uM("checked" to (unref(selectedPay) == "alipay"), "main-class" to "p-0", "active-class" to "bg-#121212", "active-icon-class" to "c-#ffffff", "transition" to true), null, 8, _uA(
                                        "checked"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "s7PopupPay-btn"), _uA(
                            _cV(_component_t_button, _uM("main-class" to "w-100% h-44px s-14px bg-#121212 c-#fff r-50%", "loading" to unref(paying), "disabled" to (unref(paying) || unref(orderExpired)), "onClick" to handleConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "立即支付"
                                )
                            }), "_" to 1), 8, _uA(
                                "loading",
                                "disabled"
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "closeable-class"
                ))
            }
        }
        /**
         * Computed lazily, on first access only, by normalizing styles0. Later reads reuse the
         * same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read. Only the lazy styles above consumes it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("s7PopupPay-wrapper" to _pS(_uM("paddingTop" to 40, "paddingRight" to 15, "paddingBottom" to 40, "paddingLeft" to 15)), "s7PopupPay-amount" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "center", "width" to "100%")), "s7PopupPay-amount__unit" to _pS(_uM("marginRight" to 2, "fontSize" to 14, "fontWeight" to "bold", "lineHeight" to "22px", "color" to "#fa3534")), "s7PopupPay-amount__value" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold", "lineHeight" to "26px", "color" to "#fa3534")), "s7PopupPay-count" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "s7PopupPay-count__text" to _pS(_uM("fontSize" to 14)), "s7PopupPay-pay" to _pS(_uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "s7PopupPay-pay__item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "s7PopupPay-pay__item-hover" to _pS(_uM("backgroundColor" to "#f7f7f7")), "s7PopupPay-pay__item-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "s7PopupPay-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "height" to 50, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The component declares two events: "close" comes from onClose and "success" from
         * onPaySuccess.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "success" to null)
        /**
         * Defaults: amount "0.00", orderSn empty, which disables payment, and countDown 885000.
         * None of the three props is required.
         */
        var props = _nP(_uM("amount" to _uM("type" to "String", "required" to false, "default" to "0.00"), "orderSn" to _uM("type" to "String", "required" to false, "default" to ""), "countDown" to _uM("type" to "Number", "required" to false, "default" to 885000)))
        /**
         * Names the props whose incoming values must be cast to their declared types before they
         * are read through the typed delegates.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "amount",
            "orderSn",
            "countDown"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component with options taken from the companion object. The setup lambda casts the
 * generic props object to this class before calling the shared setup.
 */
val GenComponentsS7PopupPayS7PopupPayClass = CreateVueComponent(GenComponentsS7PopupPayS7PopupPay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PopupPayS7PopupPay.inheritAttrs, inject = GenComponentsS7PopupPayS7PopupPay.inject, props = GenComponentsS7PopupPayS7PopupPay.props, propsNeedCastKeys = GenComponentsS7PopupPayS7PopupPay.propsNeedCastKeys, emits = GenComponentsS7PopupPayS7PopupPay.emits, components = GenComponentsS7PopupPayS7PopupPay.components, styles = GenComponentsS7PopupPayS7PopupPay.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7PopupPayS7PopupPay.setup(props as GenComponentsS7PopupPayS7PopupPay, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PopupPayS7PopupPay {
    // Factory the runtime uses to create one instance per mounted component. The renderer argument
    // is not used.
    return GenComponentsS7PopupPayS7PopupPay(instance)
})
