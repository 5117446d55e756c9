/*
 * Hosts a remote H5 address inside an embedded s7-web component, with its own navbar, load status
 * and a native payment popup. The companion setup keeps reactive state (status, title, URL) and
 * plain local variables that its closures share. onLoad reads the url query and starts a 15000 ms
 * load timer, which the web component's load and error events then settle. onShow reloads the page
 * when the token has changed. Navigation requests from the H5 go to a mapped native page or a new
 * hosting page, or are chained inside this page once the stack reaches maxPageStack; other
 * messages drive title sync, payment and click logging.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass whose behaviour lives in the companion setup; the constructor only forwards the
 * instance and renderer to Page.
 */
open class GenPagesIndexWebView : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance: it declares state and handlers as closures over shared
         * local variables, registers the lifecycle hooks, and returns the render function that
         * wires those handlers to the child components.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexWebView) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexWebView
            val _cache = __ins.renderCache
            // 页面栈上限
            val maxPageStack: Number = 8
            // Holds "loading", "normal" or "failed" as set in this file, and is passed to s7-page
            // as page-status.
            val pageStatus = ref("loading")
            val pageTitle = ref("")
            // Bound to the rendered s7-web instance; stays null while pageUrl is empty, because
            // s7-web is not rendered then.
            val webRef = ref<VueComponent?>(null)
            val pageUrl = ref("")
            // Nothing in this file changes blockTexts, so s7-web receives an empty list.
            val blockTexts = ref(UTSArray<String>())
            // Empty values are not logged, so the brief blanking in onShow leaves no log line.
            watch(pageUrl, fun(url: String) {
                // H5 加载地址变化日志
                if (url.length > 0) {
                    console.log("[web-view] H5 加载地址：" + url)
                }
            })
            // 登录凭据，onShow 时比对是否换账号
            var lastToken = ""
            // 加载超时
            val loadTimeoutMs: Number = 15000
            // A null handle means no pending timer; the clear helpers rely on this to cancel at
            // most once.
            var loadTimer: Number? = null
            // 加载错误去抖延迟
            val errorDelayMs: Number = 5000
            // startErrorTimer treats a non-null handle as an armed debounce and will not re-arm
            // it.
            var errorTimer: Number? = null
            // H5 是否已加载完成
            var loaded = false
            // 本页内承载的 H5 页面栈
            var pageStack: UTSArray<String> = UTSArray()
            // 主动退出承载页时置位，下一次 onBackPress 放行
            var exitingBack = false

            val clearLoadTimer = fun() {
                if (loadTimer != null) {
                    clearTimeout(loadTimer!!)
                    loadTimer = null
                }
            }
            // Clearing first keeps a single pending load timer however often this is called; if
            // neither onLoaded nor fail cancels it, status becomes "failed" after loadTimeoutMs.
            val startLoadTimer = fun() {
                clearLoadTimer()
                loadTimer = setTimeout(fun(){
                    pageStatus.value = "failed"
                }, loadTimeoutMs)
            }
            val clearErrorTimer = fun() {
                if (errorTimer != null) {
                    clearTimeout(errorTimer!!)
                    errorTimer = null
                }
            }
            // Cancels both timers so that neither can fire later and overwrite the failed state.
            val fail = fun() {
                clearLoadTimer()
                clearErrorTimer()
                pageStatus.value = "failed"
            }
            // The first error arms one timer and later errors are ignored until it fires. For
            // example, errors at 0 ms and 3000 ms lead to a single fail at 5000 ms, unless
            // onLoaded clears the timer first.
            val startErrorTimer = fun() {
                if (errorTimer != null) {
                    return
                }
                errorTimer = setTimeout(fun(){
                    // The handle is nulled before fail, so the clearErrorTimer inside fail has
                    // nothing left to cancel.
                    errorTimer = null
                    fail()
                }, errorDelayMs)
            }
            // Called whenever the address changes or a retry starts, so errors from the new load
            // are not ignored because of an earlier successful load.
            val resetLoaded = fun() {
                loaded = false
                clearErrorTimer()
            }
            // An empty url marks the page failed without starting the load timer. pageTitle takes
            // the pageTitle query when it is non-empty, otherwise a non-empty title query, and
            // otherwise keeps "".
            onLoad(fun(query: UTSJSONObject) {
                val url = query.getString("url")
                if (url == null || url.length == 0) {
                    pageStatus.value = "failed"
                    return
                }
                // 优先用跳转参数 pageTitle，无则用 title
                val openerTitle = query.getString("pageTitle")
                if (openerTitle != null && openerTitle.length != 0) {
                    pageTitle.value = openerTitle
                } else {
                    val loadTitle = query.getString("title")
                    if (loadTitle != null && loadTitle.length > 0) {
                        pageTitle.value = loadTitle
                    }
                }
                pageUrl.value = url
                startLoadTimer()
                // Records the token as a baseline, so onShow reloads only when the token later
                // differs from it.
                lastToken = getToken()
            })
            onShow(fun(){
                // If onLoad failed, no address was ever set and there is nothing to reload.
                if (pageUrl.value.length == 0) {
                    return
                }
                val currentToken = getToken()
                if (currentToken != lastToken) {
                    lastToken = currentToken
                    // The address from refreshH5UrlToken is what is restored after the reset
                    // below.
                    val oldUrl = refreshH5UrlToken(pageUrl.value)
                    console.log("[web-view] 登录凭据变化，重载 H5（账号隔离）")
                    // Blanking the URL removes s7-web through the render's empty-URL branch;
                    // restoring it 80 ms later renders the component again with the new address.
                    pageUrl.value = ""
                    pageStatus.value = "loading"
                    resetLoaded()
                    startLoadTimer()
                    setTimeout(fun(){
                        pageUrl.value = oldUrl
                    }, 80)
                }
            })
            // Cancelling both timers keeps their callbacks from writing status after unmount.
            onUnmounted(fun(){
                clearLoadTimer()
                clearErrorTimer()
                pageStack = UTSArray()
            })
            val onLoaded = fun() {
                loaded = true
                clearErrorTimer()
                clearLoadTimer()
                pageStatus.value = "normal"
            }
            // A null detail yields errCode "". Once loaded, errors only log; code "100001" fails
            // at once, and any other code goes through the error debounce.
            val onError = fun(detail: S7WebError_Type?) {
                // 100001 直接判定失败；其余错误延迟判定，已加载完成则忽略
                val errCode = detail?.errCode ?: ""
                console.warn("[web-view] H5 加载错误(@error)：errCode=" + errCode + "，fullUrl=" + (detail?.fullUrl ?: "") + "，errMsg=" + (detail?.errMsg ?: ""))
                if (loaded) {
                    return
                }
                if (errCode == "100001") {
                    fail()
                    return
                }
                startErrorTimer()
            }
            // pageUrl is left unchanged; only the loaded flag, the pending error timer and the
            // load timer are reset.
            val retryPage = fun() {
                // 页面级重试：重置加载状态并重新计时
                pageStatus.value = "loading"
                resetLoaded()
                startLoadTimer()
            }
            // exitingBack is set before navigateBack so that an onBackPress run for this exit lets
            // it through instead of handling it.
            val goBack = fun() {
                // 自维护 H5 页面栈：弹出当前页，回到上一页；栈空则退出承载页
                if (pageStack.length > 0) {
                    pageUrl.value = pageStack.pop()!!
                    resetLoaded()
                    startLoadTimer()
                } else {
                    exitingBack = true
                    navigateBack(null)
                }
            }
            // Returning true keeps this page open. For example, with stack [A] while showing B, a
            // back press loads A and returns true; the next back press finds the stack empty and
            // returns false, so the page closes. The flag is consumed on every call.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                val handled = exitingBack
                exitingBack = false
                if (handled) {
                    return false
                }
                if (pageStack.length > 0) {
                    goBack()
                    return true
                }
                return false
            })
            // Unlike retryPage, status is not set to "loading" here, but the load timer still
            // restarts for the new address.
            val pushPage = fun(url: String) {
                // 页面栈到上限：不再开新承载页，在同一个承载页内降级承载（当前页入栈，只换地址不置 loading）
                console.log("[web-view] 页面栈到上限，降级本页续链：" + url)
                pageStack.push(pageUrl.value)
                pageUrl.value = url
                resetLoaded()
                startLoadTimer()
            }
            // resolveV1Navigate's first element, when non-empty, is a native route opened
            // directly; otherwise its second element is the H5 path. Both are cast to String,
            // which throws for other types.
            val navigateFromH5 = fun(payload: UTSJSONObject?) {
                if (payload == null) {
                    return
                }
                val url = payload.getString("url")
                if (url == null || url.length == 0) {
                    return
                }
                val mapping = resolveV1Navigate(url)
                val nativeTarget = mapping[0] as String
                if (nativeTarget.length > 0) {
                    console.log("[web-view] 映射 V2 原生页：target=" + nativeTarget)
                    navigateTo(NavigateToOptions(url = nativeTarget))
                    return
                }
                val path = mapping[1] as String
                // With 7 pages open, a new hosting page becomes the 8th; at 8 or more, the path is
                // chained inside this page instead.
                if (getCurrentPages().length >= maxPageStack) {
                    pushPage(path)
                    return
                }
                console.log("[web-view] 承载 H5 到新承载页：" + path)
                // The path is URI-encoded so that it survives as the single url query that onLoad
                // of the new page reads.
                navigateTo(NavigateToOptions(url = "/pages/index/web-view?url=" + encodeURIComponent(path)))
            }
            // 支付弹窗组件实例
            val payPopupRef = ref<VueComponent?>(null)
            // 付款订单号
            val orderSnState = ref("")
            // 实付金额（元）
            val amountState = ref("0.00")
            // 剩余支付秒
            val countDownState = ref<Number>(885000)
            // 上次唤起支付的时间（去抖）
            var lastPayAt: Number = 0
            // Requires a non-empty orderSn. A missing or empty amount becomes "0.00", and a
            // missing or negative countDown becomes 0.
            val startPay = fun(payload: UTSJSONObject?) {
                if (payload == null) {
                    return
                }
                val orderSn = payload.getString("orderSn")
                if (orderSn == null || orderSn.length == 0) {
                    return
                }
                // 短时间窗口去重
                val nowAt = Date.now()
                if (nowAt - lastPayAt < 500) {
                    return
                }
                lastPayAt = nowAt
                orderSnState.value = orderSn
                val rawAmount = payload.getString("amount")
                amountState.value = if (rawAmount == null || rawAmount.length == 0) "0.00" else rawAmount
                val rawCountDown = payload.getNumber("countDown")
                countDownState.value = if (rawCountDown == null || rawCountDown < 0) 0 else rawCountDown
                console.log("[web-view] 唤起原生支付：orderSn=" + orderSnState.value + "，amount=" + amountState.value + "，countDown=" + countDownState.value.toString(10))
                // If the popup is not rendered yet, the ref is null and nothing opens.
                payPopupRef.value?.`$callMethod`("toggle")
            }
            val onPaySuccess = fun() {
                console.log("[web-view] 原生支付成功：orderSn=" + orderSnState.value)
                showToast(ShowToastOptions(title = "支付成功", icon = "success"))
                // 通知 H5 刷新订单状态
                webRef.value?.`$callMethod`("sendEvent", "refreshOrder", null)
            }
            // Each message is dispatched on its action; actions other than the five handled here
            // are only logged.
            val onMessage = fun(message: S7WebMessage) {
                console.log("[web-view] 收到 H5 消息：action=" + message.action)
                // 消息分流
                if (message.action == "navigateBack") {
                    goBack()
                } else if (message.action == "navigate") {
                    navigateFromH5(message.payload)
                } else if (message.action == "setTitle") {
                    // A title is applied only when it is non-empty and differs from the current
                    // one; otherwise the title stays and at most a log line is written.
                    val newTitle = message.payload?.getString("title")
                    if (newTitle != null && newTitle.length > 0) {
                        if (newTitle != pageTitle.value) {
                            console.log("[web-view] H5 标题同步：" + newTitle)
                            pageTitle.value = newTitle
                        } else {
                            console.log("[web-view] H5 标题与当前一致：" + newTitle)
                        }
                    }
                } else if (message.action == "pay") {
                    startPay(message.payload)
                } else if (message.action == "trackClick") {
                    val clickPayload = message.payload
                    console.log("[web-view] H5 点击：tag=" + (if (clickPayload == null) "" else clickPayload.getString("tag")) + "，text=" + (if (clickPayload == null) "" else clickPayload.getString("text")) + "，href=" + (if (clickPayload == null) "" else clickPayload.getString("href")) + "，cls=" + (if (clickPayload == null) "" else clickPayload.getString("cls")))
                }
            }
            // Components are resolved on every render. s7-page receives the status, need-token and
            // the retry handler. Its slot holds the navbar with auto-back off, so back goes
            // through goBack; s7-web, only while pageUrl is non-empty; and the pay popup.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
                val _component_s7_popup_pay = resolveEasyComponent("s7-popup-pay", GenComponentsS7PopupPayS7PopupPayClass)
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM<String, Any?>("page-status" to unref<String>(pageStatus), "need-token" to true, "onPageRetry" to retryPage), _uM<String, Any?>("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM<String, Any?>("title" to unref<String>(pageTitle), "auto-back" to false, "onBack" to goBack), null, 8, _uA("title")),
                        if (unref<String>(pageUrl).length > 0) {
                            _cV(_component_s7_web, _uM<String, Any?>("key" to 0, "ref_key" to "webRef", "ref" to webRef, "url" to unref<String>(pageUrl), "track-clicks" to true, "block-texts" to unref<UTSArray<String>>(blockTexts), "report-title" to false, "onLoad" to onLoaded, "onError" to onError, "onMessage" to onMessage), null, 8, _uA("url", "block-texts"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cV(_component_s7_popup_pay, _uM<String, Any?>("ref_key" to "payPopupRef", "ref" to payPopupRef, "amount" to unref<String>(amountState), "order-sn" to unref<String>(orderSnState), "count-down" to unref<Number>(countDownState), "onSuccess" to onPaySuccess), null, 8, _uA("amount", "order-sn", "count-down"))
                    )
                }), "_" to 1), 8, _uA("page-status"))
            }
        }
        /**
         * Built lazily from an empty list, so this page adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * These companion fields are read by GenPagesIndexWebViewClass when it builds the
         * component options.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: options come from the companion fields, setup casts the props to
 * GenPagesIndexWebView before delegating, and the factory creates a new instance for each
 * ComponentInternalInstance.
 */
val GenPagesIndexWebViewClass = CreateVueComponent(GenPagesIndexWebView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexWebView.inheritAttrs, inject = GenPagesIndexWebView.inject, props = GenPagesIndexWebView.props, propsNeedCastKeys = GenPagesIndexWebView.propsNeedCastKeys, emits = GenPagesIndexWebView.emits, components = GenPagesIndexWebView.components, styles = GenPagesIndexWebView.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesIndexWebView.setup(props as GenPagesIndexWebView)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexWebView {
    return GenPagesIndexWebView(instance, renderer)
})
