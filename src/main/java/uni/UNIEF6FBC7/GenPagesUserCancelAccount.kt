/*
 * Builds a page where a signed-in user can cancel their account once the server allows it. Each
 * time the page is shown, setup reads the cached profile to choose between an SMS code and the
 * last four digits of the account ID, asks the server whether cancellation is allowed, and
 * refreshes the profile so it can sync again. All helpers share the refs created in setup, and the
 * render function reads those refs to choose one of four blocks: a checking notice, a list of
 * reasons, the SMS form or the account-ID form. Submitting checks the code against the current
 * mode, calls the cancel API, then logs out after a short delay.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesUserCancelAccount : Page {
    /**
     * Passes the internal instance and renderer to Page; instances are built by the factory in
     * GenPagesUserCancelAccountClass.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Holds setup, the styles and the static component options that GenPagesUserCancelAccountClass
     * reads when it registers the page.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserCancelAccount) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserCancelAccount
            val _cache = __ins.renderCache
            // Starts true, so the first render shows the checking block until loadCancelConditions
            // sets it false in its finally step.
            val checking = ref(true)
            // Stays false until the server reports that cancellation is allowed; it disables the
            // submit button and makes handleSubmit return early.
            val canCancel = ref(false)
            val reasons = ref<UTSArray<Auth_CancelCheck_ItemType>>(_uA<Auth_CancelCheck_ItemType>())
            // Holds either "sms" or "invitecode". It picks the form that is rendered and the regex
            // used in handleSubmit, and it is sent as the request mode. syncProfileFromCache and
            // handleGetSmsCode can both change it.
            val mode = ref("sms")
            val boundMobileText = ref("")
            // The account ID is split into a plain prefix and a suffix of its last four
            // characters; the suffix is highlighted and is also the value the user must type.
            val invitecodePrefix = ref("")
            val invitecodeSuffix = ref("")
            val cancelCode = ref("")
            // Seconds left before another code can be requested; while above zero,
            // handleGetSmsCode returns early and the button shows the count.
            val countdown = ref<Number>(0)
            // Id returned by setInterval, or null when no countdown is running.
            val countdownTimer = ref<Number?>(null)
            val hasSent = ref(false)
            // Guards against a second submission while a request is pending and drives the
            // button's loading state.
            val isSubmitting = ref(false)
            // Anchored at both ends, so the input must be exactly six digits.
            val SMS_CODE_REG = UTSRegExp("^\\d{6}$", "")
            // Anchored at both ends, so the input must be exactly four digits.
            val INVITE_CODE_REG = UTSRegExp("^\\d{4}$", "")
            // Delay in milliseconds between the success toast and the logout call.
            val CANCEL_LOGOUT_DELAY_MS: Number = 1000
            // Only an 11-character value is masked: characters 0-2 and 7-10 are kept, so
            // "12345678901" becomes "123****8901". Any other length, including empty, is returned
            // unchanged.
            fun gen_maskMobile_fn(raw: String): String {
                return if (raw.length == 11) {
                    raw.substring(0, 3) + "****" + raw.substring(7, 11)
                } else {
                    raw
                }
            }
            val maskMobile = ::gen_maskMobile_fn
            // For a code longer than four characters the last four become the suffix: "AB123456"
            // gives prefix "AB12" and suffix "3456". A shorter code becomes the whole suffix with
            // an empty prefix, so "123" gives suffix "123", which cannot pass the four-digit check
            // in handleSubmit.
            fun gen_setInvitecode_fn(code: String) {
                if (code.length > 4) {
                    invitecodePrefix.value = code.substring(0, code.length - 4)
                    invitecodeSuffix.value = code.substring(code.length - 4)
                    return
                }
                invitecodePrefix.value = ""
                invitecodeSuffix.value = code
            }
            val setInvitecode = ::gen_setInvitecode_fn
            fun gen_syncProfileFromCache_fn() {
                // With no cached user the function returns, and the refs keep whatever values they
                // already had.
                val cachedUser = userStore.getUserInfo()
                if (cachedUser == null) {
                    return
                }
                // A missing mobile number is treated as empty. It masks to "" and switches the
                // page to account-ID mode below.
                val mobile = cachedUser.getString("mobile") ?: ""
                boundMobileText.value = maskMobile(mobile)
                setInvitecode(cachedUser.getString("invitecode") ?: "")
                // The mode is chosen again from the cached mobile number on every sync, so this
                // can override a switch to "invitecode" made earlier by handleGetSmsCode.
                mode.value = if (mobile.length > 0) {
                    "sms"
                } else {
                    "invitecode"
                }
            }
            val syncProfileFromCache = ::gen_syncProfileFromCache_fn
            // Sets checking, awaits GetAuth_CancelCheck and copies can_cancel and conditions from
            // the response. A null payload or a thrown error both leave canCancel false with one
            // fallback reason. The finally step clears checking in every outcome, so the render
            // always leaves the checking block.
            fun gen_loadCancelConditions_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    checking.value = true
                    try {
                        val res = await(GetAuth_CancelCheck())
                        val payload = res.data as Auth_CancelCheck_Type?
                        if (payload != null) {
                            canCancel.value = payload.can_cancel
                            // Every condition is rendered in the reasons list with its msg,
                            // whether or not its pass flag is set.
                            reasons.value = payload.conditions
                        } else {
                            canCancel.value = false
                            // A null payload is treated like a failed request. One failing item
                            // with an empty type is added so the reasons list is never empty and
                            // the message is rendered.
                            reasons.value = _uA(
                                Auth_CancelCheck_ItemType(type = "", pass = false, msg = "注销条件检查失败，请稍后重试")
                            )
                        }
                    }
                     catch (e: Throwable) {
                        // Uses the same fallback as the null-payload branch, so a network error
                        // and an empty response look the same to the user.
                        canCancel.value = false
                        reasons.value = _uA(
                            Auth_CancelCheck_ItemType(type = "", pass = false, msg = "注销条件检查失败，请稍后重试")
                        )
                    }
                    finally {
                        checking.value = false
                    }
                }
                )
            }
            val loadCancelConditions = ::gen_loadCancelConditions_fn
            // Clears the interval if one is running and always resets countdown to 0, so the
            // button label returns to text even when no timer exists.
            fun gen_stopCountdown_fn() {
                if (countdownTimer.value != null) {
                    clearInterval(countdownTimer.value!!)
                    countdownTimer.value = null
                }
                countdown.value = 0
            }
            val stopCountdown = ::gen_stopCountdown_fn
            fun gen_startCountdown_fn() {
                // Stopping first means a restart replaces the running interval and never leaves a
                // second one ticking.
                stopCountdown()
                countdown.value = 60
                // Ticks every 1000 ms. Starting from 60, the label shows "60s" down to "1s",
                // reaches 0 after sixty ticks, and the next tick calls stopCountdown, which clears
                // the interval.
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
            // Stops the interval when the page is destroyed, so it does not keep writing to the
            // refs.
            onUnmounted(fun(){
                stopCountdown()
            }
            )
            // Requests a verification code through GetAuth_CancelSendVerify. If the server answers
            // with mode "invitecode", the page switches to the account-ID form without starting a
            // countdown. Any other answer, including a null payload, counts as sent and starts the
            // 60-second countdown.
            fun gen_handleGetSmsCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Ignores taps while a countdown is running; the clickable area in the render
                    // is never disabled, so this is the only guard.
                    if (countdown.value > 0) {
                        return@w
                    }
                    try {
                        val res = await(GetAuth_CancelSendVerify())
                        val payload = res.data as Auth_CancelSendVerify_Type?
                        if (payload != null && payload.mode == "invitecode") {
                            mode.value = "invitecode"
                            // Clears any digits typed for the SMS form, since they would not fit
                            // the four-digit account-ID check.
                            cancelCode.value = ""
                            if (payload.tips.length > 0) {
                                uni_showToast(ShowToastOptions(title = payload.tips, icon = "none"))
                            }
                            return@w
                        }
                        uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                        hasSent.value = true
                        startCountdown()
                    }
                     catch (e: Throwable) {
                        // Shows the thrown error's message when it has one; otherwise a generic
                        // send-failure message is shown.
                        uni_showToast(ShowToastOptions(title = (if (e.message != null) {
                            (e.message as String)
                        } else {
                            "发送失败，请重试"
                        }
                        ), icon = "none"))
                    }
                }
                )
            }
            val handleGetSmsCode = ::gen_handleGetSmsCode_fn
            // Validates the input for the current mode and then awaits GetAuth_Cancel. On success
            // it shows a toast and schedules logout; on failure it shows the error and re-enables
            // the button.
            fun gen_handleSubmit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The render also disables the button when canCancel is false; this check
                    // makes the function safe to call on its own.
                    if (!canCancel.value) {
                        return@w
                    }
                    if (isSubmitting.value) {
                        return@w
                    }
                    // The code is checked against the current mode. The mode value is also sent as
                    // the request mode.
                    if (mode.value == "sms") {
                        // For example, "12345" and "1234567" fail and "123456" passes.
                        if (!SMS_CODE_REG.test(cancelCode.value)) {
                            uni_showToast(ShowToastOptions(title = "请输入 6 位验证码", icon = "none"))
                            return@w
                        }
                    } else {
                        // Three conditions must hold: the input is four digits, the suffix is not
                        // empty, and the input equals the suffix. With suffix "3456", "3456"
                        // passes while "3457" and "345" fail.
                        if (!INVITE_CODE_REG.test(cancelCode.value) || invitecodeSuffix.value.length == 0 || cancelCode.value != invitecodeSuffix.value) {
                            uni_showToast(ShowToastOptions(title = "账号ID后4位输入不正确", icon = "none"))
                            return@w
                        }
                    }
                    // Set before the await, so a second tap during the request stops at the
                    // isSubmitting check above.
                    isSubmitting.value = true
                    // once the account is cancelled the button stays in loading state until logout runs
                    var cancelled = false
                    try {
                        // The resolved value is not used; only a rejection changes the flow, by
                        // jumping to the catch block.
                        await(GetAuth_Cancel(Auth_Cancel_ParamsType(code = cancelCode.value, mode = mode.value)))
                        cancelled = true
                        uni_showToast(ShowToastOptions(title = "账号已成功注销", icon = "none"))
                        // Logout runs after CANCEL_LOGOUT_DELAY_MS; until then the button stays in
                        // its loading state.
                        setTimeout(fun(){
                            userStore.logout(true, true)
                        }
                        , CANCEL_LOGOUT_DELAY_MS)
                    }
                     catch (e: Throwable) {
                        // Shows the thrown error's message, or a generic cancel-failure message
                        // when the error has none.
                        uni_showToast(ShowToastOptions(title = (if (e.message != null) {
                            (e.message as String)
                        } else {
                            "注销失败，请重试"
                        }
                        ), icon = "none"))
                    }
                    finally {
                        // Only a failed request resets isSubmitting, so the user can retry; after
                        // success the flag stays true until logout.
                        if (!cancelled) {
                            isSubmitting.value = false
                        }
                    }
                }
                )
            }
            val handleSubmit = ::gen_handleSubmit_fn
            // Runs every time the page becomes visible. The cached profile is applied at once, the
            // condition check starts without being awaited, and the fresh profile from
            // fetchUserDetail is applied when it arrives, which can switch the mode again.
            onShow(fun(){
                syncProfileFromCache()
                loadCancelConditions()
                // Only the success path is handled; no rejection handler is attached here.
                userStore.fetchUserDetail(true).then(fun(){
                    syncProfileFromCache()
                }
                )
            }
            )
            // Render function. Every unref call reads a ref from setup, so a change to any of them
            // updates the view.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("need-token" to true, "page-status" to "normal", "pageBgColor" to "#ffffff"), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_s7_navbar, _uM("title" to "注销账号")),
                            _cE("view", _uM("class" to "ca-content"), _uA(
                                _cE("view", _uM("class" to "ca-notice"), _uA(
                                    _cE("text", _uM("class" to "ca-notice__title"), "注销须知"),
                                    _cE("text", _uM("class" to "ca-notice__item"), "1. 注销账号后，您的账号信息、订单记录、余额、优惠券等全部数据将被清除，且无法恢复。"),
                                    _cE("text", _uM("class" to "ca-notice__item"), "2. 注销后，原手机号/账号将无法再登录，需重新注册新账号。"),
                                    _cE("text", _uM("class" to "ca-notice__item"), "3. 若账号内有未完成的订单、售后或提现，请先处理完毕后再申请注销。"),
                                    _cE("text", _uM("class" to "ca-notice__item"), "4. 注销成功后，APP 将自动退出登录。")
                                )),
                                if (isTrue(unref(checking))) {
                                    // The branches are tested in order: checking, cannot cancel,
                                    // SMS mode, then account-ID mode. Keys 0 to 3 tell the
                                    // branches apart, so switching between them replaces the whole
                                    // block.
                                    _cE("view", _uM("key" to 0, "class" to "ca-checking"), _uA(
                                        _cE("text", _uM("class" to "ca-checking__text"), "正在检查注销条件...")
                                    ))
                                } else if (isTrue(!unref(canCancel))) {
                                    // Lists every reason from the check, each with a warning icon
                                    // next to its message.
                                    _cE("view", _uM("key" to 1, "class" to "ca-reasons"), _uA(
                                        _cE("text", _uM("class" to "ca-reasons__title"), "当前暂不支持注销，原因如下："),
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(reasons), fun(item, index, __index, _cached): Any {
                                            // The list index is used as the key, because the
                                            // fallback reason has an empty type that is not
                                            // unique.
                                            return _cE("view", _uM("class" to "ca-reasons__item", "key" to index), _uA(
                                                _cV(_component_t_icon, _uM("name" to "information-line", "main-class" to "s-16px c-#FF3B30 mt-2px")),
                                                _cE("text", _uM("class" to "ca-reasons__text"), _tD(item.msg), 1)
                                            ))
                                        }
                                        ), 128)
                                    ))
                                } else if (unref(mode) == "sms") {
                                    // SMS form; the maxlength of 6 matches SMS_CODE_REG.
                                    _cE(Fragment, _uM("key" to 2), _uA(
                                        _cE("view", _uM("class" to "ca-tip"), _uA(
                                            _cE("view", _uM("class" to "ca-tip__row"), _uA(
                                                _cE("text", _uM("class" to "ca-tip__text"), "您已绑定手机号码 "),
                                                _cE("text", _uM("class" to "ca-tip__strong"), _tD(unref(boundMobileText)), 1)
                                            )),
                                            _cE("view", _uM("class" to "ca-tip__sub"), _uA(
                                                _cE("text", _uM("class" to "ca-tip__sub-text"), "请输入手机收到的 6 位数字验证码，验证通过后即可注销账号")
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "ca-form"), _uA(
                                            _cE("view", _uM("class" to "ca-form-item"), _uA(
                                                _cV(_component_t_input, _uM("modelValue" to unref(cancelCode), "onUpdate:modelValue" to fun(value: String) {
                                                    // Writes each edit back into cancelCode. The
                                                    // account-ID form uses the same ref, so a mode
                                                    // switch keeps the typed value unless
                                                    // handleGetSmsCode clears it.
                                                    trySetRefValue(cancelCode, value)
                                                }
                                                , "input-type" to "number", "maxlength" to 6, "placeholder" to "请输入验证码", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM(
                                                    "left" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "ca-form-item__label"), _uA(
                                                                _cE("text", null, "验证码")
                                                            ))
                                                        )
                                                    }),
                                                    "right" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // Clicking always calls handleGetSmsCode; that
                                                        // function ignores the click while the countdown is
                                                        // above zero.
                                                        return _uA(
                                                            _cE("view", _uM("class" to "ca-form-item__sms", "onClick" to handleGetSmsCode), _uA(
                                                                _cE("text", _uM("class" to "ca-form-item__sms-text"), _tD(if (unref(countdown) > 0) {
                                                                    // With countdown at 42 the label reads "42s".
                                                                    unref(countdown).toString(10) + "s"
                                                                } else {
                                                                    // Once a code has been sent, the label changes from
                                                                    // the first-request text to the resend text.
                                                                    if (unref(hasSent)) {
                                                                        "重新获取"
                                                                    } else {
                                                                        "获取验证码"
                                                                    }
                                                                }), 1)
                                                            ))
                                                        )
                                                    }),
                                                    "_" to 1
                                                ), 8, _uA("modelValue")),
                                                _cV(_component_t_line)
                                            ))
                                        ))
                                    ), 64)
                                } else {
                                    // Account-ID form: the prefix is shown plain and the
                                    // four-character suffix highlighted; the maxlength of 4
                                    // matches INVITE_CODE_REG.
                                    _cE(Fragment, _uM("key" to 3), _uA(
                                        _cE("view", _uM("class" to "ca-tip"), _uA(
                                            _cE("view", _uM("class" to "ca-tip__row"), _uA(
                                                _cE("text", _uM("class" to "ca-tip__text"), "您的账号ID："),
                                                _cE("text", _uM("class" to "ca-tip__strong"), _tD(unref(invitecodePrefix)), 1),
                                                _cE("text", _uM("class" to "ca-tip__highlight"), _tD(unref(invitecodeSuffix)), 1)
                                            )),
                                            _cE("view", _uM("class" to "ca-tip__sub"), _uA(
                                                _cE("text", _uM("class" to "ca-tip__sub-text"), "请输入上方高亮部分（账号ID后4位）进行身份验证，确认输入正确后即可注销账号")
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "ca-form"), _uA(
                                            _cE("view", _uM("class" to "ca-form-item"), _uA(
                                                _cV(_component_t_input, _uM("modelValue" to unref(cancelCode), "onUpdate:modelValue" to fun(value: String) {
                                                    // Updates the same cancelCode ref as the SMS form.
                                                    trySetRefValue(cancelCode, value)
                                                }
                                                , "input-type" to "number", "maxlength" to 4, "placeholder" to "请输入账号ID后4位", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM(
                                                    "left" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "ca-form-item__label"), _uA(
                                                                _cE("text", null, "账号ID")
                                                            ))
                                                        )
                                                    }),
                                                    "_" to 1
                                                ), 8, _uA("modelValue")),
                                                _cV(_component_t_line)
                                            ))
                                        ))
                                    ), 64)
                                },
                                _cV(_component_t_button, _uM("type" to "p", "main-class" to "h-50px mt-40px r-50%", "disabled" to !unref(canCancel), "loading" to unref(isSubmitting), "onClick" to handleSubmit), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The enclosing button is disabled while canCancel is
                                        // false and shows a loading state while isSubmitting is
                                        // true; its click calls handleSubmit, which checks both
                                        // flags again.
                                        return _uA(
                                            "确认注销"
                                        )
                                    }),
                                    "_" to 1
                                ), 8, _uA("disabled", "loading"))
                            ))
                        )
                    }),
                    "_" to 1
                ))
            }
        }
        /**
         * Normalizes styles0 once, on first access, and reuses the result after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on each access; here it is read only by the lazy styles initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The class names match the classes used in the render function; numeric sizes
                // have no unit.
                return _uM("ca-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 40, "paddingLeft" to 16)), "ca-notice" to _pS(_uM("backgroundColor" to "#FDF6EE", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 15, "paddingRight" to 12, "paddingBottom" to 15, "paddingLeft" to 12, "marginBottom" to 24)), "ca-notice__title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#131313")), "ca-notice__item" to _pS(_uM("fontSize" to 12, "color" to "#666666", "lineHeight" to 1.7, "marginTop" to 5)), "ca-checking" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 30, "paddingRight" to 0, "paddingBottom" to 30, "paddingLeft" to 0)), "ca-checking__text" to _pS(_uM("fontSize" to 13, "color" to "#999999")), "ca-reasons" to _pS(_uM("backgroundColor" to "#FFF3F3", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 15, "paddingRight" to 12, "paddingBottom" to 15, "paddingLeft" to 12, "marginBottom" to 24)), "ca-reasons__title" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#131313")), "ca-reasons__item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to 7)), "ca-reasons__text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 5, "fontSize" to 12, "color" to "#666666", "lineHeight" to 1.6)), "ca-tip" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "ca-tip__row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ca-tip__text" to _pS(_uM("fontSize" to 14, "color" to "#131313")), "ca-tip__strong" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#131313")), "ca-tip__highlight" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#FF3B30")), "ca-tip__sub" to _pS(_uM("marginTop" to 8)), "ca-tip__sub-text" to _pS(_uM("fontSize" to 12, "color" to "#999999", "lineHeight" to 1.6)), "ca-form" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 20)), "ca-form-item" to _pS(_uM("marginTop" to 10)), "ca-form-item__label" to _pS(_uM("width" to 70, "marginRight" to 10)), "ca-form-item__sms" to _pS(_uM("marginLeft" to 10)), "ca-form-item__sms-text" to _pS(_uM("fontSize" to 12)))
            }
        /**
         * The static options below are passed unchanged into VueComponentOptions. The page
         * declares no props, emits, injections or local components, and resolves its child
         * components at render time.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: the options come from the companion object, setup delegates to the
 * companion's setup, and the last function constructs the instance.
 */
val GenPagesUserCancelAccountClass = CreateVueComponent(GenPagesUserCancelAccount::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserCancelAccount.inheritAttrs, inject = GenPagesUserCancelAccount.inject, props = GenPagesUserCancelAccount.props, propsNeedCastKeys = GenPagesUserCancelAccount.propsNeedCastKeys, emits = GenPagesUserCancelAccount.emits, components = GenPagesUserCancelAccount.components, styles = GenPagesUserCancelAccount.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The props object is cast to the page type because the companion's setup is typed on it;
        // ctx is not used.
        return GenPagesUserCancelAccount.setup(props as GenPagesUserCancelAccount)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserCancelAccount {
    // Factory called for each new page instance; it hands the internal instance and renderer to
    // the constructor.
    return GenPagesUserCancelAccount(instance, renderer)
})
