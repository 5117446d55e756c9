package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.s7OpenScheme.openScheme
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesGoodsShareMaterial : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		var setup = fun(__props: GenPagesGoodsShareMaterial): Any? {
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenPagesGoodsShareMaterial
			val __renderCache = __ins.renderCache
			// Cap on ticked images, enforced in two places: applyShareCache pre-ticks only the
			// first maxSelect URLs, and toggleImage refuses to tick beyond it.
			val maxSelect: Number = 9
			val openWxDelayMs: Number = 800

			// 剪贴板复制文案（为空时不复制）
			val copyText = ref("")
			// 待保存的图片 URL
			val imageUrls = ref<UTSArray<String>>(utsArrayOf())
			// 与 imageUrls 一一对应的勾选状态
			val checked = ref<UTSArray<Boolean>>(utsArrayOf())

			// Counts true entries in checked, for example [true, false, true] gives 2; it is
			// recomputed whenever checked.value is replaced.
			val selectedCount = computed(fun(): Number {
				var c: Number = 0
				var i: Number = 0
				while (i < checked.value.length) {
					if (checked.value[i] == true) {
						c++
					}
					i++
				}
				return c
			})

			// Not a ref, so changing it never re-renders; saveSelected reads it to ignore footer
			// taps while a save is running.
			var isSaving = false

			// The load options are ignored; if there is no cache, the three refs keep their empty
			// starting values.
			onLoad(fun(_: UTSJSONObject) {
				applyShareCache(copyText, imageUrls, checked, maxSelect)
			})

			// Unticking is always allowed; ticking is refused with a toast once selectedCount
			// reaches maxSelect. Otherwise checked.value is replaced by a fresh array of the same
			// length with only the entry at index flipped, for example [true, true, false] with
			// index 2 becomes [true, true, true].
			val toggleImage = fun(index: Number) {
				val on = checked.value[index] == true
				if (!on && selectedCount.value >= maxSelect) {
					showToast(ShowToastOptions(title = "最多选择" + maxSelect.toString(10) + "张", icon = "none"))
					return
				}
				val next = utsArrayOf<Boolean>()
				var i: Number = 0
				while (i < checked.value.length) {
					next.push(if (numberEquals(i, index)) !on else checked.value[i] == true)
					i++
				}
				checked.value = next
			}

			// 复制文案后，再保存已选图片；若一张都未保存成功则不跳转微信。
			fun gen_doOpenWeChat_fn(selectedUrls: UTSArray<String>): UTSPromise<Unit> {
				// Steps run in order: set the flag, copy the text, await the album save, clear the
				// flag, then report the result and decide whether to open the scheme.
				return wrapUTSPromise(suspend w@{
					isSaving = true
					// An empty text is not copied, so the clipboard keeps its earlier content.
					if (copyText.value.length > 0) {
						setClipboardData(SetClipboardDataOptions(data = copyText.value, showToast = false))
					}
					// Only successCount, total and failedIndexes of the save result are used
					// below.
					val result = await(saveImagesToAlbum(selectedUrls))
					isSaving = false
					if (numberEquals(result.successCount, 0)) {
						showToast(ShowToastOptions(title = "图片保存失败，请重试", icon = "none"))
						return@w
					}
					// For 3 selected and 2 saved, this builds "已保存2/3张，文案已复制", and the failure
					// part from buildSaveFailedMsg is appended after it.
					var msg = "已保存" + result.successCount.toString(10) + "/" + result.total.toString(10) + "张，文案已复制"
					if (result.failedIndexes.length > 0) {
						msg += "，第" + buildSaveFailedMsg(result.failedIndexes) + "张保存失败"
					}
					showToast(ShowToastOptions(title = msg, icon = "none"))
					// Runs openWxDelayMs (800 ms) after the toast, and only when at least one
					// image was saved.
					setTimeout(fun() {
						openScheme("weixin://")
					}, openWxDelayMs)
				})
			}
			// A function reference, so the permission callback in saveSelected can call it.
			val doOpenWeChat = ::gen_doOpenWeChat_fn

			// Bound to the footer button. It keeps the URLs whose checked entry is true, in list
			// order; for example, URLs [a, b, c] with checked [false, true, true] give [b, c].
			val saveSelected = fun() {
				if (isSaving) {
					return
				}
				val selectedUrls = utsArrayOf<String>()
				var si: Number = 0
				while (si < imageUrls.value.length) {
					if (checked.value[si] == true) {
						selectedUrls.push(imageUrls.value[si])
					}
					si++
				}
				// With nothing ticked it shows a toast and returns before ensurePermission is
				// reached.
				if (numberEquals(selectedUrls.length, 0)) {
					showToast(ShowToastOptions(title = "请至少选择一张图片", icon = "none"))
					return
				}
				// The save only starts inside the callback given to ensurePermission; the promise
				// from doOpenWeChat is not awaited here.
				ensurePermission("album", fun() {
					doOpenWeChat(selectedUrls)
				})
			}

			// Render function; the four components are resolved again on each render.
			return fun(): Any? {
				val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
				val _component_t_textarea = resolveEasyComponent("t-textarea", GenUniModulesTuiPlusComponentsTTextareaTTextareaClass)
				val _component_t_icon = resolveEasyComponent("t-icon", GenUniModulesTuiPlusComponentsTIconTIconClass)
				val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
				// The page's footer button text is "打开微信" and its click runs saveSelected.
				return _cV(_component_s7_page, _uM("page-bg-color" to "#ffffff", "footerBtnText" to "打开微信", "onFooterClick" to saveSelected), _uM(
					"default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cV(_component_s7_navbar, _uM("title" to "分享素材")),
							_cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "bounces" to false, "show-scrollbar" to false), _uA(
								_cE("view", _uM("class" to "material-content"), _uA(
									_cE("view", _uM("class" to "material-copy"), _uA(
										_cV(_component_t_textarea, _uM("modelValue" to unref(copyText), "onUpdate:modelValue" to fun(`$event`: String) {
											// Two-way binding: each textarea update writes into
											// copyText, which doOpenWeChat later copies to the
											// clipboard.
											trySetRefValue(copyText, `$event`)
										}, "placeholder" to "请输入要分享的文案", "input-class" to "w-100% s-15px", "placeholder-style" to "c-#999", "auto-height" to true, "maxlength" to 200, "confirm-type" to "return", "clearabled" to false), null, 8, _uA("modelValue"))
									)),
									_cE("view", _uM("class" to "material-images-head"), _uA(
										_cE("text", _uM("class" to "material-images-title"), "选择要保存的图片"),
										_cE("text", _uM("class" to "material-images-count"), "已选 " + _tD(unref(selectedCount)) + "/" + _tD(unref(imageUrls).length), 1)
									)),
									_cE("view", _uM("class" to "material-images"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(unref(imageUrls), fun(url, index, __index, _cached): Any {
											return _cE("view", _uM("class" to "material-image-item", "key" to index, "onClick" to fun() {
												toggleImage(index)
											}), _uA(
												_cE("image", _uM("class" to _nC(_uA("material-image", if (unref(checked)[index]) "" else "material-image--off")), "src" to url, "mode" to "aspectFill"), null, 10, _uA("src")),
												_cE("view", _uM("class" to _nC(_uA("material-image-check", if (unref(checked)[index]) "material-image-check--on" else ""))), _uA(
													if (isTrue(unref(checked)[index])) {
														// The check icon is rendered only for a ticked tile;
														// unticked tiles get the v-if placeholder comment
														// instead.
														_cV(_component_t_icon, _uM("key" to 0, "name" to "check-fill", "main-class" to "s-12px c-#ffffff"))
													} else {
														_cC("v-if", true)
													}
												), 2)
											), 8, _uA("onClick"))
										}), 128)
									)),
									_cE("text", _uM("class" to "material-tip"), "点击「打开微信」将保存已选图片并复制文案，到朋友圈粘贴发布")
								))
							))
						)
					}),
					"_" to 1
				))
			}
		}
		
		var inheritAttrs = true
		var components: Map<String, CreateVueComponent> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var emits: Map<String, Any?> = _uM()
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Built once on first access from the style map in styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
					"material-content" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15)),
					"material-images-head" to _pS(
						_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 10)
					),
					"material-images-title" to _pS(_uM("fontSize" to 14, "color" to "#121212")),
					"material-images-count" to _pS(_uM("fontSize" to 12, "color" to "#999999")),
					"material-images" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 8)),
					"material-image-item" to _pS(
						_uM("position" to "relative", "width" to 100, "height" to 100, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 0)
					),
					"material-image" to _pS(
						_uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#f0f0f0")
					),
					"material-image--off" to _pS(_uM("opacity" to 0.4)),
					"material-image-check" to _pS(
						_uM("position" to "absolute", "right" to 5, "bottom" to 5, "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "justifyContent" to "center", "alignItems" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.3)")
					),
					"material-image-check--on" to _pS(
						_uM("borderTopColor" to "#121212", "borderRightColor" to "#121212", "borderBottomColor" to "#121212", "borderLeftColor" to "#121212", "backgroundColor" to "#121212")
					),
					"material-tip" to _pS(_uM("marginTop" to 5, "fontSize" to 12, "color" to "#999999")),
					"material-copy" to _pS(_uM("paddingTop" to 13, "paddingRight" to 15, "paddingBottom" to 13, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "boxShadow" to "0 0 6px 1px rgba(0, 0, 0, 0.09)"))
				)
			}
		
	}
}

