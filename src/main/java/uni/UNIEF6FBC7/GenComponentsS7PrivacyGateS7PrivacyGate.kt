/*
 * Shows a full-screen consent gate with the privacy terms and two buttons, and tells its parent
 * about consent only by emitting "agree". The setup closure keeps a timer id and a one-shot flag
 * as local state, shared by the tap handlers and the unmount hook. The first agree tap starts a
 * 300 ms timer whose callback emits the event, and later taps are ignored. Unmounting cancels a
 * pending timer. Refusing opens a confirm modal, and only on confirm does it record the refusal,
 * reset privacy authorization and exit. The options object at the end wires setup, the lazily
 * built styles and the declared event into the runtime.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.resetPrivacyAuthorization
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Holds no instance state of its own; all behaviour lives in the companion's setup closure, which
 * runs per instance, so each mounted gate gets its own timer and flag.
 */
open class GenComponentsS7PrivacyGateS7PrivacyGate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsS7PrivacyGateS7PrivacyGate) -> Any = fun(__props): Any {
            // The !! assumes setup runs while a component instance is current; called anywhere
            // else it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsS7PrivacyGateS7PrivacyGate
            val _cache = __ins.renderCache
            // Forwards to the instance's emit; "agree" is the only event declared in emits below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Delay in milliseconds before "agree" is emitted
            val __agreeDelay: Number = 300
            // Pending timer id, null whenever no emit is scheduled; the agree callback and the
            // unmount hook both read and clear it.
            var __timer: Number? = null
            // One-shot guard: once set it is never cleared, so at most one agree timer is ever
            // started per instance.
            var __agreed = false
            fun exitApp() {
                exit(null)
            }
            // Both link handlers only pass an id from config.agreements to toAgreement and never
            // touch the agree state, so opening a document does not count as consent.
            val openPrivacyPolicy = fun() {
                toAgreement(config.agreements.privacyPolicy.id)
            }
            val openUserAgreement = fun() {
                toAgreement(config.agreements.userAgreement.id)
            }
            // Example: taps at 0 ms and 100 ms start a single timer, because the second tap
            // returns early, and "agree" is emitted once at about 300 ms.
            val onAgree = fun() {
                if (__agreed) {
                    return
                }
                // Set before scheduling, so every tap during the 300 ms wait hits the early
                // return.
                __agreed = true
                __timer = setTimeout(fun() {
                    // Cleared first so the unmount hook does not try to cancel a timer that has
                    // already fired.
                    __timer = null
                    emit("agree")
                }
                , __agreeDelay)
            }
            // Refusal is not final until the modal is confirmed; the agree state is untouched
            // here, so after a dismissed modal the gate stays up and agree still works.
            val onRefuse = fun() {
                showModal(ShowModalOptions("确认提示", "进入应用前，你需先同意《用户协议》和《隐私政策》，否则将退出应用。", null, "再想想", null, "退出应用", null, null, null, fun(res: ShowModalSuccess) {
                    // Any result without confirm returns with nothing changed.
                    if (!res.confirm) {
                        return
                    }
                    // Recording the refusal and resetting authorization come before exitApp so
                    // both run while the app is still alive.
                    markPrivacyRefused()
                    resetPrivacyAuthorization()
                    exitApp()
                }))
            }
            // If the gate unmounts inside the 300 ms wait, the pending emit is cancelled, so
            // "agree" is never sent to a parent that has already removed it.
            onUnmounted(fun() {
                if (__timer != null) {
                    clearTimeout(__timer as Number)
                    __timer = null
                }
            })
            // The render closure reads no reactive state, so the same static terms, links and
            // buttons are built on every render.
            return fun(): Any {
                return _cE("view", _uM("class" to "s7PrivacyGate"), _uA(
                    _cE("view", _uM("class" to "s7PrivacyGate__card"), _uA(
                        _cE("text", _uM("class" to "s7PrivacyGate__title"), _tD("用户协议与隐私政策")),
                        _cE("scroll-view", _uM("class" to "s7PrivacyGate__body", "direction" to "vertical", "bounces" to false, "show-scrollbar" to true), _uA(
                            _cE("view", _uM("class" to "s7PrivacyGate__content"), _uA(
                                _cE("text", _uM("class" to "s7PrivacyGate__intro"), "为更好的提供服务，我们会根据具体功能需要收集必要的用户信息。请您务必审慎阅读、充分理解以下条款，点击“同意”代表您已同意以下约定："),
                                _cE("text", _uM("class" to "s7PrivacyGate__text"), "1. 为您提供浏览、搜索、保存与分享、上传图片、发送语音、扫一扫等基本功能时，我们会在您使用对应功能时按需申请相册与存储、相机、麦克风、通知等系统权限；上述权限仅用于实现对应功能，您可以拒绝授权，拒绝后仅相关功能不可用，不影响其他功能的使用。"),
                                _cE("text", _uM("class" to "s7PrivacyGate__text"), "2. 在您仅浏览内容时，除保障服务正常运行所必需的信息外，我们不会收集您的个人信息；当您使用账号注册登录、下单支付、内容分享等功能时，我们才会按需收集对应信息。您使用复制功能时，我们会将对应文本写入系统剪贴板。"),
                                _cE("text", _uM("class" to "s7PrivacyGate__text"), "3. 为保障消息推送的及时与准确、分析推广效果、进行运营数据统计与产品优化，我们可能会收集设备标识、设备型号与操作系统版本、网络状态等必要信息；相关统计仅用于汇总分析，不会用于识别您的个人身份。"),
                                _cE("text", _uM("class" to "s7PrivacyGate__text"), "4. 为实现广告归因、推广效果分析与反作弊，我们会接入第三方设备标识 SDK（移动安全联盟 OAID 能力，如卓信ID 提供的设备标识服务），在您使用过程中读取您设备的匿名设备标识符（OAID）、设备型号、操作系统版本、网络状态等信息。上述信息仅用于广告投放效果统计与归因分析，不会用于识别您的个人身份；OAID 为可重置的匿名标识，您可通过系统设置或设备厂商提供的入口重置或关闭。"),
                                _cE("text", _uM("class" to "s7PrivacyGate__text"), "5. 为实现账号注册登录、内容分享与下单支付，我们接入了微信、支付宝及消息推送等第三方服务，上述服务会在其功能范围内采集设备标识与网络状态等必要信息，详细说明请查看《隐私政策》相关章节。"),
                                _cE("text", _uM("class" to "s7PrivacyGate__text"), "6. 我们充分尊重您的自主选择权。您有权拒绝提供上述信息，也可随时在系统设置或应用内管理、撤回相关授权；拒绝授权可能导致对应功能无法使用，但不影响其他功能。")
                            ))
                        )),
                        _cE("view", _uM("class" to "s7PrivacyGate__links"), _uA(
                            _cE("view", _uM("class" to "s7PrivacyGate__link-row"), _uA(
                                _cE("text", _uM("class" to "s7PrivacyGate__link-plain"), "点击阅读"),
                                _cE("text", _uM("class" to "s7PrivacyGate__link", "onClick" to openPrivacyPolicy), "《隐私政策》"),
                                _cE("text", _uM("class" to "s7PrivacyGate__link", "onClick" to openUserAgreement), "《用户协议》")
                            ))
                        )),
                        _cE("view", _uM("class" to "s7PrivacyGate__btns"), _uA(
                            _cE("button", _uM("class" to "s7PrivacyGate__btn s7PrivacyGate__btn--refuse", "onClick" to onRefuse), "暂不使用"),
                            _cE("button", _uM("class" to "s7PrivacyGate__btn s7PrivacyGate__btn--agree", "open-type" to "agreePrivacyAuthorization", "onClick" to onAgree), "同意")
                        ))
                    ))
                ))
            }
        }

        /**
         * Built once on first access from styles0; later reads reuse that result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read constructs a fresh map; styles reads it once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root class pins the gate to all four edges at zIndex 9998 with an opaque
                // black background, covering what lies beneath. The card takes 85% width and 42%
                // height. The body's flex grow of 1 with basis 0% lets the scroll area fill
                // whatever the title, links and buttons leave.
                return _uM("s7PrivacyGate" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9998, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "width" to "100%", "height" to "100%", "backgroundColor" to "#000000")), "s7PrivacyGate__card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "85%", "height" to "42%", "paddingTop" to 16, "paddingRight" to 18, "paddingBottom" to 14, "paddingLeft" to 18, "boxSizing" to "border-box", "backgroundColor" to "#ffffff")), "s7PrivacyGate__title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "lineHeight" to "28px", "color" to "#333333", "textAlign" to "center", "marginBottom" to 12)), "s7PrivacyGate__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "s7PrivacyGate__content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "s7PrivacyGate__intro" to _pS(_uM("fontSize" to 15, "lineHeight" to "23px", "color" to "#666666", "marginBottom" to 10)), "s7PrivacyGate__text" to _pS(_uM("fontSize" to 15, "lineHeight" to "23px", "color" to "#666666", "marginBottom" to 6)), "s7PrivacyGate__links" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to 10, "marginBottom" to 10)), "s7PrivacyGate__link-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "s7PrivacyGate__link" to _pS(_uM("fontSize" to 16, "lineHeight" to "24px", "color" to "#3283ff")), "s7PrivacyGate__link-plain" to _pS(_uM("fontSize" to 16, "lineHeight" to "24px", "color" to "#666666")), "s7PrivacyGate__btns" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "s7PrivacyGate__btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "lineHeight" to "44px", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "fontSize" to 16, "textAlign" to "center")), "s7PrivacyGate__btn--refuse" to _pS(_uM("backgroundColor" to "#f8f8f8", "color" to "#121212", "marginRight" to 10)), "s7PrivacyGate__btn--agree" to _pS(_uM("backgroundColor" to "#121212", "color" to "#ffffff", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The parent learns of consent solely through this event.
         */
        var emits: Map<String, Any?> = _uM("agree" to null)
        /**
         * No props are declared, so the gate takes no input from its parent.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component: the first function supplies options read from the companion's values,
 * and the second creates the instance for the runtime.
 */
val GenComponentsS7PrivacyGateS7PrivacyGateClass = CreateVueComponent(GenComponentsS7PrivacyGateS7PrivacyGate::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PrivacyGateS7PrivacyGate.inheritAttrs, inject = GenComponentsS7PrivacyGateS7PrivacyGate.inject, props = GenComponentsS7PrivacyGateS7PrivacyGate.props, propsNeedCastKeys = GenComponentsS7PrivacyGateS7PrivacyGate.propsNeedCastKeys, emits = GenComponentsS7PrivacyGateS7PrivacyGate.emits, components = GenComponentsS7PrivacyGateS7PrivacyGate.components, styles = GenComponentsS7PrivacyGateS7PrivacyGate.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // Casts the runtime's props object to this class and runs the companion setup; its
        // returned closure becomes the render function.
        return GenComponentsS7PrivacyGateS7PrivacyGate.setup(props as GenComponentsS7PrivacyGateS7PrivacyGate)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PrivacyGateS7PrivacyGate {
    return GenComponentsS7PrivacyGateS7PrivacyGate(instance)
})
