/*
 * Renders a bottom-sheet login popup on the uni-app Vue runtime. It offers one-tap phone-number
 * login, WeChat login when the app is installed, a link to other login methods, and an agreement
 * checkbox with links to two documents. Setup builds the reactive state and returns the render
 * function. Both login handlers follow the same steps: require agreement, ignore taps while a
 * login is pending, await the login call, toast and emit "close" on success, and always clear the
 * loading flag. The popup shows itself when the component mounts, and the same show function is
 * exposed to parents as toggle.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each instance is a thin wrapper around the runtime's internal instance, and all behaviour is
 * built by the companion setup function.
 */
open class GenComponentsS7PopupLoginS7PopupLogin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes the function that setup registers through expose under "toggle", so the
     * getter only works after setup has run.
     */
    open var toggle: () -> Unit
        get() {
            return unref(`$exposed`.get("toggle")) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "toggle", value)
        }
    companion object {
        var setup: (__props: GenComponentsS7PopupLoginS7PopupLogin, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val expose = __ctx.expose
            // Setup runs while the runtime is creating this component, so an instance exists here,
            // and the non-null assertion throws if that is not the case.
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenComponentsS7PopupLoginS7PopupLogin
            val _cache = instance.renderCache
            val logo = ref(assetPath("/static/logo.png"))
            val name = config.appInfo.name
            val slogan = config.appInfo.slogan
            // Checked once during setup and never refreshed, so the WeChat button's visibility is
            // fixed for the life of this instance.
            val isWxInstalled = ref(isWechatInstalled())
            val ppId = config.agreements.userAgreement.id
            val ppTitle = config.agreements.userAgreement.title
            val paId = config.agreements.privacyPolicy.id
            val paTitle = config.agreements.privacyPolicy.title
            // Starts as null and is filled through the "ref" and "ref_key" props on t-popup once
            // the popup component has been created.
            val popupRef = ref<Any?>(null)
            // Calls the popup's "show" method by name, and the safe call does nothing while
            // popupRef is still null.
            val toggle_fn = fun() {
                val comp = (popupRef.value as VueComponent?)
                comp?.`$callMethod`("show")
            }
            // Both login handlers check isAgreed before doing anything, and isLoading is bound to
            // the phone-login button's loading prop so the user sees the pending state.
            val isAgreed = ref(false)
            val isLoading = ref(false)
            val onAgreementChange = fun(checked: Boolean) {
                isAgreed.value = checked
            }
            // Forwards to the instance's emit, and "close" is the only event declared in the
            // companion's emits map.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                instance.emit(event, *do_not_transform_spread)
            }
            val onClose = fun() {
                emit("close")
            }
            // Emits "close" first so the parent can dismiss the popup, then goes to the separate
            // login route through toLogin.
            val showTextLoginOptions = fun() {
                onClose()
                toLogin()
            }
            val handleWxLogin = fun() = wrapUTSPromise {
                // Without agreement, the handler shows a bottom toast naming both document titles
                // and returns without starting a login.
                if (!isAgreed.value) {
                    showToast(
                        ShowToastOptions(title = "请先阅读并同意《${ppTitle}》和《${paTitle}》", icon = "none", position = "bottom")
                    )
                    return@wrapUTSPromise
                }
                // Re-entry guard: a second tap while the first login is still awaited returns
                // immediately, so two logins never run at once.
                if (isLoading.value) {
                    return@wrapUTSPromise
                }
                isLoading.value = true
                try {
                    // A false result shows no toast and leaves the popup open. If the call throws,
                    // the finally block still resets isLoading and the error passes to the wrapped
                    // promise.
                    val res = await(wxLogin())
                    if (res) {
                        showToast(
                            ShowToastOptions(title = "登录成功", icon = "none")
                        )
                        onClose()
                    }
                } finally {
                    isLoading.value = false
                }
            }
            // Same guard sequence and success handling as handleWxLogin, but it awaits
            // univerifyLogin(false) instead of wxLogin.
            val handleUniverifyLogin = fun() = wrapUTSPromise {
                if (!isAgreed.value) {
                    showToast(
                        ShowToastOptions(title = "请先阅读并同意《${ppTitle}》和《${paTitle}》", icon = "none", position = "bottom")
                    )
                    return@wrapUTSPromise
                }
                if (isLoading.value) {
                    return@wrapUTSPromise
                }
                isLoading.value = true
                try {
                    val res = await(univerifyLogin(false))
                    if (res) {
                        showToast(
                            ShowToastOptions(title = "登录成功", icon = "none")
                        )
                        onClose()
                    }
                } finally {
                    isLoading.value = false
                }
            }
            val showAgreement = fun(id: Number) {
                toAgreement(id)
            }
            // Runs after mount, when popupRef has been bound, so the popup opens as soon as this
            // component appears.
            onMounted(toggle_fn)
            // Exposes the same show function as toggle, which lets a parent reopen the popup after
            // it has been closed.
            expose(_uM("toggle" to toggle_fn))
            // The setup result is the component's render function
            return fun(): Any? {
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_checkbox = resolveEasyComponent("t-checkbox", GenUniModulesTuiPlusComponentsTCheckboxTCheckboxClass)
                val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
                // The popup's own close button triggers onClose, so it emits the same "close"
                // event as a successful login. Patch flag 8 with the "closeable-class" list marks
                // that prop as the dynamic one to compare.
                return _cV(_component_t_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "direction" to "bottom", "transition" to true, "closeable" to true, "closeable-class" to unref(POPUP_CLOSEABLE_CLASS), "onClose" to onClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "s7PopupLogin"), _uA(
                            _cE("view", _uM("class" to "s7PopupLogin-logo"), _uA(
                                _cE("image", _uM("class" to "s7PopupLogin-logo__image", "src" to unref(logo), "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "s7PopupLogin-app__name"), _tD(unref(name)), 1),
                                _cE("text", _uM("class" to "s7PopupLogin-app__slogan"), _tD(unref(slogan)), 1)
                            )),
                            _cV(_component_t_button, _uM("main-class" to "f mt-30px h-44px r-50%", "type" to "p", "loading" to unref(isLoading), "onClick" to handleUniverifyLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Static slot text for the one-tap phone-login button, whose click
                                // runs handleUniverifyLogin.
                                return _uA(
                                    "本机号码一键登录"
                                )
                            }), "_" to 1), 8, _uA(
                                "loading"
                            )),
                            if (isTrue(unref(isWxInstalled))) {
                                // The WeChat button gets key 0 for the v-if branch, and its props
                                // are all static, so no patch flag is passed.
                                _cV(_component_t_button, _uM("key" to 0, "main-class" to "f mt-10px h-44px r-50% bg-#07c160", "text-class" to "c-#ffffff", "leftIcon" to "wechat-fill", "leftIconClass" to "s-18px c-#ffffff", "onClick" to handleWxLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "微信登录"
                                    )
                                }), "_" to 1))
                            } else {
                                // When WeChat is not installed, a comment node takes the branch's
                                // place so the positions of the following siblings stay stable.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "s7PopupLogin-otherEntry", "onClick" to showTextLoginOptions), _uA(
                                _cE("text", _uM("class" to "s7PopupLogin-otherEntry__text"), "其他登录方式")
                            )),
                            _cE("view", _uM("class" to "s7PopupLogin-agreement"), _uA(
                                _cV(_component_t_checkbox, _uM("icon" to "check-fill", "size" to "mini", "active-class" to "bg-#121212", "active-icon-class" to "c-#ffffff", "checked" to unref(isAgreed), "onChange" to onAgreementChange), null, 8, _uA(
                                    "checked"
                                )),
                                _cE("text", _uM("class" to "s7PopupLogin-agreement__text"), "我已阅读并同意"),
                                _cE("text", _uM("class" to "s7PopupLogin-agreement__link", "onClick" to fun(){
                                    // Each agreement link passes its own id to showAgreement. Flag
                                    // 9 marks both the text and the listed onClick prop as
                                    // dynamic, because the click handler is a new lambda on each
                                    // render.
                                    showAgreement(unref(ppId))
                                }), "《" + _tD(unref(ppTitle)) + "》", 9, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "s7PopupLogin-agreement__text"), "和"),
                                _cE("text", _uM("class" to "s7PopupLogin-agreement__link", "onClick" to fun(){
                                    showAgreement(unref(paId))
                                }), "《" + _tD(unref(paTitle)) + "》", 9, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "closeable-class"
                ))
            }
        }
        /**
         * Computed on first access only, so the style maps built by styles0 are normalized once
         * and then shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh nested map every time it is read, and the lazy styles property above
         * reads it just once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("s7PopupLogin" to _pS(_uM("width" to "100%", "paddingTop" to 50, "paddingRight" to 40, "paddingBottom" to 50, "paddingLeft" to 40)), "s7PopupLogin-logo" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "s7PopupLogin-logo__image" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "s7PopupLogin-app__name" to _pS(_uM("marginTop" to 20, "fontSize" to 20, "fontWeight" to "bold")), "s7PopupLogin-app__slogan" to _pS(_uM("marginTop" to 5, "fontSize" to 12, "color" to "#aaaaaa")), "s7PopupLogin-apple" to _pS(_uM("width" to "100%", "height" to 44, "marginTop" to 30)), "s7PopupLogin-agreement" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 30)), "s7PopupLogin-otherEntry" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 15)), "s7PopupLogin-otherEntry__text" to _pS(_uM("fontSize" to 14, "color" to "#121212")), "s7PopupLogin-agreement__text" to _pS(_uM("fontSize" to "24rpx", "color" to "#aaaaaa")), "s7PopupLogin-agreement__link" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares "close" with no validator, and this is the only event the component emits.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Links the class to its runtime options: the component is registered with an empty name, and it
 * gets the companion's props, emits, styles and setup.
 */
val GenComponentsS7PopupLoginS7PopupLoginClass = CreateVueComponent(GenComponentsS7PopupLoginS7PopupLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PopupLoginS7PopupLogin.inheritAttrs, inject = GenComponentsS7PopupLoginS7PopupLogin.inject, props = GenComponentsS7PopupLoginS7PopupLogin.props, propsNeedCastKeys = GenComponentsS7PopupLoginS7PopupLogin.propsNeedCastKeys, emits = GenComponentsS7PopupLoginS7PopupLogin.emits, components = GenComponentsS7PopupLoginS7PopupLogin.components, styles = GenComponentsS7PopupLoginS7PopupLogin.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The runtime passes the new instance as a VueComponent, so it is cast back before calling
        // the typed setup.
        return GenComponentsS7PopupLoginS7PopupLogin.setup(props as GenComponentsS7PopupLoginS7PopupLogin, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PopupLoginS7PopupLogin {
    // Factory the runtime uses to build each instance, and the renderer argument is ignored.
    return GenComponentsS7PopupLoginS7PopupLogin(instance)
})