/**
 * Copies the cached share payload into the page refs. A null cache leaves everything unchanged;
 * otherwise the text, the URL list and the tick flags are all replaced together.
 */
private fun applyShareCache(
	copyText: Ref<String>,
	imageUrls: Ref<UTSArray<String>>,
	checked: Ref<UTSArray<Boolean>>,
	maxSelect: Number
) {
	val cache = takeGoodsShareMaterialCache()
	if (cache == null) {
		return
	}
	copyText.value = cache.content
	val urls = utsArrayOf<String>()
	var i: Number = 0
	while (i < cache.images.length) {
		val u = cache.images[i]
		// Empty URLs are dropped before any index is assigned, so imageUrls and checked hold only
		// real entries and stay aligned.
		if (u != "") {
			urls.push(u)
		}
		i++
	}
	imageUrls.value = urls
	val flags = utsArrayOf<Boolean>()
	var j: Number = 0
	while (j < urls.length) {
		// Only the first maxSelect URLs start ticked; with 12 URLs, indexes 0–8 are true and 9–11
		// are false.
		flags.push(j < maxSelect)
		j++
	}
	checked.value = flags
}

/**
 * Registers the page, taking its options from the companion object; setup casts the props instance
 * back to this page class.
 */
val GenPagesGoodsShareMaterialClass = CreateVueComponent(GenPagesGoodsShareMaterial::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGoodsShareMaterial.inheritAttrs, inject = GenPagesGoodsShareMaterial.inject, props = GenPagesGoodsShareMaterial.props, propsNeedCastKeys = GenPagesGoodsShareMaterial.propsNeedCastKeys, emits = GenPagesGoodsShareMaterial.emits, components = GenPagesGoodsShareMaterial.components, styles = GenPagesGoodsShareMaterial.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesGoodsShareMaterial.setup(props as GenPagesGoodsShareMaterial)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesGoodsShareMaterial {
    return GenPagesGoodsShareMaterial(instance, renderer)
})
