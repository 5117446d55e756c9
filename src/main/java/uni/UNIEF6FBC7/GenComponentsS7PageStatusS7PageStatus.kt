/*
 * Covers its parent area with a white status overlay whenever the effective status is not
 * "normal". The overlay shows a spinner for loading, a retry button for failed, a back-or-home
 * button for error and a refresh button for noNet. When isPage is true, the network type is
 * queried on mount, and a "none" result sets forceNoNetwork, which the computed pageStatus uses to
 * replace the prop value with "noNet". The refresh handler queries the network again before
 * calling refreshPage. Every asynchronous callback checks the isUnmounted flag set in onUnmounted
 * before writing state.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getNetworkType
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Both props are read through `$props`, so they always reflect what the parent passes.
 */
open class GenComponentsS7PageStatusS7PageStatus : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * 是否是页面
     */
    open var isPage: Boolean by `$props`

    /**
     * 状态[normal:正常,loading:加载中,failed:加载出错了,error:页面出错了,noNet:没有网络]
     */
    open var pageStatus: String by `$props`
    /**
     * setup builds the per-instance state and handlers, then returns the render function, which
     * reads them on each render.
     */
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
        var setup: (__props: GenComponentsS7PageStatusS7PageStatus) -> Any? = fun(__props: GenComponentsS7PageStatusS7PageStatus, ): Any {
            val __ins = getCurrentInstance()!!;
            val __sfc = __ins.proxy as GenComponentsS7PageStatusS7PageStatus;
            val __ins_cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Becomes true only when a network query reports "none". It is reset by a failed query
            // and at the start of a page refresh.
            val forceNoNetwork = ref(false);
            // This is a plain variable, not a ref. It is captured by every network callback so
            // that a response arriving after unmount does not write refs, show a toast or refresh.
            var isUnmounted = false;
            // A failed query sets forceNoNetwork to false, so an unknown network state falls back
            // to the status given by the prop instead of showing noNet.
            val getCurrentNetworkStatus = fun(){
                getNetworkType(GetNetworkTypeOptions(success = fun(data: GetNetworkTypeSuccess){
                    if (!isUnmounted) {
                        forceNoNetwork.value = data.networkType == "none";
                    }
                }
                , fail = fun(_: UniError){
                    if (!isUnmounted) {
                        forceNoNetwork.value = false;
                    }
                }
                ));
            };
            // Only emits "retry", the one event declared in emits. Any reloading is left to the
            // parent.
            val handleRetry = fun(){
                emit("retry");
            };
            // A page stack longer than one means navigateBack has a page to return to. Otherwise
            // toHome is used.
            val hasPreviousPage = computed(fun(): Boolean {
                return getCurrentPages().length > 1;
            }
            );
            // The error button's label is chosen from the same hasPreviousPage value, so the text
            // matches the action taken.
            val handleBackOrHome = fun(){
                if (hasPreviousPage.value) {
                    navigateBack(null);
                } else {
                    toHome();
                }
            }
            ;
            val handleRefresh = fun(){
                // An embedded (non-page) component refreshes at once without any network check.
                if (!__props.isPage) {
                    refreshPage();
                } else {
                    // Clearing the flag first makes pageStatus fall back to the prop while the
                    // query is pending. For example, with a prop of "normal" the overlay
                    // disappears until a "none" result sets the flag again.
                    forceNoNetwork.value = false;
                    getNetworkType(GetNetworkTypeOptions(success = fun(data: GetNetworkTypeSuccess){
                        if (!isUnmounted) {
                            if (data.networkType == "none") {
                                // Setting the flag back to true keeps the noNet screen in place,
                                // and the toast tells the user why nothing changed.
                                forceNoNetwork.value = true;
                                showToast(ShowToastOptions(title = "网络尚未恢复", icon = "none"));
                            } else {
                                refreshPage();
                            }
                        }
                    }
                    , fail = fun(_: UniError){
                        if (!isUnmounted) {
                            // A failed query does not block the refresh. The page is refreshed as
                            // if the network were available.
                            refreshPage();
                        }
                    }
                    ));
                }
            }
            ;
            // The override applies only to pages. With isPage true, forceNoNetwork true and a prop
            // of "loading", the result is "noNet". With isPage false, the prop value is returned
            // unchanged.
            val pageStatus = computed(fun(): String {
                return if (__props.isPage && forceNoNetwork.value) {
                    "noNet";
                } else {
                    __props.pageStatus;
                }
            }
            );
            // The network is queried only here. Later changes reach the overlay only through
            // handleRefresh.
            onMounted(fun(){
                if (__props.isPage) {
                    getCurrentNetworkStatus();
                }
            }
            );
            // From here on, every pending network callback becomes a no-op.
            onUnmounted(fun(){
                isUnmounted = true;
            }
            );
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
                val _component_t_loading = resolveEasyComponent("t-loading", GenUniModulesTuiPlusComponentsTLoadingTLoadingClass);
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass);
                val _component_t_button = resolveEasyComponent("t-button", GenUniModulesTuiPlusComponentsTButtonTButtonClass);
                // The whole overlay, including its navbar, exists only for non-"normal" states.
                // Otherwise a placeholder comment node is rendered.
                return if (unref(pageStatus) != "normal") {
                    _cE("view", _uM("key" to 0, "class" to "s7PageStatus"), _uA(
                        if (isTrue(__sfc.isPage)) {
                            _cV(_component_s7_navbar, _uM("key" to 0));
                        } else {
                            _cC("v-if", true);
                        }
                        ,
                        _cE("view", _uM("class" to "s7-fccc"), _uA(
                            if (unref(pageStatus) == "loading") {
                                // Each status branch has its own key (0 to 3), so switching
                                // between states replaces the subtree instead of patching it.
                                _cV(_component_t_loading, _uM("key" to 0, "name" to "spinner", "main-class" to "s-40px"));
                            } else if (unref(pageStatus) == "failed") {
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_s7_empty, _uM("image" to "wifi", "title" to "加载出错了")),
                                    _cV(_component_t_button, _uM("main-class" to "mt-40px s-14px r-50%", "type" to "plain", "onClick" to handleRetry), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "重新加载"
                                        );
                                    }
                                    ), "_" to 1))
                                ), 64);
                            } else if (unref(pageStatus) == "error") {
                                _cE(Fragment, _uM("key" to 2), _uA(
                                    _cV(_component_s7_empty, _uM("image" to "404", "title" to "页面出错了")),
                                    _cV(_component_t_button, _uM("main-class" to "mt-40px s-14px r-50%", "type" to "plain", "onClick" to handleBackOrHome), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(if (unref(hasPreviousPage)) {
                                                "返回上一页";
                                            } else {
                                                "返回首页";
                                            })
                                        );
                                    }
                                    ), "_" to 1))
                                ), 64);
                            } else if (isTrue(unref(pageStatus) == "noNet" && __sfc.isPage)) {
                                _cE(Fragment, _uM("key" to 3), _uA(
                                    _cV(_component_s7_empty, _uM("image" to "wifi", "title" to "网络连接失败，请检查您的网络环境")),
                                    _cV(_component_t_button, _uM("main-class" to "mt-40px s-14px r-50%", "type" to "plain", "onClick" to handleRefresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "刷新重试"
                                        );
                                    }
                                    ), "_" to 1))
                                ), 64);
                            } else {
                                _cC("v-if", true);
                            }
                        ))
                    ));
                } else {
                    _cC("v-if", true);
                };
            }
            ;
        }
        ;
        /**
         * Built lazily once from styles0 and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(
                styles0
            ));
        }
        );
        @Suppress("UNCHECKED_CAST") 
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Absolute positioning with all four edges at zero, a zIndex of 999 and a white
                // background hides whatever the parent renders underneath. The column flex layout
                // centres the status content.
                return _uM("s7PageStatus" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "bottom" to 0, "zIndex" to 999, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff")));
            }
            ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM<String, Any?>("retry" to null);
        /**
         * isPage defaults to true, so the network check and navbar are on unless the parent passes
         * false. pageStatus defaults to "normal", which renders nothing.
         */
        var props = _nP(_uM("isPage" to _uM("type" to "Boolean", "required" to false, "default" to true), "pageStatus" to _uM("type" to "String", "required" to true, "default" to "normal")));
        var propsNeedCastKeys = _uA(
            "isPage",
            "pageStatus"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the component. The instance passed to setup is cast back to this class so the
 * delegated props can be read.
 */
val GenComponentsS7PageStatusS7PageStatusClass = CreateVueComponent(GenComponentsS7PageStatusS7PageStatus::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsS7PageStatusS7PageStatus.inheritAttrs, inject = GenComponentsS7PageStatusS7PageStatus.inject, props = GenComponentsS7PageStatusS7PageStatus.props, propsNeedCastKeys = GenComponentsS7PageStatusS7PageStatus.propsNeedCastKeys, emits = GenComponentsS7PageStatusS7PageStatus.emits, components = GenComponentsS7PageStatusS7PageStatus.components, styles = GenComponentsS7PageStatusS7PageStatus.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsS7PageStatusS7PageStatus.setup(props as GenComponentsS7PageStatusS7PageStatus)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsS7PageStatusS7PageStatus {
    return GenComponentsS7PageStatusS7PageStatus(instance)
})
