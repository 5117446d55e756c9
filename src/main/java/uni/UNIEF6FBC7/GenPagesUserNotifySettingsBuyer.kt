/*
 * Renders a buyer page of push-notification switches, grouped into sections, that loads its
 * settings from the server and saves each change as soon as it is made. The setup keeps three
 * pieces of reactive state: pageStatus chooses between skeleton, error and content views, config
 * holds the settings object last loaded or last changed locally, and savingKey marks a save in
 * progress. loadSetting fills config on page load and on retry. A switch toggle updates config
 * locally first, then sends only the changed entries through SavePushSetting, and reloads from the
 * server if that save fails. The returned render function reads this state, so each change to it
 * redraws the matching branch.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Page component whose behavior lives entirely in the companion object; the instance only forwards
 * the internal instance and renderer to Page.
 */
open class GenPagesUserNotifySettingsBuyer : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserNotifySettingsBuyer) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserNotifySettingsBuyer
            val _cache = __ins.renderCache
            val pageStatus = ref<String>("loading")
            val config = ref<UTSJSONObject>(UTSJSONObject())
            val savingKey = ref<String>("")
            // The group list is built only from constant items and reads no reactive state, so the
            // computed value is produced once and then reused on every read.
            val groups = computed<UTSArray<Push_Setting_Group>>(fun(): UTSArray<Push_Setting_Group> {
                val list = UTSArray<Push_Setting_Group>()
                list.push(Push_Setting_Group("订单通知", _uA(
                    Push_Setting_Item("order", "order", "订单通知", "订单状态变更提醒", false),
                    Push_Setting_Item("order_buyer_shipped", "order", "发货提醒", "购买商品已发货", true)
                )))
                list.push(Push_Setting_Group("售后通知", _uA(
                    Push_Setting_Item("aftersale", "aftersale", "售后通知", "售后申请处理进度提醒", false),
                    Push_Setting_Item("aftersale_buyer_progress", "aftersale", "售后进度提醒", "售后申请受理/退款等进度", true)
                )))
                return list
            }
            )
            // allItems depends only on groups, so it stays fixed too; it is the item list handed
            // to the setting helpers below.
            val allItems = computed<UTSArray<Push_Setting_Item>>(fun(): UTSArray<Push_Setting_Item> {
                return flattenItems(groups.value)
            }
            )
            fun gen_loadSetting_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Setting "loading" here also puts the skeleton back when a failed save
                    // triggers a reload, hiding the switches until the reload finishes.
                    pageStatus.value = "loading"
                    try {
                        val res = await(GetPushSetting()) as ApiResponse<*>
                        // Only a response code equal to 1 counts as success; any other code shows
                        // the error view and leaves config as it was.
                        if (numberEquals(res.code, 1)) {
                            // A missing or non-object data field becomes an empty UTSJSONObject,
                            // so rowIsOn always receives a non-null config.
                            val data = res.data as UTSJSONObject?
                            config.value = if (data != null) {
                                data
                            } else {
                                UTSJSONObject()
                            }
                            pageStatus.value = "success"
                        } else {
                            pageStatus.value = "error"
                        }
                    }
                     catch (e: Throwable) {
                        console.log("[买家通知设置] 获取配置失败", e)
                        pageStatus.value = "error"
                    }
                }
                )
            }
            val loadSetting = ::gen_loadSetting_fn
            // Wired to the error view's onClick; it only re-runs loadSetting, which switches the
            // page back to the skeleton first.
            fun gen_handleRetry_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(loadSetting())
                }
                )
            }
            val handleRetry = ::gen_handleRetry_fn
            // Called once per row on every render, so each switch's state is recomputed from the
            // current config.value rather than stored per row.
            fun gen_rowIsOn_fn(item: Push_Setting_Item): Boolean {
                return isItemOn(allItems.value, config.value, item)
            }
            val rowIsOn = ::gen_rowIsOn_fn
            // kVal is the switch's new model value; key is the row's item key, passed unchanged to
            // the change-map helper.
            fun gen_handleSwitchChange_fn(key: String, kVal: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Ignore toggles while another change is still being saved
                    if (savingKey.value != "") {
                        return@w
                    }
                    // Only a Boolean true turns the setting on; any other value, including null or
                    // a string, is treated as off.
                    val isOn = kVal == true
                    // The change map is computed from config before it is replaced, so it
                    // describes the difference from the previous state. The same map then builds
                    // both the new local config and the save payload.
                    val changeMap = buildChangeMap(allItems.value, config.value, key, isOn)
                    // Config is replaced before the request is sent, so the switch redraws at
                    // once; a failed save is undone only by the reload below, not by restoring the
                    // old value.
                    config.value = buildNextConfig(config.value, changeMap)
                    // savingKey is set after the guard check and before any await, so a second
                    // toggle that arrives while this save is in flight hits the guard and is
                    // dropped.
                    savingKey.value = key
                    val payload = buildSaveParams(changeMap)
                    try {
                        val res = await(SavePushSetting(payload)) as ApiResponse<*>
                        // A response code other than 1 is a rejected save: the user gets a toast
                        // and the whole config is reloaded, which drops the optimistic change.
                        if (!numberEquals(res.code, 1)) {
                            showToast(ShowToastOptions(title = "设置保存失败", icon = "none"))
                            await(loadSetting())
                        }
                    }
                     catch (e: Throwable) {
                        console.log("[买家通知设置] 保存配置失败", e)
                        showToast(ShowToastOptions(title = "网络异常，已恢复", icon = "none"))
                        await(loadSetting())
                    }
                     finally {
                        savingKey.value = ""
                    }
                }
                )
            }
            val handleSwitchChange = ::gen_handleSwitchChange_fn
            // The returned promise is not awaited; loadSetting handles its own errors and shows
            // them through pageStatus.
            onLoad(fun(_: OnLoadOptions){
                loadSetting()
            }
            )
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
                val _component_t_switch = resolveEasyComponent("t-switch", GenUniModulesTuiPlusComponentsTSwitchTSwitchClass)
                // Everything renders inside the s7-page slot. The three pageStatus branches carry
                // keys 0, 1 and 2, so a status change replaces the subtree instead of patching it.
                return _cV(resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass), _uM("need-token" to true, "page-bg-color" to "#f6f6f6"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "买家通知设置")),
                        _cE("scroll-view", _uM("class" to "scroll-box", "bounces" to false, "show-scrollbar" to true), _uA(
                            if (unref(pageStatus) == "loading") {
                                _cE("view", _uM("key" to 0, "class" to "ns-wrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(2, fun(_, __key, __index, _cached): Any {
                                        return _cE("view", _uM("key" to __key, "class" to "ns-group"), _uA(
                                            _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "通知类型", "width" to "90px", "font-size" to "14px")),
                                            _cE("view", _uM("class" to "ns-group__card"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(2, fun(_, __key, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to __key, "class" to "ns-row"), _uA(
                                                        _cE("view", _uM("class" to "ns-row__info"), _uA(
                                                            _cV(_component_s7_skeleton, _uM("width" to "120px", "height" to "16px", "radius" to "4px")),
                                                            _cV(_component_s7_skeleton, _uM("width" to "180px", "height" to "12px", "radius" to "4px", "margin" to "6px 0 0"))
                                                        ))
                                                    ))
                                                }
                                                ), 64)
                                            ))
                                        ))
                                    }
                                    ), 64)
                                ))
                            } else if (unref(pageStatus) == "error") {
                                // Reached on a non-1 response code or a thrown load error;
                                // clicking the empty-state component calls handleRetry.
                                _cE("view", _uM("key" to 1, "class" to "ns-state"), _uA(
                                    _cV(_component_s7_empty, _uM("title" to "加载失败", "desc" to "点击重试", "onClick" to handleRetry))
                                ))
                            } else {
                                _cE("view", _uM("key" to 2, "class" to "ns-wrap"), _uA(
                                    _cE("view", _uM("class" to "ns-banner"), _uA(
                                        _cE("text", _uM("class" to "ns-banner__text"), "按需开关每类通知；总开关关闭后，该组下所有通知不再推送")
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(groups), fun(group, __key, __index, _cached): Any {
                                        return _cE("view", _uM("key" to __key, "class" to "ns-group"), _uA(
                                            _cE("view", _uM("class" to "ns-group__title"), _uA(
                                                _cE("text", _uM("class" to "ns-group__title-text"), _tD(group.title), 1)
                                            )),
                                            _cE("view", _uM("class" to "ns-group__card"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(group.items, fun(item, __key, __index, _cached): Any {
                                                    // Rows whose sub flag is set get the ns-row--sub
                                                    // class, which indents them and gives them a lighter
                                                    // background.
                                                    return _cE("view", _uM("key" to item.key, "class" to _nC(if (item.sub) {
                                                        "ns-row ns-row--sub"
                                                    } else {
                                                        "ns-row"
                                                    }
                                                    )), _uA(
                                                        _cE("view", _uM("class" to "ns-row__info"), _uA(
                                                            _cE("text", _uM("class" to "ns-row__label"), _tD(item.label), 1),
                                                            if (item.desc.length > 0) {
                                                                _cE("text", _uM("key" to 0, "class" to "ns-row__desc"), _tD(item.desc), 1)
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cV(_component_t_switch, _uM("activeClass" to "bg-#121212", "model-value" to rowIsOn(item), "onUpdate:modelValue" to fun(kVal: Any){
                                                            handleSwitchChange(item.key, kVal)
                                                        }
                                                        ), null, 8, _uA(
                                                            "model-value",
                                                            "onUpdate:modelValue"
                                                        ))
                                                    ), 2)
                                                }
                                                ), 128)
                                            ))
                                        ))
                                    }
                                    ), 128),
                                    _cE("view", _uM("class" to "ns-footer-tip"), _uA(
                                        _cE("text", _uM("class" to "ns-footer-tip__text"), "修改后自动保存，与总页面的开关联动生效")
                                    ))
                                ))
                            }
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Normalizes styles0 through _nCS on first access and keeps the result, so the style map
         * is built only once for the component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The ns-row entry sets a bottom border on each row and turns it off for the last
                // child, so a card has no border under its final row. The scroll-box flex settings
                // let the scroll view take up the space left under the navbar.
                return _uM("scroll-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ns-wrap" to _pS(_uM("width" to "100%", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 30, "paddingLeft" to 14, "boxSizing" to "border-box")), "ns-banner" to _pS(_uM("width" to "100%", "marginBottom" to 14, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "boxSizing" to "border-box", "backgroundColor" to "#eef7ff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "ns-banner__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#606266")), "ns-group" to _pS(_uM("width" to "100%", "marginBottom" to 18)), "ns-group__title" to _pS(_uM("paddingTop" to 0, "paddingRight" to 2, "paddingBottom" to 8, "paddingLeft" to 2)), "ns-group__title-text" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#333333")), "ns-group__card" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden")), "ns-row" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "boxSizing" to "border-box", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f2f2f2", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")), "ns-row--sub" to _pS(_uM("paddingLeft" to 32, "backgroundColor" to "#fbfbfb")), "ns-row__info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 12)), "ns-row__label" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "ns-row__desc" to _pS(_uM("marginTop" to 3, "fontSize" to 12, "color" to "#999999")), "ns-state" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 120, "paddingRight" to 0, "paddingBottom" to 120, "paddingLeft" to 0)), "ns-footer-tip" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)), "ns-footer-tip__text" to _pS(_uM("fontSize" to 12, "color" to "#bbbbbb")))
            }
        /**
         * These companion values are passed straight into VueComponentOptions below; the page
         * declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page class with the framework, giving it a factory for options and one for
 * creating instances.
 */
val GenPagesUserNotifySettingsBuyerClass = CreateVueComponent(GenPagesUserNotifySettingsBuyer::class.java, fun(): VueComponentOptions {
    // The setup adapter ignores the SetupContext and casts props to the page type before calling
    // the companion setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserNotifySettingsBuyer.inheritAttrs, inject = GenPagesUserNotifySettingsBuyer.inject, props = GenPagesUserNotifySettingsBuyer.props, propsNeedCastKeys = GenPagesUserNotifySettingsBuyer.propsNeedCastKeys, emits = GenPagesUserNotifySettingsBuyer.emits, components = GenPagesUserNotifySettingsBuyer.components, styles = GenPagesUserNotifySettingsBuyer.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserNotifySettingsBuyer.setup(props as GenPagesUserNotifySettingsBuyer)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserNotifySettingsBuyer {
    // Builds each page instance from the framework-supplied internal instance and renderer name.
    return GenPagesUserNotifySettingsBuyer(instance, renderer)
})
