/*
 * Builds a test page that hosts the xiaoen-web component, routes back presses through it and
 * records every bridge event in an on-screen log. Setup creates shared state: refs for the log
 * list, the title and a reload counter, plus plain flags bridgeReady, inFlight, degraded and
 * webCanBack and one guard timer. It then returns the render function, which wires each component
 * event to a local handler. A navbar or hardware back press is sent to the web page as h5Back and
 * held as in flight. The page's backState reply, or an 800 ms timeout, then decides whether this
 * page goes back natively through navigateNativeBack.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Holds only the constructor; all behavior lives in the companion's setup, which the framework
 * reaches through GenPagesTestXiaoenBridgeClass.
 */
open class GenPagesTestXiaoenBridge : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
	companion object {
		// Built once, on first access, by normalizing the single style map below.
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// A getter, so each read builds a new map; the keys are the class names used in render,
		// including the four xbt__log-text-- color variants picked by a log entry's type.
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("xbt" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "xbt__bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "backgroundColor" to "#ffffff")), "xbt__btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "marginRight" to 8, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#0fdc78", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "xbt__btn--last" to _pS(_uM("marginRight" to 0)), "xbt__btn-text" to _pS(_uM("fontSize" to 13, "color" to "#004d26")), "xbt__web" to _pS(_uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")), "xbt__log" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to 160, "backgroundColor" to "#ffffff", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)), "xbt__log-head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 6)), "xbt__log-title" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#333333")), "xbt__log-clear" to _pS(_uM("fontSize" to 13, "color" to "#409EFF", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6)), "xbt__log-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#1E1E1E", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "xbt__log-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 1, "paddingRight" to 0, "paddingBottom" to 1, "paddingLeft" to 0)), "xbt__log-text" to _pS(_uM("fontSize" to 11, "lineHeight" to "17px")), "xbt__log-text--info" to _pS(_uM("color" to "#E0E0E0")), "xbt__log-text--success" to _pS(_uM("color" to "#67C23A")), "xbt__log-text--warn" to _pS(_uM("color" to "#E6A23C")), "xbt__log-text--error" to _pS(_uM("color" to "#F56C6C")))
			}
		// No props, injections, emits or registered components; the child components are resolved
		// by name inside the render function instead.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		// Runs once per page instance. The local vars below live on in the closures for the page's
		// life but are not reactive; only logs, webTitle and webUrl drive re-rendering.
		var setup: (__props: GenPagesTestXiaoenBridge) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesTestXiaoenBridge
			val _cache = __ins.renderCache
			// Bound to the xiaoen-web instance through "ref" in render and null until then, so
			// every call on it uses ?. and is skipped silently when unset.
			val xiaoenWebRef = ref<VueComponent?>(null)
			val logs = ref(_uA<BridgeLog_Type>())
			val webTitle = ref("网页桥测试")
			// Bumping rev changes webUrl's seed query, for example from seed=0 to seed=1, so the
			// web component gets a new url and loads again.
			val rev = ref<Number>(0)
			val webUrl = computed<String>({
				config.baseUrl + "/xiaoen/bridge-test/index.html" + "?seed=" + rev.value.toString(10)
			}
			)
			// Pads to two digits: 7 gives "07", while 12 gives "12".
			fun pad2(n: Number): String {
				if (n < 10) {
					return "0" + n.toString(10)
				}
				return "" + n.toString(10)
			}
			// The type should be info, success, warn or error so it matches a xbt__log-text--
			// color class. Each message gets a local-time prefix such as [09:05:03]. The list
			// grows until onClearLogs replaces it.
			fun appendLog(type: String, msg: String) {
				val now: Date = Date()
				val time = pad2(now.getHours()) + ":" + pad2(now.getMinutes()) + ":" + pad2(now.getSeconds())
				logs.value.push(BridgeLog_Type(type = type, msg = "[" + time + "] " + msg))
			}
			// Native back navigations closer together than this are ignored
			val NATIVE_BACK_DEBOUNCE_MS = 600
			// Time of the last native back; onBackPress also sets it when it lets the system go
			// back. It starts at 0, so the first call passes the debounce.
			var nativeBackOpen: Number = 0
			// Example: a call at t=1000 after one at t=700 is 300 ms apart and is dropped. The
			// page-stack check keeps the last page from being popped. The timestamp is stamped
			// only after both checks pass.
			fun navigateNativeBack(tag: String) {
				val now = Date.now()
				if (now - nativeBackOpen < NATIVE_BACK_DEBOUNCE_MS) {
					console.log("[xiaoen-bridge] 返回防重生效，忽略重复返回：" + tag)
					appendLog("warn", "返回防重生效：忽略重复返回（" + tag + "）")
					return
				}
				if (getCurrentPages().length <= 1) {
					console.log("[xiaoen-bridge] 已是页面栈最底，禁止返回：" + tag)
					appendLog("warn", "已是页面栈最底，禁止返回（避免退出应用）：" + tag)
					return
				}
				nativeBackOpen = now
				console.log("[xiaoen-bridge] 退回原生上一页：" + tag)
				appendLog("info", "退回原生上一页：" + tag)
				uni_navigateBack(null)
			}
			// webCanBack only feeds the logs. bridgeReady turns on at @load. inFlight means h5Back
			// was sent and no reply has come yet. degraded means the last attempt timed out or was
			// pressed twice, so the next hardware back goes straight to the system.
			var webCanBack = false
			var bridgeReady = false
			var inFlight = false
			var degraded = false
			val BACK_GUARD_MS = 800
			var timer: Number? = null
			// Safe to call repeatedly. It runs before a new timer is armed and whenever a reply or
			// a reset settles the request, so a stale timeout cannot fire later.
			fun clearTimer() {
				val element = timer
				if (element != null) {
					clearTimeout(element)
					timer = null
				}
			}
			// If the web page does not report its back state in time, this page goes back natively
			fun setupTimeout() {
				clearTimer()
				timer = setTimeout(fun() {
					timer = null
					// If a backState reply arrived first, it already cleared inFlight, so this
					// late callback does nothing.
					if (!inFlight) {
						return
					}
					// Sets degraded so the next hardware back is released to the system instead of
					// trying the bridge again.
					inFlight = false
					degraded = true
					console.log("[xiaoen-bridge] 网页返回无回报（超时）→ 由本页退回上一页")
					appendLog("warn", "网页返回无回报（超时），本次由本页退回原生上一页")
					navigateNativeBack("网页返回超时兜底")
				}
				, BACK_GUARD_MS)
			}
			// Leaves bridgeReady as it is; onReloadWeb clears that flag itself.
			fun resetState() {
				webCanBack = false
				inFlight = false
				degraded = false
				clearTimer()
			}
			// Handles the navbar back. Unlike onBackPress it has no system default to fall back
			// on, so each fallback calls navigateNativeBack directly.
			fun requestNativeBack(tag: String) {
				appendLog("info", "返回请求（" + tag + "）：桥就绪=" + (if (bridgeReady) {
						"true"
					} else {
						"false"
					}) + "，缓存 canBack=" + (if (!webCanBack) {
						"false"
					} else {
						"true"
					}))
				if (!bridgeReady) {
					navigateNativeBack(tag + "：网页桥未就绪")
					return
				}
				// A second press while the first is still unanswered gives up on the web page and
				// goes back natively at once.
				if (inFlight) {
					inFlight = false
					clearTimer()
					degraded = true
					appendLog("warn", "返回请求（" + tag + "）：连按，直接退回原生上一页")
					navigateNativeBack(tag + "：连按")
					return
				}
				// inFlight and the timer are set before h5Back is sent, so whichever comes first,
				// the reply or the 800 ms timeout, settles the request.
				inFlight = true
				setupTimeout()
				appendLog("info", "返回请求（" + tag + "）：拦截 → 下发网页返回（不可拦将自动回上一页）")
				xiaoenWebRef.value?.`$callMethod`("h5Back")
			}
			// Logs the test address without the seed query.
			onLoad(fun(options: OnLoadOptions) {
				appendLog("info", "测试网页地址：" + config.baseUrl + "/xiaoen/bridge-test/index.html")
			}
			)
			// Returning true swallows the press, and false lets the system go back. Each release
			// stamps nativeBackOpen, so a navigateNativeBack call within 600 ms afterward does
			// nothing.
			onBackPress(fun(opt: OnBackPressOptions?): Boolean {
				console.log("[xiaoen-bridge] onBackPress 触发：from=" + (opt?.from ?: "null") + "，pending=" + (if (inFlight) {
						"true"
					} else {
						"false"
					}) + "，degraded=" + (if (degraded) {
						"true"
					} else {
						"false"
					}))
				appendLog("info", "物理返回：from=" + (opt?.from ?: "null") + "，pending=" + (if (inFlight) {
						"true"
					} else {
						"false"
					}) + "，degraded=" + (if (degraded) {
						"true"
					} else {
						"false"
					}))
				// This page's own navigateBack and presses before @load go to the system at once.
				if (opt?.from == "navigateBack" || !bridgeReady) {
					appendLog("info", "物理返回：网页桥未就绪或本页自身返回，放行系统默认返回")
					return false
				}
				// degraded is set by a timeout or a double press. One release to the system
				// consumes it, and later presses go through the bridge again.
				if (degraded) {
					degraded = false
					nativeBackOpen = Date.now()
					console.log("[xiaoen-bridge] 上次链路超时 → 放行系统默认返回")
					appendLog("warn", "物理返回：上次链路超时，本次放行系统默认返回")
					return false
				}
				// Double press while still waiting: the press is released to the system, and
				// degraded is set so a further press is released too.
				if (inFlight) {
					inFlight = false
					clearTimer()
					degraded = true
					nativeBackOpen = Date.now()
					console.log("[xiaoen-bridge] 连按（上次未回报）→ 放行系统默认返回")
					appendLog("warn", "物理返回：连按（上次未回报），本次放行系统默认返回")
					return false
				}
				// Otherwise the press is intercepted and the web page is asked to go back; its
				// backState reply decides what follows.
				inFlight = true
				setupTimeout()
				console.log("[xiaoen-bridge] 拦截物理返回 → 下发网页返回")
				appendLog("info", "物理返回：拦截按键 → 下发网页返回（网页不可拦时自动回上一页）")
				xiaoenWebRef.value?.`$callMethod`("h5Back")
				return true
			}
			)
			fun onXiaoenMessage(action: String) {
				appendLog("info", "收到 action=" + action)
			}
			// Any reply settles the request, clearing inFlight, degraded and the timer, even if
			// nothing was pending. Only a reply to a pending request can cause navigation:
			// handled=false means the web page consumed nothing, so this page goes back natively.
			// canBackModal above 0 is logged as an open modal.
			fun onXiaoenBackState(canBack: Boolean, canBackModal: Number, handled: Boolean) {
				val wasPending = inFlight
				webCanBack = canBack
				inFlight = false
				degraded = false
				clearTimer()
				console.log("[xiaoen-bridge] 收到网页返回状态：canBack=" + (if (canBack) {
						"true"
					} else {
						"false"
					}) + "，modal=" + canBackModal.toString(10) + "，handled=" + (if (handled) {
						"true"
					} else {
						"false"
					}) + "，wasPending=" + (if (wasPending) {
						"true"
					} else {
						"false"
					}))
				appendLog("info", "网页返回状态：canBack=" + (if (canBack) {
						"true"
					} else {
						"false"
					}) + "，弹窗=" + (if (canBackModal > 0) {
						"开"
					} else {
						"关"
					}) + "，已消费=" + (if (!handled) {
						"false"
					} else {
						"true"
					}))
				if (!wasPending) {
					return
				}
				if (!handled) {
					appendLog("info", "网页未消费本次返回 → 本页退回原生上一页")
					navigateNativeBack("网页未消费，转交原生")
				} else {
					appendLog("info", "网页已消费本次返回（关弹窗/退一层），原生页面不动")
				}
			}
			// Only logs; interception is enabled by the @load event, not by this ready event.
			fun onXiaoenReady() {
				appendLog("success", "网页桥就绪（sys.ready）")
			}
			fun onXiaoenLoad() {
				bridgeReady = true
				console.log("[xiaoen-bridge] 网页加载完成（@load）")
				appendLog("success", "网页加载完成（桥就绪，可拦截返回）")
			}
			fun onXiaoenError(url: String) {
				appendLog("error", "网页加载失败：" + url)
			}
			// Also triggered by the close button in the bar; subject to the same debounce and
			// page-stack check.
			fun onXiaoenCloseReq() {
				appendLog("warn", "网页请求关闭承载页")
				navigateNativeBack("网页 nav.close")
			}
			fun onXiaoenBackReq() {
				appendLog("warn", "网页请求返回（内部已到根）")
				navigateNativeBack("网页 nav.back")
			}
			// The navbar's title is bound to webTitle, so the new title shows on the next render.
			fun onXiaoenTitle(title: String) {
				webTitle.value = title
				appendLog("info", "网页标题同步：" + title)
			}
			// bridgeReady stays false until the reloaded page fires @load. Until then, hardware
			// back goes to the system and navbar back calls navigateNativeBack.
			fun onReloadWeb() {
				rev.value = rev.value + 1
				resetState()
				bridgeReady = false
				appendLog("info", "重新加载网页")
			}
			fun onPushPing() {
				appendLog("info", "原生下发 app.ping")
				xiaoenWebRef.value?.`$callMethod`("pushPing")
			}
			// Assigns a new array instead of emptying the old one, which sets the ref and
			// re-renders the list.
			fun onClearLogs() {
				logs.value = _uA<BridgeLog_Type>()
			}
			// Layout: the page wrapper holds the navbar, then a column with the button bar, the
			// web view and the log panel. title and url are the props listed as changing between
			// renders.
			return fun(): Any? {
				val _component_xiaoen_navbar = resolveEasyComponent("xiaoen-navbar", GenComponentsXiaoenNavbarXiaoenNavbarClass)
				val _component_xiaoen_web = resolveEasyComponent("xiaoen-web", GenComponentsXiaoenWebXiaoenWebClass)
				val _component_xiaoen_page = resolveEasyComponent("xiaoen-page", GenComponentsXiaoenPageXiaoenPageClass)
				return _cV(_component_xiaoen_page, _uM("bg-color" to "#f5f5f5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(_cV(_component_xiaoen_navbar, _uM("title" to unref(webTitle), "onBack" to fun() {
						requestNativeBack("顶栏返回")
					}
					), null, 8, _uA(
						"title"
					)), _cE("view", _uM("class" to "xbt"), _uA(_cE("view", _uM("class" to "xbt__bar"), _uA(_cE("view", _uM("class" to "xbt__btn", "onClick" to fun() {
						onReloadWeb()
					}), _uA(_cE("text", _uM("class" to "xbt__btn-text"), "重新加载"))), _cE("view", _uM("class" to "xbt__btn", "onClick" to fun() {
						onPushPing()
					}), _uA(_cE("text", _uM("class" to "xbt__btn-text"), "原生下发 ping"))), _cE("view", _uM("class" to "xbt__btn xbt__btn--last", "onClick" to fun() {
						onXiaoenCloseReq()
					}), _uA(_cE("text", _uM("class" to "xbt__btn-text"), "关闭本页"))))), _cE("view", _uM("class" to "xbt__web"), _uA(_cV(_component_xiaoen_web, _uM("ref_key" to "xiaoenWebRef", "ref" to xiaoenWebRef, "url" to unref(webUrl), "onReady" to fun() {
						onXiaoenReady()
					}
					, "onLoad" to fun() {
						onXiaoenLoad()
					}
					, "onError" to fun(e: String) {
						onXiaoenError(e)
					}
					, "onCloseRequest" to fun() {
						onXiaoenCloseReq()
					}
					, "onBackRequest" to fun() {
						onXiaoenBackReq()
					}
					, "onTitleChange" to fun(t: String) {
						onXiaoenTitle(t)
					}
					, "onMessage" to fun(action: String) {
						onXiaoenMessage(action)
					}
					, "onBackState" to fun(canBack: Boolean, canBackModal: Number, handled: Boolean) {
						onXiaoenBackState(canBack, canBackModal, handled)
					}
					), null, 8, _uA(
						"url"
					)))), _cE("view", _uM("class" to "xbt__log"), _uA(_cE("view", _uM("class" to "xbt__log-head"), _uA(_cE("text", _uM("class" to "xbt__log-title"), "桥事件（App 侧）"), _cE("text", _uM("class" to "xbt__log-clear", "onClick" to fun() {
						onClearLogs()
					}), "清空"))), _cE("scroll-view", _uM("class" to "xbt__log-scroll", "direction" to "vertical", "bounces" to false), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(logs), fun(item, index, __index, _cached): Any {
						// The entry's type is appended to the class name, which selects one of the
						// xbt__log-text-- colors; rows are keyed by index.
						return _cE("view", _uM("key" to index, "class" to "xbt__log-item"), _uA(_cE("text", _uM("class" to _nC("xbt__log-text xbt__log-text--" + item.type)), _tD(item.msg), 3)))
					}
					), 128))))))))
				}
				), "_" to 1))
			}
		}
	}
}

/**
 * Registers the page: options come from the companion fields, setup casts the props object to this
 * class, and the factory passes an empty renderer name when none is given.
 */
val GenPagesTestXiaoenBridgeClass = CreateVueComponent(GenPagesTestXiaoenBridge::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestXiaoenBridge.inheritAttrs, inject = GenPagesTestXiaoenBridge.inject, props = GenPagesTestXiaoenBridge.props, propsNeedCastKeys = GenPagesTestXiaoenBridge.propsNeedCastKeys, emits = GenPagesTestXiaoenBridge.emits, components = GenPagesTestXiaoenBridge.components, styles = GenPagesTestXiaoenBridge.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesTestXiaoenBridge.setup(props as GenPagesTestXiaoenBridge)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestXiaoenBridge {
    return GenPagesTestXiaoenBridge(instance, renderer ?: "")
})
