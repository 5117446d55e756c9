/*
 * Implements the page for changing the account's bound mobile number. On mount it fetches the
 * profile and shows the current number in masked form. The user then enters a new number and
 * requests an SMS code. That request first goes through captcha resolution and, on success, starts
 * a 60-second countdown. Finally the user submits the number and code. Every handler and the
 * render closure returned from setup share the same reactive refs, so the countdown label, the
 * resend text and the submit button's loading state follow the handlers' progress. Two in-flight
 * flags stop repeated taps from starting duplicate requests, and the interval timer is stopped
 * when the page unmounts.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass whose companion object holds the options that GenPagesUserChangePhoneClass reads
 * when it registers the page.
 */
open class GenPagesUserChangePhone : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance, creates all state and handlers as locals, and returns the
        // render closure that reads them.
        var setup: (GenPagesUserChangePhone) -> Any? = fun(props: GenPagesUserChangePhone): Any? {
            // The non-null assertion throws if setup is invoked when no current instance is set.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserChangePhone
            val _cache = __ins.renderCache
            val newPhone = ref("")
            val smsCode = ref("")
            // Seconds left before another code may be requested; 0 means sending is allowed.
            val countdown = ref<Number>(0)
            // Holds the id of the running interval, or null when no countdown timer is active.
            val countdownTimer = ref<Number?>(null)
            // Set after the first successful send; it switches the idle label from the
            // first-request text to the resend text.
            val hasSent = ref(false)
            val isSubmitting = ref(false)
            val isSendingSmsCode = ref(false)
            // An empty value hides the original-number row entirely.
            val boundMobileText = ref("")
            // Accepts exactly 11 digits starting with 1: "12345678901" passes, while a 10-digit
            // string or one with a leading "+" fails.
            val MOBILE_REG = UTSRegExp("^1\\d{10}$", "")
            // Fills boundMobileText from the profile. Any failure leaves it empty, so the page
            // still works without the masked row.
            fun gen_loadBoundMobile_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(GetAuth_Profile())
                        val d = res.data
                        if (d != null) {
                            val mobile = d.mobile
                            // Masking is only applied to 11-character values; any other length
                            // leaves the row hidden.
                            if (mobile.length == 11) {
                                // Keeps the first three and last four characters, so "12345678901"
                                // becomes "123****8901".
                                boundMobileText.value = mobile.substring(0 as Number, 3 as Number) + "****" + mobile.substring(7 as Number, 11 as Number)
                            }
                        }
                    }
                    catch (e: Throwable) {
                        // 查询失败时 boundMobileText 保持为空串，不显示原手机号一行
                    }
                })
            }
            val loadBoundMobile = ::gen_loadBoundMobile_fn
            // The returned promise is not awaited; loadBoundMobile catches its own errors, so
            // nothing escapes here.
            onMounted(fun(){
                loadBoundMobile()
            }
            )
            // Safe to call repeatedly: it clears the interval only when one is stored, and always
            // resets countdown to 0.
            fun gen_stopCountdown_fn() {
                if (countdownTimer.value != null) {
                    // The id must be cleared before the ref is nulled, or the running interval
                    // would become unreachable and keep firing.
                    clearInterval(countdownTimer.value!!)
                    countdownTimer.value = null
                }
                countdown.value = 0
            }
            val stopCountdown = ::gen_stopCountdown_fn
            // Calling stopCountdown first ensures two intervals never decrement the same counter,
            // even if a send succeeds while an old countdown is still running.
            fun gen_startCountdown_fn() {
                stopCountdown()
                countdown.value = 60
                // Ticks show 60 down to 1 on the label. Once the value reaches 0, the next tick
                // calls stopCountdown, so the timer is cleared on the 61st tick, about 61 seconds
                // after start.
                countdownTimer.value = setInterval(fun(){
                    if (countdown.value > 0) {
                        countdown.value--
                    } else {
                        stopCountdown()
                    }
                }
                , 1000)
            }
            val startCountdown = ::gen_startCountdown_fn
            // Clears the interval when the page goes away so its callback stops touching this
            // page's refs.
            onUnmounted(fun(){
                stopCountdown()
            }
            )
            // Validates in this order: in-flight guard, empty number, format, then countdown. The
            // first failing check ends the call.
            fun gen_handleGetSmsCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Ignores taps while a send request is still pending.
                    if (isSendingSmsCode.value) {
                        return@w
                    }
                    if (newPhone.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入新手机号", icon = "none"))
                        return@w
                    }
                    // The format is checked on the new number only; the code field is not involved
                    // in sending.
                    if (!MOBILE_REG.test(newPhone.value)) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                        return@w
                    }
                    // Reached only after validation passes, so a malformed number still gets a
                    // toast during a countdown, while a valid one returns silently.
                    if (countdown.value > 0) {
                        return@w
                    }
                    // Raised before any await so a second tap during captcha resolution hits the
                    // guard above.
                    isSendingSmsCode.value = true
                    try {
                        val resolved = await(resolveSmsCaptchaParams())
                        // When canSend is false nothing is sent and no toast is shown; the finally
                        // block still clears the in-flight flag.
                        if (resolved.canSend) {
                            val apiParams = Auth_SendSmsCode_ParamsType(newPhone.value, "changemobile")
                            val params = resolved.params
                            // Captcha fields are attached only when the resolver returned params;
                            // otherwise the request carries just the number and the purpose
                            // string.
                            if (params != null) {
                                apiParams.captcha_token = params.captcha_token
                                apiParams.captcha_code = params.captcha_code
                            }
                            await(GetAuth_SendSmsCode(apiParams))
                            uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                            // hasSent and the countdown change only after the send call resolves
                            // without throwing, so a failed send leaves the button immediately
                            // usable.
                            hasSent.value = true
                            startCountdown()
                        }
                    }
                    catch (e: Throwable) {
                        // Shows the thrown message when there is one, falling back to a fixed
                        // failure text.
                        uni_showToast(ShowToastOptions(title = e.message ?: "发送失败", icon = "none"))
                    }
                    finally {
                        // Runs on every path, including success, canSend false and errors.
                        isSendingSmsCode.value = false
                    }
                })
            }
            val handleGetSmsCode = ::gen_handleGetSmsCode_fn
            // Delay in milliseconds between the success toast and leaving the page, which gives
            // the toast time to be seen.
            val CHANGE_SUCCESS_BACK_DELAY_MS: Number = 800
            // Checks, in order: in-flight guard, empty number, number format, then empty code. It
            // then submits both values, and on success leaves the page after a delay.
            fun gen_handleSubmit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isSubmitting.value) {
                        return@w
                    }
                    if (newPhone.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入新手机号", icon = "none"))
                        return@w
                    }
                    if (!MOBILE_REG.test(newPhone.value)) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                        return@w
                    }
                    // Only emptiness is checked for the code; its length and digits are left to
                    // the server.
                    if (smsCode.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                        return@w
                    }
                    isSubmitting.value = true
                    // Tracks success so the finally block can tell whether to release the
                    // submitting state.
                    var success = false
                    try {
                        await(GetAuth_ChangeMobile(Auth_ChangeMobile_ParamsType(newPhone.value, smsCode.value)))
                        success = true
                        uni_showToast(ShowToastOptions(title = "换绑成功", icon = "none"))
                        // goBack runs 800 ms later. isSubmitting stays true until then, so the
                        // button keeps loading and further taps return at the first guard.
                        setTimeout(fun(){
                            goBack()
                        }
                        , CHANGE_SUCCESS_BACK_DELAY_MS)
                    }
                    catch (e: Throwable) {
                        // Failure shows the server or thrown message, or a fixed fallback.
                        uni_showToast(ShowToastOptions(title = e.message ?: "换绑失败", icon = "none"))
                    }
                    finally {
                        // 换绑成功后保持提交中状态，直到返回上一页
                        if (!success) {
                            // Only failed attempts re-enable the submit button.
                            isSubmitting.value = false
                        }
                    }
                })
            }
            val handleSubmit = ::gen_handleSubmit_fn
            // Render closure; it reads refs through unref, so changes to the number, code,
            // countdown, hasSent and isSubmitting update the view.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_sms_captcha = resolveEasyComponent("s7-sms-captcha", GenComponentsS7SmsCaptchaS7SmsCaptchaClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("need-token" to true, "page-status" to "normal", "pageBgColor" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "更换手机号")),
                        _cE("view", _uM("class" to "cp-content"), _uA(
                            _cE("view", _uM("class" to "cp-guide"), _uA(
                                _cE("text", _uM("class" to "cp-guide__text"), "换绑后原手机号将不能用于登录，请确认新手机号可正常接收短信")
                            )),
                            _cE("view", _uM("class" to "cp-form"), _uA(
                                if (unref(boundMobileText) != "") {
                                    // This row exists only when a masked number was loaded; key 0
                                    // identifies this branch of the conditional.
                                    _cE("view", _uM("key" to 0, "class" to "cp-form-item"), _uA(
                                        _cV(_component_t_input, _uM("modelValue" to unref(boundMobileText), "onUpdate:modelValue" to fun(`$event`: String){
                                            trySetRefValue(boundMobileText, `$event`)
                                        }
                                        , "disabled" to true, "clearabled" to false, "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "cp-form-item__label"), _uA(
                                                    _cE("text", null, "原手机号")
                                                ))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "modelValue"
                                        )),
                                        _cV(_component_t_line)
                                    ))
                                } else {
                                    // Placeholder rendered in place of the original-number row
                                    // when boundMobileText is empty.
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "cp-form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(newPhone), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(newPhone, `$event`)
                                    }
                                    , "input-type" to "number", "confirmType" to "next", "placeholder" to "请输入新手机号", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "cp-form-item__label"), _uA(
                                                _cE("text", null, "新手机号")
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cE("view", _uM("class" to "cp-form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(smsCode), "onUpdate:modelValue" to fun(`$event`: String){
                                        // Typed code is stored in smsCode; handleSubmit only
                                        // checks that it is non-empty.
                                        trySetRefValue(smsCode, `$event`)
                                    }
                                    , "input-type" to "number", "placeholder" to "请输入验证码", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "cp-form-item__label"), _uA(
                                                _cE("text", null, "验证码")
                                            ))
                                        )
                                    }
                                    ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The tap target stays active during a countdown;
                                        // handleGetSmsCode simply returns early while countdown is
                                        // above 0.
                                        return _uA(
                                            _cE("view", _uM("class" to "cp-form-item__sms", "onClick" to handleGetSmsCode), _uA(
                                                _cE("text", _uM("class" to "cp-form-item__sms-text"), _tD(if (unref(countdown) > 0) {
                                                    // toString(10) formats the remaining seconds in
                                                    // decimal before appending the unit.
                                                    unref(countdown).toString(10) + "s"
                                                } else if (unref(hasSent)) {
                                                    "重新获取"
                                                } else {
                                                    "获取验证码"
                                                }
                                                ), 1)
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cE("view", _uM("class" to "cp-tip"), _uA(
                                    _cE("text", _uM("class" to "cp-tip__title"), "温馨提示："),
                                    _cE("view", _uM("class" to "cp-tip__row"), _uA(
                                        _cE("text", _uM("class" to "cp-tip__row-text"), "1. 无法解绑手机号；换绑后，所关联的实名认证手机号、提现手机号将同步更换为新手机号。")
                                    )),
                                    _cE("view", _uM("class" to "cp-tip__row"), _uA(
                                        _cE("text", _uM("class" to "cp-tip__row-text"), "2. 若您的账号使用手机号登录，换绑后，将使用新号码作为登录手机号。")
                                    ))
                                )),
                                _cV(_component_t_button, _uM("type" to "p", "main-class" to "h-50px mt-20px r-50%", "loading" to unref(isSubmitting), "onClick" to handleSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "提交"
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "loading"
                                ))
                            ))
                        )),
                        _cV(_component_s7_sms_captcha)
                    )
                }
                ), "_" to 1))
            }
        }
        // Built lazily on first access from styles0 and reused for every later read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Returns a freshly built style map on each access; in this code it is read only by the
        // lazy styles property above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here match the "cp-" classes used in the render closure.
                return _uM("cp-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "cp-guide" to _pS(_uM("paddingTop" to 20, "paddingRight" to 30, "paddingBottom" to 0, "paddingLeft" to 30)), "cp-guide__text" to _pS(_uM("fontSize" to 13, "color" to "#999999", "lineHeight" to 1.5)), "cp-form" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 30, "paddingBottom" to 0, "paddingLeft" to 30)), "cp-form-item" to _pS(_uM("marginTop" to 20)), "cp-form-item__label" to _pS(_uM("width" to 70, "marginRight" to 10)), "cp-form-item__sms" to _pS(_uM("marginLeft" to 10)), "cp-form-item__sms-text" to _pS(_uM("fontSize" to 12)), "cp-tip" to _pS(_uM("marginTop" to 30)), "cp-tip__title" to _pS(_uM("fontSize" to 12, "color" to "#666666")), "cp-tip__row" to _pS(_uM("marginTop" to 8)), "cp-tip__row-text" to _pS(_uM("fontSize" to 12, "color" to "#999999", "lineHeight" to 1.6)))
            }
    }
}

/**
 * Registers the page: the options factory passes along the companion's settings, and the last
 * lambda constructs the page instance.
 */
val GenPagesUserChangePhoneClass = CreateVueComponent(GenPagesUserChangePhone::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserChangePhone.inheritAttrs, inject = GenPagesUserChangePhone.inject, props = GenPagesUserChangePhone.props, propsNeedCastKeys = GenPagesUserChangePhone.propsNeedCastKeys, emits = GenPagesUserChangePhone.emits, components = GenPagesUserChangePhone.components, styles = GenPagesUserChangePhone.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // Casts the generic component to this page type so the companion setup can reach its
        // members.
        return GenPagesUserChangePhone.setup(props as GenPagesUserChangePhone)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserChangePhone {
    // Called with the framework instance and renderer to create each page object.
    return GenPagesUserChangePhone(instance, renderer)
})
