/*
 * Renders a page where a user applies to become a merchant by leaving a phone number and a WeChat
 * id. On load it checks the stored user's is_shop flag, then fetches cooperation info whose
 * banners, WeChat id and phone feed the swiper and footer, while pageStatus tells the s7-page
 * wrapper which state to show. Submitting goes from the button through a shared throttle into
 * validation, a POST, a toast of the server message and a delayed goBack. The companion holds the
 * setup closure, styles and empty component options, which GenPagesApplicationMerchantClass passes
 * to CreateVueComponent together with a factory for new instances.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.s7OpenScheme.openScheme
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose state lives in the closures that setup creates, not in instance fields; the
 * constructor only forwards to Page.
 */
open class GenPagesApplicationMerchant : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the refs and handlers, registers onLoad, and
         * returns the render function, which reads those refs again on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesApplicationMerchant) -> Any = fun(__props: GenPagesApplicationMerchant): Any {
            // The non-null assertion throws if setup is invoked outside an active component
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesApplicationMerchant
            val __renderCache = __ins.renderCache
            // Takes the values "loading", "normal", "failed" or "error" and is handed to s7-page
            // as page-status; loadPageData, retryPage and onLoad are the only writers.
            val pageStatus = ref<String>("loading")
            // Both form fields are two-way bound through onUpdate:modelValue and trySetRefValue,
            // so submitCooperate reads whatever the inputs last emitted.
            val phone = ref<String>("")
            val wechat = ref<String>("")
            // Starts as a default-constructed object rather than null, so the footer can render
            // before the fetch completes.
            val cooperateData = ref<Common_Cooperate_Type?>(Common_Cooperate_Type())
            // Falls back to an empty array when cooperateData or its banner list is null; with
            // length 0 the render emits a v-if comment in place of the swiper.
            val banners = computed<UTSArray<Image_Banner_Type>>(fun(): UTSArray<Image_Banner_Type> {
                return cooperateData.value?.banner ?: UTSArray<Image_Banner_Type>()
            }
            )
            // One instance is shared by every tap, so throttle state carries over between presses
            // of the submit button.
            val debounce = TuiDebounce()
            // Delay before goBack, which leaves the success toast visible briefly before the page
            // closes.
            val submitDelayMs: Number = 1500
            // Used both as the input's maxlength and in submit validation; the error toast spells
            // out 20 as literal text, so keep the two matched.
            val wechatMaxLength: Number = 20
            // Rejects when code is not 1 or data is null, leaving cooperateData unchanged;
            // loadPageData turns that rejection into the "failed" status.
            val fetchCooperate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(GetCommon_Cooperate())
                    if (!numberEquals(res.code, 1) || res.data == null) {
                        throw UTSError("获取申请入驻信息失败")
                    }
                    // data was checked for null just above, so the assertion cannot throw here.
                    cooperateData.value = res.data!!
                    return@w
                }
                )
            }
            val goKefu = fun(){
                goPlatformKefu()
            }
            // An empty id returns without touching the clipboard. The built-in toast is turned off
            // so only the custom one showing the copied id appears; after copying it tries to open
            // WeChat through openScheme, and the boolean result is only logged.
            val copyWechat = fun(wechatValue: String){
                if (wechatValue == "") {
                    return
                }
                setClipboardData(SetClipboardDataOptions(data = wechatValue, showToast = false, success = fun(success: SetClipboardDataSuccess) {
                    showToast(ShowToastOptions(title = "已复制：" + wechatValue, icon = "none"))
                    val opened: Boolean = openScheme("weixin://app")
                    console.log("【merchant】openScheme 调用结果 =", opened)
                }
                ))
            }
            // Reads tel at tap time, so a value loaded later is picked up; an empty number does
            // nothing, otherwise dialing runs only through the ensurePermission "call" callback
            // and a failed call shows a toast.
            val callPhone = fun(){
                val tel = cooperateData.value?.tel ?: ""
                if (tel == "") {
                    return
                }
                val telRef = tel
                ensurePermission("call", fun() {
                    makePhoneCall(MakePhoneCallOptions(phoneNumber = telRef, fail = fun(error: IMakePhoneCallError) {
                        showToast(ShowToastOptions(title = "拨号失败", icon = "none"))
                    }
                    ))
                }
                )
            }
            // Validates in a fixed order and stops at the first failure with its own toast: phone
            // empty, phone failing isPhone, WeChat empty, WeChat longer than wechatMaxLength (a
            // 21-character id is rejected, a 20-character one passes). Only then does it post.
            val submitCooperate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (phone.value == "") {
                        showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                        return@w
                    }
                    if (!isPhone(phone.value)) {
                        showToast(ShowToastOptions(title = "手机号格式不正确", icon = "none"))
                        return@w
                    }
                    if (wechat.value == "") {
                        showToast(ShowToastOptions(title = "请输入微信号", icon = "none"))
                        return@w
                    }
                    if (wechat.value.length > wechatMaxLength) {
                        showToast(ShowToastOptions(title = "微信号长度不能超过20位", icon = "none"))
                        return@w
                    }
                    val params = Post_Cooperate_ParamsType(phone = phone.value, wechat = wechat.value)
                    try {
                        val res = await(PostCommon_Cooperate(params))
                        // Whatever msg the server returns is shown as-is, and the page then leaves
                        // after submitDelayMs (1500 ms).
                        showToast(ShowToastOptions(title = res.msg, icon = "none"))
                        setTimeout(fun(){
                            goBack()
                        }
                        , submitDelayMs)
                    }
                     catch (e: Throwable) {
                        // An empty or null message falls back to a generic retry prompt in the
                        // toast.
                        val msg = (e as RequestError).message ?: ""
                        showToast(ShowToastOptions(title = if (msg == "") {
                            "提交失败，请重试"
                        } else {
                            msg
                        }
                        , icon = "none"))
                    }
                    return@w
                }
                )
            }
            // Throttle repeated taps on the submit button
            val debouncedSubmit = fun(){
                // Each tap is routed through the shared TuiDebounce with a 500 ms window; the
                // promise from submitCooperate is not awaited here.
                debounce.throttle(fun(){
                    submitCooperate()
                }
                , 500)
            }
            // Sets "normal" only after fetchCooperate resolves and "failed" on any throwable, so
            // the returned promise never rejects itself.
            val loadPageData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        await(fetchCooperate())
                        pageStatus.value = "normal"
                    }
                     catch (e: Throwable) {
                        pageStatus.value = "failed"
                    }
                    return@w
                }
                )
            }
            // Bound to s7-page's onPageRetry; going back to "loading" first makes the wrapper show
            // its loading state while the fetch runs again.
            val retryPage = fun(){
                pageStatus.value = "loading"
                loadPageData()
            }
            // A user whose is_shop equals 1 gets the "error" status and no fetch. A null userInfo
            // still fetches, leaving sign-in to s7-page, which receives need-token true.
            onLoad(fun(options: OnLoadOptions){
                val userInfo = userStore.userInfo
                if (userInfo != null && numberEquals(userInfo.getNumber("is_shop"), 1)) {
                    pageStatus.value = "error"
                    return
                }
                loadPageData()
            }
            )
            // Render function: reading pageStatus, banners, phone, wechat and cooperateData here
            // makes any change to them trigger a re-render.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
                val _component_t_card = resolveEasyComponent("t-card", GenUniModulesTuiPlusComponentsTCardTCardClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to retryPage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "申请商家入驻"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "navbar-right__text", "onClick" to goKefu), "联系客服")
                            )
                        }
                        ), "_" to 1)),
                        if (unref(banners).length > 0) {
                            // Each swiper-item is keyed by the banner's id, so ids are expected to
                            // be unique within the list.
                            _cE("swiper", _uM("key" to 0, "class" to "banner-box"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(banners), fun(item, index, __index, _cached): Any {
                                    return _cE("swiper-item", _uM("class" to "banner-item", "key" to item.id), _uA(
                                        _cE("image", _uM("class" to "gc-image", "src" to item.image, "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_t_card, _uM("main-class" to "m-15px p-0 bg-white r-10px bs1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "form-box"), _uA(
                                    _cE("text", _uM("class" to "form-box__text"), "请填写资料"),
                                    _cV(_component_t_input, _uM("modelValue" to unref(phone), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(phone, `$event`)
                                    }
                                    , "inputType" to "number", "confirmType" to "done", "main-class" to "mb-10px plr-20px h-50px bg-#f5f5f5 r-50%", "input-class" to "s-14px", "prefix-icon" to "phone-fill", "prefix-class" to "s-14px", "placeholder" to "请输入手机号"), null, 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_input, _uM("modelValue" to unref(wechat), "onUpdate:modelValue" to fun(`$event`: String){
                                        trySetRefValue(wechat, `$event`)
                                    }
                                    , "inputType" to "text", "maxlength" to wechatMaxLength, "confirmType" to "done", "main-class" to "mb-30px plr-20px h-50px bg-#f5f5f5 r-50%", "input-class" to "s-14px", "prefix-icon" to "wechat-fill", "prefix-class" to "s-14px", "placeholder" to "请输入微信号"), null, 8, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_t_button, _uM("main-class" to "w-100% h-50px r-50% bg-#121212", "text-class" to "sfw-800 c-#D4B278", "onClick" to debouncedSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "申请入驻平台商家"
                                        )
                                    }
                                    ), "_" to 1))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "merchant-footer"), _uA(
                            _cE("view", _uM("class" to "merchant-footer-row", "onClick" to fun(){
                                // Passes an empty string when cooperateData or its wechat is null,
                                // which copyWechat then ignores.
                                copyWechat(unref(cooperateData)?.wechat ?: "")
                            }
                            ), _uA(
                                _cV(_component_t_icon, _uM("name" to "wechat-fill", "main-class" to "s-20px c-#07C160")),
                                _cE("text", _uM("class" to "merchant-footer-row__text"), _tD("官方微信：" + unref(cooperateData)?.wechat), 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "merchant-footer-row", "onClick" to callPhone), _uA(
                                _cV(_component_t_icon, _uM("name" to "phone-fill", "main-class" to "s-20px c-#D4B278")),
                                _cE("text", _uM("class" to "merchant-footer-row__text"), _tD("客服电话：" + unref(cooperateData)?.tel), 1)
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
            ;
        }
        ;
        /**
         * Built once on first access from styles0 and reused by every instance through the
         * component options.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * A getter that builds a new map on each call; the lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric values such as padding and fontSize carry no unit, whereas lineHeight is
                // given as the string "44px".
                return _uM("banner-box" to _pS(_uM("width" to "100%")), "banner-item" to _pS(_uM("width" to "100%")), "navbar-right__text" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "fontSize" to 14, "lineHeight" to "44px")), "form-box" to _pS(_uM("paddingTop" to 30, "paddingRight" to 15, "paddingBottom" to 30, "paddingLeft" to 15)), "form-box__text" to _pS(_uM("width" to "100%", "marginBottom" to 30, "fontSize" to 16, "fontWeight" to "bold", "textAlign" to "center")), "merchant-footer" to _pS(_uM("width" to "100%")), "merchant-footer-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "marginTop" to 20)), "merchant-footer-row__text" to _pS(_uM("marginLeft" to 10, "fontSize" to 15, "fontWeight" to "bold")))
            }
        /**
         * The page declares no props, emits, injections or local components, so these options stay
         * empty and the template's components are resolved by name at render time.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: the options closure casts the props object to the page type and forwards it
 * to the companion setup, ignoring ctx, while the second lambda builds a new instance for each
 * page opened.
 */
val GenPagesApplicationMerchantClass = CreateVueComponent(GenPagesApplicationMerchant::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesApplicationMerchant.inheritAttrs, inject = GenPagesApplicationMerchant.inject, props = GenPagesApplicationMerchant.props, propsNeedCastKeys = GenPagesApplicationMerchant.propsNeedCastKeys, emits = GenPagesApplicationMerchant.emits, components = GenPagesApplicationMerchant.components, styles = GenPagesApplicationMerchant.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesApplicationMerchant.setup(props as GenPagesApplicationMerchant)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesApplicationMerchant {
    return GenPagesApplicationMerchant(instance, renderer)
})
