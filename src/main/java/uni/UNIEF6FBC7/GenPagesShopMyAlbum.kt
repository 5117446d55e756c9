/*
 * Hosts an H5 album page inside s7-web and drives s7-page through three status strings: loading,
 * normal and failed. Two timers guard loading: a 15 s overall timeout, and a 5 s delayed failure
 * that non-fatal errors arm and a successful load cancels. Messages from the H5 side go back,
 * translate a V1 link through resolveV1Navigate, or only log clicks. At eight stacked pages, links
 * load in place and the previous URL goes onto subHistory, which both back paths unwind first.
 * onShow reloads the H5 page when the token changed or after a generic web-view child was opened.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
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
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/* 
 * ---- 我的相册（承载层） ----
 *  
 * 对应 `/pages_shop_user/pages/myAlbum/myAlbum`（标题 "我的相册"），经 s7-web 承载 H5。
 *  
 * 跳转协议：H5 经 s7-web @message 发 `{action:'navigate', payload:{url:<V1 路径含查询串>}}`，本页
 * 调 resolveV1Navigate 翻译 V1→V2：有原生目标页则直接 navigateTo；其余 → 通用承载页
 * /pages/index/web-view?url=，从承载页返回后 onShow 整页重载。页面栈达上限时降级为本页续链。
 * `navigateBack` 消息先回退本页续链，无续链时 pop 本页。
 */
