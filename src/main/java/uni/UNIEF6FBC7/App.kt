package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * The app component. At launch it refreshes the test mode flag and, once the user has agreed to
 * the privacy policy (the home page shows the gate until then), restores the login kept in
 * storage (user details, chat connection, push registration), fetches the search's filter options
 * and suggested words and checks for updates. Coming back to the foreground reconnects the chat.
 * On the last page, back twice within two seconds quits.
 */
open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        /** When the back key was last pressed on the last page (ms), 0 when not. */
        private var lastBackPressAt: Number = 0

        /** Whether the after-agreement start already ran in this process. */
        private var startedAfterPrivacy: Boolean = false

        /**
         * The start work that needs the privacy agreement: the saved login comes back (details
         * refreshed, chat connected, push registered), the search config is fetched and the update
         * check runs. Runs once.
         */
        fun startAfterPrivacy() {
            if (startedAfterPrivacy) {
                return
            }
            startedAfterPrivacy = true
            restoreLogin()
            fetchSearchConfig()
            checkAppUpdate()
            if (config.adAttribution.enabled) {
                postActiveForTest("launch").then(fun(r: ActiveTestResult) {
                    logBootTrace("启动上报", if (r.success) "成功" else r.error)
                })
            }
        }

        /** Brings the login kept in storage back: user details, the chat socket, push. */
        fun restoreLogin() {
            if (!userStore.isLogin()) {
                logBootTrace("登录恢复", "未登录")
                return
            }
            logBootTrace("登录恢复", "已登录")
            wrapUTSPromise(suspend {
                try {
                    await(userStore.fetchUserDetail(true))
                } catch (e: Throwable) {
                    console.warn("[app] 刷新用户信息失败", e.message)
                }
                try {
                    await(im.loginWithLocalAuth())
                } catch (e: Throwable) {
                    console.warn("[app] 聊天登录失败", e.message)
                }
                ensurePushReady()
            })
        }

        /**
         * The goods search's service and dispatch options and the suggested search words, kept in
         * storage where the search pages and the search bars read them.
         */
        fun fetchSearchConfig() {
            wrapUTSPromise(suspend {
                try {
                    val attr = await(GetCommon_ServiceAttr()).data
                    if (attr != null) {
                        saveServiceAttrToStorage(attr)
                    }
                    val keys = await(GetSearch_Keys()).data
                    if (keys != null) {
                        saveSearchKeysToStorage(keys)
                    }
                } catch (e: Throwable) {
                    console.warn("[app] 搜索配置获取失败", e.message)
                }
            })
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenApp) -> Any? = fun(__props: GenApp): Any? {
            val __ins = getCurrentInstance()!!
            onLaunch(fun(options: OnLaunchOptions) {
                logBootTrace("onLaunch", "path=" + options.path)
                isTestMode()
                if (!hasLocalPrivacyAgreed()) {
                    // The home page shows the privacy gate; nothing that collects data runs yet.
                    logBootTrace("隐私未同意", "等待首页隐私弹窗")
                    return
                }
                startAfterPrivacy()
            })
            onAppShow(fun(options: OnShowOptions) {
                logBootTrace("onAppShow", "path=" + options.path)
                isTestMode()
                if (hasLocalPrivacyAgreed() && !startedAfterPrivacy) {
                    // The user agreed on the home page after launch.
                    startAfterPrivacy()
                    return
                }
                if (hasLocalPrivacyAgreed() && userStore.isLogin()) {
                    getIm().checkAndReconnect()
                }
            })
            onAppHide(fun() {
                logBootTrace("onAppHide")
            })
            onLastPageBackPress(fun() {
                val now = Date.now()
                if (lastBackPressAt.toLong() > 0 && now.toLong() - lastBackPressAt.toLong() < 2000) {
                    lastBackPressAt = 0
                    uni_exit(null)
                    return
                }
                lastBackPressAt = now
                uni_showToast(ShowToastOptions(title = "再按一次退出应用", icon = "none", position = "bottom"))
            })
            onExit(fun() {
                logBootTrace("onExit")
            })
            return null
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _uM()
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _uM()
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = GenApp.inheritAttrs, inject = GenApp.inject, props = GenApp.props, propsNeedCastKeys = GenApp.propsNeedCastKeys, emits = GenApp.emits, components = GenApp.components, styles = GenApp.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenApp.setup(props as GenApp)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenApp {
    return GenApp(instance)
})
