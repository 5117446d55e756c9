/*
 * Shows a centered popup that asks for an image captcha and hands the result back to whoever
 * called the handler registered on mount. openSmsCaptcha stores its promise's resolver in
 * pendingResolve, clears the form, opens the popup and starts fetchCaptchaImage, which fills
 * captchaImage and captchaToken from GetCaptcha_Image. Confirm resolves with the token and trimmed
 * code. Cancel, the popup's close event, a newer open call or unmounting resolve with null. Every
 * path reads pendingResolve and clears it before invoking, so each promise gets one answer. The
 * render function reads the refs directly, so any ref change redraws the input and image area.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Instances hold only the internal instance; all state and behavior live in closures that the
 * companion setup creates once per mounted component.
 */
open class GenComponentsS7SmsCaptchaS7SmsCaptcha : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)

	companion object {
		// Runs once per component instance; the locals below are that instance's private state,
		// shared by the handlers and the returned render function.
		var setup: (__props: GenComponentsS7SmsCaptchaS7SmsCaptcha) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenComponentsS7SmsCaptchaS7SmsCaptcha
			val __renderer = __ins.renderCache
			val popupRef = ref<VueComponent?>(null)
			val captchaImage = ref("")
			val captchaToken = ref("")
			val captchaCode = ref("")
			// Stops fetchCaptchaImage from starting overlapping requests and chooses the
			// placeholder text while no image is shown.
			val isFetchingCaptchaImage = ref(false)
			// Resolver of the promise returned by openSmsCaptcha; null when no request is pending
			var pendingResolve: ((SmsCaptcha_ParamsType?) -> Unit)? = null
			// Plain flag, not a ref, so changing it never triggers a redraw; it keeps the popup
			// from being opened again while it is already open.
			var isPopupOpened = false
			// Handle returned by registerSmsCaptchaShowHandler and handed back on unmount; it
			// stays 0 until mount runs.
			var registeredHandlerId: Number = 0
			// Does nothing unless isPopupOpened is set, then clears it so the next openSmsCaptcha
			// acts on the popup again.
			fun closeSmsCaptchaPopup() {
				if (isPopupOpened) {
					popupRef.value?.`$callMethod`("show")
					isPopupOpened = false
				}
			}
			// The resolver is taken and pendingResolve nulled before the popup is touched, so if
			// closing fires onClose, handlePopupClosed finds nothing pending and cannot answer a
			// second time.
			fun finishSmsCaptcha(result: SmsCaptcha_ParamsType?) {
				val resolve = pendingResolve
				pendingResolve = null
				closeSmsCaptchaPopup()
				resolve?.invoke(result)
			}
			// Skips the toast when no request is waiting, e.g. a fetch that fails after the user
			// already confirmed or cancelled.
			fun showCaptchaImageFailTip() {
				if (pendingResolve == null) {
					return
				}
				showToast(ShowToastOptions("图形验证码加载失败，请点击图片重试", "none"))
			}
			fun fetchCaptchaImage(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// A call made while a fetch is running returns at once, so the refs end up
					// holding whatever the running request yields.
					if (isFetchingCaptchaImage.value) {
						return@w
					}
					isFetchingCaptchaImage.value = true
					try {
						val res = await(GetCaptcha_Image())
						val data = res.data
						// A response is usable only when both image and token are non-empty. A
						// partial one clears both, so confirm can never pair a token with an image
						// it does not belong to.
						if (data == null || data.image.length == 0 || data.token.length == 0) {
							captchaImage.value = ""
							captchaToken.value = ""
							showCaptchaImageFailTip()
							return@w
						}
						captchaImage.value = data.image
						captchaToken.value = data.token
					} catch (e: Throwable) {
						captchaImage.value = ""
						captchaToken.value = ""
						console.error("[短信图形验证码] 取图失败 err=" + (e.message ?: ""))
						showCaptchaImageFailTip()
					} finally {
						// Always reset, so a failed fetch never blocks later refreshes.
						isFetchingCaptchaImage.value = false
					}
				})
			}
			// Clearing the image first switches the image area to the placeholder text while the
			// new fetch runs; the old code is cleared because it belongs to the old image.
			fun handleRefreshImage() {
				captchaCode.value = ""
				captchaToken.value = ""
				captchaImage.value = ""
				fetchCaptchaImage()
			}
			fun handleConfirmCaptcha() {
				// Surrounding spaces are dropped, e.g. " ab12 " becomes "ab12"; a code of only
				// spaces counts as empty.
				val code = captchaCode.value.trim()
				if (code.length == 0) {
					showToast(ShowToastOptions("请输入图形验证码", "none"))
					return
				}
				// The token can be empty while a fetch is running or after a failed fetch; the
				// popup then stays open with its request still pending.
				if (captchaToken.value.length == 0) {
					showToast(ShowToastOptions("图形验证码未加载，请点击图片刷新", "none"))
					return
				}
				finishSmsCaptcha(SmsCaptcha_ParamsType(captchaToken.value, code))
			}
			fun handleCancelCaptcha() {
				finishSmsCaptcha(null)
			}
			// Tied to the popup's close event; it answers null only if a request is still waiting,
			// so closes that finishSmsCaptcha triggers itself are ignored.
			fun handlePopupClosed() {
				if (pendingResolve != null) {
					finishSmsCaptcha(null)
				}
			}
			fun openSmsCaptcha(): UTSPromise<SmsCaptcha_ParamsType?> {
				return UTSPromise<SmsCaptcha_ParamsType?>(fun(resolve, reject){
					// A newer call supersedes any earlier one: the earlier caller gets null before
					// the new resolver is stored.
					val previous = pendingResolve
					pendingResolve = null
					previous?.invoke(null)
					pendingResolve = resolve
					// Each request starts from an empty form so nothing from a previous attempt is
					// submitted.
					captchaCode.value = ""
					captchaImage.value = ""
					captchaToken.value = ""
					// When a previous request is superseded, the popup is already open and is
					// reused as is.
					if (!isPopupOpened) {
						popupRef.value?.`$callMethod`("show")
						isPopupOpened = true
					}
					fetchCaptchaImage()
				})
			}
			onMounted(fun(){
				// Callers elsewhere reach openSmsCaptcha only through this registration, and only
				// while the component is mounted.
				registeredHandlerId = registerSmsCaptchaShowHandler(::openSmsCaptcha)
			}
			)
			onUnmounted(fun(){
				unregisterSmsCaptchaShowHandler(registeredHandlerId)
				// Answers any waiting caller with null so its await does not hang after the
				// component is gone.
				val pending = pendingResolve
				pendingResolve = null
				pending?.invoke(null)
			}
			)
			return fun(): Any? {
				val _component_t_input = resolveEasyComponent("t-input", GenUniModulesTuiPlusComponentsTInputTInputClass)
				val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass)
				val _component_t_popup = resolveEasyComponent("t-popup", GenUniModulesTuiPlusComponentsTPopupTPopupClass)
				// mask-close false keeps a tap on the mask from closing the popup, so it ends only
				// through the buttons or code; onClose still routes any close to
				// handlePopupClosed.
				return _cV(_component_t_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "direction" to "center", "main-class" to "b-0 p-0 r-10px", "content-class" to "w-620", "mask-close" to false, "onClose" to ::handlePopupClosed), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "s7SmsCaptcha-wrapper"), _uA(
							_cE("view", _uM("class" to "s7SmsCaptcha-head"), _uA(
								_cE("text", _uM("class" to "s7SmsCaptcha-head__title"), "请输入图形验证码"),
								_cE("text", _uM("class" to "s7SmsCaptcha-head__tip"), "用于防止短信被恶意刷取，看不清可点击图片刷新")
							)),
							_cE("view", _uM("class" to "s7SmsCaptcha-body"), _uA(
								_cE("view", _uM("class" to "s7SmsCaptcha-body__input"), _uA(
									_cV(_component_t_input, _uM("modelValue" to unref(captchaCode), "onUpdate:modelValue" to fun(`$event`: String){
										trySetRefValue(captchaCode, `$event`)
									}, "placeholder" to "请输入图中字符", "main-class" to "h-44px", "input-class" to "h-100% s-14px", "maxlength" to 4), null, 8, _uA(
										"modelValue"
									))
								)),
								_cE("view", _uM("class" to "s7SmsCaptcha-image", "onClick" to ::handleRefreshImage), _uA(
									if (unref(captchaImage) != "") {
										// The picture replaces the placeholder only when
										// captchaImage is non-empty; the whole area is tappable
										// and calls handleRefreshImage.
										_cE("image", _uM("key" to 0, "class" to "s7SmsCaptcha-image__pic", "src" to unref(captchaImage), "mode" to "aspectFit"), null, 8, _uA(
											"src"
										))
									} else {
										// The placeholder shows the loading text during a fetch
										// and the tap-to-refresh text otherwise.
										_cE("text", _uM("key" to 1, "class" to "s7SmsCaptcha-image__placeholder"), _tD(if (unref(isFetchingCaptchaImage)) {
											"加载中"
										} else {
											"点击刷新"
										}), 1)
									}
								))
							)),
							_cE("view", _uM("class" to "s7SmsCaptcha-actions"), _uA(
								_cV(_component_t_button, _uM("main-class" to "w-50% h-46px bg-#F8F8F8 r-0", "text-class" to "s-14px c-#121212", "onClick" to ::handleCancelCaptcha), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										"取消"
									)
								}), "_" to 1)),
								_cV(_component_t_button, _uM("main-class" to "w-50% h-46px bg-#121212 r-0", "text-class" to "s-14px c-#fff sfw-800", "onClick" to ::handleConfirmCaptcha), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										"确定"
									)
								}), "_" to 1))
							))
						))
					)
				}), "_" to 1), 512)
			}
		}
		// Built lazily on first access and then reused for every instance.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// A getter, so each access builds a new map; styles reads it only once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("s7SmsCaptcha-wrapper" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column")), "s7SmsCaptcha-head" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "paddingTop" to 24, "paddingRight" to 20, "paddingBottom" to 4, "paddingLeft" to 20)), "s7SmsCaptcha-head__title" to _pS(_uM("fontSize" to 16, "fontWeight" to 700, "color" to "#121212")), "s7SmsCaptcha-head__tip" to _pS(_uM("marginTop" to 6, "fontSize" to 12, "color" to "#999999")), "s7SmsCaptcha-body" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "s7SmsCaptcha-body__input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "s7SmsCaptcha-image" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to 100, "height" to 44, "marginLeft" to 10, "overflow" to "hidden", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#f8f8f8")), "s7SmsCaptcha-image__pic" to _pS(_uM("width" to "100%", "height" to "100%")), "s7SmsCaptcha-image__placeholder" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "s7SmsCaptcha-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")))
			}
		// The component declares no props, emits, injections or local components, so these stay
		// empty.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}