open class GenPagesShopMyAlbum : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		var setup = fun(__props: GenPagesShopMyAlbum): Any {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesShopMyAlbum
			val __cache = __ins.renderCache
			// Compared with getCurrentPages().length: with 7 pages a link opens a new page, but
			// with 8 or more it is loaded inside this page.
			val PAGE_STACK_LIMIT = 8
			val LOAD_TIMEOUT_MS = 15000
			val FAIL_FALLBACK_MS = 5000
			val pageStatus = ref<String>("loading")
			val url = ref<String>("")
			val blockTexts = ref<UTSArray<String>>(UTSArray())
			val backRefresh = ref(false)
			watch(url, fun(next: String) {
				if (next.length > 0) {
					console.log("[my-album] H5 加载地址：" + next)
				}
			})
			// Token seen at the last load, so onShow can tell that the login changed while the
			// page was hidden.
			var lastToken: String = ""
			var loadTimeoutId: Number? = null
			var failTimeoutId: Number? = null
			// Once true, later s7-web errors are ignored, so a failing sub-resource cannot flip a
			// loaded page to failed.
			var loaded = false
			var subHistory: UTSArray<String> = UTSArray()
			val clearLoadTimeout = fun() {
				if (loadTimeoutId != null) {
					clearTimeout(loadTimeoutId!!)
					loadTimeoutId = null
				}
			}
			// Clears any earlier timer first, so only one overall timeout is ever pending; if
			// onLoaded has not run within 15000 ms, the status becomes failed.
			val startLoadTimeout = fun() {
				clearLoadTimeout()
				loadTimeoutId = setTimeout(fun() {
					pageStatus.value = "failed"
				}, LOAD_TIMEOUT_MS)
			}
			val clearFailTimeout = fun() {
				if (failTimeoutId != null) {
					clearTimeout(failTimeoutId!!)
					failTimeoutId = null
				}
			}
			val failLoad = fun() {
				clearLoadTimeout()
				clearFailTimeout()
				pageStatus.value = "failed"
			}
			val scheduleFail = fun() {
				// Only the first non-fatal error arms the timer; later errors do not restart it,
				// so failure lands 5000 ms after the first error unless onLoaded clears it.
				if (failTimeoutId == null) {
					failTimeoutId = setTimeout(fun() {
						failTimeoutId = null
						failLoad()
					}, FAIL_FALLBACK_MS)
				}
			}
			// Leaves the overall timeout alone; each caller follows with startLoadTimeout to rearm
			// it.
			val resetLoadState = fun() {
				loaded = false
				clearFailTimeout()
			}
			val onLoaded = fun() {
				loaded = true
				clearFailTimeout()
				clearLoadTimeout()
				pageStatus.value = "normal"
			}
			val onError = fun(detail: S7WebError_Type?) {
				val errCode = detail?.errCode ?: ""
				console.warn("[my-album] H5 加载错误(@error)：errCode=" + errCode + "，fullUrl=" + (detail?.fullUrl ?: "") + "，errMsg=" + (detail?.errMsg ?: ""))
				if (loaded) {
					return
				}
				// Code 100001 fails at once; any other code waits for the fallback timer, so the
				// page can still load in the meantime.
				if (errCode == "100001") {
					failLoad()
				} else {
					scheduleFail()
				}
			}
			val onPageRetry = fun() {
				pageStatus.value = "loading"
				resetLoadState()
				startLoadTimeout()
			}
			val popSubPage = fun() {
				// 续链栈保存的是前一页地址，出栈即回到前一页
				if (subHistory.length > 0) {
					// The elvis keeps the current URL if pop yields null.
					url.value = subHistory.pop() ?: url.value
					resetLoadState()
					startLoadTimeout()
				}
			}
			val navigateBackOrPop = fun() {
				if (subHistory.length > 0) {
					popSubPage()
				} else {
					console.log("[my-album] pop 本页")
					navigateBack(null)
				}
			}
			val pushSubPage = fun(subUrl: String) {
				console.log("[my-album] 页面栈到上限，降级本页续链：" + subUrl)
				// The current URL is saved before it is replaced, so popSubPage can restore
				// exactly this page.
				subHistory.push(url.value)
				url.value = subUrl
				resetLoadState()
				startLoadTimeout()
			}
			val handleNavigate = fun(payload: UTSJSONObject?) {
				if (payload == null) {
					return
				}
				val rawUrl = payload.getString("url") ?: ""
				if (rawUrl.length == 0) {
					return
				}
				console.log("[my-album] V1 跳转：rawUrl=" + rawUrl)
				// Index 0 holds the native target path and index 1 the web URL; either may be
				// empty.
				val navResult = resolveV1Navigate(rawUrl)
				val target = navResult[0]
				if (target.length > 0) {
					console.log("[my-album] 映射 V2 原生页：target=" + target)
					// With a native target and a full stack, the web URL is used instead; if that
					// is empty too, the link is dropped.
					if (getCurrentPages().length < PAGE_STACK_LIMIT) {
						navigateTo(NavigateToOptions(url = target))
					} else {
						val webUrl = navResult[1]
						if (webUrl.length > 0) {
							pushSubPage(webUrl)
						}
					}
				} else {
					val webUrl = navResult[1]
					if (getCurrentPages().length < PAGE_STACK_LIMIT) {
						console.log("[my-album] 承载 H5 到通用承载页：" + webUrl)
						// Set before navigating so that the next onShow, on return from the
						// generic page, reloads this one.
						backRefresh.value = true
						// Encoding keeps the web URL's own query string inside the single url
						// parameter.
						val encoded = encodeURIComponent(webUrl)
						navigateTo(NavigateToOptions(url = "/pages/index/web-view?url=" + encoded))
					} else {
						pushSubPage(webUrl)
					}
				}
			}
			val onMessage = fun(search: S7WebMessage) {
				console.log("[my-album] 收到 H5 消息：action=" + search.action)
				if (search.action == "navigateBack") {
					navigateBackOrPop()
				} else if (search.action == "navigate") {
					handleNavigate(search.payload)
				} else if (search.action == "trackClick") {
					val p = search.payload
					console.log("[my-album] H5 点击：tag=" + (if (p == null) "" else p.getString("tag")) + "，text=" + (if (p == null) "" else p.getString("text")) + "，href=" + (if (p == null) "" else p.getString("href")) + "，cls=" + (if (p == null) "" else p.getString("cls")))
				}
			}
			onLoad(fun(_options: OnLoadOptions): Unit {
				// Token is read after the URL is set, pairing this load with the login it used.
				url.value = buildContinuationUrl("/pages_shop_user/pages/myAlbum/myAlbum")
				startLoadTimeout()
				lastToken = getToken()
			}
			)
			onShow(fun() {
				// An empty URL means the page has not loaded yet or a reload is pending, so there
				// is nothing to compare.
				if (url.value.length == 0) {
					return
				}
				val currentToken = getToken()
				if (currentToken != lastToken) {
					lastToken = currentToken
					val continuation = buildContinuationUrl("/pages_shop_user/pages/myAlbum/myAlbum")
					console.log("[my-album] 登录凭据变化，重载 H5（账号隔离）")
					// Clearing the URL unmounts s7-web through the v-if, and setting it 80 ms
					// later mounts a fresh one, forcing a full reload even when the address is
					// unchanged.
					url.value = ""
					pageStatus.value = "loading"
					resetLoadState()
					startLoadTimeout()
					setTimeout(fun() {
						url.value = continuation
					}, 80)
				}
				// Runs independently of the token branch, so both can schedule a reload on the
				// same show.
				if (backRefresh.value) {
					backRefresh.value = false
					console.log("[my-album] 从子页返回，整页重载相册列表（N3 返回刷新）")
					val continuation = buildContinuationUrl("/pages_shop_user/pages/myAlbum/myAlbum")
					url.value = ""
					pageStatus.value = "loading"
					resetLoadState()
					startLoadTimeout()
					setTimeout(fun() {
						url.value = continuation
					}, 80)
				}
			}
			)
			// Clearing both timers stops a pending failure from firing after the page is gone.
			onUnmounted(fun() {
				clearLoadTimeout()
				clearFailTimeout()
				subHistory = UTSArray()
			}
			)
			// Returning true consumes the back press while in-page history exists; false lets the
			// default back navigation pop the page.
			onBackPress(fun(_options: OnBackPressOptions): Boolean? {
				console.log("[my-album] onBackPress：subHistory=" + subHistory.length.toString(10))
				if (subHistory.length > 0) {
					popSubPage()
					return true
				}
				return false
			}
			)
			return fun(): Any? {
				val s7Navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
				val s7Web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
				// The navbar's auto-back is off, so its back button goes through navigateBackOrPop
				// and unwinds subHistory before leaving.
				return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "need-token" to true, "page-bg-color" to "#ffffff", "onPageRetry" to onPageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(s7Navbar, _uM("title" to "我的相册", "auto-back" to false, "onBack" to navigateBackOrPop)),
						if (unref(url).length > 0) {
							_cV(s7Web, _uM("key" to 0, "url" to unref(url), "track-clicks" to true, "block-texts" to unref(blockTexts), "report-title" to false, "onLoad" to onLoaded, "onError" to onError, "onMessage" to onMessage), null, 8, _uA("url", "block-texts"))
						} else {
							_cC("v-if", true)
						}
					)
				}), "_" to 1), 8, _uA("page-status"))
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(UTSArray())
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}

val GenPagesShopMyAlbumClass = CreateVueComponent(GenPagesShopMyAlbum::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesShopMyAlbum.inheritAttrs, inject = GenPagesShopMyAlbum.inject, props = GenPagesShopMyAlbum.props, propsNeedCastKeys = GenPagesShopMyAlbum.propsNeedCastKeys, emits = GenPagesShopMyAlbum.emits, components = GenPagesShopMyAlbum.components, styles = GenPagesShopMyAlbum.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesShopMyAlbum.setup(props as GenPagesShopMyAlbum)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesShopMyAlbum {
    return GenPagesShopMyAlbum(instance, renderer)
})
