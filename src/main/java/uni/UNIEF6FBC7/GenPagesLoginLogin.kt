/*
 * Builds the login page: setup creates reactive form state and plain timer boxes, wires handler
 * objects over them, and returns a render function that reads those refs and calls the handlers.
 * Code and password login go through doLogin, which checks the fields, requires the agreement
 * checkbox and calls the matching auth request. WeChat, one-tap and Apple login share a begin/end
 * guard that has a timeout. Any login tried before agreeing stores a pending action and opens the
 * popup, whose confirm replays that action. The SMS link runs a guarded send flow with an optional
 * captcha step and a 60 s countdown, and unmount stops both kinds of timers.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page class for the login screen; all of its state lives in closures built by the companion's
 * setup, not in instance fields.
 */
open class GenPagesLoginLogin : Page {
    /**
     * The instance factory passed to CreateVueComponent at the bottom calls this constructor with
     * the framework instance and renderer.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    
    companion object {
        // Runs once per page instance. Every handler below captures the same refs and boxes, so
        // the render function and the handlers always read and write one shared state.
        var setup: (GenPagesLoginLogin) -> Any = fun(__props: GenPagesLoginLogin): Any {
            // The non-null assertion means setup only works inside an active component setup,
            // where a current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginLogin
            val _cache = __ins.renderCache
            // The app name, slogan and agreement ids and titles are read once here and captured by
            // the render function, so later config changes do not reach this page.
            val appName = config.appInfo.name
            val appSlogan = config.appInfo.slogan
            // Checked only once, at setup; the WeChat entry shown in the render function follows
            // this captured value for the page's whole lifetime.
            val hasWechatApp = isWechatInstalled()
            val userAgreementId = config.agreements.userAgreement.id
            val userAgreementTitle = config.agreements.userAgreement.title
            val privacyPolicyId = config.agreements.privacyPolicy.id
            val privacyPolicyTitle = config.agreements.privacyPolicy.title
            // 登录方式：sms-短信验证码 password-密码
            val loginMode = ref("sms")
            // 手机号
            val phone = ref("")
            // 密码
            val password = ref("")
            // 验证码
            val smsCode = ref("")
            // 倒计时
            val countdown = ref<Number>(0)
            // Holds the interval handle while a countdown runs and null otherwise; stopCountdown
            // relies on that null to skip clearInterval.
            val countdownTimer = ref<Number?>(null)
            // 是否同意协议
            val isAgreed = ref(false)
            // 是否已发送过验证码
            val hasSent = ref(false)
            // 是否正在登录
            val isLogging = ref(false)
            // 是否正在发送验证码（短信图形验证码流程中防重复点击）
            val isSendingSmsCode = ref(false)

            // 三方登录弹窗等待：回到页面后的收尾延时、授权超时、判定上一次授权已失效的间隔
            val THIRD_AUTH_RESUME_DELAY: Number = 3000
            // Applied by beginThirdAuth: an attempt that is still pending 3000 ms after it starts
            // is ended by the timeout timer.
            val THIRD_AUTH_TIMEOUT: Number = 3000
            // Used by beginThirdAuthIfIdle. For example, a start at t=0 followed by a tap at
            // t=1500 is refused, while a tap at t=2500 ends the old attempt and starts a new one.
            val THIRD_AUTH_STALE_MS: Number = 2000
            // Plain boxes rather than refs: these only steer timers and guards, and changing them
            // must not re-render the page.
            val thirdAuthPending = kotlin.jvm.internal.Ref.BooleanRef()
            // The time of the last third-party start. It stays 0 until the first attempt, so the
            // first staleness check sees a very large gap.
            val thirdAuthStartAt = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            thirdAuthStartAt.element = 0
            // The resume and timeout handles start as null, which is the case endThirdAuth checks
            // before calling clearTimeout.
            val thirdAuthResumeTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            val thirdAuthTimeoutTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()

            // 待执行的登录操作（同意协议后继续）：wechat/univerify/apple/空表示默认（验证码或普通登录）
            val pendingLoginAction = ref("")
            // 用户协议弹窗组件实例
            val agreementPopup = ref<VueComponent?>(null)

            // 结束三方授权等待，清理所有相关定时器
            val endThirdAuth = EndThirdAuth(isLogging, thirdAuthPending, thirdAuthResumeTimer, thirdAuthTimeoutTimer)::invoke

            // 开始三方授权等待，超时后自动结束
            val beginThirdAuth = BeginThirdAuth(isLogging, thirdAuthPending, thirdAuthStartAt, thirdAuthTimeoutTimer, THIRD_AUTH_TIMEOUT, endThirdAuth)::invoke

            // 正在登录且未超过失效间隔时拒绝重复发起，否则重置后重新开始
            val beginThirdAuthIfIdle = BeginThirdAuthIfIdle(isLogging, thirdAuthStartAt, THIRD_AUTH_STALE_MS, endThirdAuth, beginThirdAuth)::invoke

            // 从系统授权弹窗返回后，延时结束仍未完成的三方授权
            onShow(fun() {
                // Only pending attempts are scheduled, so coming back to the page after a finished
                // login starts no timer. The inner check skips the end call when the awaited login
                // has already ended the attempt during the delay.
                if (thirdAuthPending.element) {
                    // This handle is assigned without clearing an earlier one; the only place it
                    // is cleared is endThirdAuth.
                    thirdAuthResumeTimer.element = setTimeout(fun() {
                        if (thirdAuthPending.element) {
                            endThirdAuth()
                        }
                    }, THIRD_AUTH_RESUME_DELAY)
                }
            })

            // 发送验证码按钮倒计时
            // The handler types the timer ref without its null; it is this same ref.
            @Suppress("UNCHECKED_CAST")
            val stopCountdown = GenPagesLoginLoginCompanionSetup1StopCountdown1(countdownTimer as Ref<Number>, countdown)::invoke

            // Takes stopCountdown so that a new countdown can first clear an old interval and so
            // the interval can stop itself once it reaches 0.
            @Suppress("UNCHECKED_CAST")
            val startCountdown = GenPagesLoginLoginCompanionSetup1StartCountdown1(countdown, countdownTimer as Ref<Number>, stopCountdown)::invoke

            // Stops the countdown interval and both third-party timers when the page goes away, so
            // none of their callbacks fire against an unmounted page.
            onUnmounted(fun() {
                stopCountdown()
                endThirdAuth()
            })

            // 协议同意状态变化
            val handleAgreementChange = HandleAgreementChange(isAgreed)::invoke

            // 登录成功后统一跳转：有历史页回退，否则回首页
            val navigateBackOrHome = GenPagesLoginLoginCompanionSetup1NavigateBackOrHome1(1500)::invoke

            // 执行普通登录（验证码登录、密码登录）
            @Suppress("UNCHECKED_CAST")
            val doLogin = DoLogin(isLogging, phone, loginMode, password, smsCode, isAgreed, pendingLoginAction, agreementPopup as Ref<VueComponent>, navigateBackOrHome)::invoke

            // 执行微信登录
            val doWxLogin = DoWxLogin(beginThirdAuthIfIdle, navigateBackOrHome, endThirdAuth)::invoke

            // 执行一键登录
            val doUniverifyLogin = DoUniverifyLogin(beginThirdAuthIfIdle, navigateBackOrHome, endThirdAuth)::invoke

            // 执行苹果登录
            val doAppleLogin = DoAppleLogin(beginThirdAuthIfIdle, navigateBackOrHome, endThirdAuth)::invoke

            // 用户同意协议，继续待执行的登录操作
            val handleAgreeAndLogin = HandleAgreeAndLogin(isAgreed, pendingLoginAction, doWxLogin, doUniverifyLogin, doAppleLogin, doLogin)::invoke

            /**
             * 把发送验证码失败的文案归类成可读的限制原因，仅写进控制台。
             */
            val describeSendCodeFail = DescribeSendCodeFail::invoke

