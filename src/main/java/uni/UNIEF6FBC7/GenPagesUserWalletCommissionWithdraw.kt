/*
 * Hosts a withdrawal H5 page in an s7-web view under a navbar and tracks its load state, title and
 * in-page navigation. setup creates closure state shared by the lifecycle hooks and the returned
 * render function. Each new load sets webUrl, resets error tracking and starts a 15 s timeout; a
 * load event marks the page normal, and load errors fail it either at once or after a delay. A
 * full reload blanks webUrl and restores it 80 ms later, so the view is unmounted and created
 * again. When the page stack is full, H5 navigation replaces the URL in place and keeps the old
 * one in subHistory for back handling.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesUserWalletCommissionWithdraw : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenPagesUserWalletCommissionWithdraw) -> Any? = fun(__props: GenPagesUserWalletCommissionWithdraw): Any? {
    var __temp = getCurrentInstance()!!
    var _ctx = __temp.proxy as GenPagesUserWalletCommissionWithdraw
    var _cache = __temp.renderCache
// 页面栈上限，达此值后 navigate 降级为本页续链
    val MAX_STACK_PAGES: Number = 8
    // Holds "loading", "failed" or "normal" and is passed to s7-page as page-status.
    val pageStatus = ref<String>("loading")
    val webTitle = ref<String>("佣金提现")
    val webUrl = ref<String>("")
    val wxPayClickBlockTexts = ref<UTSArray<String>>(utsArrayOf())
    // Only non-empty URLs are logged, so the blanking step of a reload stays silent.
    watch(webUrl, fun(u: String){
        if (u.length > 0) {
            console.log("[commission-withdraw] H5 加载地址：" + u)
        }
    }
    )
    // Set in onLoad and compared in onShow to detect a change of login token.
    var lastAuthToken: String = ""
    // H5 加载超时（毫秒），超时后置为失败
    val H5_LOAD_TIMEOUT_MS: Number = 15000
    var loadTimer: Number? = null
    // 非致命加载错误延迟收口为失败
    val FAIL_RETRY_DELAY_MS: Number = 5000
    var failRetryTimer: Number? = null
    // True once the current URL has loaded; while true, load errors are ignored.
    // resetNetworkErrorRetry sets it back to false whenever a new load starts.
    var ignoreStaleErrors: Boolean = false
    // 本页续链的 H5 子页历史
    var subHistory: UTSArray<String> = utsArrayOf()
    // Set just before a code-issued navigateBack so that onBackPress lets that one back event
    // through instead of handling it itself.
    var navigateBackFromCode: Boolean = false
    fun clearLoadTimer(): Unit {
        if (loadTimer != null) {
            clearTimeout(loadTimer!!)
            loadTimer = null
        }
    }
    fun startLoadTimer(): Unit {
        // Clearing first keeps at most one timeout pending; if onWebLoaded does not run within
        // 15000 ms, the status becomes "failed".
        clearLoadTimer()
        loadTimer = setTimeout(fun(){
            pageStatus.value = "failed"
        }
        , H5_LOAD_TIMEOUT_MS)
    }
    fun clearFailRetryTimer(): Unit {
        if (failRetryTimer != null) {
            clearTimeout(failRetryTimer!!)
            failRetryTimer = null
        }
    }
    fun onLoadFailedInternal(): Unit {
        clearLoadTimer()
        clearFailRetryTimer()
        pageStatus.value = "failed"
    }
    fun scheduleFailRetry(): Unit {
        // A pending countdown is not restarted, so errors at 0 s and 3 s still fail the page at 5
        // s, unless onWebLoaded clears the timer first.
        if (failRetryTimer != null) {
            return
        }
        failRetryTimer = setTimeout(fun(){
            failRetryTimer = null
            onLoadFailedInternal()
        }
        , FAIL_RETRY_DELAY_MS)
    }
    fun resetNetworkErrorRetry(): Unit {
        ignoreStaleErrors = false
        clearFailRetryTimer()
    }
    // 绑定支付宝返回：重载 userWithdraw 刷新已绑账户
    fun onWalletBindBack(): Unit {
        // Returns early if nothing has loaded yet. The timer starts before the URL is restored, so
        // the 80 ms gap counts toward the timeout.
        if (webUrl.value.length == 0) {
            return
        }
        console.log("[commission-withdraw] 绑定支付宝返回，重载提现 H5 刷新账户")
        val url = webUrl.value
        webUrl.value = ""
        pageStatus.value = "loading"
        resetNetworkErrorRetry()
        startLoadTimer()
        setTimeout(fun(){
            webUrl.value = url
        }
        , 80)
    }
    onLoad(fun(_options: UTSJSONObject?){
        val url = buildContinuationUrl("/pages_user_center/pages/userWithdraw/userWithdraw")
        webTitle.value = "佣金提现"
        webUrl.value = url
        startLoadTimer()
        // Removing before adding keeps a repeated onLoad from registering the handler twice.
        uni__off("walletBindZfbBack", ::onWalletBindBack)
        uni__on("walletBindZfbBack", ::onWalletBindBack)
        lastAuthToken = getToken()
    }
    )
    // token 变化时重载 H5，实现账号隔离
    onShow(fun(){
        // On the first onShow after onLoad the token matches and nothing happens; only a changed
        // token triggers the blank-and-restore reload.
        val token = getToken()
        if (token == lastAuthToken) {
            return
        }
        lastAuthToken = token
        // 凭据已变，重新生成续链地址并重载 H5
        val newUrl = buildContinuationUrl("/pages_user_center/pages/userWithdraw/userWithdraw")
        console.log("[commission-withdraw] 登录凭据变化，重载 H5（账号隔离）")
        webUrl.value = ""
        pageStatus.value = "loading"
        resetNetworkErrorRetry()
        startLoadTimer()
        setTimeout(fun(){
            webUrl.value = newUrl
        }
        , 80)
    }
    )
    onUnmounted(fun(){
        // Removes the listener and both timers so that no callback touches the page after it is
        // unmounted.
        uni__off("walletBindZfbBack", ::onWalletBindBack)
        clearLoadTimer()
        clearFailRetryTimer()
        subHistory = utsArrayOf()
    }
    )
    fun onWebLoaded(): Unit {
        // Blocks any errors reported after the successful load from failing the page.
        ignoreStaleErrors = true
        clearFailRetryTimer()
        clearLoadTimer()
        pageStatus.value = "normal"
    }
    fun onWebLoadError(e: S7WebError_Type?): Unit {
        console.warn("[commission-withdraw] H5 加载错误(@error)：errCode=" + (if (e == null) { "" } else { e.errCode }) + "，fullUrl=" + (if (e == null) { "" } else { e.fullUrl }) + "，errMsg=" + (if (e != null) { e.errMsg } else { "" }))
        if (ignoreStaleErrors) {
            return
        }
        // A null error gives errCode "". Only "100001" fails at once; every other code, ""
        // included, waits through scheduleFailRetry.
        val errCode = if (e == null) { "" } else { e.errCode }
        if (errCode == "100001") {
            onLoadFailedInternal()
            return
        }
        scheduleFailRetry()
    }
    fun onPageRetry(): Unit {
        // Resets status and timers but leaves webUrl unchanged.
        pageStatus.value = "loading"
        resetNetworkErrorRetry()
        startLoadTimer()
    }
    fun navigateBackOrExit(): Unit {
        // With subHistory ["A","B"] and C showing, webUrl becomes B and subHistory becomes ["A"].
        // With no history, the native page is closed.
        if (subHistory.length > 0) {
            webUrl.value = subHistory[subHistory.length - 1]
            subHistory.pop()
            resetNetworkErrorRetry()
            startLoadTimer()
            return
        }
        navigateBackFromCode = true
        uni_navigateBack(null)
    }
    onBackPress(fun(_options: OnBackPressOptions?): Boolean {
        console.log("[commission-withdraw] onBackPress：from=" + (if (_options == null) { "null" } else { _options.from }) + "，subHistory=" + subHistory.length.toString(10) + "，nativeBackRequested=" + navigateBackFromCode)
        // Returning true consumes the back event and false lets the default back run. The flag is
        // checked first so that a code-issued back is not turned into a subHistory step.
        if (navigateBackFromCode) {
            navigateBackFromCode = false
            return false
        }
        if (subHistory.length > 0) {
            navigateBackOrExit()
            return true
        }
        return false
    }
    )
    fun navigateInPlaceContinuation(continuationPath: String): Unit {
        console.log("[commission-withdraw] 页面栈到上限，降级本页续链：" + continuationPath)
        // The current URL is pushed before it is replaced, so navigateBackOrExit can restore it.
        subHistory.push(webUrl.value)
        webUrl.value = continuationPath
        resetNetworkErrorRetry()
        startLoadTimer()
    }
    fun onWebMessage(msg: S7WebMessage): Unit {
        console.log("[commission-withdraw] 收到 H5 消息：action=" + msg.action)
        if (msg.action == "navigateBack") {
            navigateBackOrExit()
            return
        }
        if (msg.action == "navigate") {
            val navTarget = msg.payload?.getString("url") ?: ""
            if (navTarget.length == 0) {
                return
            }
            // Index 0 is used as a native page URL and index 1 as an H5 continuation path; an
            // empty index 0 selects the web-view route.
            val v1 = resolveV1Navigate(navTarget)
            val nativeUrl = v1[0]
            if (nativeUrl.length > 0) {
                console.log("[commission-withdraw] 映射 V2 原生页：target=" + nativeUrl)
                // 栈已到上限：在本页续链
                if (getCurrentPages().length >= MAX_STACK_PAGES) {
                    val continuationPath = v1[1]
                    if (continuationPath.length > 0) {
                        navigateInPlaceContinuation(continuationPath)
                    }
                    return
                }
                uni_navigateTo(NavigateToOptions(url = nativeUrl))
                return
            }
            val continuationPath = v1[1]
            val newWebviewStack = getCurrentPages().length
            // Same stack limit for H5 targets, but here the path is used even when it is empty.
            if (newWebviewStack >= MAX_STACK_PAGES) {
                // 栈到上限：降级本页续链（把续链页内容换进当前 webUrl）
                navigateInPlaceContinuation(continuationPath)
                return
            }
            console.log("[commission-withdraw] 承载 H5 到通用承载页：" + continuationPath)
            // The path is URL-encoded into the url query parameter of the generic web-view page.
            uni_navigateTo(NavigateToOptions(url = "/pages/index/web-view" + "?url=" + encodeURIComponent(continuationPath)))
            return
        }
        if (msg.action == "setTitle") {
            // An empty or missing title is ignored; an identical title is only logged.
            val newTitle = msg.payload?.getString("title") ?: ""
            if (newTitle.length > 0) {
                if (newTitle != webTitle.value) {
                    console.log("[commission-withdraw] H5 标题同步：" + newTitle)
                    webTitle.value = newTitle
                } else {
                    console.log("[commission-withdraw] H5 标题与当前一致：" + newTitle)
                }
            }
            return
        }
        if (msg.action == "trackClick") {
            // Only logs the click fields; a null payload gives empty strings.
            val payload = msg.payload
            console.log("[commission-withdraw] H5 点击：tag=" + (if (payload == null) { "" } else { payload.getString("tag") }) + "，text=" + (if (payload == null) { "" } else { payload.getString("text") }) + "，href=" + (if (payload == null) { "" } else { payload.getString("href") }) + "，cls=" + (if (payload == null) { "" } else { payload.getString("cls") }))
            return
        }
    }
    ;
    // auto-back is false, so the navbar's back goes through navigateBackOrExit and first unwinds
    // subHistory. s7-web renders only while webUrl is non-empty, otherwise a v-if comment node
    // stands in its place.
    return fun(): Any {
        val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
        val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
        return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to ::onPageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cV(_component_s7_navbar, _uM("title" to unref(webTitle), "auto-back" to false, "onBack" to ::navigateBackOrExit), null, 8, _uA(
                    "title"
                )),
                if (unref(webUrl).length > 0) {
                    _cV(_component_s7_web, _uM("key" to 0, "url" to unref(webUrl), "track-clicks" to true, "block-texts" to unref(wxPayClickBlockTexts), "report-title" to true, "onLoad" to ::onWebLoaded, "onError" to ::onWebLoadError, "onMessage" to ::onWebMessage), null, 8, _uA(
                        "url",
                        "block-texts"
                    ))
                } else {
                    _cC("v-if", true)
                }
            )
        }
        ), "_" to 1), 8, _uA(
            "page-status"
        ))
    }
    
    }
        // No styles are declared, so an empty style map is built lazily.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page with the framework: options read the companion's static values, and setup
 * casts the instance to this class before running the companion setup.
 */
val GenPagesUserWalletCommissionWithdrawClass = CreateVueComponent(GenPagesUserWalletCommissionWithdraw::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserWalletCommissionWithdraw.inheritAttrs, inject = GenPagesUserWalletCommissionWithdraw.inject, props = GenPagesUserWalletCommissionWithdraw.props, propsNeedCastKeys = GenPagesUserWalletCommissionWithdraw.propsNeedCastKeys, emits = GenPagesUserWalletCommissionWithdraw.emits, components = GenPagesUserWalletCommissionWithdraw.components, styles = GenPagesUserWalletCommissionWithdraw.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserWalletCommissionWithdraw.setup(props as GenPagesUserWalletCommissionWithdraw)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserWalletCommissionWithdraw {
    return GenPagesUserWalletCommissionWithdraw(instance, renderer)
})
