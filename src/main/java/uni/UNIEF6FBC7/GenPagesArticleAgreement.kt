/*
 * A page that shows one agreement, chosen by the "id" query parameter. onLoad stores the id, and
 * onReady then calls loadPageData. loadPageData shows bundled local content, a configured web
 * page, or text fetched from the server, and writes the outcome into the refs agreementData,
 * webPageUrl and pageStatus. The render function reads those refs: it shows s7-web when webPageUrl
 * is non-empty and rich-text otherwise. A web load error clears webPageUrl, which drops the page
 * back to rich text, and s7-page's retry event starts loading again.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRichText.UniRichTextItemClickEvent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesArticleAgreement : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){}
	companion object {
		var setup: (__props: GenPagesArticleAgreement) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesArticleAgreement
			val _cache = __ins.renderCache
			// Takes "loading", "normal", "failed" or "error"; "error" is set only when the id is
			// missing, and onReady then skips loading entirely.
			val pageStatus = ref("loading")
			// A plain variable, not a ref, because only the loaders read it; onLoad must set it
			// before onReady triggers loadPageData.
			var agreementId: String = ""
			val agreementData = ref(Common_Agreement_Type())
			val webPageUrl = ref("")
			val richTextMode = ref("web")
			// Falls back to an empty string so rich-text always receives a string, even before any
			// content has arrived.
			val agreementContent = computed(fun(): String {
				return agreementData.value.content ?: ""
			})
			// Matches the id against the configured numeric ids written in base 10; an empty
			// result means "no web page", and loadPageData tests for exactly that.
			fun gen_resolveAgreementWebPageUrl_fn(id: String): String {
				if (id == config.agreements.userAgreement.id.toString(10)) {
					return config.agreements.userAgreement.url
				}
				if (id == config.agreements.privacyPolicy.id.toString(10)) {
					return config.agreements.privacyPolicy.url
				}
				return ""
			}
			val resolveAgreementWebPageUrl = ::gen_resolveAgreementWebPageUrl_fn
			// Succeeds only when code equals 1 and data is non-null; in every other case it
			// throws, so the caller's catch decides the page status.
			val fetchAgreement = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val res = await(GetCommon_Agreement(Agreement_ParamsType(id = agreementId)))
					if (numberEquals(res.code, 1) && res.data != null) {
						agreementData.value = res.data as Common_Agreement_Type
					} else {
						throw UTSError("获取协议失败")
					}
				})
			}
			fun gen_loadPageData_fn(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// 立即渲染本地静态内容
					val localData = getLocalAgreement(agreementId)
					// Before privacy consent, bundled content is shown with no network request and
					// no web page; this branch applies only when local content exists.
					if (!hasLocalPrivacyAgreed() && localData != null) {
						agreementData.value = localData
						console.log("[agreement] 未同意，本地静态展示：id=" + agreementId + "，content长度=" + (localData.content ?: "").length)
						pageStatus.value = "normal"
						return@w
					}
					//静态页面
					val __webPageUrl_localVar = resolveAgreementWebPageUrl(agreementId)
					// A configured web page takes priority over the server fetch; local data is
					// still stored so the navbar has a title and rich text has a fallback if the
					// web load fails.
					if (__webPageUrl_localVar.length > 0) {
						if (localData != null) {
							agreementData.value = localData
						}
						webPageUrl.value = __webPageUrl_localVar
						console.log("[协议], [加载静态网页], id=" + agreementId + "  url=" + __webPageUrl_localVar)
						pageStatus.value = "normal"
						return@w
					}
					//有本地内容，先显示，再异步更新
					if (localData != null) {
						agreementData.value = localData
						pageStatus.value = "normal"
					}
					//后台异步更新
					try {
						await(fetchAgreement())
						pageStatus.value = "normal"
					} catch (e: Throwable) {
						// A failed fetch shows "failed" only when nothing local was displayed;
						// with local content the page stays "normal".
						if (localData == null) {
							pageStatus.value = "failed"
						}
					}
				})
			}
			val loadPageData = ::gen_loadPageData_fn
			fun gen_handleWebError_fn(error: S7WebError_Type?) {
				if (error == null) {
					console.log("[协议], [网页加载失败], 无错误详情，降级本地静态")
					webPageUrl.value = ""
					return
				}
				// Ignore failures of other resources than the loaded page itself
				if (error.errCode != "100001" && error.fullUrl.length != 0 && !error.fullUrl.startsWith(webPageUrl.value)) {
					return
				}
				console.log("[协议], [网页加载失败],", error!!.errCode + " " + error!!.errMsg)
				// An empty webPageUrl makes the render function switch to the rich-text branch.
				webPageUrl.value = ""
			}
			val handleWebError = ::gen_handleWebError_fn
			// Resets the status to show loading, then reruns the loader without awaiting its
			// promise.
			fun gen_handlePageRetry_fn() {
				pageStatus.value = "loading"
				loadPageData()
			}
			val handlePageRetry = ::gen_handlePageRetry_fn
			// Tapped links are copied to the clipboard rather than opened, and the toast appears
			// only after the copy succeeds; a null or empty href does nothing.
			fun gen_handleRichTextItemClick_fn(event: UniRichTextItemClickEvent) {
				val href = event.detail.href
				if (href != null && href!!.length > 0) {
					setClipboardData(SetClipboardDataOptions(data = href, success = fun(_){
						showToast(ShowToastOptions(title = "链接已复制，链接地址 " + href, icon = "none"))
					}))
				}
			}
			val handleRichTextItemClick = ::gen_handleRichTextItemClick_fn
			onLoad(fun(query: UTSJSONObject) {
				// A missing id marks the page "error", so loadPageData never runs; a present value
				// is cast directly to String.
				if (query.get("id") == null) {
					pageStatus.value = "error"
					return
				}
				agreementId = query.get("id") as String
			})
			onReady(fun() {
				if (pageStatus.value != "error") {
					loadPageData()
				}
			})
			return fun(): Any? {
				val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
				val _component_s7_web = resolveEasyComponent("s7-web", GenComponentsS7WebS7WebClass)
				val _component_rich_text = resolveComponent("rich-text")
				return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "page-bg-color" to "#ffffff", "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_s7_navbar, _uM("title" to (unref(agreementData)?.title ?: "")), null, 8, _uA(
							"title"
						)),
						if (unref(webPageUrl).length > 0) {
							_cV(_component_s7_web, _uM("key" to 0, "url" to unref(webPageUrl), "onError" to handleWebError), null, 8, _uA(
								"url"
							))
						} else {
							_cE("scroll-view", _uM("key" to 1, "class" to "scroll-box", "bounces" to false, "show-scrollbar" to true), _uA(
								_cE("view", _uM("class" to "rich-box"), _uA(
									_cV(_component_rich_text, _uM("mode" to unref(richTextMode), "nodes" to unref(agreementContent), "onItemclick" to handleRichTextItemClick), null, 8, _uA(
										"mode",
										"nodes"
									))
								))
							))
						}
					)
				}), "_" to 1), 8, _uA(
					"page-status"
				))
			}
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Normalized once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("scroll-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "rich-box" to _pS(_uM("paddingTop" to 20, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15)))
			}
	}
}

/**
 * Registers the page with its options; setup receives the instance cast to this page class.
 */
val GenPagesArticleAgreementClass = CreateVueComponent(GenPagesArticleAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesArticleAgreement.inheritAttrs, inject = GenPagesArticleAgreement.inject, props = GenPagesArticleAgreement.props, propsNeedCastKeys = GenPagesArticleAgreement.propsNeedCastKeys, emits = GenPagesArticleAgreement.emits, components = GenPagesArticleAgreement.components, styles = GenPagesArticleAgreement.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesArticleAgreement.setup(props as GenPagesArticleAgreement)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesArticleAgreement {
    return GenPagesArticleAgreement(instance, renderer)
})