            /**
             * 发送短信验证码：每个拦截点打印独立日志（被拒时含 code/type/文案/原始响应体）。
             */
            val handleGetSmsCode = GenPagesLoginLoginCompanionSetup1HandleGetSmsCode1(isSendingSmsCode, phone, countdown, hasSent, startCountdown, describeSendCodeFail)::invoke

            // 切换登录方式
            val handleSwitchLoginMode = GenPagesLoginLoginCompanionSetup1HandleSwitchLoginMode1(stopCountdown, smsCode, loginMode)::invoke

            // 忘记密码
            val handleForgotPassword = HandleForgotPassword::invoke

            // 新用户注册
            val handleRegister = GenPagesLoginLoginCompanionSetup1HandleRegister1::invoke

            // 微信登录
            val handleWxLogin = GenPagesLoginLoginCompanionSetup1HandleWxLogin1(isAgreed, pendingLoginAction, agreementPopup, doWxLogin)::invoke

            // 一键登录
            val handleUniverifyLogin = GenPagesLoginLoginCompanionSetup1HandleUniverifyLogin1(isAgreed, pendingLoginAction, agreementPopup, doUniverifyLogin)::invoke

            // 苹果登录（isAgreed 为 false 时先拉起协议弹窗）
            @Suppress("UNCHECKED_CAST")
            val handleAppleLogin = HandleAppleLogin(isAgreed, pendingLoginAction, agreementPopup as Ref<VueComponent>, doAppleLogin)::invoke

            // 查看协议
            val handleAgreement = HandleAgreement::invoke

