/*
 * Hosts a withdrawal H5 page inside an s7-web view and links it to native navigation, login
 * changes and load failures. Setup builds closures over refs (pageStatus, title, url) and plain
 * locals (timers, isLoaded, subHistory, lastToken). Lifecycle hooks, H5 events and the render
 * function all call into these closures. Messages from the H5 arrive in onMessage, which steps
 * back, opens a native page, loads an address in place, or syncs the title. Each load is guarded
 * by a 15 s timeout and, after an error, a 5 s delay; both lead to the failed status unless
 * onLoaded fires first.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose behaviour lives entirely in the companion setup closure; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesUserWalletWithdraw : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserWalletWithdraw) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserWalletWithdraw
            val _cache = __ins.renderCache
            // Page-stack depth at which navigation stops opening new pages. With 8 pages open,
            // getCurrentPages().length is 8, and 8 >= 8, so the address is loaded in this page
            // instead.
            val MAX_PAGE_STACK: Number = 8
            val pageStatus = ref("loading")
            val title = ref("余额提现")
            val url = ref("")
            val blockTexts = ref(_uA<String>())
            // Logs only non-empty addresses, so the temporary clear to an empty string during a
            // reload is not logged.
            watch(url, fun(kVal: String) {
                if (kVal.length > 0) {
                    console.log("[withdraw] H5 加载地址：" + kVal)
                }
            })
            // Token seen at the last load or reload; onShowFn reloads only when getToken() differs
            // from it.
            var lastToken = ""
            val LOAD_TIMEOUT_MS: Number = 15000
            var loadTimer: Number? = null
            val RETRY_DELAY_MS: Number = 5000
            var retryTimer: Number? = null
            // Set by onLoaded and reset by markLoading; while true, onError ignores further errors
            // from the page already shown.
            var isLoaded: Boolean = false
            // Stack of earlier addresses replaced by onPageLimited; goBack pops from it before
            // leaving the page.
            var subHistory = _uA<Any>()
            // Set just before goBack calls navigateBack, so the next onBackPress lets that back
            // through instead of intercepting it.
            var userRequestedBack = false
            val clearLoadTimer = fun() {
                val timer = loadTimer
                if (timer != null) {
                    clearTimeout(timer)
                    loadTimer = null
                }
            }
            // Restarts the 15 s timeout; if neither onLoaded nor failPage clears it first, the
            // page switches to the failed status.
            val startLoadTimer = fun() {
                clearLoadTimer()
                loadTimer = setTimeout(fun() {
                    pageStatus.value = "failed"
                }, LOAD_TIMEOUT_MS)
            }
            val clearRetryTimer = fun() {
                val timer = retryTimer
                if (timer != null) {
                    clearTimeout(timer)
                    retryTimer = null
                }
            }
            val failPage = fun() {
                clearLoadTimer()
                clearRetryTimer()
                pageStatus.value = "failed"
            }
            // Gives a failed load a 5 s grace window: a later onLoaded clears this timer,
            // otherwise failPage runs. A pending timer is kept, so repeated errors do not extend
            // the window.
            val scheduleRetry = fun() {
                if (retryTimer != null) {
                    return
                }
                retryTimer = setTimeout(fun() {
                    retryTimer = null
                    failPage()
                }, RETRY_DELAY_MS)
            }
            // Called before each load so a previous success does not hide errors from the new
            // address, and an old retry timer cannot fail it.
            val markLoading = fun() {
                isLoaded = false
                clearRetryTimer()
            }
            val onWallet = fun() {
                val reloadUrl = url.value
                val curUrl = "" as String
                // Clearing url makes the render function drop the s7-web node, whose v-if needs a
                // non-empty url. Refilling it 80 ms later mounts a fresh one with the same
                // address. Without a known address there is nothing to reload.
                if (reloadUrl.length == 0) {
                    return
                }
                console.log("[withdraw] 绑定支付宝返回，重载提现 H5 刷新账户")
                // 先清空地址再延迟回填，使 H5 重新加载
                url.value = curUrl
                pageStatus.value = "loading"
                markLoading()
                startLoadTimer()
                setTimeout(fun() {
                    url.value = reloadUrl
                }, 80)
            }
            val onPageLoad = fun(_: UTSJSONObject) {
                val startUrl = buildContinuationUrl("/pages_user_center/pages/xiaoen/userWithdraw/userWithdraw")
                title.value = "余额提现"
                url.value = startUrl
                startLoadTimer()
                // Removing before adding keeps the same handler from being registered twice if
                // this hook runs again.
                `$off`("walletBindZfbBack", onWallet)
                `$on`("walletBindZfbBack", onWallet)
                lastToken = getToken()
            }
            // Runs on every show and returns early while the token is unchanged, as on a show
            // right after onPageLoad stored it.
            val onShowFn = fun() {
                val curToken = getToken()
                if (curToken == lastToken) {
                    return
                }
                lastToken = curToken
                val reloadUrl = buildContinuationUrl("/pages_user_center/pages/xiaoen/userWithdraw/userWithdraw")
                console.log("[withdraw] 登录凭据变化，重载 H5（账号隔离）")
                // Same clear-then-refill reload as onWallet, so the H5 is remounted under the new
                // credentials.
                url.value = ""
                pageStatus.value = "loading"
                markLoading()
                startLoadTimer()
                setTimeout(fun() {
                    url.value = reloadUrl
                }, 80)
            }
            onLoad(onPageLoad)
            onShow(onShowFn)
            // Detaches the event handler and both timers so nothing fires into an unmounted page.
            onUnmounted(fun() {
                `$off`("walletBindZfbBack", onWallet)
                clearLoadTimer()
                clearRetryTimer()
                subHistory = _uA<Any>()
            })
            val onLoaded = fun() {
                isLoaded = true
                clearRetryTimer()
                clearLoadTimer()
                pageStatus.value = "normal"
            }
            // Errors after a successful load are only logged. errCode 100001 fails the page at
            // once; any other code, including the empty one from a null err, waits out
            // scheduleRetry's window.
            val onError = fun(err: S7WebError_Type?) {
                val errCode = err?.errCode ?: ""
                console.warn("[withdraw] H5 加载错误(@error)：errCode=" + errCode + "，fullUrl=" + (err?.fullUrl ?: "") + "，errMsg=" + (err?.errMsg ?: ""))
                if (isLoaded) {
                    return
                }
                if (errCode == "100001") {
                    failPage()
                    return
                }
                scheduleRetry()
            }
            // Handles the s7-page retry event; it resets status and timers but leaves url as it
            // is.
            val onRetry = fun() {
                pageStatus.value = "loading"
                markLoading()
                startLoadTimer()
            }
            // Removes the newest subHistory entry and reloads that address. When none remain, the
            // page itself is closed.
            val goBack = fun() {
                if (subHistory.length > 0) {
                    url.value = subHistory.pop() as String
                    markLoading()
                    startLoadTimer()
                } else {
                    userRequestedBack = true
                    navigateBack(null)
                }
            }
            // Returning true keeps the page open. With userRequestedBack set, the back started by
            // goBack passes once and the flag is cleared. With subHistory entries, the press steps
            // back within the page; otherwise the default back runs.
            onBackPress(fun(options: OnBackPressOptions): Boolean? {
                console.log("[withdraw] onBackPress：from=" + (options?.from ?: "null") + "，subHistory=" + subHistory.length.toString(10) + "，nativeBackRequested=" + userRequestedBack)
                if (userRequestedBack) {
                    userRequestedBack = false
                    return false
                }
                if (subHistory.length > 0) {
                    // 页面内子历史未空时先在本页回退
                    goBack()
                    return true
                }
                return false
            })
            // Pushes the current address before switching so goBack can return to it. For example,
            // with subHistory [A] and url B, loading C leaves [A, B] and url C.
            val onPageLimited = fun(limitedUrl: String) {
                // 页面栈已满：留在本页内跳转，并保留当前地址作为返回点
                console.log("[withdraw] 页面栈到上限，降级本页续链：" + limitedUrl)
                subHistory.push(url.value)
                url.value = limitedUrl
                markLoading()
                startLoadTimer()
            }
            // The checks below treat routes[0] as a native page path and routes[1] as an H5
            // address, each empty when absent. With a native target but a full stack, the H5
            // address is loaded in place if there is one; otherwise nothing happens.
            val onNavigate = fun(payload: UTSJSONObject?) {
                if (payload == null) {
                    return
                }
                val destUrl = payload.getString("url")
                if (destUrl == null || destUrl.length == 0) {
                    return
                }
                val routes = resolveV1Navigate(destUrl)
                val target = routes[0]
                if (target.length > 0) {
                    console.log("[withdraw] 映射 V2 原生页：target=" + target)
                    if (getCurrentPages().length >= MAX_PAGE_STACK) {
                        if (routes[1].length > 0) {
                            onPageLimited(routes[1])
                        }
                        return
                    }
                    navigateTo(NavigateToOptions(url = target))
                    return
                }
                val subUrl = routes[1]
                if (getCurrentPages().length >= MAX_PAGE_STACK) {
                    onPageLimited(subUrl)
                    return
                }
                console.log("[withdraw] 承载 H5 到通用承载页：" + subUrl)
                // The address is URL-encoded so that its own query string survives as the single
                // url parameter of the web-view page.
                navigateTo(NavigateToOptions(url = "/pages/index/web-view" + "?url=" + encodeURIComponent(subUrl)))
            }
            val onMessage = fun(msg: S7WebMessage) {
                console.log("[withdraw] 收到 H5 消息：action=" + msg.action)
                if (msg.action == "navigateBack") {
                    // H5 返回按钮：子历史优先，否则原生返回
                    goBack()
                } else if (msg.action == "navigate") {
                    // H5 页内导航：能映射的走原生页，否则承载到 web-view
                    onNavigate(msg.payload)
                } else if (msg.action == "setTitle") {
                    // A missing payload or title gives an empty string, which leaves the title
                    // unchanged.
                    val newTitle = msg.payload?.getString("title") ?: ""
                    if (newTitle.length > 0) {
                        if (newTitle != title.value) {
                            console.log("[withdraw] H5 标题同步：" + newTitle)
                            title.value = newTitle
                        } else {
                            console.log("[withdraw] H5 标题与当前一致：" + newTitle)
                        }
                    }
                } else if (msg.action == "trackClick") {
                    // H5 点击行为仅输出日志
                    val payload = msg.payload
                    console.log("[withdraw] H5 点击：tag=" + (if (payload == null) "" else payload.getString("tag")) + "，text=" + (if (payload == null) "" else payload.getString("text")) + "，href=" + (if (payload == null) "" else payload.getString("href")) + "，cls=" + (if (payload == null) "" else payload.getString("cls")))
                }
            }
            // In the render function, s7-page shows pageStatus and emits the retry event. The
            // navbar's automatic back is off, so its back button goes through goBack. s7-web
            // exists only while url is non-empty.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to onRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_s7_navbar, _uM("title" to unref(title), "auto-back" to false, "onBack" to goBack), null, 8, _uA(
                        "title"
                    )), if (unref(url).length > 0) {
                        _cV(_component_s7_web, _uM("key" to 0, "url" to unref(url), "track-clicks" to true, "block-texts" to unref(blockTexts), "report-title" to true, "onLoad" to onLoaded, "onError" to onError, "onMessage" to onMessage), null, 8, _uA(
                            "url",
                            "block-texts"
                        ))
                    } else {
                        _cC("v-if", true)
                    })
                }), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
        /**
         * The page has no styles of its own; the empty list is built once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: options come from the companion's static fields and setup, and instances are
 * made through the two-argument constructor.
 */
val GenPagesUserWalletWithdrawClass = CreateVueComponent(GenPagesUserWalletWithdraw::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserWalletWithdraw.inheritAttrs, inject = GenPagesUserWalletWithdraw.inject, props = GenPagesUserWalletWithdraw.props, propsNeedCastKeys = GenPagesUserWalletWithdraw.propsNeedCastKeys, emits = GenPagesUserWalletWithdraw.emits, components = GenPagesUserWalletWithdraw.components, styles = GenPagesUserWalletWithdraw.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserWalletWithdraw.setup(props as GenPagesUserWalletWithdraw)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserWalletWithdraw {
    return GenPagesUserWalletWithdraw(instance, renderer)
})
