/*
 * Builds a seller notification settings page that fetches a push-setting object from the server,
 * shows it as grouped switch rows and saves each toggle back. setup keeps three pieces of reactive
 * state: a page status, the current config object and the key of any save in flight. The render
 * function chooses a skeleton, an error or a list view from the status. Each row's switch reads
 * its state through rowIsOn. Each toggle goes through handleSwitchChange, which updates config
 * before the request and reloads from the server when saving fails. The companion also holds the
 * styles and the empty option maps that the component factory at the end of the file reads.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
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
 * Page component whose companion object carries setup, styles and the option maps that
 * GenPagesUserNotifySettingsSellerClass passes to the framework.
 */
open class GenPagesUserNotifySettingsSeller : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserNotifySettingsSeller) -> Any? = fun(__props: GenPagesUserNotifySettingsSeller): Any? {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesUserNotifySettingsSeller
            val _cache = __ins.renderCache
            // Holds "loading", "success" or "error". The render function only checks for "loading"
            // and "error", so any other value shows the list.
            val pageStatus = ref<String>("loading")
            // Replaced as a whole on load and on each toggle rather than changed in place, so
            // assigning a new object is what triggers re-rendering.
            val config = ref<UTSJSONObject>(UTSJSONObject())
            // An empty string means no save is running. Any other value works as a lock that makes
            // handleSwitchChange ignore further toggles.
            val savingKey = ref<String>("")
            // 设置页分组与行定义
            val groups = computed<UTSArray<Push_Setting_Group>>(fun(): UTSArray<Push_Setting_Group> {
                val arr = UTSArray<Push_Setting_Group>()
                arr.push(Push_Setting_Group("订单通知", _uA(Push_Setting_Item("order", "order", "订单通知", "新订单、订单完成等提醒", false), Push_Setting_Item("order_seller_paid", "order", "新订单提醒", "买家已付款待发货", true), Push_Setting_Item("order_seller_completed", "order", "订单完成提醒", "订单交易完成", true))))
                arr.push(Push_Setting_Group("售后通知", _uA(Push_Setting_Item("aftersale", "aftersale", "售后通知", "买家售后申请处理提醒", false), Push_Setting_Item("aftersale_seller_applied", "aftersale", "买家申请售后", "买家提交退款/退货申请", true), Push_Setting_Item("aftersale_seller_buyer_returned", "aftersale", "买家已寄回", "买家已退货并填写单号", true), Push_Setting_Item("aftersale_seller_cancelled", "aftersale", "售后被取消", "买家取消售后申请", true), Push_Setting_Item("aftersale_seller_auto_refund", "aftersale", "自动退款到账", "系统自动退款完成", true))))
                arr.push(Push_Setting_Group("求购通知", _uA(Push_Setting_Item("want_match", "system", "求购商机", "有匹配你经营分类的求购需求时提醒", false))))
                return arr
            }
            )
            // 拍平所有分组的行，供开关状态推算与变更构建复用
            val allItems = computed<UTSArray<Push_Setting_Item>>(fun(): UTSArray<Push_Setting_Item> {
                return flattenItems(groups.value)
            }
            )
            // 拉取设置
            val loadSetting = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    pageStatus.value = "loading"
                    try {
                        val res = await(GetPushSetting()) as ApiResponse<*>
                        // Only a response code equal to 1 counts as success. If data is null,
                        // config becomes an empty object rather than null.
                        if (numberEquals(res.code, 1)) {
                            config.value = if (res.data != null) res.data as UTSJSONObject else UTSJSONObject()
                            pageStatus.value = "success"
                        } else {
                            // Any other code, for example 0, shows the error view, and the old
                            // config is left as it was.
                            pageStatus.value = "error"
                        }
                    }
                     catch (e: Throwable) {
                        console.log("[卖家通知设置] 获取配置失败", e)
                        pageStatus.value = "error"
                    }
                }
                )
            }
            // Bound to the error view's click. It just reruns loadSetting, which resets the status
            // to "loading" first.
            val handleRetry = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(loadSetting())
                }
                )
            }
            // 取某行当前开关状态
            val rowIsOn = fun(item: Push_Setting_Item): Boolean {
                return isItemOn(allItems.value, config.value, item)
            }
            // 开关切换：乐观更新 → 保存 → 失败时提示并重新拉取
            val handleSwitchChange = fun(key: String, value: Any?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Drops the toggle completely while another save is running. The row's
                    // model-value is still bound to rowIsOn, so config does not change.
                    if (savingKey.value != "") {
                        return@w
                    }
                    // Only a Boolean true counts as on. A string "true" or the number 1 would be
                    // treated as off.
                    val next = value == true
                    // The change map is computed once. It feeds both the optimistic config and the
                    // save parameters, so what the page shows and what it sends come from the same
                    // data.
                    val changeMap = buildChangeMap(allItems.value, config.value, key, next)
                    // Applied before the request, so the switch shows the new state at once. If
                    // the save then fails, the reload below replaces it with the server's state.
                    config.value = buildNextConfig(config.value, changeMap)
                    // Set before the first await, so the lock is in place before the request
                    // starts.
                    savingKey.value = key
                    val params = buildSaveParams(changeMap)
                    try {
                        try {
                            val res = await(SavePushSetting(params)) as ApiResponse<*>
                            // A non-1 code means the server rejected the change. The page shows a
                            // toast and reloads to drop the optimistic value.
                            if (!numberEquals(res.code, 1)) {
                                uni_showToast(ShowToastOptions(title = "设置保存失败", icon = "none"))
                                await(loadSetting())
                            }
                        }
                         catch (e: Throwable) {
                            console.log("[卖家通知设置] 保存配置失败", e)
                            uni_showToast(ShowToastOptions(title = "网络异常，已恢复", icon = "none"))
                            await(loadSetting())
                        }
                    } finally {
                        savingKey.value = ""
                    }
                }
                )
            }
            // The load promise is not awaited. Its failures are handled inside loadSetting.
            onLoad(fun(_: OnLoadOptions) {
                loadSetting()
            }
            )
            // Resolves the page's child components on each call, then builds the tree of s7-page,
            // navbar and a scroll-view holding one of three keyed branches.
            return fun(): Any? {
                val _component_s7_navbar = resolveEasyComponent("s7-navbar", GenComponentsS7NavbarS7NavbarClass)
                val _component_s7_skeleton = resolveEasyComponent("s7-skeleton", GenComponentsS7SkeletonS7SkeletonClass)
                val _component_s7_empty = resolveEasyComponent("s7-empty", GenComponentsS7EmptyS7EmptyClass)
                val _component_t_switch = resolveEasyComponent("t-switch", GenUniModulesTuiPlusComponentsTSwitchTSwitchClass)
                val _component_s7_page = resolveEasyComponent("s7-page", GenComponentsS7PageS7PageClass)
                // need-token is passed as true to s7-page.
                return _cV(_component_s7_page, _uM("need-token" to true, "page-bg-color" to "#f6f6f6"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_s7_navbar, _uM("title" to "卖家通知设置")),
                        _cE("scroll-view", _uM("class" to "scroll-box", "bounces" to false, "show-scrollbar" to true), _uA(
                            if (unref(pageStatus) == "loading") {
                                // Keys 0, 1 and 2 mark the loading, error and list branches, so
                                // switching status replaces the subtree instead of patching it.
                                _cE("view", _uM("key" to 0, "class" to "ns-wrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(3, fun(_, groupKey, _, _): Any {
                                        return _cE("view", _uM("key" to groupKey, "class" to "ns-group"), _uA(
                                            _cV(_component_s7_skeleton, _uM("mode" to "text", "text" to "通知类型", "width" to "90px", "font-size" to "14px")),
                                            _cE("view", _uM("class" to "ns-group__card"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(3, fun(_, rowKey, _, _): Any {
                                                    return _cE("view", _uM("key" to rowKey, "class" to "ns-row"), _uA(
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
                            } else {
                                // The empty-state component doubles as the retry button through
                                // its onClick.
                                if (unref(pageStatus) == "error") {
                                    _cE("view", _uM("key" to 1, "class" to "ns-state"), _uA(
                                        _cV(_component_s7_empty, _uM("title" to "加载失败", "desc" to "点击重试", "onClick" to handleRetry))
                                    ))
                                } else {
                                    // List view: a banner, one card per group, then a footer tip.
                                    _cE("view", _uM("key" to 2, "class" to "ns-wrap"), _uA(
                                        _cE("view", _uM("class" to "ns-banner"), _uA(
                                            _cE("text", _uM("class" to "ns-banner__text"), "按需开关每类通知；总开关关闭后，该组下所有通知不再推送")
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(groups), fun(group, key, _, _): Any {
                                            // Groups are keyed by their list index, which stays
                                            // stable because groups never changes.
                                            return _cE("view", _uM("key" to key, "class" to "ns-group"), _uA(
                                                _cE("view", _uM("class" to "ns-group__title"), _uA(
                                                    _cE("text", _uM("class" to "ns-group__title-text"), _tD(group.title), 1)
                                                )),
                                                _cE("view", _uM("class" to "ns-group__card"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(group.items, fun(item, _, _, _): Any {
                                                        // Rows are keyed by item.key. Rows with sub set get
                                                        // the ns-row--sub class, which per the styles adds a
                                                        // 32 left padding and a lighter background.
                                                        return _cE("view", _uM("key" to item.key, "class" to _nC(if (item.sub) {
                                                            "ns-row ns-row--sub"
                                                        } else {
                                                            "ns-row"
                                                        })), _uA(
                                                            _cE("view", _uM("class" to "ns-row__info"), _uA(
                                                                _cE("text", _uM("class" to "ns-row__label"), _tD(item.label), 1),
                                                                if (item.desc.length > 0) {
                                                                    // Description text is rendered only when it is not
                                                                    // empty.
                                                                    _cE("text", _uM("key" to 0, "class" to "ns-row__desc"), _tD(item.desc), 1)
                                                                } else {
                                                                    // An empty description leaves a v-if comment
                                                                    // placeholder so the child list keeps the same
                                                                    // shape.
                                                                    _cC("v-if", true)
                                                                }
                                                            )),
                                                            _cV(_component_t_switch, _uM("activeClass" to "bg-#121212", "model-value" to rowIsOn(item), "onUpdate:modelValue" to fun(value: Any?){
                                                                handleSwitchChange(item.key, value)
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
                            }
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        // Built lazily the first time it is read, by normalizing the single styles0 map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter that builds a new map on each access. The lazy styles field reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The last-child overrides remove the bottom divider from the final row in each
                // card.
                return _uM("scroll-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ns-wrap" to _pS(_uM("width" to "100%", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 30, "paddingLeft" to 14, "boxSizing" to "border-box")), "ns-banner" to _pS(_uM("width" to "100%", "marginBottom" to 14, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "boxSizing" to "border-box", "backgroundColor" to "#fef6ef", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "ns-banner__text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "color" to "#606266")), "ns-group" to _pS(_uM("width" to "100%", "marginBottom" to 18)), "ns-group__title" to _pS(_uM("paddingTop" to 0, "paddingRight" to 2, "paddingBottom" to 8, "paddingLeft" to 2)), "ns-group__title-text" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#333333")), "ns-group__card" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden")), "ns-row" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "boxSizing" to "border-box", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f2f2f2", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")), "ns-row--sub" to _pS(_uM("paddingLeft" to 32, "backgroundColor" to "#fbfbfb")), "ns-row__info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 12)), "ns-row__label" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "ns-row__desc" to _pS(_uM("marginTop" to 3, "fontSize" to 12, "color" to "#999999")), "ns-state" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 120, "paddingRight" to 0, "paddingBottom" to 120, "paddingLeft" to 0)), "ns-footer-tip" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)), "ns-footer-tip__text" to _pS(_uM("fontSize" to 12, "color" to "#bbbbbb")))
            }
        // The page declares no props, emits, inject or local components. Child components are
        // resolved by name inside the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the page with the framework by pairing the class with an options builder and an
 * instance factory.
 */
val GenPagesUserNotifySettingsSellerClass = CreateVueComponent(GenPagesUserNotifySettingsSeller::class.java, fun(): VueComponentOptions {
    // Declared with type "page". The framework's setup callback casts the generic props to this
    // class and forwards to the companion's setup.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserNotifySettingsSeller.inheritAttrs, inject = GenPagesUserNotifySettingsSeller.inject, props = GenPagesUserNotifySettingsSeller.props, propsNeedCastKeys = GenPagesUserNotifySettingsSeller.propsNeedCastKeys, emits = GenPagesUserNotifySettingsSeller.emits, components = GenPagesUserNotifySettingsSeller.components, styles = GenPagesUserNotifySettingsSeller.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenPagesUserNotifySettingsSeller.setup(props as GenPagesUserNotifySettingsSeller)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserNotifySettingsSeller {
    // Factory the framework calls to create each page instance from its internal instance and
    // renderer id.
    return GenPagesUserNotifySettingsSeller(instance, renderer)
})
