/*
 * Builds an account-security page as a uni-app Vue component that lists four menu cells, two of
 * which show status text derived from the user store. Each time the page is shown, the status is
 * synced from the cached user info and synced again once a detail fetch resolves. The WeChat cell
 * opens a confirm modal. On confirm, a guarded async flow gets an auth code, unbinds first if
 * already bound, binds, then refetches user detail and resyncs. The other cells call
 * toChangePhone, toResetPassword or toCancelAccount.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesUserAccountSecurity : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesUserAccountSecurity) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserAccountSecurity
            val _cache = __ins.renderCache
            // The action keys here must match the branches in getDesc and onMenuClick; a new item
            // without them renders with no description and does nothing on click.
            val menuItems = ref(_uA<MenuItem__1>(MenuItem__1(label = "更换手机号", action = "changePhone"), MenuItem__1(label = "绑定微信号", action = "bindWx"), MenuItem__1(label = "重置密码", action = "resetPassword"), MenuItem__1(label = "注销账号", action = "cancelAccount")))
            val mobileText = ref("")
            val wxBindText = ref("")
            val isWxBound = ref(false)
            // Only changePhone and bindWx get status text; every other action gets an empty
            // description.
            val getDesc = fun(key: String): String {
                return when (key) {
                    "changePhone" -> mobileText.value
                    "bindWx" -> wxBindText.value
                    else -> ""
                }
            }
            // Returns true at the first entry whose provider is "wechat"; a null or empty list
            // gives false.
            fun gen_oauthHasWechat_fn(oauthList: UTSArray<UTSJSONObject>?): Boolean {
                if (oauthList == null) {
                    return false
                }
                run {
                    var i: Number = 0
                    while (i < oauthList.length) {
                        if (oauthList[i].getString("provider") == "wechat") {
                            return true
                        }
                        i++
                    }
                }
                return false
            }
            val oauthHasWechat = ::gen_oauthHasWechat_fn
            // When there is no user info, all three status refs are cleared, so the cells show no
            // description.
            fun gen_syncSecurityStatus_fn() {
                val userInfo = getUserStore().userInfo
                if (userInfo == null) {
                    mobileText.value = ""
                    wxBindText.value = ""
                    isWxBound.value = false
                    return
                }
                val mobile = userInfo.getString("mobile")
                // Show the mobile number masked as 3 + **** + 4 digits
                mobileText.value = if (mobile != null && mobile.length == 11) {
                    // For example, "13812345678" becomes "138****5678"; any other length, such as
                    // 10 or 12 digits, shows 未绑定 instead.
                    mobile.substring(0, 3) + "****" + mobile.substring(7, 11)
                } else {
                    "未绑定"
                }
                // wxBindText is derived from isWxBound, so it must be set after isWxBound.
                isWxBound.value = oauthHasWechat(userInfo.getArray<UTSJSONObject>("third_oauth"))
                wxBindText.value = if (isWxBound.value) "已绑定" else "未绑定"
            }
            val syncSecurityStatus = ::gen_syncSecurityStatus_fn
            // Guards bindWx against re-entry: a second call while a bind is in flight returns at
            // once.
            val isBinding = ref(false)
            fun gen_bindWx_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isBinding.value) {
                        return@w
                    }
                    isBinding.value = true
                    // Captured before any await, so the unbind decision and the toast text follow
                    // the state at the start, even if a later sync changes isWxBound.
                    val hadBind = isWxBound.value
                    try {
                        val code = await(requestWxAuthCode())
                        // An empty code ends the flow without any request; the finally block still
                        // clears isBinding.
                        if (code.length == 0) {
                            return@w
                        }
                        // An already bound account is unbound first; if the unbind throws, the
                        // bind is skipped and the catch block runs.
                        if (hadBind) {
                            await(GetAuth_WxUnbind())
                        }
                        // The bind parameters are "openPlatform" and a JSON string holding the
                        // code and auto_login set to "1".
                        val payload = Auth_WxBind_ParamsType("openPlatform", JSON.stringify(_uO("code" to code, "auto_login" to "1")))
                        await(GetAuth_WxBind(payload))
                        uni_showToast(ShowToastOptions(title = if (hadBind) "换绑成功" else "绑定成功", icon = "none"))
                        // The detail is refetched with true before syncing, so the cells reflect
                        // the server state after the bind.
                        await(getUserStore().fetchUserDetail(true))
                        syncSecurityStatus()
                    }
                     catch (e: Throwable) {
                        // The thrown value is cast to UTSError to read its message; an empty
                        // message falls back to a generic retry text.
                        val message = (e as UTSError).message
                        uni_showToast(ShowToastOptions(title = if (message.length <= 0) "绑定失败，请重试" else message, icon = "none"))
                        // The detail is refetched on failure too, because the unbind may already
                        // have succeeded before the bind failed.
                        await(getUserStore().fetchUserDetail(true))
                        syncSecurityStatus()
                    }
                     finally {
                        // This runs on success, failure and early return alike, so a later tap can
                        // start a new bind.
                        isBinding.value = false
                    }
                })
            }
            val bindWx = ::gen_bindWx_fn
            val onBindWxClick = fun() {
                // The title, content and confirm label depend on isWxBound; only confirm == true
                // starts bindWx, and its promise is not awaited.
                uni_showModal(ShowModalOptions(title = if (isWxBound.value) "换绑微信" else "绑定微信", content = if (isWxBound.value) "是否更换当前绑定的微信？" else "绑定微信后可使用微信快捷登录", confirmText = if (!isWxBound.value) "前往绑定" else "换绑微信", confirmColor = "#07C160", success = fun(result: ShowModalSuccess) {
                    if (result.confirm == true) {
                        bindWx()
                    }
                }
                ))
            }
            // An action with no matching branch is ignored.
            val onMenuClick = fun(item: MenuItem__1) {
                when (item.action) {
                    "changePhone" -> toChangePhone()
                    "bindWx" -> onBindWxClick()
                    "resetPassword" -> toResetPassword()
                    "cancelAccount" -> toCancelAccount()
                }
            }
            // Syncs at once from the cached store so the cells fill immediately, then again after
            // fetchUserDetail resolves, which is called without the true flag.
            onShow(fun() {
                syncSecurityStatus()
                getUserStore().fetchUserDetail().then(fun() {
                    syncSecurityStatus()
                }
                )
            }
            )
            // The render function wraps the content in s7-page with need-token set, then adds the
            // navbar and one t-cell per menu item. getDesc is called on every render, so changes
            // to the status refs show up.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_cell = resolveEasyComponent("t-cell", GenUniModulesTuiPlusComponentsTCellTCellClass)
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("need-token" to true, "page-status" to "normal"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "账号安全")),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(menuItems), fun(item, __key, __index, _cached): Any {
                            // The flag 8 with the listed names marks title, desc and onClick as
                            // the props to diff on update.
                            return _cV(_component_t_cell, _uM("main-class" to "ptb-20px", "title-class" to "s-16px c-#121212", "border" to true, "title" to item.label, "desc" to getDesc(item.action), "onClick" to fun() {
                                onMenuClick(item)
                            }
                            ), null, 8, _uA("title", "desc", "onClick"))
                        }
                        ), 256)
                    )
                }
                ), "_" to 1))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page class: the options come from the companion fields, setup casts props to the
 * page class and delegates to the companion setup, and the last lambda builds each instance.
 */
val GenPagesUserAccountSecurityClass = CreateVueComponent(GenPagesUserAccountSecurity::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserAccountSecurity.inheritAttrs, inject = GenPagesUserAccountSecurity.inject, props = GenPagesUserAccountSecurity.props, propsNeedCastKeys = GenPagesUserAccountSecurity.propsNeedCastKeys, emits = GenPagesUserAccountSecurity.emits, components = GenPagesUserAccountSecurity.components, styles = GenPagesUserAccountSecurity.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserAccountSecurity.setup(props as GenPagesUserAccountSecurity)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserAccountSecurity {
    return GenPagesUserAccountSecurity(instance, renderer)
})
