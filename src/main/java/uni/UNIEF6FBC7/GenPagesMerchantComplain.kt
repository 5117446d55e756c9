/*
 * Shows a list of merchant complaint types and opens a detail page for the type the user taps. On
 * load it reads merchantId and merchantName from the page options and then fetches the type list.
 * The pageStatus ref moves from loading to normal, failed or error, and it is passed to the page
 * wrapper, whose retry event runs the fetch again. merchantId and merchantName are plain closure
 * variables that are set once in onLoad and read later when an item is clicked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenPagesMerchantComplain : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMerchantComplain) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMerchantComplain;
            val _cache = __ins.renderCache;
            // The values pageStatus takes here are loading at the start, error when a required
            // option is missing, normal after a successful fetch and failed after a rejected one.
            val pageStatus = ref("loading");
            // These are not refs because the render function never reads them, so they need no
            // reactivity; they stay empty if onLoad returns early.
            var merchantId: String = "";
            var merchantName: String = "";
            val complainList = ref<UTSArray<MerchantComplain_Type>>(UTSArray());
            val onService = fun(){
                goPlatformKefu();
            }
            ;
            // An item with a null or empty title does nothing when clicked, so no detail page is
            // opened without a complaint name.
            val onTypeClick = fun(item: MerchantComplain_Type){
                val name = item.title ?: "";
                if (name == "") {
                    return
                }
                // The decoded merchantName is URL-encoded again before it is put into the URL.
                navigateTo(NavigateToOptions(url = "/pages/merchant/complain-detail?complainName=" + name + "&merchantId=" + merchantId + "&merchantName=" + (encodeURIComponent(merchantName) ?: "")));
            }
            ;
            // Resolves only when the response code equals 1 and data is non-null; otherwise it
            // rejects with a UTSError, which both callers turn into the failed status. On success
            // the new list replaces the previous one wholesale.
            val fetchComplainList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var res = await(GetMerchant_Complain());
                    if (!numberEquals(res.code, 1) || res.data == null) {
                        throw UTSError("获取投诉类型失败");
                    }
                    complainList.value = res.data!!;
                }
                );
            }
            ;
            onLoad(fun(options: UTSJSONObject){
                // Both keys must be present; if either is missing, the page shows the error status
                // and no fetch is made.
                if (options["merchantId"] == null || options["merchantName"] == null) {
                    pageStatus.value = "error";
                    return
                }
                merchantId = options["merchantId"] as String;
                // merchantName arrives URL-encoded and is decoded here for later use; a null
                // decode result falls back to an empty string.
                merchantName = decodeURIComponent(options["merchantName"] as String) ?: "";
                fetchComplainList()
                    .then(fun(){
                        pageStatus.value = "normal"
                    }).`catch`(fun(){
                        pageStatus.value = "failed"
                    })
            }
            );
            // Wired to the page wrapper's retry event. It sets loading first so the wrapper shows
            // the new attempt, and it catches any rejection so the returned promise always
            // resolves.
            val handlePageRetry = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    pageStatus.value = "loading";
                    try {
                        await(fetchComplainList());
                        pageStatus.value = "normal";
                    }
                     catch (e: Throwable) {
                        pageStatus.value = "failed";
                    }
                }
                );
            }
            ;
            // The render function gives the wrapper the current status and need-token true. The
            // wrapper's default slot holds the navbar, whose right slot text calls onService, and
            // one cell per complaint type keyed by id, with title and tip falling back to empty
            // strings.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
                val _component_t_cell = resolveEasyComponent("t-cell", GenUniModulesTuiPlusComponentsTCellTCellClass);
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass);
                return _cV(_component_s7_page, _uM("page-status" to unref(pageStatus), "need-token" to true, "onPageRetry" to handlePageRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_s7_navbar, _uM("title" to "\u8BF7\u9009\u62E9\u6295\u8BC9\u7C7B\u578B"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("text", _uM("class" to "navbar-right__text", "onClick" to onService), "\u8054\u7CFB\u5BA2\u670D"));
                    }), "_" to 1)), _cE(Fragment, null, RenderHelpers.renderList(unref(complainList), fun(item, _, _, _): Any {
                        return _cV(_component_t_cell, _uM("key" to item.id, "main-class" to "ptb-20px", "title" to (item.title ?: ""), "title-class" to "s-15px c-#121212", "subTitle" to (item.tip ?: ""), "sub-title-class" to "mt-5px s-13px c-#999", "border" to true, "right-icon" to "arrow-right-s-line", "right-icon-class" to "s-16px slh-16px ats-1.2", "onClick" to fun(){
                            return onTypeClick(item);
                        }), null, 8, _uA("title", "subTitle", "onClick"));
                    }), 128));
                }), "_" to 1), 8, _uA("page-status"));
            }
            ;
        }
        /**
         * Computed once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("navbar-right__text" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "fontSize" to 14, "lineHeight" to "44px")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the page: setup casts the component instance to this page type and runs the companion
 * setup, and the factory builds instances from an internal instance and a renderer.
 */
val GenPagesMerchantComplainClass = CreateVueComponent(GenPagesMerchantComplain::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMerchantComplain.inheritAttrs, inject = GenPagesMerchantComplain.inject, props = GenPagesMerchantComplain.props, propsNeedCastKeys = GenPagesMerchantComplain.propsNeedCastKeys, emits = GenPagesMerchantComplain.emits, components = GenPagesMerchantComplain.components, styles = GenPagesMerchantComplain.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesMerchantComplain.setup(props as GenPagesMerchantComplain)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMerchantComplain {
    return GenPagesMerchantComplain(instance, renderer)
})
