/*
 * The base block of the tui-plus components: a view whose style comes from the mainClass utility
 * classes and whose class list is nativeClass. A click stops at the view when stop is set, is
 * swallowed while disabled, navigates when path is set, and is emitted otherwise. The view measures
 * itself (exposed getInfo, and initFinished once mounted), and reports the end of a transition its
 * mainClass started, since the host does not animate.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenUniModulesTuiPlusComponentsTViewTView : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Stops touchmove at this view, so a scrolling ancestor does not move under it (a popup mask).
     */
    open var touchStop: Boolean by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    open var getInfo: (callback: (info: NodeInfo) -> Unit) -> Unit
        get() {
            // The function setup exposed under the same key.
            return unref(this.`$exposed`["getInfo"]) as (callback: (info: NodeInfo) -> Unit) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "getInfo", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTViewTView, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTViewTView
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val instance = getCurrentInstance()?.proxy!!
            var transitionTimer: Number = 0
            val mainStyle = computed(fun(): Any? {
                return useStyle(props.mainClass)
            })
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                if (props.stop) {
                    event.stopPropagation()
                }
                // A disabled view takes the tap and reports nothing, so a disabled radio or
                // stepper button cannot change its value.
                if (props.disabled) {
                    return
                }
                if (props.path != "") {
                    // Falls back to switchTab when the path is a tab page
                    uni_navigateTo(NavigateToOptions(url = props.path, fail = fun(_: NavigateToFail) {
                        uni_switchTab(SwitchTabOptions(url = props.path))
                    }))
                } else {
                    emit("click", event)
                }
            }
            val mainOnclick = ::gen_mainOnclick_fn
            fun gen_touchmove_fn(event: UniTouchEvent) {
                if (props.touchStop) {
                    event.stopPropagation()
                }
            }
            val touchmove = ::gen_touchmove_fn
            fun gen_getInfo_fn(callback: (info: NodeInfo) -> Unit) {
                // The selector is the class of the root view below.
                getDomRect(".t-view-main", instance).then(fun(info: NodeInfo) {
                    callback(info)
                })
            }
            val getInfo = ::gen_getInfo_fn
            // A mainClass change that carries a transition (atp-/atd- classes) ends after its
            // duration: the host applies the new style at once, so the view reports the end
            // itself. t-popup and t-tag finish closing on this event.
            watch(fun(): String {
                return props.mainClass
            }, fun(value: String) {
                if (value.indexOf("atp-") < 0 && value.indexOf("atd-") < 0) {
                    return
                }
                var duration: Number = 0
                val at = value.indexOf("atd-")
                if (at >= 0) {
                    val parsed = parseInt(value.substring(at + 4))
                    if (!isNaN(parsed)) {
                        duration = parsed
                    }
                }
                clearTimeout(transitionTimer)
                transitionTimer = setTimeout(fun() {
                    emit("transitionend")
                }, duration)
            })
            onMounted(fun() {
                // Measured on the next tick, once the root view is in the page.
                nextTick(fun() {
                    getInfo(fun(info: NodeInfo) {
                        emit("initFinished", info)
                    })
                })
            })
            onUnmounted(fun() {
                clearTimeout(transitionTimer)
            })
            __expose(_uM("getInfo" to getInfo))
            return fun(): Any? {
                return _cE("view", _uM("class" to ("t-view-main " + _ctx.nativeClass), "style" to _nS(unref(mainStyle)), "onClick" to mainOnclick, "onTouchmove" to touchmove), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 6)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null, "transitionend" to null, "initFinished" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "touchStop" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "path" to _uM("type" to "String", "required" to true, "default" to ""),
            "hover" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "type" to _uM("type" to "String", "required" to true, "default" to ""),
            "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "stop" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "effect" to _uM("type" to "String", "required" to true, "default" to ""),
            "size" to _uM("type" to "String", "required" to true, "default" to ""),
            "mainClass" to _uM("type" to "String", "required" to true, "default" to ""),
            "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("touchStop", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesTuiPlusComponentsTViewTViewClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTViewTView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTViewTView.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTViewTView.inject, props = GenUniModulesTuiPlusComponentsTViewTView.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTViewTView.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTViewTView.emits, components = GenUniModulesTuiPlusComponentsTViewTView.components, styles = GenUniModulesTuiPlusComponentsTViewTView.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTViewTView.setup(props as GenUniModulesTuiPlusComponentsTViewTView, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTViewTView {
    return GenUniModulesTuiPlusComponentsTViewTView(instance)
})

@JvmField val genUniModulesTuiPlusComponentsTViewTViewClass = GenUniModulesTuiPlusComponentsTViewTViewClass
