/*
 * Hosts a web page inside a native page and tracks whether it loaded, moving a shared status
 * between "loading", "normal" and "failed". The setup closure keeps per-page state: the URL, a
 * token snapshot, two timers, an error-silencing flag and a stack of earlier URLs. Render wires
 * the web component and navbar callbacks to that state. Every URL change is followed by
 * clearErrorState and startLoadTimer, so a @load settles "normal" while a timeout or an errCode
 * "100001" @error settles "failed". Messages from the page drive back navigation and route
 * navigate requests to a native page, a generic web-view page, or an in-page URL swap when the
 * page stack is full.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesShopSellerCenter : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }

    companion object {
        /**
         * Runs once per page instance; the locals declared below are that instance's state,
         * captured by the closures, and the returned render reference is what the framework calls
         * to draw the page.
         */
        var setup: (__props: GenPagesShopSellerCenter) -> Any? = fun(__props: GenPagesShopSellerCenter): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesShopSellerCenter
            val _cache = __ins.renderCache
            // Checked with >= against getCurrentPages().length, so once 8 pages are open no
            // further navigateTo is made and the URL is swapped in place instead.
            val PAGE_STACK_MAX: Number = 8 // 页面栈上限，达到后在本页内切换 H5
            val SELLER_CENTER_URL: String = "/pages_shop_user/pages/sellerCenter/sellerCenter"
            val status = ref("loading")
            val h5Url = ref("")
            val blockTexts = ref(utsArrayOf<String>())
            // Only logs; the empty string set while reloading in onShow is skipped by the length
            // check.
            watch(h5Url, fun(url: String) {
                if (url.length > 0) {
                    console.log("[seller-center] H5 加载地址：" + url)
                }
            }
            )
            var lastToken = "" // onShow 账号隔离：token 变化时重新拼装 H5 URL
            val loadTimeoutMs: Number = 15000
            var loadTimer: Number? =
                null // WebView 加载超时：超过 loadTimeoutMs 未触发 @load 视为地址不可达，进入失败页允许重试
            val errorAuxTimeoutMs: Number = 5000
            var errorTimer: Number? =
                null // @error 事件中非明确状态码的辅助超时（5s 内未触发 @load 视为失败）
            var suppressWebError = false // @load 触发后置 true，后续 @error 静默
            var subHistory = utsArrayOf<String>() // 子页面栈：页面栈到上限时在本页切换 url，返回时逐级 pop
            fun clearLoadTimer() {
                // The let block runs only when a timer is pending, so calling this twice, or with
                // no timer, does nothing.
                loadTimer?.let { timerId ->
                    clearTimeout(timerId)
                    loadTimer = null
                }
            }
            fun startLoadTimer() {
                clearLoadTimer()
                // Clearing first keeps at most one load timer pending; if neither onWebLoad nor
                // failPage cancels it within 15000 ms, the page shows the failed state.
                loadTimer = setTimeout({
                    status.value = "failed"
                }
                , loadTimeoutMs)
            }
            fun clearErrorTimer() {
                errorTimer?.let { timerId ->
                    clearTimeout(timerId)
                    errorTimer = null
                }
            }
            fun failPage() {
                clearLoadTimer()
                clearErrorTimer()
                status.value = "failed"
            }
            fun startErrorTimer() {
                // Later @error events while a countdown is pending do not restart it, so the first
                // error fixes the 5000 ms deadline.
                if (errorTimer != null) {
                    return
                }
                errorTimer = setTimeout({
                    // Nulled before failPage so the clearErrorTimer inside it does not try to
                    // cancel a timer that has already fired.
                    errorTimer = null
                    failPage()
                }
                , errorAuxTimeoutMs)
            }
            fun clearErrorState() {
                // Re-enables @error handling for the next URL; without this, errors on a new URL
                // would stay silenced after an earlier successful load.
                suppressWebError = false
                clearErrorTimer()
            }
            onLoad(fun(_options: OnLoadOptions) {
                h5Url.value = buildContinuationUrl(SELLER_CENTER_URL)
                startLoadTimer()
                // Taken after the URL is built, so a first onShow with the same token returns
                // early instead of reloading.
                lastToken = getToken()
            }
            )
            onShow(fun(){
                // Skips the reload path while no URL has been set yet.
                if (h5Url.value.length == 0) {
                    return
                }
                val token = getToken()
                if (token == lastToken) {
                    return
                }
                lastToken = token
                val url = buildContinuationUrl(SELLER_CENTER_URL)
                console.log("[seller-center] 登录凭据变化，重载 H5（账号隔离）")
                // Emptying the URL drops the s7-web component through the v-if in render; setting
                // the new URL 80 ms later mounts a fresh one rather than reusing the page loaded
                // under the old token.
                h5Url.value = ""
                status.value = "loading"
                clearErrorState()
                startLoadTimer()
                setTimeout({
                    h5Url.value = url
                }
                , 80)
            }
            )
            // Cancels pending timers so none can change status after the page is gone, and drops
            // the saved URLs.
            onUnmounted(fun() {
                clearLoadTimer()
                clearErrorTimer()
                subHistory = utsArrayOf()
            }
            )
            fun onWebLoad() {
                suppressWebError = true // 加载成功后后续 @error 静默
                clearErrorTimer()
                clearLoadTimer()
                status.value = "normal"
            }
            // errParams may be null; each missing field is logged as an empty string.
            fun onWebError(errParams: S7WebError_Type?) {
                console.warn("[seller-center] H5 加载错误(@error)：errCode=" + (if (errParams == null) {
                    ""
                } else {
                    errParams.errCode
                }
                ) + "，fullUrl=" + (if (errParams == null) {
                    ""
                } else {
                    errParams.fullUrl
                }
                ) + "，errMsg=" + (if (errParams != null) {
                    errParams.errMsg
                } else {
                    ""
                }
                ))
                if (suppressWebError) { // H5 加载成功后的错误不影响主页面
                    return
                }
                // With errCode "100001" the page fails at once; any other code, or a null
                // errParams, only starts the auxiliary timer, so a @load arriving within 5000 ms
                // still wins.
                if ((if (errParams == null) {
                        ""
                    } else {
                        errParams.errCode
                    }
                    ) == "100001") { // errCode 100001：直接进入失败态，无需辅助超时
                    failPage()
                    return
                }
                startErrorTimer() // 其它错误：辅助超时内未触发 @load 则进入失败态
            }
            // Keeps the current h5Url; it only resets the status, error state and load timer.
            fun retry() {
                status.value = "loading"
                clearErrorState()
                startLoadTimer()
            }
            // Last in, first out: with subHistory [A, B] and C showing, B is shown and subHistory
            // becomes [A]. An empty stack does nothing.
            fun popSubHistory() {
                if (subHistory.length > 0) {
                    h5Url.value = subHistory[subHistory.length - 1]
                    subHistory.pop()
                    clearErrorState()
                    startLoadTimer()
                }
            }
            // 返回逻辑：子页面栈非空 → 返回上一级子页；否则 pop 本页
            fun handleBack() {
                // Shared by the navbar back button and the H5 "navigateBack" message, so both
                // unwind in-page URLs before leaving the page.
                if (subHistory.length > 0) {
                    popSubHistory()
                    return
                }
                console.log("[seller-center] pop 本页")
                uni_navigateBack(null)
            }
            // 硬件返回键：subHistory 非空时拦截并返回上一级子页
            onBackPress(fun(_param: OnBackPressOptions): Boolean {
                console.log("[seller-center] onBackPress：subHistory=" + subHistory.length.toString(10))
                // Returning true consumes the hardware back press, so the page stays open while
                // earlier URLs remain.
                if (subHistory.length > 0) {
                    popSubHistory()
                    return true // 拦截默认返回行为（保留 H5 子页栈）
                }
                return false // 放行默认返回行为
            }
            )
            fun pushSubHistory(url: String) {
                console.log("[seller-center] 页面栈到上限，降级本页续链：" + url)
                // The current URL is saved before being replaced so popSubHistory can restore it.
                subHistory.push(h5Url.value)
                h5Url.value = url
                clearErrorState()
                startLoadTimer()
            }
            fun resolveNavigate(rawUrl: UTSJSONObject?) { // V1 navigate 跳转：能映射到 V2 原生页则 navigateTo，否则打开通用 web-view 承载页；页面栈满时在本页切换并记入 subHistory
                if (rawUrl == null) {
                    return
                }
                val urlStr = rawUrl.getString("url")
                if (urlStr == null || urlStr.length == 0) {
                    return
                }
                console.log("[seller-center] V1 跳转：rawUrl=" + urlStr)
                // Index 0 is a native route and index 1 a web URL; each is checked for length
                // below before it is used.
                val mapped = resolveV1Navigate(urlStr)
                val v2Url = mapped[0]
                val h5IdUrl = mapped[1]
                if (v2Url.length > 0) { // 映射到 V2 原生页
                    console.log("[seller-center] 映射 V2 原生页：target=" + v2Url)
                    // With a full stack and no web URL for the mapped page, the request is
                    // dropped.
                    if (getCurrentPages().length >= PAGE_STACK_MAX) {
                        if (h5IdUrl.length > 0) {
                            pushSubHistory(h5IdUrl)
                        }
                    } else {
                        uni_navigateTo(NavigateToOptions(url = v2Url))
                    }
                } else { // 无对等 V2 页：打开通用承载页；页面栈满时无法新建承载页，自行维护 subHistory
                    if (getCurrentPages().length >= PAGE_STACK_MAX) {
                        pushSubHistory(h5IdUrl)
                    } else {
                        console.log("[seller-center] 承载 H5 到通用承载页：" + h5IdUrl)
                        // The web URL is encoded so its own query string travels as the single url
                        // parameter.
                        uni_navigateTo(NavigateToOptions(url = ("/pages/index/web-view" + "?url=" + encodeURIComponent(
                            h5IdUrl
                        ))))
                    }
                }
            }
            // Actions other than the three checked here are ignored.
            fun onWebMessage(msg: S7WebMessage) {
                console.log("[seller-center] 收到 H5 消息：action=" + msg.action)
                if (msg.action == "navigateBack") {
                    handleBack()
                    return
                }
                if (msg.action == "navigate") {
                    resolveNavigate(msg.payload)
                    return
                }
                if (msg.action == "trackClick") {
                    val p = msg.payload
                    // Click reports are only logged; each missing payload field prints as an empty
                    // string.
                    console.log("[seller-center] H5 点击：tag=" + (if (p == null) {
                        ""
                    } else {
                        p.getString("tag")
                    }
                    ) + "，text=" + (if (p == null) {
                        ""
                    } else {
                        p.getString("text")
                    }
                    ) + "，href=" + (if (p == null) {
                        ""
                    } else {
                        p.getString("href")
                    }
                    ) + "，cls=" + (if (p != null) {
                        p.getString("cls")
                    } else {
                        ""
                    }
                    ))
                }
            }
            fun render(): Any {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", genComponentsS7NavbarS7NavbarClass)
                val _component_s7_web = resolveEasyComponent("s7-web", genComponentsS7WebS7WebClass)
                // s7-page gets the shared status and retry; the navbar's auto-back is off so its
                // back button goes through handleBack, and s7-web exists only while h5Url is
                // non-empty.
                return _cV(resolveEasyComponent("s7-page", genComponentsS7PageS7PageClass), _uM("page-status" to unref(status), "need-token" to true, "page-bg-color" to "#ffffff", "onPageRetry" to ::retry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(_cV(_component_s7_navbar, _uM("title" to "卖家中心", "auto-back" to false, "onBack" to ::handleBack), null, 0, null, false), if (unref(h5Url).length > 0) {
                        _cV(_component_s7_web, _uM("key" to 0, "url" to unref(h5Url), "track-clicks" to true, "block-texts" to unref(blockTexts), "report-title" to false, "onLoad" to ::onWebLoad, "onError" to ::onWebError, "onMessage" to ::onWebMessage), null, 8, utsArrayOf("url", "block-texts"), false)
                    } else {
                        _cC("v-if", true)
                    })
                }
                ), "_" to 1), 8, utsArrayOf("page-status"), false)
            }
            return ::render
        }
        /**
         * Built lazily from an empty list, so the page defines no styles of its own.
         */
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
 * Registers the page with the framework; its setup casts the props instance to the page class and
 * delegates to the companion setup, and a null renderer becomes an empty string.
 */
val GenPagesShopSellerCenterClass = CreateVueComponent(GenPagesShopSellerCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesShopSellerCenter.inheritAttrs, inject = GenPagesShopSellerCenter.inject, props = GenPagesShopSellerCenter.props, propsNeedCastKeys = GenPagesShopSellerCenter.propsNeedCastKeys, emits = GenPagesShopSellerCenter.emits, components = GenPagesShopSellerCenter.components, styles = GenPagesShopSellerCenter.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesShopSellerCenter.setup(props as GenPagesShopSellerCenter)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesShopSellerCenter {
    return GenPagesShopSellerCenter(instance, renderer ?: "")
})