/**
 * Registers the component class with a factory for its options and a factory that wraps each
 * internal instance in a new GenComponentsS7SmsCaptchaS7SmsCaptcha.
 */
val GenComponentsS7SmsCaptchaS7SmsCaptchaClass = CreateVueComponent(GenComponentsS7SmsCaptchaS7SmsCaptcha::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7SmsCaptchaS7SmsCaptcha.inheritAttrs, inject = GenComponentsS7SmsCaptchaS7SmsCaptcha.inject, props = GenComponentsS7SmsCaptchaS7SmsCaptcha.props, propsNeedCastKeys = GenComponentsS7SmsCaptchaS7SmsCaptcha.propsNeedCastKeys, emits = GenComponentsS7SmsCaptchaS7SmsCaptcha.emits, components = GenComponentsS7SmsCaptchaS7SmsCaptcha.components, styles = GenComponentsS7SmsCaptchaS7SmsCaptcha.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        // The cast succeeds because the instance factory below creates only this class; the setup
        // context is not used.
        return GenComponentsS7SmsCaptchaS7SmsCaptcha.setup(props as GenComponentsS7SmsCaptchaS7SmsCaptcha)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7SmsCaptchaS7SmsCaptcha {
    return GenComponentsS7SmsCaptchaS7SmsCaptcha(instance)
})
