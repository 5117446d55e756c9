/*
 * Shows a page where the user reports a mismatch between a product's images or title and the
 * product itself, and sends the report to the server. In setup, reactive refs hold the page
 * status, product id, title, image list, report text and a submitting flag. The onLoad callback
 * fills the id, title and images, and the returned render function reads those refs. The s7-page
 * footer button calls handleSubmit, which posts the text and product id through
 * PostUser_RecoveryAdd and then either goes back or shows the error.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesGoodsErrorReport : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesGoodsErrorReport) -> Any? = fun(__props: GenPagesGoodsErrorReport): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGoodsErrorReport
            val _cache = __ins.renderCache
            // Moves from "loading" to "normal" or "error" only inside onLoad. It is bound to
            // s7-page's page-status prop.
            val pageStatus = ref("loading")
            val goodsId = ref("")
            val goodsTitle = ref("")
            // Holds only the non-empty image strings taken from the cached data. It stays empty
            // when there is no cache.
            val images = ref(UTSArray<String>())
            val recoveryContent = ref("")
            // Set to true while a request is in flight or while the success delay runs.
            // handleSubmit checks it first, so repeated footer taps are ignored.
            val isSubmitting = ref(false)
            // Guards against re-entry and empty input, awaits the post, and sets isSubmitting back
            // to false on every path except success, where the page is left instead.
            fun gen_handleSubmit_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isSubmitting.value) {
                        return@w
                    }
                    // Trimming means whitespace-only text is treated as empty, so no request is
                    // sent.
                    if (recoveryContent.value.trim().toString() == "") {
                        showToast(ShowToastOptions(title = "请输入理由", icon = "none"))
                        return@w
                    }
                    // Set before the await so that a second tap during the network call returns
                    // early.
                    isSubmitting.value = true
                    try {
                        val res = await(PostUser_RecoveryAdd(User_RecoveryAdd_ParamsType(recoveryContent.value, goodsId.value)))
                        // Only a response code of 1 counts as success. Any other code shows the
                        // server message.
                        if (numberEquals(res.code, 1)) {
                            showToast(ShowToastOptions(title = "提交成功"))
                            // The flag stays true for the whole 1500 ms delay, so the report
                            // cannot be sent twice before the page goes back.
                            setTimeout(fun(){
                                isSubmitting.value = false
                                navigateBack(null)
                            }, 1500)
                        } else {
                            isSubmitting.value = false
                            val msg = res.msg
                            // Falls back to the generic failure text when msg is null or an empty
                            // string.
                            showToast(ShowToastOptions(title = if (msg == null || msg == "") "提交失败" else msg, icon = "none"))
                        }
                    } catch (e: Throwable) {
                        // Resets the flag so the user can retry after a thrown error. The toast
                        // shows the exception message if one is present.
                        isSubmitting.value = false
                        showToast(ShowToastOptions(title = e.message ?: "提交失败，请重试", icon = "none"))
                    }
                })
            }
            // A function reference, passed below as the footer click handler of s7-page.
            val handleSubmit = ::gen_handleSubmit_fn
            onLoad(fun(options: UTSJSONObject){
                // Without a goodsId the page shows the error state, and the cache is not read.
                if (options.get("goodsId") == null) {
                    pageStatus.value = "error"
                    return
                }
                // Casts the option straight to String, so goodsId is expected to arrive as a
                // string.
                goodsId.value = options.get("goodsId") as String
                // The cache is optional. With no cache the title and images stay empty, but the
                // page still switches to "normal".
                val cachedData = takeGoodsErrorReportCache()
                if (cachedData != null) {
                    goodsTitle.value = cachedData.title
                    var filteredImages = UTSArray<String>()
                    var i: Number = 0
                    // Copies non-empty entries in order. For example, ["a", "", "b"] becomes ["a",
                    // "b"], and an all-empty list leaves no images, which hides the image strip.
                    while(i < cachedData.images.length){
                        val img = cachedData.images[i]
                        if (img != "") {
                            filteredImages.push(img)
                        }
                        i++
                    }
                    images.value = filteredImages
                }
                pageStatus.value = "normal"
            }
            )
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_t_textarea = resolveEasyComponent("t-textarea", GenUniModulesTuiPlusComponentsTTextareaTTextareaClass)
                // Wraps the content in s7-page with the token requirement and a footer button. The
                // trailing 8 with ["page-status"] marks page-status as the prop to re-check on
                // updates.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("page-status" to unref(pageStatus), "need-token" to true, "page-bg-color" to "#ffffff", "footerBtnText" to "提交", "onFooterClick" to handleSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "商品纠错")),
                        _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "bounces" to false, "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "correction-content"), _uA(
                                if (unref(images).length > 0) {
                                    _cE("scroll-view", _uM("key" to 0, "class" to "goods-images", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(images), fun(img, index, __index, _cached): Any {
                                            // Each image key goes through ossImage with fixed
                                            // options ("fill", 300, 300, 80, "webp"), and the list
                                            // index serves as the key. Only src is marked as
                                            // dynamic.
                                            return _cE("image", _uM("class" to "goods-image", "key" to index, "src" to unref(ossImage)(img, OssImageOptions("fill", 300, 300, 80, "webp")), "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("text", _uM("class" to "goods-title"), _tD(unref(goodsTitle)), 1),
                                _cE("view", _uM("class" to "correction-card"), _uA(
                                    _cE("text", _uM("class" to "correction-card__title"), "提交官方审核后可获得现金奖励"),
                                    _cV(_component_t_textarea, _uM("modelValue" to unref(recoveryContent), "onUpdate:modelValue" to fun(`$event`: String){
                                        // Writes each textarea change back into recoveryContent,
                                        // so handleSubmit always reads the latest text.
                                        trySetRefValue(recoveryContent, `$event`)
                                    }, "placeholder" to "请描述商品图片与标题或属性不符合的理由", "main-class" to "mt-10px", "input-class" to "w-100% s-15px", "placeholder-style" to "c-#999", "auto-height" to true, "confirm-type" to "return", "clearabled" to false), null, 8, _uA(
                                        "modelValue"
                                    ))
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "page-status"
                ))
            }
        }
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
        // Per-class style maps for the scroll area, content padding, image strip, title and report
        // card, built again on each read of styles0.
        return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "correction-content" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15)), "goods-images" to _pS(_uM("width" to "100%", "height" to 100, "flexDirection" to "row")), "goods-image" to _pS(_uM("width" to 100, "height" to 100, "flexShrink" to 0, "marginRight" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#f0f0f0")), "goods-title" to _pS(_uM("marginTop" to 10, "fontSize" to 15, "fontWeight" to "bold", "color" to "#121212")), "correction-card" to _pS(_uM("marginTop" to 10, "paddingTop" to 13, "paddingRight" to 15, "paddingBottom" to 13, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "boxShadow" to "0 0 6px 1px rgba(0, 0, 0, 0.09)")), "correction-card__title" to _pS(_uM("width" to "100%", "textAlign" to "center", "fontSize" to 14, "fontWeight" to 800, "color" to "#121212")))
            }
        /**
         * The page declares no props, emits, injections or local components. The empty maps below
         * are passed on as they stand.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenPagesGoodsErrorReportClass = CreateVueComponent(GenPagesGoodsErrorReport::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGoodsErrorReport.inheritAttrs, inject = GenPagesGoodsErrorReport.inject, props = GenPagesGoodsErrorReport.props, propsNeedCastKeys = GenPagesGoodsErrorReport.propsNeedCastKeys, emits = GenPagesGoodsErrorReport.emits, components = GenPagesGoodsErrorReport.components, styles = GenPagesGoodsErrorReport.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesGoodsErrorReport.setup(props as GenPagesGoodsErrorReport)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesGoodsErrorReport {
    return GenPagesGoodsErrorReport(instance, renderer)
})
