/*
 * Embeds a shop H5 page in a native page through the s7-web component, wrapped by s7-page, which
 * shows a loading, failed or normal state, and an update popup fed by a shop update strategy.
 * Setup keeps all state in local variables shared by closures: onLoad sets the URL and arms a 15 s
 * load timeout, a load event sets the page to normal, and load errors either fail at once or open
 * a 5 s window before failing. The back key is coordinated with the H5 through pending and
 * degraded flags and an 800 ms reply timer. Once the native page stack holds 8 pages, H5
 * navigation continues inside this page, with subHistory as a fallback back stack. onShow reloads
 * the H5 from scratch when the login token has changed.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page whose state lives entirely in the closures built by the companion's setup; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesShopIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built lazily from an empty array, so the page contributes no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA())
        }
        )
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance; every later callback reads and writes the locals declared
         * here, and the function returned at the end is the render function.
         */
        var setup = fun(__props: GenPagesShopIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenPagesShopIndex
            val _cache = __ins.renderCache
            // The values used here are "loading", "failed" and "normal", and they are passed to
            // s7-page as page-status.
            var pageStatus = ref("loading")
            var url = ref("")
            var blockTexts = ref(_uA<String>())
            var localVersion = getLocalVersion()
            // Preview mode always uses the mock strategy; otherwise a missing stored strategy
            // falls back to an empty "android" one, so strategy starts non-null.
            var initialStrategy = getShopUpdateStrategy()
            if (isShopUpdatePreviewMode()) {
                initialStrategy = getMockShopUpdateStrategy()
            } else if (initialStrategy == null) {
                initialStrategy = createEmptyStrategy("android")
            }
            var strategy = ref<UpdateStrategy?>(initialStrategy)
            // A null event payload becomes an empty strategy, so the popup's non-null reads in
            // render keep holding; a non-null payload is cast unchecked.
            var onUpdateStrategy = fun(data: Any?){
                strategy.value = (data ?: createEmptyStrategy("android")) as UpdateStrategy
            }
            // In preview mode the mock strategy is never overwritten by broadcast updates.
            if (!isShopUpdatePreviewMode()) {
                uni__on("appUpdate:shopStrategy", onUpdateStrategy)
            }
            var webRef = ref<VueComponent?>(null)
            // h5CanBack is the H5's last reported history state, h5BackPending marks an h5Back
            // command awaiting a reply, and h5BackDegraded makes the next back press fall to the
            // system.
            var h5CanBack = false
            var h5BackPending = false
            var h5BackDegraded = false
            var h5BackTimeoutMs = 800
            var h5BackTimer: Number? = null
            var clearH5BackTimer: () -> Unit = fun(){
                if (h5BackTimer != null) {
                    clearTimeout(h5BackTimer!!)
                    h5BackTimer = null
                }
            }
            // If onH5BackState does not arrive within 800 ms of an h5Back command, the pending
            // flag is dropped and the degraded flag is set, so the next press returns false.
            var armH5BackTimer: () -> Unit = fun(){
                clearH5BackTimer()
                h5BackTimer = setTimeout(fun(){
                    h5BackTimer = null
                    h5BackPending = false
                    h5BackDegraded = true
                    console.warn("[shop-index] 网页返回指令无响应，下次返回键放行系统默认")
                }
                , h5BackTimeoutMs)
            }
            var resetH5BackState: () -> Unit = fun(){
                h5CanBack = false
                h5BackPending = false
                h5BackDegraded = false
                clearH5BackTimer()
            }
            // Any URL change, including the blank URL set during a token reload, discards the back
            // state, because it describes the previous page's history.
            watch(url, fun(url: String){
                resetH5BackState()
                if (url.length > 0) {
                    console.log("[shop-index] H5 加载地址：" + url)
                }
            }
            )
            var lastToken = ""
            var loadTimeoutMs = 15000
            var loadTimer: Number? = null
            var loadRetryDelayMs = 5000
            var loadRetryTimer: Number? = null
            var h5Loaded = false
            // URLs continued inside this page once the page stack is full
            var subHistory = _uA<String>()
            var clearLoaded: () -> Unit = fun(){
                if (loadTimer != null) {
                    clearTimeout(loadTimer!!)
                    loadTimer = null
                }
            }
            // Fires only if neither onH5Load nor markLoadFailed clears it first; for example, with
            // no load event 15 s after arming, the status turns "failed".
            var armLoadTimeout: () -> Unit = fun(){
                clearLoaded()
                loadTimer = setTimeout(fun(){
                    pageStatus.value = "failed"
                }
                , loadTimeoutMs)
            }
            var clearErrRetry: () -> Unit = fun(){
                if (loadRetryTimer != null) {
                    clearTimeout(loadRetryTimer!!)
                    loadRetryTimer = null
                }
            }
            var markLoadFailed: () -> Unit = fun(){
                clearLoaded()
                clearErrRetry()
                pageStatus.value = "failed"
            }
            // Only the first error starts the window, and later errors do not extend it; an error
            // at 0 s followed by a load at 3 s ends "normal", while no load by 5 s ends "failed",
            // well before the 15 s timeout.
            var armLoadErrRetry: () -> Unit = fun(){
                if (loadRetryTimer != null) {
                    return 
                }
                loadRetryTimer = setTimeout(fun(){
                    loadRetryTimer = null
                    markLoadFailed()
                }
                , loadRetryDelayMs)
            }
            // Clearing h5Loaded makes errors from the next load count again in onH5Error.
            var resetLoadState: () -> Unit = fun(){
                h5Loaded = false
                clearErrRetry()
            }
            // Triggered by s7-page's retry event; it leaves url unchanged and only resets the
            // status and the timers.
            var retryLoad: () -> Unit = fun(){
                pageStatus.value = "loading"
                resetLoadState()
                armLoadTimeout()
            }
            var hideShopTabBar: () -> Unit = fun(){
                uni_hideTabBar(HideTabBarOptions(animation = false))
            }
            // The token is captured after the URL is set, so the first onShow with the same token
            // does not reload.
            onLoad(fun(options: OnLoadOptions){
                url.value = buildContinuationUrl("/pages_shop_user/pages/user/user")
                armLoadTimeout()
                lastToken = getToken()
            }
            )
            // The tab bar is hidden on every show and hidden again 300 ms later.
            onShow(fun(){
                hideShopTabBar()
                setTimeout(fun(){
                    hideShopTabBar()
                }
                , 300)
                // This returns early before onLoad has set a URL and during the 80 ms blank gap of
                // a reload.
                if (url.value.length == 0) {
                    return 
                }
                val token = getToken()
                if (token == lastToken) {
                    return 
                }
                lastToken = token
                var tokenUrl = buildContinuationUrl("/pages_shop_user/pages/user/user")
                console.log("[shop-index] 登录凭据变化，重载 H5（账号隔离）")
                // Blanking the URL removes the s7-web node through the v-if in render; restoring
                // it after 80 ms mounts a fresh instance, so the new account loads with no
                // carried-over web state.
                url.value = ""
                pageStatus.value = "loading"
                resetLoadState()
                armLoadTimeout()
                setTimeout(fun(){
                    url.value = tokenUrl
                }
                , 80)
            }
            )
            // Besides the tracked timers, this removes the strategy listener and empties the
            // fallback stack.
            var clearAllTimers = fun(){
                clearLoaded()
                clearErrRetry()
                clearH5BackTimer()
                uni__off("appUpdate:shopStrategy", onUpdateStrategy)
                subHistory = _uA<String>()
            }
            onUnmounted(clearAllTimers)
            // Clearing both timers here prevents a pending retry window or load timeout from
            // turning an already loaded page into "failed".
            var onH5Load: () -> Unit = fun(){
                h5Loaded = true
                clearErrRetry()
                clearLoaded()
                pageStatus.value = "normal"
            }
            // A null error payload is logged with empty fields and is handled like any error code
            // other than 100001.
            var onH5Error: (data: S7WebError_Type?) -> Unit = fun(data){
                val err = data
                val errCode = err?.errCode ?: ""
                console.warn("[shop-index] H5 加载错误(@error)：errCode=" + errCode + "，fullUrl=" + (err?.fullUrl ?: "") + "，errMsg=" + (err?.errMsg ?: ""))
                // Errors reported after the page has loaded are ignored
                if (h5Loaded) {
                    return 
                }
                // This code skips the retry window and shows the failed state immediately.
                if (errCode == "100001") {
                    markLoadFailed()
                    return 
                }
                armLoadErrRetry()
            }
            // Restores the most recently pushed URL; with subHistory [A, B] and C showing, url
            // becomes B and subHistory becomes [A].
            var goBackToLastSub: () -> Unit = fun(){
                if (subHistory.length > 0) {
                    url.value = subHistory[subHistory.length - 1]
                    subHistory.pop()
                    resetLoadState()
                    armLoadTimeout()
                } else {
                    console.log("[shop-index] H5 请求返回但本页为 tab 根（无降级栈），不执行页面返回")
                }
            }
            // Returning true consumes the key and returning false lets the system go back, and the
            // checks run in priority order. In the first case, the press goes to subHistory. In
            // the second, a degraded state is cleared and the press is released. In the third, the
            // press is released when the H5 cannot go back. In the last, a press while a command
            // is pending is released and marked degraded. Otherwise h5Back is sent and the reply
            // timer is armed.
            onBackPress(fun(options: OnBackPressOptions): Boolean? {
                console.log("[shop-index] onBackPress：from=" + (options?.from ?: "null") + "，subHistory=" + subHistory.length.toString(10) + "，h5CanBack=" + h5CanBack + "，h5BackPending=" + h5BackPending + "，h5BackDegraded=" + h5BackDegraded)
                if (subHistory.length > 0) {
                    goBackToLastSub()
                    return true
                }
                if (h5BackDegraded) {
                    h5BackDegraded = false
                    h5CanBack = false
                    return false
                }
                if (!h5CanBack) {
                    return false
                }
                // A second press while the H5 back command is still pending falls through to the system default
                if (h5BackPending) {
                    h5BackPending = false
                    clearH5BackTimer()
                    h5BackDegraded = true
                    return false
                }
                // If webRef is not mounted, no command is sent, but the timer still degrades the
                // state after 800 ms.
                h5BackPending = true
                armH5BackTimer()
                console.log("[shop-index] 网页可返回，下发网页返回指令")
                webRef.value?.`$callMethod`("h5Back")
                return true
            }
            )
            // The current URL is pushed before being replaced, so goBackToLastSub and back presses
            // can return to it.
            var pushAndNavigate = fun(targetUrl: String){
                console.log("[shop-index] 页面栈到上限，降级本页续链：" + targetUrl)
                subHistory.push(url.value)
                url.value = targetUrl
                resetLoadState()
                armLoadTimeout()
            }
            // From its use here, resolveV1Navigate returns a pair: index 0 is a native page path,
            // used when non-empty, and index 1 is a URL for loading as H5. A native target with an
            // empty index 1 is dropped while 8 or more pages are open.
            var onH5Navigate: (payload: UTSJSONObject?) -> Unit = fun(payload){
                var rawUrl = payload?.getString("url")
                if (rawUrl == null || rawUrl!!.length == 0) {
                    return 
                }
                var mapped = resolveV1Navigate(rawUrl!!)
                if (mapped[0].length > 0) {
                    console.log("[shop-index] 映射 V2 原生页：target=" + mapped[0])
                    if (getCurrentPages().length >= 8) {
                        if (mapped[1].length > 0) {
                            pushAndNavigate(mapped[1])
                        }
                        return 
                    }
                    uni_navigateTo(NavigateToOptions(url = mapped[0]))
                    return 
                }
                var carrierUrl = mapped[1]
                if (getCurrentPages().length >= 8) {
                    pushAndNavigate(carrierUrl)
                    return 
                }
                console.log("[shop-index] 承载 H5 到通用承载页：" + carrierUrl)
                // Encoding keeps the carrier URL's own query string intact as the single url
                // parameter.
                uni_navigateTo(NavigateToOptions(url = "/pages/index/web-view?url=" + encodeURIComponent(carrierUrl)))
            }
            var onH5RoleToUser: () -> Unit = fun(){
                console.log("[shop-index] 收到\"切换为用户身份\"事件，switchTab 个人中心")
                uni_switchTab(SwitchTabOptions(url = "/pages/user/index"))
            }
            // The URL is passed to navigateTo as given, with no page-stack check and no encoding.
            var onH5OpenNativePage: (payload: UTSJSONObject?) -> Unit = fun(payload){
                var target = payload?.getString("url")
                if (target == null || target!!.length == 0) {
                    console.warn("[shop-index] openNativePage 缺 url")
                    return 
                }
                console.log("[shop-index] 打开原生页：" + target)
                uni_navigateTo(NavigateToOptions(url = target!!))
            }
            // Actions other than the five listed are ignored; payloads are cast unchecked to
            // UTSJSONObject?, so the nullable reads in the handlers cover only a missing payload.
            var onH5Message: (data: S7WebMessage) -> Unit = fun(msg){
                console.log("[shop-index] 收到 H5 消息：action=" + msg.action)
                when (msg.action) {
                    "navigateBack" -> goBackToLastSub()
                    "navigate" -> onH5Navigate(msg.payload as UTSJSONObject?)
                    "roleToUser" -> onH5RoleToUser()
                    "openNativePage" -> onH5OpenNativePage(msg.payload as UTSJSONObject?)
                    "trackClick" -> 
                        run {
                            var p = (msg.payload as UTSJSONObject?)
                            console.log("[shop-index] H5 点击：tag=" + (p?.getString("tag") ?: "") + "，text=" + (p?.getString("text") ?: "") + "，href=" + (p?.getString("href") ?: "") + "，cls=" + (p?.getString("cls") ?: ""))
                        }
                }
            }
            // Any report, even one arriving after the 800 ms timer fired, clears pending and
            // degraded and restores normal back handling.
            var onH5BackState: (data: Boolean) -> Unit = fun(canBack: Boolean){
                console.log("[shop-index] 网页返回状态：canBack=" + canBack)
                h5CanBack = canBack
                h5BackPending = false
                h5BackDegraded = false
                clearH5BackTimer()
            }
            // Renders s7-page with the status and retry handler; inside it, the web view exists
            // only while url is non-empty, next to the update popup.
            return fun(): Any? {
                val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
                val _component_s7_update_popup = resolveEasyComponent("s7-update-popup", GenComponentsS7UpdatePopupS7UpdatePopupClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "page-bg-color" to "#ffffff", "show-status" to true, "is-page" to false, "onPageRetry" to retryLoad), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (unref(url).length > 0) {
                            // The ref binding fills webRef, which onBackPress uses to send h5Back.
                            _cV(_component_s7_web, _uM("key" to 0, "ref_key" to "webRef", "ref" to webRef, "url" to unref(url), "track-clicks" to true, "block-texts" to unref(blockTexts), "report-title" to false, "report-back-state" to true, "onLoad" to onH5Load, "onError" to onH5Error, "onMessage" to onH5Message, "onBackState" to onH5BackState), null, 8, _uA(
                                "url",
                                "block-texts"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_s7_update_popup, _uM("targetVersion" to unref(strategy)!!.targetVersion, "currentVersion" to unref(localVersion), "desc" to unref(strategy)!!.desc, "must" to unref(strategy)!!.must, "packageSize" to unref(strategy)!!.packageSize, "url" to unref(strategy)!!.url), null, 8, _uA(
                            "targetVersion",
                            "currentVersion",
                            "desc",
                            "must",
                            "packageSize",
                            "url"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
    }
}

/**
 * Registers the page: the options come from the companion's static fields, setup delegates to the
 * companion's setup, and the factory builds each instance.
 */
val GenPagesShopIndexClass = CreateVueComponent(GenPagesShopIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesShopIndex.inheritAttrs, inject = GenPagesShopIndex.inject, props = GenPagesShopIndex.props, propsNeedCastKeys = GenPagesShopIndex.propsNeedCastKeys, emits = GenPagesShopIndex.emits, components = GenPagesShopIndex.components, styles = GenPagesShopIndex.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesShopIndex.setup(props as GenPagesShopIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesShopIndex {
    return GenPagesShopIndex(instance, renderer)
})