            // Render function: it resolves the child components again on every run and builds the
            // tree from the current ref values, so writing to any ref read here triggers a fresh
            // render.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_t_checkbox = resolveEasyComponent("t-checkbox", GenUniModulesTuiPlusComponentsTCheckboxTCheckboxClass)
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass)
                val _component_s7_sms_captcha = resolveEasyComponent("s7-sms-captcha", GenComponentsS7SmsCaptchaS7SmsCaptchaClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The whole page sits in the default slot of s7-page, which is given a white
                // background.
                return _cV(_component_s7_page, _uM("pageBgColor" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar),
                        _cE("view", _uM("class" to "login-content"), _uA(
                            _cE("view", _uM("class" to "page-header"), _uA(
                                _cE("text", _uM("class" to "page-header__title"), "欢迎登录${_tD(appName)}", 1),
                                _cE("text", _uM("class" to "page-header__subtitle"), _tD(appSlogan), 1)
                            )),
                            _cE("view", _uM("class" to "form"), _uA(
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cV(_component_t_input, _uM("modelValue" to phone.value, "onUpdate:modelValue" to fun(`$event`: String){
                                        // Two-way binding for the phone field. doLogin and
                                        // handleGetSmsCode read phone.value directly, with no
                                        // trimming.
                                        phone.value = `$event`
                                    }, "input-type" to "tel", "confirmType" to "next", "placeholder" to if (loginMode.value == "password") {
                                        "请输入手机号或平台ID账号"
                                    } else {
                                        "请输入手机号"
                                    }, "main-class" to "h-50px", "input-class" to "h-100% s-14px"), null, 8, _uA(
                                        "modelValue",
                                        "placeholder"
                                    )),
                                    _cV(_component_t_line)
                                )),
                                if (loginMode.value == "password") {
                                    // Only one of the password row and the code row is built,
                                    // chosen by loginMode; the "key" values 0 and 1 tell the two
                                    // branches apart.
                                    _cE("view", _uM("key" to 0, "class" to "form-item"), _uA(
                                        _cV(_component_t_input, _uM("modelValue" to password.value, "onUpdate:modelValue" to fun(`$event`: String){
                                            password.value = `$event`
                                        }, "placeholder" to "请输入密码", "main-class" to "h-50px", "input-class" to "h-100% s-14px", "password" to true, "eyeIcon" to "eye-line", "eyeOffIcon" to "eye-off-line"), null, 8, _uA(
                                            "modelValue"
                                        )),
                                        _cV(_component_t_line)
                                    ))
                                } else if (loginMode.value == "sms") {
                                    _cE("view", _uM("key" to 1, "class" to "form-item"), _uA(
                                        _cV(_component_t_input, _uM("modelValue" to smsCode.value, "onUpdate:modelValue" to fun(`$event`: String){
                                            smsCode.value = `$event`
                                        }, "input-type" to "number", "placeholder" to "请输入验证码", "main-class" to "h-50px", "input-class" to "h-100% s-14px"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "form-item__input-right", "onClick" to fun(){
                                                    // Tapping during the countdown still calls
                                                    // handleGetSmsCode; that method blocks the send
                                                    // itself with its countdown guard.
                                                    handleGetSmsCode()
                                                }), _uA(
                                                    _cE("text", _uM("class" to "form-item__input-right__text"), _tD(if (countdown.value > 0) {
                                                        "${countdown.value.toString(10)}s"
                                                    } else if (hasSent.value) {
                                                        "重新获取"
                                                    } else {
                                                        "获取验证码"
                                                    }), 1)
                                                ))
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "modelValue"
                                        )),
                                        _cV(_component_t_line)
                                    ))
                                } else {
                                    // Reached only if loginMode holds neither "password" nor
                                    // "sms", which no handler here sets.
                                    _cC("v-if", true)
                                },
                                _cV(_component_t_button, _uM("type" to "p", "main-class" to "h-50px mt-20px r-50%", "loading" to isLogging.value, "onClick" to fun(){
                                    // Used for both code and password login; doLogin reads
                                    // loginMode to pick the request.
                                    doLogin()
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "登录"
                                    )
                                }), "_" to 1), 8, _uA(
                                    "loading"
                                )),
                                _cE("view", _uM("class" to "form-assist"), _uA(
                                    _cE("text", _uM("class" to "form-assist__link", "onClick" to fun(){
                                        // Switching also stops the countdown and clears the typed
                                        // code; see handleSwitchLoginMode.
                                        handleSwitchLoginMode()
                                    }), _tD(if (loginMode.value == "password") {
                                        "验证码登录"
                                    } else {
                                        "密码登录"
                                    }), 1),
                                    if (loginMode.value == "sms") {
                                        _cE("text", _uM("key" to 0, "class" to "form-assist__link", "onClick" to fun(){
                                            handleRegister()
                                        }), "新用户注册")
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "form-assist__link", "onClick" to fun(){
                                            handleForgotPassword()
                                        }), "忘记密码")
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "login-other"), _uA(
                                _cE("view", _uM("class" to "login-other-header"), _uA(
                                    _cV(_component_t_line, _uM("length" to "60px")),
                                    _cE("text", _uM("class" to "login-other-header__text"), "其他登录方式"),
                                    _cV(_component_t_line, _uM("length" to "60px"))
                                )),
                                _cE("view", _uM("class" to "login-other-box"), _uA(
                                    _cE("view", _uM("class" to "login-other-item", "onClick" to fun(){
                                        // One-tap login is always offered, unlike the WeChat entry
                                        // below.
                                        handleUniverifyLogin()
                                    }), _uA(
                                        _cV(_component_t_icon, _uM("name" to "phone-fill", "main-class" to "w-40px h-40px s-40px c-#121212")),
                                        _cE("text", _uM("class" to "login-other-item__name"), "一键登录")
                                    )),
                                    if (isTrue(hasWechatApp)) {
                                        _cE("view", _uM("key" to 0, "class" to "login-other-item", "onClick" to fun(){
                                            handleWxLogin()
                                        }), _uA(
                                            _cV(_component_t_icon, _uM("name" to "wechat-fill", "main-class" to "w-40px h-40px s-40px c-#07c160")),
                                            _cE("text", _uM("class" to "login-other-item__name"), "微信")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "login-footer"), _uA(
                                    _cV(_component_t_checkbox, _uM("icon" to "check-fill", "size" to "mini", "active-class" to "bg-#121212", "active-icon-class" to "c-#ffffff", "checked" to isAgreed.value, "onChange" to handleAgreementChange), null, 8, _uA(
                                        "checked"
                                    )),
                                    _cE("text", _uM("class" to "login-footer__text"), "我已阅读并同意"),
                                    _cE("text", _uM("class" to "login-footer__link", "onClick" to fun(){
                                        // Both footer links pass the ids read from config at setup
                                        // to handleAgreement.
                                        handleAgreement(userAgreementId)
                                    }), "《${_tD(userAgreementTitle)}》", 9, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "login-footer__text"), "和"),
                                    _cE("text", _uM("class" to "login-footer__link", "onClick" to fun(){
                                        handleAgreement(privacyPolicyId)
                                    }), "《${_tD(privacyPolicyTitle)}》", 9, _uA(
                                        "onClick"
                                    ))
                                ))
                            ))
                        )),
                        _cV(_component_s7_modal, _uM("ref_key" to "agreementPopup", "ref" to agreementPopup, "onConfirm" to fun(){
                            handleAgreeAndLogin()
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "popup-row"), _uA(
                                    _cE("text", _uM("class" to "popup-row-text"), "我已阅读并同意")
                                )),
                                _cE("view", _uM("class" to "popup-row"), _uA(
                                    _cE("text", _uM("class" to "popup-row-link", "onClick" to fun(){
                                        handleAgreement(userAgreementId)
                                    }), "《${_tD(userAgreementTitle)}》", 9, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "popup-row-text"), "和"),
                                    _cE("text", _uM("class" to "popup-row-link", "onClick" to fun(){
                                        handleAgreement(privacyPolicyId)
                                    }), "《${_tD(privacyPolicyTitle)}》", 9, _uA(
                                        "onClick"
                                    ))
                                ))
                            )
                        }), "_" to 1), 512),
                        _cV(_component_s7_sms_captcha)
                    )
                }), "_" to 1))
            }
        }
        // These companion fields are the component options that GenPagesLoginLoginClass hands to
        // VueComponentOptions; the page declares no props, emits, injections or local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()

        // Ends any third-party attempt: it clears the loading flag and the pending flag, then
        // cancels and nulls both timers. It is safe to call repeatedly because each timer is
        // cleared only when its handle is non-null. It runs on timeout, on resume, in every
        // third-party login's finally block and on unmount.
        fun `setup$lambda$18$gen_endThirdAuth_fn`(isLogging: Ref<Boolean>, thirdAuthPending: kotlin.jvm.internal.Ref.BooleanRef, thirdAuthResumeTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, thirdAuthTimeoutTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            isLogging.value = false
            thirdAuthPending.element = false
            if (thirdAuthResumeTimer.element != null) {
                clearTimeout(thirdAuthResumeTimer.element!!)
                thirdAuthResumeTimer.element = null
            }
            if (thirdAuthTimeoutTimer.element != null) {
                clearTimeout(thirdAuthTimeoutTimer.element!!)
                thirdAuthTimeoutTimer.element = null
            }
        }

        // Starts a third-party attempt. It sets both flags, stamps the start time, then arms the
        // timeout. If the attempt is still pending after THIRD_AUTH_TIMEOUT ms, the timer calls
        // endThirdAuth, which clears isLogging even while the awaited login has not returned. A
        // later tap can then start a new attempt.
        fun `setup$lambda$18$gen_beginThirdAuth_fn`(isLogging: Ref<Boolean>, thirdAuthPending: kotlin.jvm.internal.Ref.BooleanRef, thirdAuthStartAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, thirdAuthTimeoutTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, THIRD_AUTH_TIMEOUT: Number, endThirdAuth: KFunction<Unit>) {
            // The KFunction parameter is cast to a plain function type so it can be called with no
            // arguments.
            val endThirdAuth = endThirdAuth as () -> Unit
            isLogging.value = true
            thirdAuthPending.element = true
            thirdAuthStartAt.element = Date.now()
            thirdAuthTimeoutTimer.element = setTimeout(fun() {
                if (thirdAuthPending.element) {
                    endThirdAuth()
                }
            }, THIRD_AUTH_TIMEOUT)
        }

        // Returns false to refuse a start and true after starting. A running attempt younger than
        // THIRD_AUTH_STALE_MS blocks the start. An older one is ended and then replaced. isLogging
        // is shared with doLogin, but thirdAuthStartAt is not updated there. So a tap during a
        // code login usually finds a large gap (from 0 at first), resets that login's flag, and
        // proceeds.
        fun `setup$lambda$18$gen_beginThirdAuthIfIdle_fn`(isLogging: Ref<Boolean>, thirdAuthStartAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, THIRD_AUTH_STALE_MS: Number, endThirdAuth: KFunction<Unit>, beginThirdAuth: KFunction<Unit>): Boolean {
            val endThirdAuth = endThirdAuth as () -> Unit
            val beginThirdAuth = beginThirdAuth as () -> Unit
            if (isLogging.value) {
                // Date.now() is in milliseconds, the same unit as THIRD_AUTH_STALE_MS.
                if (Date.now() - thirdAuthStartAt.element < THIRD_AUTH_STALE_MS) {
                    return false
                }
                endThirdAuth()
            }
            beginThirdAuth()
            return true
        }

        // Clears the interval if one runs and always resets countdown to 0. Because of that reset,
        // switching login modes makes the send link usable again straight away.
        fun `setup$lambda$18$gen_stopCountdown_fn`(countdownTimer: Ref<Number>, countdown: Ref<Number>) {
            // The timer ref holds null while no interval runs.
            val countdownTimer = countdownTimer as Ref<Number?>
            if (countdownTimer.value != null) {
                clearInterval(countdownTimer.value!!)
                countdownTimer.value = null
            }
            // Resetting to 0 is also what lets handleGetSmsCode pass its countdown guard again.
            countdown.value = 0
        }

        // Starts a fresh countdown from 60. It is called only after a send request succeeds, never
        // on failure or when the captcha is cancelled.
        fun `setup$lambda$18$gen_startCountdown_fn`(countdown: Ref<Number>, countdownTimer: Ref<Number>, stopCountdown: KFunction<Unit>) {
            val countdownTimer = countdownTimer as Ref<Number?>
            val stopCountdown = stopCountdown as () -> Unit
            // Worked example: the interval decrements from 60 to 0 over 60 ticks, and the 61st
            // tick finds 0 and stops itself, about 61 s after start. The label shows seconds
            // only while the value is above 0.
            // The previous interval is cleared first: it lives one tick past 0, and a resend in
            // that second would otherwise leave it running.
            stopCountdown()
            countdown.value = 60 // 60s倒计时
            // Ticks every 1000 ms; countdown.value is what the send link label and the send guard
            // read.
            countdownTimer.value = setInterval(fun() {
                if (countdown.value > 0) {
                    countdown.value--
                } else {
                    stopCountdown()
                }
            }, 1000)
        }

        // Receives the new checked state from the checkbox's change event and stores it in
        // isAgreed.
        fun `setup$lambda$18$gen_handleAgreementChange_fn`(isAgreed: Ref<Boolean>, value: Boolean) {
            isAgreed.value = value
        }

        // Waits loginSuccessNavigateDelayMs (1500 as set in setup) after the success toast, then
        // leaves the page. With two or more pages on the stack it goes back one page; with only
        // the login page it opens home.
        fun `setup$lambda$18$gen_navigateBackOrHome_fn`(loginSuccessNavigateDelayMs: Number) {
            setTimeout(fun() {
                if (getCurrentPages().length > 1) {
                    navigateBack(null)
                } else {
                    toHome()
                }
            }, loginSuccessNavigateDelayMs)
        }

        // Password or code login. The guards run in order: a login already running, an empty
        // phone, a wrong length in sms mode, an empty password or code, then the agreement. The
        // first failing guard stops the flow, and each one except the first and the last shows a
        // toast. isLogging is set only after every guard passes and is cleared in finally on every
        // outcome.
        fun `setup$lambda$18$gen_doLogin_fn`(isLogging: Ref<Boolean>, phone: Ref<String>, loginMode: Ref<String>, password: Ref<String>, smsCode: Ref<String>, isAgreed: Ref<Boolean>, pendingLoginAction: Ref<String>, agreementPopup: Ref<VueComponent>, navigateBackOrHome: KFunction<Unit>): UTSPromise<Unit> {
            // The popup ref holds null until the popup mounts.
            val agreementPopup = agreementPopup as Ref<VueComponent?>
            // The casts turn the KFunction parameters into callable plain functions.
            val navigateBackOrHome = navigateBackOrHome as () -> Unit
            return wrapUTSPromise(suspend w@{
                // isLogging is also true during a third-party attempt, so this refuses a code or
                // password login while one runs.
                if (isLogging.value) return@w
                if (phone.value == "") {
                    showToast(ShowToastOptions(
                        title = if (loginMode.value == "password") "请输入手机号或平台ID账号" else "请输入手机号",
                        icon = "none"
                    ))
                    return@w
                }
                // Exactly 11 characters are needed in sms mode; for example "1380013800" (10) is
                // rejected. Password mode has no length check.
                if (loginMode.value == "sms" && phone.value.length != 11) {
                    showToast(ShowToastOptions(
                        title = "请输入正确的手机号",
                        icon = "none"
                    ))
                    return@w
                }
                if (loginMode.value == "password" && password.value == "") {
                    showToast(ShowToastOptions(
                        title = "请输入密码",
                        icon = "none"
                    ))
                    return@w
                }
                if (loginMode.value == "sms" && smsCode.value == "") {
                    showToast(ShowToastOptions(
                        title = "请输入验证码",
                        icon = "none"
                    ))
                    return@w
                }
                if (!isAgreed.value) {
                    // The empty action makes handleAgreeAndLogin fall through to its else branch,
                    // so confirming the popup runs doLogin again with the same form values.
                    pendingLoginAction.value = ""
                    agreementPopup.value?.`$callMethod`("toggle")
                    return@w
                }
                isLogging.value = true
                try {
                    // The request used depends on the mode: GetAuth_AccountLogin for password and
                    // GetAuth_SmsLogin for code. Both get the same params object.
                    val params: Auth_Login_ParamsType = Auth_Login_ParamsType(
                        phone.value,
                        if (loginMode.value == "password") password.value else smsCode.value,
                        if (loginMode.value == "password") password.value else smsCode.value
                    )
                    val res = if (loginMode.value == "password") {
                        await(GetAuth_AccountLogin(params))
                    } else {
                        await(GetAuth_SmsLogin(params))
                    }
                    // A reply without data is turned into an error, so the catch block shows its
                    // message as a toast.
                    if (res.data == null) {
                        throw UTSError("登录失败，请重试")
                    }
                    // The reply data is passed to userStore.finishLogin as a String. Only a true
                    // result shows the toast and schedules navigation; false leaves the page
                    // quietly, with isLogging reset by finally.
                    val success: Boolean = await(userStore.finishLogin(res.data!! as String))
                    if (success) {
                        showToast(ShowToastOptions(
                            title = "登录成功",
                            icon = "none"
                        ))
                        navigateBackOrHome()
                        return@w
                    }
                } catch (e: Throwable) {
                    // The toast shows the thrown message and an empty title when the message is
                    // null.
                    showToast(ShowToastOptions(
                        title = e.message ?: "",
                        icon = "none"
                    ))
                } finally {
                    isLogging.value = false
                }
            })
        }

        // WeChat login. The guard may refuse a tap within 2000 ms of the last start. Otherwise it
        // awaits wxLogin, shows a toast and navigates on true. The finally block always ends the
        // attempt, including on failure, so the loading state and timers are cleared. There is no
        // catch here, so an error propagates out of the promise with no toast.
        fun `setup$lambda$18$gen_doWxLogin_fn`(beginThirdAuthIfIdle: KFunction<Boolean>, navigateBackOrHome: KFunction<Unit>, endThirdAuth: KFunction<Unit>): UTSPromise<Unit> {
            val beginThirdAuthIfIdle = beginThirdAuthIfIdle as () -> Boolean
            val navigateBackOrHome = navigateBackOrHome as () -> Unit
            val endThirdAuth = endThirdAuth as () -> Unit
            return wrapUTSPromise(suspend w@{
                if (!beginThirdAuthIfIdle()) return@w
                try {
                    val success: Boolean = await(wxLogin())
                    if (success) {
                        showToast(ShowToastOptions(
                            title = "登录成功",
                            icon = "none"
                        ))
                        navigateBackOrHome()
                    }
                } finally {
                    endThirdAuth()
                }
            })
        }

        // One-tap login, with the same flow as doWxLogin; univerifyLogin is awaited with true as
        // its only argument.
        fun `setup$lambda$18$gen_doUniverifyLogin_fn`(beginThirdAuthIfIdle: KFunction<Boolean>, navigateBackOrHome: KFunction<Unit>, endThirdAuth: KFunction<Unit>): UTSPromise<Unit> {
            val beginThirdAuthIfIdle = beginThirdAuthIfIdle as () -> Boolean
            val navigateBackOrHome = navigateBackOrHome as () -> Unit
            val endThirdAuth = endThirdAuth as () -> Unit
            return wrapUTSPromise(suspend w@{
                if (!beginThirdAuthIfIdle()) return@w
                try {
                    val success: Boolean = await(univerifyLogin(true))
                    if (success) {
                        showToast(ShowToastOptions(
                            title = "登录成功",
                            icon = "none"
                        ))
                        navigateBackOrHome()
                    }
                } finally {
                    endThirdAuth()
                }
            })
        }

        // Apple login, with the same guard, success handling and finally cleanup as doWxLogin,
        // around appleLogin.
        fun `setup$lambda$18$gen_doAppleLogin_fn`(beginThirdAuthIfIdle: KFunction<Boolean>, navigateBackOrHome: KFunction<Unit>, endThirdAuth: KFunction<Unit>): UTSPromise<Unit> {
            val beginThirdAuthIfIdle = beginThirdAuthIfIdle as () -> Boolean
            val navigateBackOrHome = navigateBackOrHome as () -> Unit
            val endThirdAuth = endThirdAuth as () -> Unit
            return wrapUTSPromise(suspend w@{
                if (!beginThirdAuthIfIdle()) return@w
                try {
                    val success: Boolean = await(appleLogin())
                    if (success) {
                        showToast(ShowToastOptions(
                            title = "登录成功",
                            icon = "none"
                        ))
                        navigateBackOrHome()
                    }
                } finally {
                    endThirdAuth()
                }
            })
        }

        // Runs when the popup is confirmed. It marks the user as agreed, takes the pending action
        // and clears it before dispatching, then runs the matching login. Clearing it first means
        // a later confirm without a new stored action falls back to doLogin. The returned promises
        // are not awaited here.
        fun `setup$lambda$18$gen_handleAgreeAndLogin_fn`(isAgreed: Ref<Boolean>, pendingLoginAction: Ref<String>, doWxLogin: KFunction<UTSPromise<Unit>>, doUniverifyLogin: KFunction<UTSPromise<Unit>>, doAppleLogin: KFunction<UTSPromise<Unit>>, doLogin: KFunction<UTSPromise<Unit>>) {
            val doWxLogin = doWxLogin as () -> UTSPromise<Unit>
            val doUniverifyLogin = doUniverifyLogin as () -> UTSPromise<Unit>
            val doAppleLogin = doAppleLogin as () -> UTSPromise<Unit>
            val doLogin = doLogin as () -> UTSPromise<Unit>
            isAgreed.value = true
            val action = pendingLoginAction.value
            pendingLoginAction.value = ""
            when (action) {
                "wechat" -> doWxLogin()
                "univerify" -> doUniverifyLogin()
                "apple" -> doAppleLogin()
                else -> doLogin()
            }
        }

        // Maps a send-code failure message to a label for the console only. The first matching
        // substring wins, and anything unmatched is returned with the unclassified prefix. For
        // example, a message containing "发送频繁" returns the frequency label.
        fun `setup$lambda$18$gen_describeSendCodeFail_fn`(msg: String): String {
            if (msg.indexOf("短信渠道维护中") >= 0)
                return "闸门=请求签名：未带签名头（老客户端或未接入签名），后端要求改用一键登录"
            if (msg.indexOf("图形验证码错误") >= 0)
                return "闸门=图形验证码：码错误 / 已过期(300秒) / 已被用过（能到这里说明签名已通过）"
            if (msg.indexOf("今日发送次数已达上限") >= 0)
                return "闸门=风控日限：号码 5 条/天，或设备 10 条/天，或换绑原号码 3 条/天"
            if (msg.indexOf("发送频繁") >= 0)
                return "闸门=风控频率 或 签名校验失败（两者文案相同）：号码 60 秒间隔 / IP 5 条·小时 / /24 网段 10 条·小时 / 设备 3 条·小时 / 全站熔断；或 x-sign 校验失败、x-ts 超 ±300 秒、x-nonce 重放"
            return "未归类（业务校验或其它）：${msg}"
        }

        // Sends the SMS code. The guards run in order: a send already in flight, an empty phone, a
        // length other than 11, and a running countdown. Each logs its own reason, and the empty
        // and short phone cases also show a toast. isSendingSmsCode is set before the captcha step
        // and cleared in finally, so taps made while the captcha dialog is open are dropped.
        fun `setup$lambda$18$gen_handleGetSmsCode_fn`(isSendingSmsCode: Ref<Boolean>, phone: Ref<String>, countdown: Ref<Number>, hasSent: Ref<Boolean>, startCountdown: KFunction<Unit>, describeSendCodeFail: KFunction<String>): UTSPromise<Unit> {
            val startCountdown = startCountdown as () -> Unit
            val describeSendCodeFail = describeSendCodeFail as (String) -> String
            return wrapUTSPromise(suspend w@{
                if (isSendingSmsCode.value) {
                    console.log("[发码排查] 已拦截：上一次发码流程尚未结束（发送态守卫）")
                    return@w
                }
                if (phone.value == "") {
                    console.log("[发码排查] 已拦截：手机号为空")
                    showToast(ShowToastOptions(
                        title = "请输入手机号",
                        icon = "none"
                    ))
                    return@w
                }
                if (phone.value.length != 11) {
                    console.log("[发码排查] 已拦截：手机号位数=${phone.value.length}（需 11 位）")
                    showToast(ShowToastOptions(
                        title = "请输入正确的手机号",
                        icon = "none"
                    ))
                    return@w
                }
                // Only the local countdown is checked here; any server-side limits come back as
                // errors handled in the catch block.
                if (countdown.value > 0) {
                    console.log("[发码排查] 已拦截：本地倒计时未结束，剩余=${countdown.value.toString(10)} 秒")
                    return@w
                }
                isSendingSmsCode.value = true
                try {
                    console.log("[发码排查] 发起发码｜手机号=${phone.value}｜图形验证码开关=" + (if (isSmsCaptchaEnabled()) "开" else "关"))
                    // 解析图形验证码入参
                    val captchaResult: SmsCaptcha_ResolveResultType = await(resolveSmsCaptchaParams())
                    // 用户若取消了图形验证，本次不发出短信请求
                    if (captchaResult.canSend) {
                        // event is fixed to "mobilelogin" for this page.
                        val params: Auth_SendSmsCode_ParamsType = Auth_SendSmsCode_ParamsType(
                            mobile = phone.value,
                            event = "mobilelogin"
                        )
                        // 有图形验证结果时携带
                        captchaResult.params?.let { captchaParams ->
                            params.captcha_token = captchaParams.captcha_token
                            // The token and code are copied onto the request only when the captcha
                            // result carries params; otherwise the request goes out without them.
                            params.captcha_code = captchaParams.captcha_code
                        }
                        console.log("[发码排查] 请求入参｜mobile=${params.mobile}｜event=${params.event}｜带图形验证码=" + (if (captchaResult.params != null) "是" else "否"))
                        await(GetAuth_SendSmsCode(params))
                        console.log("[发码排查] 发码成功｜手机号=${phone.value}")
                        showToast(ShowToastOptions(
                            title = "验证码已发送",
                            icon = "none"
                        ))
                        // hasSent switches the link label to "重新获取" once the countdown reaches 0.
                        hasSent.value = true
                        // 开启60s倒计时
                        startCountdown()
                    } else {
                        console.log("[发码排查] 已终止：用户取消图形验证码，未发送请求")
                    }
                } catch (e: Throwable) {
                    // Errors of type RequestError are logged with their code, type, classified
                    // reason and raw data; any other Throwable gets a single log line. Both kinds
                    // show a toast with the message, or "发送失败" when the message is null.
                    val requestError = e as? RequestError
                    if (requestError != null) {
                        console.log("[发码排查] 发码被拒｜code=${requestError.code.toString(10)}｜type=${requestError.type}｜文案=${requestError.message}")
                        console.log("[发码排查] 限制原因归类：" + describeSendCodeFail(requestError.message ?: ""))
                        console.log("[发码排查] 原始响应体：", requestError.data)
                    } else {
                        console.log("[发码排查] 发码异常（非业务错误）｜" + e.message)
                    }
                    showToast(ShowToastOptions(
                        title = e.message ?: "发送失败",
                        icon = "none"
                    ))
                } finally {
                    isSendingSmsCode.value = false
                }
            })
        }

        // Toggles between "password" and "sms". It stops the countdown first and clears the code,
        // so the code row comes back empty and can send again at once.
        fun `setup$lambda$18$gen_handleSwitchLoginMode_fn`(stopCountdown: KFunction<Unit>, smsCode: Ref<String>, loginMode: Ref<String>) {
            val stopCountdown = stopCountdown as () -> Unit
            stopCountdown()
            smsCode.value = ""
            loginMode.value = if (loginMode.value == "password") "sms" else "password"
        }

        // Opens the password reset flow via toResetPassword.
        fun `setup$lambda$18$gen_handleForgotPassword_fn`() {
            toResetPassword()
        }

        // Opens registration via toRegister.
        fun `setup$lambda$18$gen_handleRegister_fn`() {
            toRegister()
        }

        // WeChat entry point. Without agreement it stores "wechat" and toggles the popup so that
        // confirming replays this login. If the popup has not mounted, only the action is stored.
        fun `setup$lambda$18$gen_handleWxLogin_fn`(isAgreed: Ref<Boolean>, pendingLoginAction: Ref<String>, agreementPopup: Ref<VueComponent?>, doWxLogin: KFunction<UTSPromise<Unit>>) {
            val doWxLogin = doWxLogin as () -> UTSPromise<Unit>
            if (!isAgreed.value) {
                pendingLoginAction.value = "wechat"
                agreementPopup.value?.`$callMethod`("toggle")
                return
            }
            doWxLogin()
        }

        // One-tap entry point; it works like handleWxLogin but stores "univerify".
        fun `setup$lambda$18$gen_handleUniverifyLogin_fn`(isAgreed: Ref<Boolean>, pendingLoginAction: Ref<String>, agreementPopup: Ref<VueComponent?>, doUniverifyLogin: KFunction<UTSPromise<Unit>>) {
            val doUniverifyLogin = doUniverifyLogin as () -> UTSPromise<Unit>
            if (!isAgreed.value) {
                pendingLoginAction.value = "univerify"
                agreementPopup.value?.`$callMethod`("toggle")
                return
            }
            doUniverifyLogin()
        }

        // Apple entry point; it logs the agreement state, then works like handleWxLogin but stores
        // "apple".
        fun `setup$lambda$18$gen_handleAppleLogin_fn`(isAgreed: Ref<Boolean>, pendingLoginAction: Ref<String>, agreementPopup: Ref<VueComponent>, doAppleLogin: KFunction<UTSPromise<Unit>>) {
            // The popup ref holds null until the popup mounts.
            val agreementPopup = agreementPopup as Ref<VueComponent?>
            val doAppleLogin = doAppleLogin as () -> UTSPromise<Unit>
            console.log("[苹果登录] 登录页 Apple 入口点击, isAgreed=" + isAgreed.value)
            if (!isAgreed.value) {
                pendingLoginAction.value = "apple"
                agreementPopup.value?.`$callMethod`("toggle")
                return
            }
            doAppleLogin()
        }

        // Opens the agreement page for the given id via toAgreement.
        fun `setup$lambda$18$gen_handleAgreement_fn`(id: Number) {
            toAgreement(id)
        }

        // Built on first access from styles0 and reused afterwards, so the map is created once
        // even though the getter below builds a new one on each call.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Maps class names used in the render function to style properties; bare numbers are
        // lengths and strings are used as given.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("login-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "page-header" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 60, "paddingRight" to 30, "paddingBottom" to 60, "paddingLeft" to 30)), "page-header__title" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold")), "page-header__subtitle" to _pS(_uM("marginTop" to 10, "fontSize" to 14, "color" to "#aaaaaa")), "form" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 30, "paddingBottom" to 0, "paddingLeft" to 30, "marginBottom" to "auto")), "form-item" to _pS(_uM("marginBottom" to 15)), "form-item__input-left" to _pS(_uM("width" to 60, "marginRight" to 10)), "form-item__input-left__text" to _pS(_uM("fontSize" to 14)), "form-item__input-right" to _pS(_uM("marginLeft" to 10)), "form-item__input-right__text" to _pS(_uM("fontSize" to 12)), "form-assist" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 20)), "form-assist__link" to _pS(_uM("fontSize" to 14)), "login-other" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "login-other-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 20)), "login-other-header__text" to _pS(_uM("fontSize" to 12, "color" to "#aaaaaa", "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)), "login-other-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "login-other-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30)), "login-other-item__name" to _pS(_uM("marginTop" to 10, "fontSize" to 12)), "apple-logo__btn" to _pS(_uM("width" to 40, "height" to 40)), "login-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 30, "paddingRight" to 0, "paddingBottom" to 30, "paddingLeft" to 0)), "login-footer__text" to _pS(_uM("fontSize" to 12, "color" to "#666666")), "login-footer__link" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold")), "popup-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "popup-row-text" to _pS(_uM("fontSize" to 14, "color" to "#666666")), "popup-row-link" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold")))
            }
    }
}

/**
 * Registers the page with the framework: one function supplies the options, with setup casting the
 * props object to this page type, and the other builds the page instance.
 */
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginLogin.inheritAttrs, inject = GenPagesLoginLogin.inject, props = GenPagesLoginLogin.props, propsNeedCastKeys = GenPagesLoginLogin.propsNeedCastKeys, emits = GenPagesLoginLogin.emits, components = GenPagesLoginLogin.components, styles = GenPagesLoginLogin.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The props object is the page instance itself, so the cast lets setup receive it typed as
        // GenPagesLoginLogin.
        return GenPagesLoginLogin.setup(props as GenPagesLoginLogin)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginLogin {
    return GenPagesLoginLogin(instance, renderer)
})
