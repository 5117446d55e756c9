/*
 * Renders the about page, showing the app logo, the app name and version, and one link for each of
 * three agreement articles. Setup reads the app info once and builds the agreement list from
 * config. It then returns a render function that Vue calls to draw the page. Tapping the version
 * text five times in a row, with each tap less than 1500 ms after the previous one, opens a
 * password modal that can switch on test mode. While testModeActive is true, an extra entry opens
 * the test menu.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * 关于我们
 */
open class GenPagesArticleAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesArticleAbout) -> Any? = fun(__props): Any? {
            // Setup must run while Vue is creating this page's instance, because the non-null
            // assertion throws if there is no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleAbout
            val _cache = __ins.renderCache
            // Logo
            val logo = assetPath("/static/logo.png")
            // The app info is read once per page instance, so the name and version shown stay
            // fixed for the page's lifetime.
            val appBaseInfo = uni_getAppBaseInfo(null)
            // 应用名称
            val name = ref(appBaseInfo.appName ?: "")
            // 应用版本
            val version = ref(appBaseInfo.appVersion ?: "")
            // The list order below (user agreement, privacy policy, entry agreement) is also the
            // order in which the links are drawn in the footer.
            val agreementConfig = config.agreements
            /**
             * 协议文章列表
             */
            val agreements = _uA(
                AgreementItem(id = agreementConfig.userAgreement.id, title = agreementConfig.userAgreement.title),
                AgreementItem(id = agreementConfig.privacyPolicy.id, title = agreementConfig.privacyPolicy.title),
                AgreementItem(id = agreementConfig.entryAgreement.id, title = agreementConfig.entryAgreement.title)
            )
            /**
             * 跳转协议详情
             */
            fun onAgreementClick(articleId: Number) {
                // The article id is passed on unchanged, so each link opens the id it was built
                // with from config.
                toAgreement(articleId);
            }
            // 在 resetDelay 毫秒内连续点击版本号 maxTapCount 次后弹出测试模式密码框
            val maxTapCount: Number = 5
            // The delay is in milliseconds, and each tap restarts it, so it limits the gap between
            // taps rather than the whole sequence.
            val resetDelay: Number = 1500
            var tapCount: Number = 0
            // A value of 0 means no timer has been scheduled yet, which lets the first tap skip
            // clearTimeout.
            var resetTimer: Number = 0
            fun showPasswordDialog() {
                // With editable set to true, the modal shows a text field, and the typed value
                // comes back in res.content.
                uni_showModal(ShowModalOptions(title = "请输入密码", editable = true, placeholderText = "请输入密码", confirmText = "确认", cancelText = "取消", success = fun(res) {
                    // Cancelling the modal or dismissing it leaves test mode unchanged and shows
                    // no toast.
                    if (!res.confirm) {
                        return
                    }
                    val password = res.content ?: ""
                    // Test mode is enabled only on an exact, case-sensitive match with
                    // TEST_MODE_PASSWORD; any other text, including a null content, leads to the
                    // error toast.
                    if (password == TEST_MODE_PASSWORD) {
                        enableTestMode();
                        uni_showToast(ShowToastOptions(title = "测试模式已开启", icon = "success"));
                    } else {
                        uni_showToast(ShowToastOptions(title = "密码错误", icon = "none"));
                    }
                }
    ));
            }
            fun onVersionTap() {
                // Example: taps at 0, 1.0, 2.0, 3.0 and 4.0 s raise the count to 5 and open the
                // dialog. A 1.6 s pause after the third tap lets the timer reset the count to 0,
                // so the sequence must start over.
                tapCount = tapCount.plus(1)
                // Cancelling the pending reset before scheduling a new one means only the latest
                // tap's timer can zero the count.
                if (!numberEquals(resetTimer, 0)) {
                    clearTimeout(resetTimer)
                }
                resetTimer = setTimeout(fun() {
                    tapCount = 0;
                }
    , resetDelay)
                // The count is zeroed before the dialog opens, so a sixth quick tap starts a new
                // sequence instead of opening a second dialog.
                if (tapCount >= maxTapCount) {
                    tapCount = 0
                    showPasswordDialog()
                }
            }
            fun openTestMenuClick() {
                openTestMenu();
            }
            // The callback runs each time the page becomes visible, including when the user
            // returns from the test menu or an agreement page.
            onShow(fun() {
                isTestMode();
            }
    )
            // Child components are resolved by tag name each time the render function runs.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // The navbar and the body are passed as the page component's default slot.
                return _cV(_component_s7_page, _uM("page-status" to "normal", "page-bg-color" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "关于我们")),
                        _cE("view", _uM("class" to "content-box"), _uA(
                            _cE("image", _uM("class" to "about-image", "src" to unref(logo)), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "about-text", "onClick" to ::onVersionTap), _tD(unref(name)) + " v" + _tD(unref(version)), 1),
                            if (isTrue(unref(testModeActive))) {
                                // Key 0 marks this branch so Vue can tell the test entry apart
                                // from the placeholder when testModeActive changes.
                                _cE("view", _uM("key" to 0, "class" to "test-entry", "onClick" to ::openTestMenuClick), _uA(
                                    _cE("text", _uM("class" to "test-entry__text"), "测试工具")
                                ))
                            } else {
                                // A placeholder comment node keeps the sibling positions in
                                // content-box stable while the entry is hidden.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "footer-box"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(agreements, fun(item, __key, __index, _cached): Any {
                                // Each link is keyed by its article id, and its click handler
                                // captures that same id.
                                return _cE("view", _uM("class" to "about-link", "key" to item.id, "onClick" to fun(){
                                    onAgreementClick(item.id);
                                }
    ), _uA(
                                    _cV(_component_t_icon, _uM("name" to "link", "main-class" to "s-14px mr-5px c-#0065FF")),
                                    _cE("text", _uM("class" to "about-link__text"), _tD(item.title), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
    ), 64)
                        ))
                    )
                }
    ), "_" to 1))
            }
        }
        // The style map is normalized once, on first access, and then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Each read of this getter builds a new map, so reading it through the lazy styles
        // property avoids repeating that work.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("content-box" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "about-image" to _pS(_uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "about-text" to _pS(_uM("marginTop" to 20, "fontSize" to 14)), "test-entry" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to 150, "height" to 35, "marginTop" to 20, "backgroundColor" to "#999999", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "test-entry__text" to _pS(_uM("fontSize" to 13, "color" to "#ffffff")), "footer-box" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingBottom" to 50)), "about-link" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 20)), "about-link__text" to _pS(_uM("fontSize" to 14, "color" to "#0065FF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits or injections, so these stay empty.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // The map stays empty because child components are resolved by name at render time.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page with Vue, passing the companion's options and a factory that creates each
 * page instance.
 */
val GenPagesArticleAboutClass = CreateVueComponent(GenPagesArticleAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesArticleAbout.inheritAttrs, inject = GenPagesArticleAbout.inject, props = GenPagesArticleAbout.props, propsNeedCastKeys = GenPagesArticleAbout.propsNeedCastKeys, emits = GenPagesArticleAbout.emits, components = GenPagesArticleAbout.components, styles = GenPagesArticleAbout.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The component passed in is cast to this page type, and the setup context is not
        // forwarded.
        return GenPagesArticleAbout.setup(props as GenPagesArticleAbout)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesArticleAbout {
    return GenPagesArticleAbout(instance, renderer)
})
