/*
 * Runs the phone registration page: a user fills in phone, SMS code, password twice and an
 * optional invite code, then submits them to create an account and is logged in. The companion
 * `setup` builds reactive refs for the form and for a few guard flags. It then returns a render
 * function that binds every input to those refs in both directions. Requesting a code goes through
 * `resolveSmsCaptchaParams`, then `GetAuth_SendSmsCode`, and starts a 60-second countdown on an
 * interval timer that unmounting clears. Registering validates fields in a fixed order, may open
 * the agreement modal through its component ref, then calls `GetAuth_Register`,
 * `userStore.finishLogin` and finally `toHome` after a delay.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose behaviour lives entirely in the companion `setup`; the constructor only
 * forwards the instance and renderer to `Page`.
 */
open class GenPagesLoginRegister : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render closure. Every handler and the render
         * function close over the same refs, so state persists across re-renders and is shared
         * between the form, the countdown and the modal.
         */
        var setup = fun(__props: GenPagesLoginRegister): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginRegister
            val _cache = __ins.renderCache
            // Agreement ids and titles are read once, when setup runs. They are plain values
            // rather than refs, so the `unref` calls in the template return them unchanged.
            val userAgreementId = config.agreements.userAgreement.id
            val userAgreementTitle = config.agreements.userAgreement.title
            val privacyPolicyId = config.agreements.privacyPolicy.id
            val privacyPolicyTitle = config.agreements.privacyPolicy.title
            val phone = ref("")
            val password = ref("")
            val confirmPassword = ref("")
            val smsCode = ref("")
            val inviteCode = ref("")
            // Seconds left before another code may be requested. Any value above 0 blocks
            // `handleGetSmsCode` and makes the button label show the remaining seconds.
            val countdown = ref<Number>(0)
            // Handle returned by `setInterval`; null whenever no countdown timer is registered.
            val countdownTimer = ref<Number?>(null)
            val isAgreed = ref(false)
            // Only changes the button label once the countdown ends, choosing the retry text
            // instead of the first-request text; it never blocks a request.
            val hasSent = ref(false)
            // Re-entry guard for `doRegister`. It is also bound to the register button's `loading`
            // prop, so the button shows progress while a request is in flight.
            val isRegistering = ref(false)
            // Re-entry guard for `handleGetSmsCode`, so a double tap cannot send two SMS requests
            // while the first is awaiting.
            val isSendingSmsCode = ref(false)
            // Filled in by the modal vnode through its `ref`/`ref_key` props. It stays null until
            // the modal is mounted, and the `?.` in `doRegister` skips the call in that case.
            var agreementPopup = ref<VueComponent?>(null)
            // Clears the interval if one exists and always resets the countdown to 0. Calling it
            // with no timer only resets the count, which is why both the tick callback and
            // `onUnmounted` can call it unconditionally.
            val stopCountdown = fun() {
                if (countdownTimer.value != null) {
                    clearInterval(countdownTimer.value!!)
                    countdownTimer.value = null
                }
                countdown.value = 0
            }
            // Starts at 60 and decrements once per 1000 ms. Trace: the ticks show 60 down to 1,
            // the sixtieth tick reaches 0, and the next tick finds 0 and calls `stopCountdown`.
            // The label therefore leaves the "Ns" form after about 60 s.
            val startCountdown = fun() {
                stopCountdown()
                countdown.value = 60
                countdownTimer.value = setInterval(fun() {
                    if (countdown.value > 0) {
                        countdown.value--
                    } else {
                        stopCountdown()
                    }
                }, 1000)
            }
            // Without this the interval would keep firing and writing to `countdown` after the
            // page is gone.
            onUnmounted(fun() {
                stopCountdown()
            })
            // Receives the checkbox's `onChange` value, keeping `isAgreed` in step with what the
            // user ticked.
            val handleAgreementChange = fun(value: Boolean) {
                isAgreed.value = value
            }
            // Keeps the success toast visible for 1.5 s before `toHome` navigates away.
            val REGISTER_SUCCESS_NAVIGATE_DELAY_MS: Number = 1500
            // Returns a promise that callers here never await. The checks run in a fixed order and
            // stop at the first failure with one toast, so the user fixes one field at a time. For
            // example, phone "1380013800" has length 10 and produces only the invalid-phone toast;
            // nothing is sent.
            val doRegister = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A tap while a request is in flight returns at once. The flag is set only
                    // after validation passes, so failed validations never block later taps.
                    if (isRegistering.value) {
                        return@w
                    }
                    if (phone.value == "") {
                        showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                        return@w
                    }
                    // Only the length is checked: any 11-character string passes, and digits are
                    // not verified here.
                    if (phone.value.length != 11) {
                        showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                        return@w
                    }
                    if (smsCode.value == "") {
                        showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                        return@w
                    }
                    if (password.value == "") {
                        showToast(ShowToastOptions(title = "请输入密码", icon = "none"))
                        return@w
                    }
                    if (confirmPassword.value == "") {
                        showToast(ShowToastOptions(title = "请确认密码", icon = "none"))
                        return@w
                    }
                    // Both fields are non-empty by this point, so this compares two real values. A
                    // mismatch such as "abc123" vs "abc124" stops here with the mismatch toast.
                    if (password.value != confirmPassword.value) {
                        showToast(ShowToastOptions(title = "两次密码输入不一致", icon = "none"))
                        return@w
                    }
                    // Instead of a toast, an unticked agreement opens the modal by calling its
                    // `toggle` method. Confirming the modal leads to `handleAgreeAndRegister`,
                    // which runs this whole function again.
                    if (!isAgreed.value) {
                        agreementPopup.value?.`$callMethod`("toggle")
                        return@w
                    }
                    // Set before `try` so the `finally` below always clears it, whether the
                    // request succeeds, returns no data or throws.
                    isRegistering.value = true
                    try {
                        // Both password fields are sent as entered.
                        var params: Auth_Register_ParamsType = Auth_Register_ParamsType(mobile = phone.value, code = smsCode.value, password = password.value, password_re = confirmPassword.value)
                        // The invite code is attached only when non-empty, so a blank optional
                        // field is left out of the request instead of being sent as "".
                        if (inviteCode.value != "") {
                            params.invite_code = inviteCode.value
                        }
                        var res = await(GetAuth_Register(params))
                        // A response without `data` is turned into a thrown error, so the `catch`
                        // shows its message through the same toast path as network failures.
                        if (res.data == null) {
                            throw UTSError("注册失败，请重试")
                        }
                        // The response data is used as the access token string. If the cast fails,
                        // the exception goes to the `catch` below and its message is shown.
                        var access_token = res.data as String
                        // `finishLogin` decides whether login completed. When it yields false, no
                        // toast or navigation happens, and the user simply stays on the page with
                        // the button re-enabled.
                        var success = await(userStore.finishLogin(access_token))
                        if (success) {
                            showToast(ShowToastOptions(title = "注册成功", icon = "none"))
                            // Navigation is scheduled, not awaited. This coroutine finishes and
                            // `finally` runs right away, while `toHome` runs 1500 ms later.
                            setTimeout(fun() {
                                toHome()
                            }, REGISTER_SUCCESS_NAVIGATE_DELAY_MS)
                        }
                    } catch (e: Throwable) {
                        // A null exception message becomes an empty title, so a toast still
                        // appears with no text.
                        showToast(ShowToastOptions(title = e.message ?: "", icon = "none"))
                    } finally {
                        isRegistering.value = false
                    }
                }
                )
            }
            // Called from the modal's confirm event. Setting `isAgreed` also ticks the footer
            // checkbox, since its `checked` prop reads this ref. `doRegister` then re-runs every
            // field check, and its promise is not awaited.
            val handleAgreeAndRegister = fun() {
                isAgreed.value = true
                doRegister()
            }
            // Guards run in order: in-flight send, empty phone, phone length, running countdown.
            // Only when all pass does it contact the server.
            val handleGetSmsCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isSendingSmsCode.value) {
                        return@w
                    }
                    if (phone.value == "") {
                        showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                        return@w
                    }
                    if (phone.value.length != 11) {
                        showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                        return@w
                    }
                    // A tap during the countdown is ignored silently, with no toast, because the
                    // label already shows the seconds left.
                    if (countdown.value > 0) {
                        return@w
                    }
                    // Set after the cheap checks so that rejected taps never hold the flag;
                    // `finally` clears it on every path.
                    isSendingSmsCode.value = true
                    try {
                        // The resolver decides whether sending may proceed and may supply captcha
                        // values. Any result other than `canSend == true` falls to the empty
                        // branch and ends with no message.
                        var captchaResolved = await(resolveSmsCaptchaParams())
                        when (captchaResolved.canSend) {
                            true -> {
                                // The scene is fixed to "register" for every code requested from
                                // this page.
                                var send_params: Auth_SendSmsCode_ParamsType = Auth_SendSmsCode_ParamsType(mobile = phone.value, event = "register")
                                val rp = captchaResolved.params
                                // Captcha token and code are copied only when the resolver
                                // returned params; otherwise the request carries just phone and
                                // scene.
                                if (rp != null) {
                                    send_params.captcha_token = rp.captcha_token
                                    send_params.captcha_code = rp.captcha_code
                                }
                                // If the send throws, the toast, `hasSent` and the countdown below
                                // are all skipped, and the `catch` shows the error message or a
                                // generic send-failed text.
                                await(GetAuth_SendSmsCode(send_params))
                                showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                                // Marked only after a successful send, so the retry label never
                                // appears when no code was delivered.
                                hasSent.value = true
                                startCountdown()
                            }
                            else -> {}
                        }
                    } catch (e: Throwable) {
                        showToast(ShowToastOptions(title = e.message ?: "发送失败", icon = "none"))
                    } finally {
                        isSendingSmsCode.value = false
                    }
                }
                )
            }
            // Forwards an agreement id from the footer or modal links to `toAgreement`.
            val handleAgreement = fun(id: Number){ 
                toAgreement(id)
             }
            // Render function re-run by the framework whenever a ref it reads through `unref`
            // changes, such as `countdown` on each tick or `isRegistering` around a request.
            return fun(): Any? {
                // Resolves each tag name to its component class once per render so the vnodes
                // below can reference them.
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_checkbox = resolveEasyComponent("t-checkbox", GenUniModulesTuiPlusComponentsTCheckboxTCheckboxClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                val _component_s7_sms_captcha = resolveEasyComponent("s7-sms-captcha", GenComponentsS7SmsCaptchaS7SmsCaptchaClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // Wraps the whole page in the page component with a white background; all content
                // goes into its default slot.
                return _cV(_component_s7_page, _uM("pageBgColor" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar),
                        _cE("view", _uM("class" to "login-content"), _uA(
                            _cE("view", _uM("class" to "page-header"), _uA(
                                _cE("text", _uM("class" to "page-header__title"), "注册账号")
                            )),
                            _cE("view", _uM("class" to "form"), _uA(
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(phone), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(phone, `$event`)
                                    }, "input-type" to "tel", "confirmType" to "next", "placeholder" to "请输入手机号", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-left"), _uA(
                                                _cE("text", _uM("class" to "form-item__input-left__text"), "+86")
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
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
                                    }
                                    ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-right", "onClick" to handleGetSmsCode), _uA(
                                                _cE("text", _uM("class" to "form-item__input-right__text"), _tD(if (unref(countdown) > 0) {
                                                    unref(countdown).toString(10) + "s"
                                                } else {
                                                    if (unref(hasSent)) {
                                                        "重新获取"
                                                    } else {
                                                        "获取验证码"
                                                    }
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
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(password), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(password, `$event`)
                                    }, "placeholder" to "请输入新密码", "main-class" to "h-50px", "input-class" to "h-100% s-14px", "password" to true, "eyeIcon" to "eye-line", "eyeOffIcon" to "eye-off-line"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-left"), _uA(
                                                _cE("text", _uM("class" to "form-item__input-left__text"), "新密码")
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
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
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to unref(inviteCode), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(inviteCode, `$event`)
                                    }, "input-type" to "text", "placeholder" to "请输入邀请码（非必填）", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "form-item__input-left"), _uA(
                                                _cE("text", _uM("class" to "form-item__input-left__text"), "邀请码")
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                _cV(_component_t_button, _uM("type" to "p", "main-class" to "h-50px mt-20px r-50%", "loading" to unref(isRegistering), "onClick" to doRegister), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "注册"
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "loading"
                                ))
                            )),
                            _cE("view", _uM("class" to "login-footer"), _uA(
                                _cV(_component_t_checkbox, _uM("icon" to "check-fill", "size" to "mini", "active-class" to "bg-#121212", "active-icon-class" to "c-#ffffff", "checked" to unref(isAgreed), "onChange" to handleAgreementChange), null, 8, _uA(
                                    "checked"
                                )),
                                _cE("text", _uM("class" to "login-footer__text"), "我已阅读并同意"),
                                _cE("text", _uM("class" to "login-footer__link", "onClick" to fun(){
                                    // Each link passes its own agreement id; the same two links
                                    // are repeated inside the modal below.
                                    handleAgreement(unref(userAgreementId))
                                }), "《" + _tD(unref(userAgreementTitle)) + "》", 9, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "login-footer__text"), "和"),
                                _cE("text", _uM("class" to "login-footer__link", "onClick" to fun(){
                                    handleAgreement(unref(privacyPolicyId))
                                }), "《" + _tD(unref(privacyPolicyTitle)) + "》", 9, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cV(_component_s7_modal, _uM("ref_key" to "agreementPopup", "ref" to agreementPopup, "onConfirm" to handleAgreeAndRegister), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "popup-row"), _uA(
                                    _cE("text", _uM("class" to "popup-row-text"), "我已阅读并同意")
                                )),
                                _cE("view", _uM("class" to "popup-row"), _uA(
                                    _cE("text", _uM("class" to "popup-row-link", "onClick" to fun(){
                                        handleAgreement(unref(userAgreementId))
                                    }), "《" + _tD(unref(userAgreementTitle)) + "》", 9, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "popup-row-text"), "和"),
                                    _cE("text", _uM("class" to "popup-row-link", "onClick" to fun(){
                                        handleAgreement(unref(privacyPolicyId))
                                    }), "《" + _tD(unref(privacyPolicyTitle)) + "》", 9, _uA(
                                        "onClick"
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1), 512 /* NEED_PATCH */),
                        _cV(_component_s7_sms_captcha)
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Computed on first access from `styles0` and then reused, so the style map is built once
         * through this path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read, which is why `styles` caches a single
         * normalized copy. Numeric sizes are given without units.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("login-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "page-header" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 60, "paddingRight" to 30, "paddingBottom" to 60, "paddingLeft" to 30)), "page-header__title" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold")), "page-header__subtitle" to _pS(_uM("marginTop" to 10, "fontSize" to 14, "color" to "#aaaaaa")), "form" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 30, "paddingBottom" to 0, "paddingLeft" to 30, "marginBottom" to "auto")), "form-item" to _pS(_uM("marginBottom" to 15)), "form-item__input-left" to _pS(_uM("width" to 60, "marginRight" to 10)), "form-item__input-left__text" to _pS(_uM("fontSize" to 14)), "form-item__input-right" to _pS(_uM("marginLeft" to 10)), "form-item__input-right__text" to _pS(_uM("fontSize" to 12)), "form-assist" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 20)), "form-assist__link" to _pS(_uM("fontSize" to 14)), "login-other" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "login-other-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 20)), "login-other-header__text" to _pS(_uM("fontSize" to 12, "color" to "#aaaaaa", "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)), "login-other-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "login-other-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30)), "login-other-item__name" to _pS(_uM("marginTop" to 10, "fontSize" to 12)), "apple-logo__btn" to _pS(_uM("width" to 40, "height" to 40)), "login-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 30, "paddingRight" to 0, "paddingBottom" to 30, "paddingLeft" to 0)), "login-footer__text" to _pS(_uM("fontSize" to 12, "color" to "#666666")), "login-footer__link" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold")), "popup-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "popup-row-text" to _pS(_uM("fontSize" to 14, "color" to "#666666")), "popup-row-link" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")))
            }
        /**
         * Remaining component options are empty: no props, emits, injections or locally registered
         * components. Child components are found through `resolveEasyComponent` in the render
         * function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenPagesLoginRegisterClass = CreateVueComponent(GenPagesLoginRegister::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginRegister.inheritAttrs, inject = GenPagesLoginRegister.inject, props = GenPagesLoginRegister.props, propsNeedCastKeys = GenPagesLoginRegister.propsNeedCastKeys, emits = GenPagesLoginRegister.emits, components = GenPagesLoginRegister.components, styles = GenPagesLoginRegister.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesLoginRegister.setup(props as GenPagesLoginRegister)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginRegister {
    return GenPagesLoginRegister(instance, renderer)
})
