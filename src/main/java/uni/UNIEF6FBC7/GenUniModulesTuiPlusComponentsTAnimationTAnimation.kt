/*
 * Defines a uni-app Vue component that renders one view with the class tui-animation-main around
 * its default slot, styled by passing mainClass through useStyle. A click on that view either
 * opens path with navigateTo, retrying with switchTab on failure, or emits click when path is
 * empty. Setup exposes getInfo, createAnimation and exports to parent refs. createAnimation builds
 * a single TuiAnimation on the root element the first time it is called and resets it on every
 * call, and exports calls export on that animation. After mount and the next render tick, the
 * root's node info is measured and emitted as initFinished.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Each prop field delegates to the `$props` store, so reads always give the current bound value
 * and the field holds no state of its own.
 */
open class GenUniModulesTuiPlusComponentsTAnimationTAnimation : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    /**
     * Reads the function that setup put in `$exposed`, unwrapping it with unref, so this accessor
     * only works after setup has called __expose with the "getInfo" key.
     */
    open var getInfo: (callback: (info: NodeInfo) -> Unit) -> Unit
        get() {
            return unref(this.`$exposed`["getInfo"]) as (callback: (info: NodeInfo) -> Unit) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "getInfo", value)
        }
    open var createAnimation: (option: UTSJSONObject) -> TuiAnimation
        get() {
            return unref(this.`$exposed`["createAnimation"]) as (option: UTSJSONObject) -> TuiAnimation
        }
        set(value) {
            setRefValue(this.`$exposed`, "createAnimation", value)
        }
    open var exports: () -> Unit
        get() {
            return unref(this.`$exposed`["exports"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "exports", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTuiPlusComponentsTAnimationTAnimation, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTAnimationTAnimation
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val animationData = ref(_uO())
            val animation = ref<TuiAnimation?>(null)
            val timeId = ref(0)
            // The component proxy is kept so getDomRect can scope its query and createAnimation
            // can reach the mounted root element through `$el`.
            val instance = getCurrentInstance()?.proxy!!
            // The style is recomputed only when mainClass changes, and the render function reads
            // it through unref.
            val mainStyle = computed(fun(): Any? {
                return useStyle(props.mainClass);
            }
            )
            fun gen_transitionend_fn(event: UniEvent) {}
            val transitionend = ::gen_transitionend_fn
            fun gen_mainOnclick_fn(event: UniPointerEvent) {
                // Stopping propagation keeps the tap from reaching ancestor click handlers; it is
                // applied before the navigate or emit choice, so it holds in both branches.
                if (props.stop) {
                    event.stopPropagation()
                }
                // An empty path, which is the default, means no navigation happens and the parent
                // receives the raw pointer event as click.
                if (props.path != "") {
                    // Falls back to switchTab when the path is a tab page
                    uni_navigateTo(NavigateToOptions(
                        url = props.path,
                        fail = fun(err: NavigateToFail) {
                            // Any navigateTo failure leads here, whatever its cause, and switchTab
                            // is tried with the same url and no fail handler.
                            uni_switchTab(SwitchTabOptions(url = props.path))
                        }
                    ))
                } else {
                    emit("click", event)
                }
            }
            val mainOnclick = ::gen_mainOnclick_fn
            fun gen_getInfo_fn(callback: (info: NodeInfo) -> Unit) {
                // The result comes back asynchronously, and only a then handler is attached, so
                // callback runs only if getDomRect resolves.
                getDomRect(".tui-animation-main", instance).then(fun(info: NodeInfo){
                    callback(info)
                })
            }
            val getInfo = ::gen_getInfo_fn
            fun gen_createAnimation_fn(option: UTSJSONObject): TuiAnimation {
                // Options apply only on the first call. For example, a first call with {duration:
                // 200} gives duration 200, timingFunction "linear", delay 0 and transformOrigin
                // "50% 50% 0". A later call with {duration: 800} returns the same animation, still
                // set to 200.
                if (animation.value === null) {
                    val animationOption = _uO(
                        "duration" to (if (option.getNumber("duration") !== null) { option.getNumber("duration") } else { 400 }),
                        "timingFunction" to (if (option.getString("timingFunction") !== null) { option.getString("timingFunction") } else { "linear" }),
                        "delay" to (if (option.getNumber("delay") !== null) { option.getNumber("delay") } else { 0 }),
                        "transformOrigin" to (if (option.getString("transformOrigin") !== null) { option.getString("transformOrigin") } else { "50% 50% 0" })
                    )
                    animation.value = TuiAnimation(instance.`$el` as UniElement, animationOption)
                    // Because this block runs once per component, the transition end listener is
                    // registered once, and each transition end emits transitionend once.
                    animation.value!!.onTranSitionEnd(fun(){
                        emit("transitionend")
                    })
                }
                // The reset runs on every call, including the first one, so callers always receive
                // the shared animation in its reset state before they chain new steps.
                animation.value!!.reset()
                return animation.value!!
            }
            val createAnimation = ::gen_createAnimation_fn
            fun gen_exports_fn() {
                // If exports is called before createAnimation, nothing happens, because no
                // animation exists yet.
                if (animation.value !== null) {
                    animation.value!!.export()
                }
            }
            val exports = ::gen_exports_fn
            onMounted(fun(){
                // Waiting for nextTick after mount lets the slot content render first, so the
                // measured node info reflects the laid-out view.
                nextTick(fun(){
                    getInfo(fun(info: NodeInfo){
                        emit("initFinished", info)
                    })
                })
            })
            onUnmounted(fun(){
                clearTimeout(timeId.value)
            })
            // These keys must match the names read by the getInfo, createAnimation and exports
            // accessors on the class, because those accessors look the functions up by string.
            __expose(_uM("getInfo" to getInfo, "createAnimation" to createAnimation, "exports" to exports))
            return fun(): Any? {
                return _cE("view", _uM("class" to "tui-animation-main", "style" to _nS(unref(mainStyle)), "onClick" to mainOnclick), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These three names are the only events declared, and they match the click, transitionend
         * and initFinished emits made in setup.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "transitionend" to null, "initFinished" to null)
        /**
         * Every prop is marked required but also has a default, so a parent can omit a prop and
         * still get an empty string or false.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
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
        /**
         * These keys list every declared prop, so each incoming value is cast to its declared type
         * before the delegated fields read it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "path",
            "hover",
            "type",
            "disabled",
            "stop",
            "effect",
            "size",
            "mainClass",
            "nativeClass"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component with the runtime: the first lambda supplies the options gathered from
 * the companion object, and setup casts the generic VueComponent back to this class.
 */
val GenUniModulesTuiPlusComponentsTAnimationTAnimationClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTAnimationTAnimation::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTAnimationTAnimation.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTAnimationTAnimation.inject, props = GenUniModulesTuiPlusComponentsTAnimationTAnimation.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTAnimationTAnimation.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTAnimationTAnimation.emits, components = GenUniModulesTuiPlusComponentsTAnimationTAnimation.components, styles = GenUniModulesTuiPlusComponentsTAnimationTAnimation.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTAnimationTAnimation.setup(props as GenUniModulesTuiPlusComponentsTAnimationTAnimation, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTAnimationTAnimation {
    // A new wrapper is built for each component instance, and the renderer argument is ignored.
    return GenUniModulesTuiPlusComponentsTAnimationTAnimation(instance)
})
