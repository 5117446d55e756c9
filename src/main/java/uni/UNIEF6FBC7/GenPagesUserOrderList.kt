/*
 * Hosts an H5 order list inside a web-view and keeps it in step with the native app. A setup
 * closure builds the URL from the login token and the page's type and apiType options. It tracks
 * load state with a load-timeout timer and a delayed-failure timer, and reloads the whole web-view
 * when the token or the paid version differs on show. Messages from the H5 drive back navigation,
 * routing to native or hosted pages, and a native pay popup whose success marks the order paid and
 * reloads. Both timers are shared mutable locals, cleared on success, on failure and on unmount.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page subclass whose behavior lives entirely in the companion's setup; instances are created
 * through GenPagesUserOrderListClass at the end of the file.
 */
open class GenPagesUserOrderList(
    __ins: ComponentInternalInstance,
    __renderer: String?
): Page(__ins, __renderer) {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserOrderList) -> Any? = fun(__props: GenPagesUserOrderList): Any? {
            val ins = getCurrentInstance()!!
            val `$this` = ins.proxy as GenPagesUserOrderList
            val renderCache = ins.renderCache
            // Bound to s7-page's page-status prop; it stays "loading" until onPageLoad, failLoad
            // or the load timer changes it.
            val pageLoading = ref("loading") // normal | loading | failed（供 s7-page）
            val pageBase = "${config.webUrl}pages_order/pages/orderList/orderList?mode=web"
            val pageUrl = ref("") // 空→重载时先卸载再换 url
            // 列表不选块 → 整页
            val BLOCK_TEXTS = ref<UTSArray<String>>(UTSArray())
            // Logs each non-empty URL with the token value masked; the regex stops at the next
            // '&', so "...&token=abc&type=2" logs as "...&token=***&type=2". Skipping empty values
            // keeps the unmount step of reload out of the log.
            watch(pageUrl, fun(v1: String) {
                if (v1.length > 0) {
                    console.log("[order] H5 加载地址：" + v1.replace(Regex("token=[^&]*"), "token=***"))
                }
            })
            val LOAD_TIMEOUT: Number = 15000 // 加载超时
            // Handle of the pending load timeout, or null when none has been armed or it was
            // cleared.
            var timer: Number? = null
            // 瞬时错误（如 errCode=-2）等待 5s，仍未加载成功则判为失败
            val retryDelay: Number = 5000
            var retryTimer: Number? = null
            // 清除可能残留的延迟失败计时器
            val clearRetryTimer = fun() {
                val rt = retryTimer
                if (rt != null) {
                    clearTimeout(rt)
                    retryTimer = null
                }
            }
            // 加载失败兜底：清计时器并直接进入 failed 占位
            val failLoad = fun() {
                timer?.let { it -> clearTimeout(it) }
                timer = null
                clearRetryTimer()
                pageLoading.value = "failed"
            }
            // 起加载超时计时器：到点仍未加载成功 → failed
            val startLoadTimer = fun() {
                timer?.let { it -> clearTimeout(it) }
                timer = setTimeout(fun() {
                    pageLoading.value = "failed"
                }, LOAD_TIMEOUT)
            }
            // 瞬时错误：若尚未排定，则延迟 retryDelay 后判为失败
            val scheduleRetry = fun() {
                // Only the first transient error of a load arms the timer; later errors inside the
                // 5s window do not push the deadline back.
                if (retryTimer == null) {
                    retryTimer = setTimeout(fun() {
                        retryTimer = null
                        failLoad()
                    }, retryDelay)
                }
            }
            var loaded = false // 本次加载是否已成功（@load 置真）；@error 仅在未加载完成时兜底
            var paidVersion: Number = 0
            var lastToken = ""
            // 携带 type / apiType 透传给 H5 订单列表
            var typeParam = ""
            var apiTypeParam = ""
            // Example: token "a b", typeParam "2" and an empty apiTypeParam give pageBase +
            // "&token=a%20b&type=2"; only the token is URL-encoded, while type and apiType are
            // appended as received.
            val buildUrl = fun(token: String): String {
                var u = pageBase + "&token=" + encodeURIComponent(token)
                if (typeParam.length > 0) u = u + "&type=" + typeParam
                if (apiTypeParam.length > 0) u = u + "&apiType=" + apiTypeParam
                return u
            }
            // 整页重载：卸载→换 url→重挂载
            val reload = fun() {
                // Reads token at call time, so a reload after a login change carries the new
                // credential.
                val t = buildUrl(token)
                pageUrl.value = "" // 先卸载旧 web-view
                pageLoading.value = "loading"
                loaded = false
                clearRetryTimer()
                // The timeout starts before the 80ms remount delay, so that delay counts against
                // the 15s budget.
                startLoadTimer()
                setTimeout(fun() { pageUrl.value = t }, 80) // 80ms 后再挂载新 url
            }
            // Recording lastToken and paidVersion here keeps the following onShow from seeing a
            // change and reloading a load that has just started.
            onLoad(fun(option: UTSJSONObject) {
                typeParam = option.getString("type") ?: ""
                apiTypeParam = option.getString("apiType") ?: ""
                lastToken = token
                pageUrl.value = buildUrl(lastToken) // 首次加载带登录 token
                startLoadTimer()
                paidVersion = orderPaidVersion
            })
            val onPageLoad = fun() {
                loaded = true
                clearRetryTimer() // 加载成功 → 撤销已排定的延迟失败
                timer?.let { it -> clearTimeout(it) }
                timer = null
                pageLoading.value = "normal"
            }
            // The error code is compared as a string; a null event yields an empty code and falls
            // through to the delayed-failure path.
            val onError = fun(e: S7WebError_Type?) {
                val code = e?.errCode ?: ""
                console.warn("[order] H5 加载错误(@error)：errCode=" + code + "，fullUrl=" + (e?.fullUrl ?: "") + "，errMsg=" + (e?.errMsg ?: ""))
                if (loaded) return // 加载完成后的 @error 不全屏兜底
                if (code == "100001") {
                    failLoad() // 无登录凭据 → 立刻 failed
                } else {
                    scheduleRetry() // 其余错误：延迟后再判失败
                }
            }
            // Bound to s7-page's onPageRetry. Because the web-view stays mounted with the same
            // URL, recovery depends on another @load arriving within LOAD_TIMEOUT; otherwise the
            // timer sets failed again.
            val retryPage = fun() {
                // 重试不重挂载：重置状态并重新计时，等待 @load
                pageLoading.value = "loading"
                loaded = false
                clearRetryTimer()
                startLoadTimer()
            }
            onShow(fun() {
                val currentToken = token
                // A token change takes precedence and returns early. paidVersion is not updated on
                // that path, so a pending version difference still triggers a reload on a later
                // show.
                if (currentToken != lastToken) { // 登录账号变化时重载 H5（账号隔离）
                    lastToken = currentToken
                    console.log("[order] 登录凭据变化，重载 H5（账号隔离）")
                    reload()
                    return // 已重载，无需再判 paidVersion
                }
                val v = orderPaidVersion // 支付版本号变化 → 整页重载
                if (!numberEquals(v, paidVersion)) {
                    paidVersion = v
                    console.log("[order] 支付成功返回，整页重载 H5")
                    reload()
                }
            })
            onUnmounted(fun() {
                timer?.let { it -> clearTimeout(it) } // 卸载时清计时器
                timer = null
                clearRetryTimer()
            })
            val goBack = fun() {
                navigateBack(null)
            }
            // Returning false leaves the back press to the framework's default handling.
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                console.log("[order] onBackPress：放行默认返回")
                return false // 放行，走默认返回
            })
            // H5 请求跳转：能映射到原生页则直接跳转，否则用 web-view 子页承载
            val openPage = fun(payload: UTSJSONObject?) {
                // A missing payload or an empty url is ignored without feedback.
                if (payload == null) return
                val url = payload.getString("url")
                if (url == null || url.length == 0) return
                val route = resolveV1Navigate(url) // [原生页路径, H5 地址]
                val target = route[0]
                // An empty first element from resolveV1Navigate means there is no native page for
                // this URL.
                if (target.length > 0) {
                    console.log("[order] 映射 V2 原生页：target=" + target)
                    navigateTo(NavigateToOptions(
                        url = target
                    ))
                } else { // 兜底：web-view 承载 H5
                    val h5Url = route[1]
                    console.log("[order] 承载 H5 到子页：" + h5Url)
                    // The hosted URL is encoded into the url query parameter so its own '?' and
                    // '&' stay intact for the web-view page.
                    navigateTo(NavigateToOptions(
                        url = "/pages/index/web-view?url=" + encodeURIComponent(h5Url),
                        success = fun (_) {
                            console.log("[order] navigateTo 承载页成功")
                        }
                        ,
                        fail = fun (_) {}
                    ))
                }
            }
            // 原生支付弹层
            val payPopup = ref<VueComponent?>(null) // ref-key="payPopupRef"
            val payAmount = ref("0.00")
            val payOrderSn = ref("")
            // Replaced on every accepted onPay, so this initial value only matters if the popup
            // opens before any pay message.
            val payCountDown = ref<Number>(885000)
            var lastPayTs: Number = 0
            // Example: pay messages at 1000ms and 1300ms differ by 300 < 500, so only the first
            // opens the popup. With lastPayTs starting at 0, the first call always passes.
            val onPay = fun(payload: UTSJSONObject?) {
                val orderSn = payload?.getString("orderSn") ?: ""
                if (payload == null || orderSn.length == 0) return
                val now = Date.now()
                if ((now - lastPayTs) < 500) return // 防连点，避免弹两层
                lastPayTs = now
                payOrderSn.value = orderSn
                payAmount.value = (payload.getString("amount") ?: "0.00").let { it1 -> if (it1.length == 0) "0.00" else it1 }
                val cd = payload.getNumber("countDown")
                // Negative countdowns clamp to 0 (-5 becomes 0), and a missing countDown also
                // gives 0.
                payCountDown.value = cd?.let { it -> if (it < 0) 0 else it } ?: 0
                console.log("[order] 唤起原生支付：orderSn=" + payOrderSn.value + "，amount=" + payAmount.value + "，countDown=" + payCountDown.value.toString(10))
                // Does nothing while the popup ref is not yet bound.
                payPopup.value?.`$callMethod`("toggle")
            }
            val onPaySuccess = fun() {
                console.log("[order] 原生支付成功：orderSn=" + payOrderSn.value)
                showToast(ShowToastOptions(
                    title = "支付成功",
                    icon = "success"
                ))
                markOrderPaid() // 标记已支付后整页重载
                // Syncing paidVersion before reload keeps the next onShow from seeing a version
                // difference and reloading a second time.
                paidVersion = orderPaidVersion
                reload()
            }
            // Actions other than the four handled here are dropped silently.
            val onMessage = fun(msg: S7WebMessage) {
                if (msg.action == "navigateBack") {
                    goBack()
                } else if (msg.action == "navigate") {
                    openPage(msg.payload)
                } else if (msg.action == "pay") {
                    onPay(msg.payload)
                } else if (msg.action == "trackClick") {
                    val p = msg.payload // H5 点击上报
                    console.log("[order] H5 点击：tag=" + (if (p == null) "" else p.getString("tag")) + "，text=" + (if (p == null) "" else p.getString("text")) + "，href=" + (if (p == null) "" else p.getString("href")) + "，cls=" + (if (p == null) "" else p.getString("cls")))
                }
            }
            // Render function: an s7-page wrapper whose default slot holds the navbar, the
            // web-view and the pay popup, reading the refs each time it runs.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
                val _component_s7_popup_pay = resolveEasyComponent("s7-popup-pay", GenComponentsS7PopupPayS7PopupPayClass)
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageLoading), "need-token" to true, "onPageRetry" to retryPage), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_s7_navbar, _uM("title" to "订单管理", "auto-back" to false, "onBack" to goBack)),
                            if (unref(pageUrl).length > 0) {
                                _cV(_component_s7_web, _uM("key" to 0, "url" to unref(pageUrl), "track-clicks" to true, "block-texts" to unref(BLOCK_TEXTS), "onLoad" to onPageLoad, "onError" to onError, "onMessage" to onMessage), null, 8, _uA("url", "block-texts"))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_s7_popup_pay, _uM("ref_key" to "payPopupRef", "ref" to payPopup, "amount" to unref(payAmount), "order-sn" to unref(payOrderSn), "count-down" to unref(payCountDown), "onSuccess" to onPaySuccess), null, 8, _uA("amount", "order-sn", "count-down"))
                        )
                    }),
                    "_" to 1
                ), 8, _uA("page-status"))
            }
        }
        /**
         * Builds the empty style table lazily on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page: the options factory reads the companion's static settings, setup casts the
 * proxy to this class, and the last lambda constructs each instance.
 */
val GenPagesUserOrderListClass = CreateVueComponent(GenPagesUserOrderList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserOrderList.inheritAttrs, inject = GenPagesUserOrderList.inject, props = GenPagesUserOrderList.props, propsNeedCastKeys = GenPagesUserOrderList.propsNeedCastKeys, emits = GenPagesUserOrderList.emits, components = GenPagesUserOrderList.components, styles = GenPagesUserOrderList.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserOrderList.setup(props as GenPagesUserOrderList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserOrderList {
    return GenPagesUserOrderList(instance, renderer)
})
