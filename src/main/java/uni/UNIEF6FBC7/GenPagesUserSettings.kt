/*
 * Builds a settings page for the uni-app x runtime. setup creates reactive state and handlers,
 * then returns a render function that draws a menu of settings cells, a version-check cell, an
 * update popup and a clear-cache confirmation modal. A menu tap either navigates to the item's
 * path or, for the empty path, toggles the cache modal. The modal's confirm handler deletes
 * storage keys and then toggles the modal closed. The version check fetches update data, asks
 * decideUpdate for a strategy, and stores it in updateStrategy, which the popup reads through its
 * props, before opening the popup by method call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getStorageInfoSync as uni_getStorageInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page class whose behaviour lives in the companion's setup and options; an instance only forwards
 * the internal instance and renderer to Page.
 */
open class GenPagesUserSettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserSettings) -> Any? = fun(__props: GenPagesUserSettings): Any? {
            // setup runs during component creation, so a current instance exists here, and the
            // cast relies on its proxy being this page.
            var __ins = getCurrentInstance()!!;
            var _ctx = __ins.proxy as GenPagesUserSettings;
            var _cache = __ins.renderCache;
            val SITE_CONFIG = config;
            // Agreement paths append the configured id in base 10, so an id of 3 yields
            // "/pages/article/agreement?id=3"; the clear-cache entry keeps an empty path, which
            // handleMenuClick treats specially.
            val menuItems = ref(
                _uA(
                    MenuItem__2(label = "通知设置", path = "/pages/user/notify-settings"),
                    MenuItem__2(label = "清除缓存", path = ""),
                    MenuItem__2(label = SITE_CONFIG.agreements.userAgreement.title, path = "/pages/article/agreement?id=" + SITE_CONFIG.agreements.userAgreement.id.toString(10)),
                    MenuItem__2(label = SITE_CONFIG.agreements.privacyPolicy.title, path = "/pages/article/agreement?id=" + SITE_CONFIG.agreements.privacyPolicy.id.toString(10)),
                    MenuItem__2(label = "关于我们", path = "/pages/article/about")
                )
            );
            val cacheModalRef = ref(null as VueComponent?);
            val cacheLoading = ref(false);
            val currentVersion = getLocalVersion();
            // Prefixes the local version, so "1.4.0" becomes "V1.4.0"; an empty version leaves the
            // check-update cell without a description.
            val versionLabel = if (currentVersion.length > 0) "V" + currentVersion else "";
            // Starts with an empty android strategy so the popup's bound props have values before
            // any check has run.
            val updateStrategy = ref(createEmptyStrategy("android"));
            val updatePopupRef = ref(null as VueComponent?);
            val isCheckingUpdate = ref(false);
            // isCheckingUpdate blocks overlapping checks from repeated taps; the finally block
            // clears it on every exit, including both early returns.
            val handleVersionCheck = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isCheckingUpdate.value) return@w;
                    isCheckingUpdate.value = true;
                    try {
                        var res = GetUpdateCheck().await();
                        // A missing payload and a null strategy from decideUpdate are both
                        // reported as already being on the latest version.
                        if (res.data == null) {
                            uni_showToast(ShowToastOptions(title = "已是最新版本", icon = "none"));
                            return@w;
                        }
                        var strategy = decideUpdate(res.data!!, currentVersion, "android");
                        if (strategy == null) {
                            uni_showToast(ShowToastOptions(title = "已是最新版本", icon = "none"));
                            return@w;
                        }
                        updateStrategy.value = strategy;
                        // The popup is rendered with autoOpenDisabled, so it appears only through
                        // this explicit open call, made after the new strategy has been assigned.
                        updatePopupRef.value?.`$callMethod`("open");
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "检查更新失败，请稍后重试", icon = "none"));
                    } finally {
                        isCheckingUpdate.value = false;
                    }
                })
            };
            val handleMenuClick = fun(item: MenuItem__2) {
                // An empty path marks the "clear cache" entry, which opens the confirm modal
                if (item.path == "") {
                    cacheModalRef.value?.`$callMethod`("toggle");
                    return;
                }
                uni_navigateTo(NavigateToOptions(url = item.path));
            }
            val handleClearCacheConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // cacheLoading both blocks re-entry and is bound to the modal's loading prop,
                    // so the confirm button shows progress while keys are removed.
                    if (cacheLoading.value) return@w;
                    cacheLoading.value = true;
                    try {
                        // If the storage info reports no keys, the ?. call skips the loop and the
                        // success toast still shows.
                        val info = uni_getStorageInfoSync();
                        // Keep the login token and user info, remove everything else
                        info.keys?.forEach(fun(key: String){
                            if (key != STORAGE_KEY_TOKEN && key != STORAGE_KEY_USER_INFO) {
                                uni_removeStorageSync(key);
                            }
                        }
                        );
                        uni_showToast(ShowToastOptions(title = "清除缓存完成", icon = "none"));
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "清除缓存失败", icon = "none"));
                    } finally {
                        cacheLoading.value = false;
                        // The modal is rendered with closeOnConfirm false, so this toggle is what
                        // closes it, after success or failure alike.
                        cacheModalRef.value?.`$callMethod`("toggle");
                    }
                })
            };
            // A plain captured variable rather than a ref: it only guards repeated footer taps and
            // is never shown in the UI.
            var isLoggingOut = false;
            val handleLogout = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isLoggingOut) return@w;
                    isLoggingOut = true;
                    try {
                        // There is no catch here, so a failed logout rejects the returned promise,
                        // while finally still clears the flag so another tap can retry.
                        userStore.logout().await();
                    } finally {
                        isLoggingOut = false;
                    }
                })
            };
            // The render function resolves the child components on each call and rebuilds the tree
            // from the current ref values.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass);
                val _component_t_cell = resolveEasyComponent("t-cell", GenUniModulesTuiPlusComponentsTCellTCellClass);
                val _component_t_line = resolveEasyComponent("t-line", GenUniModulesTuiPlusComponentsTLineTLineClass);
                val _component_s7_update_popup = resolveEasyComponent("s7-update-popup", GenComponentsS7UpdatePopupS7UpdatePopupClass);
                val _component_s7_modal = resolveEasyComponent("s7-modal", GenComponentsS7ModalS7ModalClass);
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass);
                return _cV(_component_s7_page, _uM("need-token" to true, "footerBtnText" to "退出登录", "onFooterClick" to handleLogout), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_s7_navbar, _uM("title" to "系统设置")), _cE(Fragment, null, RenderHelpers.renderList(unref(menuItems), fun(item, index, __index, _cached): Any {
                        return _cE(Fragment, null, _uA(_cV(_component_t_cell, _uM("main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "right-icon" to "arrow-right-s-line", "right-icon-class" to "s-16px slh-16px ats-1.2", "border" to false, "title" to item.label, "onClick" to fun(){
                            handleMenuClick(item);
                        }), null, 8, _uA("title", "onClick")), if (!numberEquals(index, unref(menuItems).length - 1)) {
                            _cV(_component_t_line, _uM("key" to 0));
                        } else {
                            _cC("v-if", true);
                        }
                        ), 64);
                    }
                    ), 256), if (unref(menuItems).length > 0) {
                        // Adds a separating line under the whole list, drawn only when the list
                        // has items.
                        _cV(_component_t_line, _uM("key" to 0));
                    } else {
                        _cC("v-if", true);
                    }
                    , _cV(_component_t_cell, _uM("main-class" to "ptb-20px", "title-class" to "s-15px c-#121212", "right-icon" to "arrow-right-s-line", "right-icon-class" to "s-16px slh-16px ats-1.2", "border" to false, "title" to "检查更新", "desc" to unref(versionLabel), "onClick" to handleVersionCheck), null, 8, _uA("desc")), _cV(_component_s7_update_popup, _uM("ref_key" to "updatePopupRef", "ref" to updatePopupRef, "targetVersion" to unref(updateStrategy).targetVersion, "currentVersion" to unref(currentVersion), "desc" to unref(updateStrategy).desc, "must" to unref(updateStrategy).must, "packageSize" to unref(updateStrategy).packageSize, "url" to unref(updateStrategy).url, "autoOpenDisabled" to true), null, 8, _uA("targetVersion", "currentVersion", "desc", "must", "packageSize", "url")), _cV(_component_s7_modal, _uM("ref_key" to "cacheModal", "ref" to cacheModalRef, "title" to "提示", "content" to "确定要清除缓存吗？", "loading" to unref(cacheLoading), "closeOnConfirm" to false, "confirmText" to "确定", "onConfirm" to handleClearCacheConfirm), null, 8, _uA("loading")));
                }
                ), "_" to 1));
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // No page-specific styles are registered.
            _nCS(_uA())
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = _uA<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

/**
 * Registers the page with the runtime. The options lambda supplies the companion's settings and
 * adapts setup's signature by casting props to the page, and the second lambda builds each
 * instance.
 */
val GenPagesUserSettingsClass = CreateVueComponent(GenPagesUserSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserSettings.inheritAttrs, inject = GenPagesUserSettings.inject, props = GenPagesUserSettings.props, propsNeedCastKeys = GenPagesUserSettings.propsNeedCastKeys, emits = GenPagesUserSettings.emits, components = GenPagesUserSettings.components, styles = GenPagesUserSettings.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserSettings.setup(props as GenPagesUserSettings)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserSettings {
    return GenPagesUserSettings(instance, renderer)
})
