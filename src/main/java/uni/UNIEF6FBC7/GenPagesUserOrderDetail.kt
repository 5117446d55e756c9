/*
 * Runs an order or after-sale detail page that shows its content in an embedded web view and
 * passes that page's messages to native navigation and payment. onLoad builds the query from the
 * launch options, sets the web address and starts a load timeout. onH5Load and onH5Error then move
 * the shared loadingRef between "loading", "normal" and "failed", using a separate guard timer for
 * non-fatal errors. When the page stack is full, navigation requests open in this page instead, on
 * a local address stack that back presses unwind first. onShow reloads the whole web view when the
 * token or the paid-version counter has changed.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesUserOrderDetail : io.dcloud.uniapp.framework.Page {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Every ref and plain var below is captured by the closures
        // defined here, so they form one page's private state. The lifecycle hooks must be
        // registered during this call, and the returned function is the render function.
        var setup: (instance: GenPagesUserOrderDetail) -> Any = fun(_runCtx: GenPagesUserOrderDetail): Any {
            var __runCurrentInstance = io.dcloud.uniapp.vue.getCurrentInstance()!!
            var _ctx = __runCurrentInstance.proxy!! as GenPagesUserOrderDetail
            var _renderCache = __runCurrentInstance.renderCache
            // Once getCurrentPages() holds 8 or more pages, onNavigate stops calling navigateTo
            // and loads the address inside this page through pushSubPage.
            val MAX_PAGE_STACK: Number = 8
            // Holds "loading", "normal" or "failed" and is bound to the page-status prop of
            // s7-page, which also raises onPageRetry.
            val loadingRef = io.dcloud.uniapp.vue.ref("loading")
            val titleRef = io.dcloud.uniapp.vue.ref("订单详情")
            val webRef = io.dcloud.uniapp.vue.ref(null as VueComponent?)
            val h5UrlRef = io.dcloud.uniapp.vue.ref("")
            val blockTextsRef = io.dcloud.uniapp.vue.ref<UTSArray<String>>(utsArrayOf())
            // Logs only non-empty addresses, so the blanking step inside reloadSetup produces no
            // log line.
            io.dcloud.uniapp.vue.watch(h5UrlRef, fun(url: String) {
                if (url.length > 0) {
                    console.log("[detail] H5 加载地址：" + url)
                }
            })
            /**
             * 上次记录的登录凭据，onShow 时比对
             */
            var lastToken = ""
            /**
             * 当前订单参数（id=... 或 aftersale_id=...），重载时复用
             */
            var lastQuery: String = ""
            // If no load event arrives within 15000 ms of the last startLoadTimeout call, the page
            // status becomes "failed".
            val LOAD_FAIL_TIMEOUT: Number = 15000
            // A null value means no load timeout is pending. clearLoadTimer and startLoadTimeout
            // keep this field in step with the real timer.
            var loadTimer: Number? = null as Number?
            val GUARD_TIMEOUT: Number = 5000
            // A null value means no guard timer is pending. The guard's own callback nulls it
            // before failing, and clearGuardTimer nulls it after cancelling.
            var guardTimer: Number? = null as Number?
            /**
             * 区分 onBack 主动发起的系统返回，避免被 onBackPress 再次拦截
             */
            var nativeBackRequested = false
            /**
             * 当前页面支付成功版本号
             */
            var orderPaidVersionState: Number = 0
            /**
             * 本页续链子栈：页面栈满时在本页打开的 H5 地址，返回优先走这里。
             */
            var stackHistory: UTSArray<String> = utsArrayOf()
            /** H5 是否已加载完成（加载成功后置 true，此后忽略 @error） */
            var h5Loaded = false
            // Can be called repeatedly; with nothing pending it only writes null again.
            val clearLoadTimer = fun() {
                loadTimer?.let { clearTimeout(it) }
                loadTimer = null
            }
            // Clears any earlier timer first, so at most one load timeout exists and each call
            // restarts the full 15 s window.
            val startLoadTimeout = fun() {
                clearLoadTimer()
                loadTimer = setTimeout(fun() {
                    loadingRef.value = "failed"
                }, LOAD_FAIL_TIMEOUT)
            }
            val clearGuardTimer = fun() {
                guardTimer?.let { clearTimeout(it) }
                guardTimer = null
            }
            // Cancels both timers so neither can fire later and set "failed" a second time after a
            // retry has begun.
            val failAll = fun() {
                clearLoadTimer()
                clearGuardTimer()
                loadingRef.value = "failed"
            }
            // The first non-fatal error opens a 5 s window that later errors do not extend. If
            // onH5Load does not cancel the timer within that window, failAll marks the page as
            // failed.
            val resetGuardTimer = fun() {
                // 已有守护计时则不重复启动
                if (guardTimer != null) {
                    return
                }
                guardTimer = setTimeout(fun() {
                    guardTimer = null
                    failAll()
                }, GUARD_TIMEOUT)
            }
            // Only restarts the load timeout. The web view itself reloads because its url prop
            // changes or the component is mounted again.
            val reloadWebView = fun() {
                startLoadTimeout()
            }
            // Resets h5Loaded so that errors from the next load are handled again, and drops any
            // guard started for the previous load.
            val softReload = fun() {
                h5Loaded = false
                clearGuardTimer()
            }
            // Rebuilds the address from lastQuery, then empties h5UrlRef so the v-if removes
            // s7-web. After 80 ms it sets the address back, so the web view mounts again even when
            // the address is unchanged.
            val reloadSetup = fun() {
                val fullUrl = buildContinuationUrl("/pages_order/pages/orderDetail/orderDetail" + "?" + lastQuery)
                h5UrlRef.value = ""
                loadingRef.value = "loading"
                softReload()
                reloadWebView()
                setTimeout({
                    h5UrlRef.value = fullUrl
                }, 80)
            }
            // aftersale_id takes precedence over id. For example, id=5 with aftersale_id=9 gives
            // "aftersale_id=9", and empty strings count as missing.
            val onLoad = fun(options: UTSJSONObject) {
                val idRaw = options.getString("id")
                val aftersaleIdRaw = options.getString("aftersale_id")
                val query: String = if (aftersaleIdRaw != null && aftersaleIdRaw.length > 0) {
                    "aftersale_id=" + aftersaleIdRaw
                } else if (idRaw != null && idRaw.length > 0) {
                    "id=" + idRaw
                } else {
                    ""
                }
                // Without either parameter, no timer is started and lastQuery stays empty.
                if (query.length == 0) {
                    console.warn("[detail] onLoad 缺少 id/aftersale_id 参数")
                    loadingRef.value = "failed"
                    return
                }
                lastQuery = query
                val fullUrl = buildContinuationUrl("/pages_order/pages/orderDetail/orderDetail" + "?" + query)
                titleRef.value = "订单详情"
                h5UrlRef.value = fullUrl
                startLoadTimeout()
                // Records the token and paid-version baselines here, so the first onShow after
                // loading reloads only if one of them differs by then.
                lastToken = getToken()
                orderPaidVersionState = getOrderPaidVersion()
            }
            io.dcloud.uniapp.framework.onLoad(onLoad)
            // A token change wins and returns before the paid version is read again. A
            // paid-version change is therefore noticed on a later onShow, and at most one reload
            // happens per show.
            io.dcloud.uniapp.framework.onShow(fun() {
                val currentToken = getToken()
                if (currentToken != lastToken) {
                    lastToken = currentToken
                    console.log("[detail] 登录凭据变化，重载 H5（账号隔离）")
                    reloadSetup()
                    return
                }
                val currentOrderPaidVersion = getOrderPaidVersion()
                if (!numberEquals(currentOrderPaidVersion, orderPaidVersionState)) {
                    orderPaidVersionState = currentOrderPaidVersion
                    console.log("[detail] 支付成功返回，整页重载 H5")
                    reloadSetup()
                    return
                }
            })
            // Stops pending timers so their callbacks cannot write to the refs of a page that has
            // been unmounted.
            io.dcloud.uniapp.vue.onUnmounted(fun() {
                clearLoadTimer()
                clearGuardTimer()
                stackHistory = utsArrayOf()
            })
            // After a successful load, both timers are cancelled and later @error reports are
            // ignored until softReload resets the flag.
            val onH5Load = fun() {
                h5Loaded = true
                clearGuardTimer()
                clearLoadTimer()
                loadingRef.value = "normal"
            }
            /**
             * @error 回调：H5 已加载完成后不再处理迟到的异常。
             */
            val onH5Error = fun(err: S7WebError_Type?) {
                val errCode = err?.errCode ?: ""
                val fullUrlVal = err?.fullUrl ?: ""
                val errMsgVal = err?.errMsg ?: ""
                console.warn("[detail] H5 加载错误(@error)：errCode=" + errCode + "，fullUrl=" + fullUrlVal + "，errMsg=" + errMsgVal)
                if (h5Loaded) {
                    return
                }
                if (errCode == "100001") {
                    failAll()
                    return
                }
                resetGuardTimer()
            }
            // Keeps the current address and does not remount the web view. It only resets the
            // status, the flags and the load timeout.
            val onPageRetry = fun() {
                loadingRef.value = "loading"
                softReload()
                reloadWebView()
            }
            val onBack = fun() {
                // Removes the newest entry and shows it, since it is the address that was on screen
                // before the last in-page open. For example, [A, B] becomes [A] and B is loaded. An
                // empty sub-stack falls through to a real navigateBack.
                if (stackHistory.length > 0) {
                    h5UrlRef.value = stackHistory.pop() ?: ""
                    softReload()
                    reloadWebView()
                    return
                }
                // Marks this back as coming from the page itself, so the onBackPress it triggers
                // does not intercept it again.
                nativeBackRequested = true
                navigateBack.invoke(null)
            }
            // Returning true consumes the system back and returning false lets it go ahead. The
            // flag is read and cleared on every call, so it can suppress only one back press.
            io.dcloud.uniapp.framework.onBackPress(fun(options: OnBackPressOptions?): Boolean? {
                console.log("[detail] onBackPress：from=" + (options?.from ?: "null") + "，subHistory=" + stackHistory.length.toString(10) + "，nativeBackRequested=" + nativeBackRequested)
                val fromNative = nativeBackRequested
                nativeBackRequested = false
                if (fromNative) {
                    return false
                }
                if (stackHistory.length > 0) {
                    onBack()
                    return true
                }
                return false
            })
            // Saves the address on screen before replacing it, so onBack can restore it. For
            // example, while A is shown, opening B gives a stack of [A] with B on screen.
            val pushSubPage = fun(continuationUrl: String) {
                console.log("[detail] 页面栈到上限，降级本页续链：" + continuationUrl)
                stackHistory.push(h5UrlRef.value)
                h5UrlRef.value = continuationUrl
                softReload()
                reloadWebView()
            }
            // A non-empty mapped[0] is opened with navigateTo, but at the stack limit mapped[1] is
            // loaded in this page, and the request is dropped if mapped[1] is empty. Otherwise
            // mapped[1] is URL-encoded and passed to the generic web-view page.
            val onNavigate = fun(data: UTSJSONObject?) {
                val payload = data ?: return
                val rawUrl = payload.getString("url")
                if (rawUrl.isNullOrEmpty()) {
                    return
                }
                val mapped = resolveV1Navigate(rawUrl)
                if (mapped[0].length > 0) {
                    console.log("[detail] 映射 V2 原生页：target=" + mapped[0])
                    if (getCurrentPages().length.compareTo(MAX_PAGE_STACK) >= 0) {
                        if (mapped[1].length > 0) {
                            pushSubPage(mapped[1])
                        }
                        return
                    }
                    navigateTo.invoke(NavigateToOptions(url = mapped[0]))
                    return
                }
                val continuationLite = mapped[1]
                if (getCurrentPages().length.compareTo(MAX_PAGE_STACK) >= 0) {
                    pushSubPage(continuationLite)
                    return
                }
                console.log("[order-detail] 承载 H5 到通用承载页：" + continuationLite)
                navigateTo.invoke(NavigateToOptions(url = "/pages/index/web-view" + "?url=" + encodeURIComponent(continuationLite)))
            }
            val payPopupRef = io.dcloud.uniapp.vue.ref(null as io.dcloud.uniapp.vue.VueComponent?)
            val payOrderSn = io.dcloud.uniapp.vue.ref("")
            val payAmount = io.dcloud.uniapp.vue.ref("0.00")
            val payCountDown = io.dcloud.uniapp.vue.ref<Number>(885000)
            /**
             * H5 发起支付：唤起原生支付弹层
             * 500ms 内的重复支付请求直接忽略
             */
            var payClickLockTime: Number = 0
            val onPay = fun(data: UTSJSONObject?) {
                val payload = data ?: return
                val sn = payload.getString("orderSn")
                if (sn.isNullOrEmpty()) {
                    return
                }
                // 500ms 内的连击直接忽略
                val nowTime = Date.now()
                // The lock time moves only when a request is accepted. For example, requests at
                // 1000 and 1300 ms give a difference of 300, so the second is dropped, while one
                // at 1600 ms passes.
                if (nowTime - payClickLockTime < 500) {
                    return
                }
                payClickLockTime = nowTime
                payOrderSn.value = sn
                val amount = payload.getString("amount")
                // A missing or empty amount is shown as "0.00".
                payAmount.value = if (amount.isNullOrEmpty()) "0.00" else amount
                // count-down 缺失或为负时取 0
                val countDown = payload.getNumber("countDown")
                payCountDown.value = if (countDown == null || countDown < 0) 0 as Number else countDown
                console.log("[detail] 唤起原生支付：orderSn=" + payOrderSn.value + "，amount=" + payAmount.value + "，countDown=" + payCountDown.value.toString(10))
                // The popup props are assigned before toggle is called, so the popup opens with
                // this order's values. If the popup ref is not yet set, nothing opens.
                payPopupRef.value?.`$callMethod`("toggle")
            }
            /**
             * 原生支付成功：提示并整页重载 H5
             */
            val onPaySuccess = fun() {
                console.log("[detail] 原生支付成功：orderSn=" + payOrderSn.value)
                showToast.invoke(ShowToastOptions(title = "支付成功", icon = "success"))
                // 记录支付版本号，并同步本地版本，避免 onShow 再次重载
                markOrderPaid()
                orderPaidVersionState = getOrderPaidVersion()
                // The version was already synced in the line above, so the next onShow finds no
                // change, and only this reload runs.
                reloadSetup()
            }
            /**
             * H5 消息分发
             */
            val onMessage = fun(msg: S7WebMessage) {
                console.log("[detail] 收到 H5 消息：action=" + msg.action)
                if (msg.action == "navigateBack") {
                    onBack()
                } else if (msg.action == "navigate") {
                    onNavigate(msg.payload)
                } else if (msg.action == "setTitle") {
                    // H5 回写标题，同步到导航栏
                    val newTitle = msg.payload?.getString("title") ?: ""
                    if (newTitle.length > 0) {
                        // Writes the title only when it differs, which avoids re-rendering the
                        // navbar for repeated reports.
                        if (newTitle != titleRef.value) {
                            console.log("[detail] H5 标题同步：" + newTitle)
                            titleRef.value = newTitle
                        } else {
                            console.log("[detail] H5 标题与当前一致：" + newTitle)
                        }
                    }
                } else if (msg.action == "pay") {
                    onPay(msg.payload)
                } else if (msg.action == "trackClick") {
                    // H5 点击埋点，仅打印日志
                    val payload = msg.payload
                    console.log("[detail] H5 点击：tag=" + (payload?.getString("tag") ?: "") + "，text=" + (payload?.getString("text") ?: "") + "，href=" + (payload?.getString("href") ?: "") + "，cls=" + (payload?.getString("cls") ?: ""))
                }
            }
            // Builds s7-page with the navbar, the web view and the pay popup. auto-back is false,
            // so navbar back taps go to onBack. s7-web exists only while h5UrlRef is non-empty,
            // with a comment node standing in otherwise. Flag 8 with a name list marks which props
            // are patched dynamically.
            return fun(): Any {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
                val _component_s7_popup_pay = resolveEasyComponent("s7-popup-pay", GenComponentsS7PopupPayS7PopupPayClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                return _cV(_component_s7_page, _uM("page-status" to unref(loadingRef), "need-token" to true, "onPageRetry" to onPageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        _cV(_component_s7_navbar, _uM("title" to unref(titleRef), "auto-back" to false, "onBack" to onBack), null, 8, utsArrayOf(
                            "title"
                        )),
                        if (unref(h5UrlRef).length > 0) {
                            _cV(_component_s7_web, _uM("key" to 0, "ref_key" to "webRef", "ref" to webRef, "url" to unref(h5UrlRef), "track-clicks" to true, "block-texts" to unref(blockTextsRef), "report-title" to true, "onLoad" to onH5Load, "onError" to onH5Error, "onMessage" to onMessage), null, 8, utsArrayOf(
                                "url",
                                "block-texts"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_s7_popup_pay, _uM("ref_key" to "payPopupRef", "ref" to payPopupRef, "amount" to unref(payAmount), "order-sn" to unref(payOrderSn), "count-down" to unref(payCountDown), "onSuccess" to onPaySuccess), null, 8, utsArrayOf(
                            "amount",
                            "order-sn",
                            "count-down"
                        ))
                    )
                }
                ), "_" to 1), 8, utsArrayOf(
                    "page-status"
                ))
            }
        }
        ;
        // The page declares no styles, so an empty style table is normalised once, on first use.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            io.dcloud.uniapp.vue._nCS(utsArrayOf())
        }
        // These companion values are empty defaults that GenPagesUserOrderDetailClass copies into
        // the page's component options.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = io.dcloud.uniapp.vue._nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, io.dcloud.uniapp.vue.CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page type with an options factory and an instance factory. The options setup casts
 * the props object to this page class and delegates to the companion setup.
 */
val GenPagesUserOrderDetailClass = CreateVueComponent(GenPagesUserOrderDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserOrderDetail.inheritAttrs, inject = GenPagesUserOrderDetail.inject, props = GenPagesUserOrderDetail.props, propsNeedCastKeys = GenPagesUserOrderDetail.propsNeedCastKeys, emits = GenPagesUserOrderDetail.emits, components = GenPagesUserOrderDetail.components, styles = GenPagesUserOrderDetail.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserOrderDetail.setup(props as GenPagesUserOrderDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserOrderDetail {
    // A null renderer is passed on as an empty string.
    return GenPagesUserOrderDetail(instance, renderer ?: "")
})
