/*
 * Hosts an H5 Alipay-binding flow inside an s7-web view and maps its progress to the s7-page
 * status ("loading", "failed" or "normal"). On load the page sets the web URL and starts a 15 s
 * timeout. A load event clears that timeout, and errors either fail at once or after a 5 s grace
 * timer. Messages from the H5 drive navigation: once the page stack is full, new URLs replace the
 * current one in place and the old one is pushed onto historyStack. goBack and onBackPress unwind
 * that stack before emitting walletBindZfbBack and leaving the page. onShow reloads the web view
 * only when getToken returns a different value from the one stored last.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page whose behaviour lives entirely in the companion setup closure; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesUserWalletBindZfb : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}

	companion object {
		/**
		 * All page state sits in local vars captured by the nested functions, so each mounted page
		 * keeps its own timers and history; setup returns the render function.
		 */
		var setup: (__props: GenPagesUserWalletBindZfb) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesUserWalletBindZfb
			val _cache = __ins.renderCache
			// 页面栈达到该层数时不再 navigateTo，改为在本页续链
			val MAX_PAGE_STACK = 8
			// Holds one of "loading", "failed" or "normal" and is bound to s7-page as page-status.
			val loading = ref<String>("loading")
			val title = ref<String>("绑定支付宝")
			val webUrl = ref<String>("")
			// Not reassigned anywhere in this setup, so s7-web always receives an empty list.
			val blockTexts = ref(_uA<String>())
			watch(webUrl, fun(newVal: String) {
				if (newVal.length > 0) {
					console.log("[bind-zfb] H5 加载地址：" + newVal)
				}
			})
			// 记录建立 web-view 时的登录凭证，onShow 时比对，变化才重载（避免每次返回都闪一下）
			var lastToken: String? = ""
			val TIMEOUT_MS = 15000
			// Handle of the pending overall timeout, or null when none is pending.
			var timer: Number? = null
			// 非 100001 的加载错误出现后，延迟判定失败的时长
			val FAIL_DELAY_MS = 5000
			var failTimer: Number? = null
			// Set by onWebLoaded and cleared by resetLoaded whenever the URL changes or a retry
			// starts; while true, onWebError ignores errors.
			var loaded = false
			// 子页面栈；为空时返回即通知上级刷新并退出本页
			var historyStack = _uA<String>()
			// 原生回退已触发，再次进入 onBackPress 时不再拦截，让系统回退正常执行
			var nativeBackRequested = false
			fun clearTimer() {
				if (timer != null) {
					clearTimeout(timer!!)
					timer = null
				}
			}
			// Cancels any earlier timeout first, so at most one is pending; with a URL set at t=0
			// and no load event by t=15000, the status becomes "failed".
			fun startTimer() {
				clearTimer()
				timer = setTimeout(fun() {
					loading.value = "failed"
				}
				, TIMEOUT_MS)
			}
			fun clearFailTimer() {
				if (failTimer != null) {
					clearTimeout(failTimer!!)
					failTimer = null
				}
			}
			// Cancels both timers so neither can later change the status again.
			fun showFailed() {
				clearTimer()
				clearFailTimer()
				loading.value = "failed"
			}
			// The early return keeps repeated errors from extending the delay: errors at t=0 and
			// t=3000 still fail at t=5000.
			fun startFailTimer() {
				if (failTimer != null) {
					return
				}
				failTimer = setTimeout(fun() {
					failTimer = null
					showFailed()
				}
				, FAIL_DELAY_MS)
			}
			// Leaves the main timeout alone; every caller follows it with startTimer.
			fun resetLoaded() {
				loaded = false
				clearFailTimer()
			}
			// opts is unused; lastToken is stored here so the next onShow has a value to compare
			// against.
			onLoad(fun(opts: UTSJSONObject) {
				val targetUrl = buildContinuationUrl("/pages_user_center/pages/bindZfb/bindZfb")
				title.value = "绑定支付宝"
				webUrl.value = targetUrl
				startTimer()
				lastToken = getToken()
			}
			)
			// Clearing webUrl removes s7-web through the v-if, and resetting it 80 ms later mounts
			// a fresh view instead of reusing the old one.
			onShow(fun() {
				// 登录凭证变了（账号切换 / token 更新），重载 H5
				val token = getToken()
				if (token != lastToken) {
					lastToken = token
					val targetUrl = buildContinuationUrl("/pages_user_center/pages/bindZfb/bindZfb")
					console.log("[bind-zfb] 登录凭证变化，重载 H5（账号隔离）")
					webUrl.value = ""
					loading.value = "loading"
						resetLoaded()
					startTimer()
					setTimeout(fun() {
						webUrl.value = targetUrl
					}
					, 80)
				}
			}
			)
			// Stops pending timeouts from changing status after the page is gone.
			onUnmounted(fun() {
				clearTimer()
				clearFailTimer()
				historyStack = _uA<String>()
			}
			)
			fun onWebLoaded() {
				loaded = true
				clearFailTimer()
				clearTimer()
				loading.value = "normal"
			}
			// A null err gives code "", which takes the delayed-failure path.
			fun onWebError(err: S7WebError_Type?) {
				val code = if (err == null) "" else err.errCode
				console.warn("[bind-zfb] H5 加载错误(@error)：errCode=" + code + "，fullUrl=" + (if (err == null) "" else err.fullUrl) + "，errMsg=" + (if (err != null) err.errMsg else ""))
				// 已加载成功后的错误不再处理
				if (loaded) {
					return
				}
				if (code == "100001") {
					// errCode 100001：立即判定失败
					showFailed()
				} else {
					// 其它加载错误先不判定失败；延迟 5s 仍未加载成功才判定失败
					startFailTimer()
				}
			}
			// Wired to s7-page's onPageRetry; the URL is not changed, only the status, loaded flag
			// and timeout.
			fun onRetry() {
				loading.value = "loading"
						resetLoaded()
				startTimer()
			}
			// 通知提现页刷新绑定状态
			fun notifyBack() {
				console.log("[bind-zfb] 绑定流程返回，通知提现页刷新")
				`$emit`("walletBindZfbBack", null)
			}
			// Pops one in-page step if there is one; otherwise notifies, sets nativeBackRequested
			// and leaves the page.
			fun goBack() {
				var prev: String? = null
				if (historyStack.length > 0) {
					prev = historyStack.pop()
				}
				if (prev != null) {
					webUrl.value = prev
					resetLoaded()
						startTimer()
				} else {
					notifyBack()
					nativeBackRequested = true
					navigateBack(null)
				}
			}
			// Returning true consumes the back press. Example: with historyStack ["a"], a back
			// press loads "a" and returns true. The next press, with the stack empty, emits
			// walletBindZfbBack and returns false so the system goes back.
			onBackPress(fun(options: OnBackPressOptions): Boolean {
				console.log("[bind-zfb] onBackPress：from=" + (if (options == null) "null" else options.from) + "，subHistory=" + historyStack.length.toString(10) + "，nativeBackRequested=" + nativeBackRequested)
				// The flag is consumed once, so if navigateBack from goBack re-enters here, the
				// system back runs without a second notification.
				val wasRequested = nativeBackRequested
				nativeBackRequested = false
				if (wasRequested) {
					return false
				}
				if (historyStack.length > 0) {
					goBack()
					return true
				}
				notifyBack()
				return false
			}
			)
			// 页面栈已满：在本页 web-view 内续链，原地址记入子页面栈，返回时回退
			fun pushHistory(url: String) {
				console.log("[bind-zfb] 页面栈到上限，降级本页续链：" + url)
				historyStack.push(webUrl.value)
				webUrl.value = url
				resetLoaded()
						startTimer()
			}
			// 处理 H5 发来的导航：经 resolveV1Navigate 映射后跳转原生页或通用承载页
			fun navigateHandler(payload: UTSJSONObject?) {
				if (payload == null) {
					return
				}
				val url = payload.getString("url")
				if (url == null || url == "") {
					return
				}
				val resolved = resolveV1Navigate(url)
				if (resolved[0] != "") {
					console.log("[bind-zfb] 映射 V2 原生页：target=" + resolved[0])
					if (getCurrentPages().length >= MAX_PAGE_STACK) {
						// In the native branch, a full stack with an empty resolved[1] does
						// nothing.
						if (resolved[1] != "") {
							pushHistory(resolved[1])
						}
					} else {
						navigateTo(NavigateToOptions(url = resolved[0]))
					}
				} else {
					if (getCurrentPages().length >= MAX_PAGE_STACK) {
						pushHistory(resolved[1])
					} else {
						console.log("[bind-zfb] 承载 H5 到通用承载页：" + resolved[1])
						// Encoding keeps the inner URL's own query intact as a single url
						// parameter.
						navigateTo(NavigateToOptions(url = "/pages/index/web-view?url=" + encodeURIComponent(resolved[1])))
					}
				}
			}
			// Actions other than the four handled ones are ignored; setTitle with a missing or
			// empty title leaves the title unchanged.
			fun onMessage(e: S7WebMessage) {
				console.log("[bind-zfb] 收到 H5 消息：action=" + e.action)
				if (e.action == "navigateBack") {
					goBack()
				} else if (e.action == "navigate") {
					navigateHandler(e.payload)
				} else if (e.action == "setTitle") {
					val newTitle = if (e.payload != null) e.payload!!.getString("title") else ""
					if (newTitle != null && newTitle.length > 0) {
						if (newTitle != title.value) {
							console.log("[bind-zfb] H5 标题同步：" + newTitle)
							title.value = newTitle
						} else {
							console.log("[bind-zfb] H5 标题与当前一致：" + newTitle)
						}
					}
				} else if (e.action == "trackClick") {
					// H5 埋点点击上报（含 href），仅记录日志
					console.log("[bind-zfb] H5 点击：tag=" + (if (e.payload == null) "" else e.payload!!.getString("tag")) + "，text=" + (if (e.payload == null) "" else e.payload!!.getString("text")) + "，href=" + (if (e.payload == null) "" else e.payload!!.getString("href")) + "，cls=" + (if (e.payload != null) e.payload!!.getString("cls") else ""))
				}
			}
			// Re-run on reactive changes; s7-web exists only while webUrl is non-empty.
			return fun(): Any? {
				val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
				val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
				val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
				// The trailing 8 with ["page-status"] marks page-status as the prop that changes
				// between renders.
				return _cV(_component_s7_page, _uM("page-status" to unref(loading), "need-token" to true, "onPageRetry" to ::onRetry), _uM("default" to withSlotCtx(fun(): Any? {
					return _uA(
						_cV(_component_s7_navbar, _uM("title" to unref(title), "auto-back" to false, "onBack" to ::goBack), null, 8, _uA(
							"title"
						)),
						if (unref(webUrl).length > 0) {
							// key stays 0, so only the props listed below are patched; navigation
							// reuses this s7-web and just swaps its url.
							_cV(_component_s7_web, _uM<String, Any?>("key" to 0, "url" to unref(webUrl), "track-clicks" to true, "block-texts" to unref(blockTexts), "report-title" to true, "onLoad" to ::onWebLoaded, "onError" to ::onWebError, "onMessage" to ::onMessage), null, 8, _uA(
								"url",
								"block-texts"
							))
						} else {
							_cC("v-if", true)
						}
					)
				}), "_" to 1), 8, _uA(
					"page-status"
				))
			}
		}
		/**
		 * Built lazily from an empty list, so the page adds no styles of its own.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(
				_uA()
			)
		}
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}

/**
 * Registers the page: passes the companion options and constructor to CreateVueComponent, and
 * setup casts the generic instance back to this class.
 */
val GenPagesUserWalletBindZfbClass = CreateVueComponent(GenPagesUserWalletBindZfb::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserWalletBindZfb.inheritAttrs, inject = GenPagesUserWalletBindZfb.inject, props = GenPagesUserWalletBindZfb.props, propsNeedCastKeys = GenPagesUserWalletBindZfb.propsNeedCastKeys, emits = GenPagesUserWalletBindZfb.emits, components = GenPagesUserWalletBindZfb.components, styles = GenPagesUserWalletBindZfb.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserWalletBindZfb.setup(props as GenPagesUserWalletBindZfb)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserWalletBindZfb {
    return GenPagesUserWalletBindZfb(instance, renderer)
})
