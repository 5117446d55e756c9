/*
 * Builds the password-reset page: a form for phone number, SMS code, new password and its
 * confirmation, with a send-code action held back by a 60-second countdown. The companion's setup
 * creates the page's reactive state and handlers, then returns a render function that binds each
 * input to its ref and wires the code label and the submit button to handleGetSmsCode and
 * doResetPassword. Sending a code first asks resolveSmsCaptchaParams whether it may send, adds any
 * captcha token and code it returns to the request, and on success starts the countdown that
 * blocks resending. Submitting checks the fields in order, calls GetAuth_ResetPassword and, on
 * success, redirects to login after 1.5 seconds. GenPagesLoginResetPasswordClass registers the
 * page by handing the companion's options and setup to CreateVueComponent.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass whose behaviour lives in the companion; instances only carry the component
 * instance and renderer passed to Page.
 */
open class GenPagesLoginResetPassword : Page {
    /**
     * Called through the factory at the end of the file, which forwards the instance and renderer
     * unchanged.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Everything the component options read is static here, so all instances of this page share
     * one setup function, style table and option set.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginResetPassword) -> Any? = fun(__props): Any? {
            // Only valid while setup is running; outside of it there is no current instance and
            // the non-null assertion throws.
            val __ins = getCurrentInstance()!!
            val _cache = __ins.renderCache
            val _ctx_ = __ins.proxy as GenPagesLoginResetPassword
            // The four text refs start empty, and the empty string is what the submit and send
            // checks treat as a missing field.
            val phone = ref("")
            val password = ref("")
            val confirmPassword = ref("")
            val smsCode = ref("")
            // Stays true once any code has been sent, so after the countdown ends the label offers
            // to fetch again instead of the first-time text.
            val hasSent = ref(false)
            // Seconds left before another code may be requested; zero means sending is allowed and
            // the label shows text instead of a number.
            val countdown = ref<Number>(0)
            // Holds the id returned by setInterval while a countdown runs and null otherwise, so
            // stopCountdown knows whether there is a timer to clear.
            val countdownTimer = ref<Number?>(null)
            // Blocks a second submit while a reset request is in flight and drives the button's
            // loading state.
            val isResetting = ref(false)
            // Blocks a second send while a send request, including the captcha step, is still
            // pending.
            val isSendingSmsCode = ref(false)
            // Clears any running interval and zeroes the counter; safe to call when no timer
            // exists because the null check skips clearInterval.
            fun gen_stopCountdown_fn() {
                if (countdownTimer.value != null) {
                    clearInterval(countdownTimer.value!!)
                    countdownTimer.value = null
                }
                countdown.value = 0
            }
            // Function references used by the timer, the unmount hook and the handlers below.
            val stopCountdown = ::gen_stopCountdown_fn
            // Always clears a previous timer first, so calling it twice never leaves two intervals
            // decrementing the same counter.
            fun gen_startCountdown_fn() {
                stopCountdown()
                countdown.value = 60
                // Tick once per second until the countdown reaches zero
                countdownTimer.value = setInterval(fun(){
                    // From 60, each tick takes one off (60, 59, … 1, 0); the tick after the value
                    // reaches 0 takes the else branch and clears the interval, about 61 seconds
                    // after start.
                    if (countdown.value > 0) {
                        countdown.value--
                    } else {
                        stopCountdown()
                    }
                }, 1000)
            }
            val startCountdown = ::gen_startCountdown_fn
            // Clears the interval when the page goes away, otherwise the timer would keep firing
            // against refs of a dead page.
            onUnmounted(fun(){
                stopCountdown()
            })
            // Wait in milliseconds between the success toast and the redirect, 1.5 seconds, so the
            // toast is visible before leaving.
            val RESET_SUCCESS_NAVIGATE_DELAY_MS: Number = 1500
            // Submit handler: runs the field checks in a fixed order, stopping at the first
            // failure with one toast, then sends the reset request and reports the outcome.
            fun gen_doResetPassword_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Ignores taps while a request is running, since isResetting is only cleared
                    // in finally.
                    if (isResetting.value) {
                        return@w
                    }
                    if (phone.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                        return@w
                    }
                    // Only the length is checked: exactly 11 characters passes, so a 10-character
                    // entry gets the invalid-number toast.
                    if (phone.value.length != 11) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                        return@w
                    }
                    if (smsCode.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                        return@w
                    }
                    if (password.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入新密码", icon = "none"))
                        return@w
                    }
                    if (confirmPassword.value == "") {
                        uni_showToast(ShowToastOptions(title = "请确认新密码", icon = "none"))
                        return@w
                    }
                    // Compares the two entries exactly; any difference, including trailing spaces,
                    // stops the submit with the mismatch toast.
                    if (password.value != confirmPassword.value) {
                        uni_showToast(ShowToastOptions(title = "两次密码输入不一致", icon = "none"))
                        return@w
                    }
                    // Set only after every check passes, so a failed check never leaves the button
                    // in a loading state.
                    isResetting.value = true
                    try {
                        // Any throw from the request lands in the catch below; reaching the next
                        // line means the reset was accepted.
                        await(GetAuth_ResetPassword(Auth_ResetPassword_ParamsType(mobile = phone.value, code = smsCode.value, password = password.value, invite_code = "", password_re = confirmPassword.value)))
                        uni_showToast(ShowToastOptions(title = "密码重置成功", icon = "none"))
                        // The redirect is scheduled, not awaited, so finally clears isResetting
                        // right away while the navigation happens 1500 ms later.
                        setTimeout(fun(){
                            toLogin("redirectTo")
                        }, RESET_SUCCESS_NAVIGATE_DELAY_MS)
                    } catch (e: Throwable) {
                        // Shows the error's own message when it has one, otherwise a generic
                        // failure text.
                        uni_showToast(ShowToastOptions(title = e.message ?: "重置失败", icon = "none"))
                    } finally{
                        // Runs on success and on failure, so the button becomes usable again in
                        // both cases.
                        isResetting.value = false
                    }
                })
            }
            val doResetPassword = ::gen_doResetPassword_fn
            // Send-code handler for the label beside the code input; it shares the phone checks
            // with submit and additionally refuses while a countdown runs.
            fun gen_handleGetSmsCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stops repeat taps from starting a second captcha and send while the first is
                    // still pending.
                    if (isSendingSmsCode.value) {
                        return@w
                    }
                    if (phone.value == "") {
                        uni_showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                        return@w
                    }
                    if (phone.value.length != 11) {
                        uni_showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                        return@w
                    }
                    // Returns silently while the countdown shows seconds, so tapping "59s" does
                    // nothing and shows no toast.
                    if (countdown.value > 0) {
                        return@w
                    }
                    // Set after the checks and before the captcha step, so a captcha wait also
                    // counts as sending.
                    isSendingSmsCode.value = true
                    try {
                        val result = await(resolveSmsCaptchaParams())
                        // When the captcha step says it cannot send, nothing is sent and no toast
                        // appears; finally still clears the sending flag.
                        if (result.canSend) {
                            val sendParams = Auth_SendSmsCode_ParamsType(mobile = phone.value, event = "resetpwd")
                            val params = result.params
                            // Captcha fields are copied only when the captcha step returned
                            // parameters; otherwise the request carries just the mobile and event.
                            if (params != null) {
                                sendParams.captcha_token = params.captcha_token
                                sendParams.captcha_code = params.captcha_code
                            }
                            await(GetAuth_SendSmsCode(sendParams))
                            uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                            // Set only after the send succeeds, so a failed first attempt keeps
                            // the first-time label.
                            hasSent.value = true
                            // The countdown starts only after a successful send, so a failed
                            // request lets the user retry at once.
                            startCountdown()
                        }
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "发送失败", icon = "none"))
                    } finally{
                        // Always clears the flag, whether the send succeeded, failed or was
                        // skipped by the captcha step.
                        isSendingSmsCode.value = false
                    }
                })
            }
            val handleGetSmsCode = ::gen_handleGetSmsCode_fn
            // Render function returned from setup; it is run again whenever a ref it reads
            // changes, such as countdown on each tick.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_sms_captcha = resolveEasyComponent("s7-sms-captcha", GenComponentsS7SmsCaptchaS7SmsCaptchaClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // Wraps the whole page in the page container with a white background, the navbar,
                // the form and the SMS captcha component as children.
                return _cV(_component_s7_page, _uM("pageBgColor" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar),
                        _cE("view", _uM("class" to "login-content"), _uA(
                            _cE("view", _uM("class" to "page-header"), _uA(
                                _cE("text", _uM("class" to "page-header__title"), "重置密码")
                            )),
                            _cE("view", _uM("class" to "form"), _uA(
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(phone), "onUpdate:modelValue" to fun(`$event`: String){
                                        // Writes each keystroke back into the phone ref, which is
                                        // the value the handlers validate; the other inputs bind
                                        // their refs the same way.
                                        trySetRefValue(phone, `$event`)
                                    }, "input-type" to "tel", "confirmType" to "next", "placeholder" to "请输入手机号", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-left"), _uA(
                                                _cE("text", _uM("class" to "form-item__input-left__text"), "+86")
                                            ))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(smsCode), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(smsCode, `$event`)
                                    }, "input-type" to "number", "placeholder" to "请输入验证码", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-left"), _uA(
                                                _cE("text", _uM("class" to "form-item__input-left__text"), "验证码")
                                            ))
                                        )
                                    }), "right" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The right-hand slot of the code input is the tappable
                                        // send control; it calls handleGetSmsCode, which itself
                                        // decides whether a send is allowed.
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-right", "onClick" to handleGetSmsCode), _uA(
                                                _cE("text", _uM("class" to "form-item__input-right__text"), _tD(if (unref(countdown) > 0) {
                                                    unref(countdown).toString(10) + "s"
                                                } else {
                                                    // After at least one successful send the label
                                                    // offers a resend, before that it offers the first
                                                    // fetch.
                                                    if (unref(hasSent)) {
                                                        "重新获取"
                                                    } else {
                                                        "获取验证码"
                                                    }
                                                }), 1)
                                            ))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(password), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(password, `$event`)
                                    }, "placeholder" to "请输入新密码", "main-class" to "h-50px", "input-class" to "h-100% s-14px", "password" to true, "eyeIcon" to "eye-line", "eyeOffIcon" to "eye-off-line"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-left"), _uA(
                                                _cE("text", _uM("class" to "form-item__input-left__text"), "新密码")
                                            ))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(confirmPassword), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(confirmPassword, `$event`)
                                    }, "placeholder" to "请确认新密码", "main-class" to "h-50px", "input-class" to "h-100% s-14px", "password" to true, "eyeIcon" to "eye-line", "eyeOffIcon" to "eye-off-line"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-left"), _uA(
                                                _cE("text", _uM("class" to "form-item__input-left__text"), "确认密码")
                                            ))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cV(_component_t_button, _uM("type" to "p", "main-class" to "h-50px mt-20px r-50%", "loading" to unref(isResetting), "onClick" to doResetPassword), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "重置密码"
                                    )
                                }), "_" to 1), 8, _uA(
                                    "loading"
                                ))
                            ))
                        )),
                        _cV(_component_s7_sms_captcha)
                    )
                }), "_" to 1))
            }
        }
        /**
         * Computed once on first access and then reused for every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Class-name-to-style table; each key matches a class string used in the render function
         * or kept for other markup, with numeric sizes and CSS-like property names.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "login-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "page-header" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 60, "paddingRight" to 30, "paddingBottom" to 60, "paddingLeft" to 30)),
                    "page-header__title" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold")),
                    "page-header__subtitle" to _pS(_uM("marginTop" to 10, "fontSize" to 14, "color" to "#aaaaaa")),
                    "form" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 30, "paddingBottom" to 0, "paddingLeft" to 30, "marginBottom" to "auto")),
                    "form-item" to _pS(_uM("marginBottom" to 15)),
                    "form-item__input-left" to _pS(_uM("width" to 60, "marginRight" to 10)),
                    "form-item__input-left__text" to _pS(_uM("fontSize" to 14)),
                    "form-item__input-right" to _pS(_uM("marginLeft" to 10)),
                    "form-item__input-right__text" to _pS(_uM("fontSize" to 12)),
                    "form-assist" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 20)),
                    "form-assist__link" to _pS(_uM("fontSize" to 14)),
                    "login-other" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "login-other-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 20)),
                    "login-other-header__text" to _pS(_uM("fontSize" to 12, "color" to "#aaaaaa", "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)),
                    "login-other-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")),
                    "login-other-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30)),
                    "login-other-item__name" to _pS(_uM("marginTop" to 10, "fontSize" to 12)),
                    "apple-logo__btn" to _pS(_uM("width" to 40, "height" to 40)),
                    "login-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 30, "paddingRight" to 0, "paddingBottom" to 30, "paddingLeft" to 0)),
                    "login-footer__text" to _pS(_uM("fontSize" to 12, "color" to "#666666")),
                    "login-footer__link" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold")),
                    "popup-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)),
                    "popup-row-text" to _pS(_uM("fontSize" to 14, "color" to "#666666")),
                    "popup-row-link" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold"))
                )
            }
        /**
         * These companion values are read by GenPagesLoginResetPasswordClass when it builds the
         * component options.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The page declares no props, no emits and no injected values, so setup receives only the
         * page instance.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: the first function supplies the options built from the companion, the second
 * creates a new page instance for each mount.
 */
val GenPagesLoginResetPasswordClass = CreateVueComponent(GenPagesLoginResetPassword::class.java, fun(): VueComponentOptions {
    // The setup wrapper casts the generic component to this page type before calling the
    // companion's setup; a different type would fail the cast.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginResetPassword.inheritAttrs, inject = GenPagesLoginResetPassword.inject, props = GenPagesLoginResetPassword.props, propsNeedCastKeys = GenPagesLoginResetPassword.propsNeedCastKeys, emits = GenPagesLoginResetPassword.emits, components = GenPagesLoginResetPassword.components, styles = GenPagesLoginResetPassword.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesLoginResetPassword.setup(props as GenPagesLoginResetPassword)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginResetPassword {
    // Factory that builds a page instance from the instance and renderer it is given.
    return GenPagesLoginResetPassword(instance, renderer)
})
