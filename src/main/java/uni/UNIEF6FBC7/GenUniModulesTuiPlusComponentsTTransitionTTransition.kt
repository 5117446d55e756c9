/*
 * Plays a preset entrance or emphasis animation over slotted content by wrapping it in a
 * t-animation child. Setup keeps a reference to the child and the width, height, top and left that
 * the child reports through onInitFinished. On mount (when autoPlay is set), or on a call to the
 * exposed play, setup builds a step sequence for the chosen mode and hands it to the child's
 * exports. Each transitionend from the child re-runs the sequence while the loop counter stays
 * below animationIterationCount. The factory at the bottom reads the companion's props, emits and
 * setup to register the component.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Instance type whose prop fields read through $props; because it also implements CommonProps, the
 * shared style props appear as overrides.
 */
open class GenUniModulesTuiPlusComponentsTTransitionTTransition : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var mode: String by `$props`
    open var autoPlay: Boolean by `$props`
    open var animationIterationCount: Number by `$props`
    open var duration: Number by `$props`
    open var timingFunction: String by `$props`
    open var transformOrigin: String by `$props`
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
     * play is not stored on the instance: reading it unwraps whatever setup exposed under "play",
     * and assigning writes back into the exposed map, so callers reach the closure that resets the
     * loop counter.
     */
    open var play: () -> Unit
        get() {
            return unref(this.`$exposed`["play"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "play", value)
        }
    companion object {
        var setup: (__props: GenUniModulesTuiPlusComponentsTTransitionTTransition, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesTuiPlusComponentsTTransitionTTransition, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val ins = getCurrentInstance()!!
            val _ctx = ins.proxy as GenUniModulesTuiPlusComponentsTTransitionTTransition
            val _cache = ins.renderCache
            val instance = getCurrentInstance()?.proxy
            // Set by the ref binding in the render function and null until then, which is why
            // setAni checks it before building anything.
            val animationIns = ref<GenUniModulesTuiPlusComponentsTAnimationTAnimation?>(null)
            val width = ref<Number>(0)
            val height = ref<Number>(0)
            val top = ref<Number>(0)
            val left = ref<Number>(0)
            // Counts runs of the sequence since the last play; transitionEnd compares it against
            // animationIterationCount.
            val loopCount = ref<Number>(0)
            // Theme-derived attributes that render merges into the child's props ahead of the ref
            // and listeners.
            val extendsAttrs = useTuiThemes(__props).extendsAttrs
            // Stores the child's measured box, which the fade-up and fade-left modes use to push
            // the content fully off screen. Each !! throws if NodeInfo lacks that field.
            val initFinished = fun(res: NodeInfo) {
                width.value = res.width!!
                height.value = res.height!!
                top.value = res.top!!
                left.value = res.left!!
            }
            val reset = fun() {
                console.log("reset")
            }
            val setAni = fun() {
                // The counter rises before the null check, so a call made while the child is
                // unbound still counts as a run.
                loopCount.value = loopCount.value.inc()
                val animationComponent = animationIns.value
                if (animationComponent == null) {
                    return
                }
                // A fresh animation is created on every run from the current duration, timing and
                // origin props, so prop changes take effect from the next run.
                val animation = animationComponent.createAnimation(_uO("transformOrigin" to __props.transformOrigin, "duration" to __props.duration, "timingFunction" to __props.timingFunction)) as TuiAnimation
                when (__props.mode) {
                    "fade-up" -> {
                        // Starts above its slot by its own top plus height, e.g. top 100 and
                        // height 50 give translateY -150px, then slides back to 0 while fading in.
                        animation.translateY("-" + ((top.value + height.value).toString(10)) + "px").opacity(0).step()
                        animation.translateY("0px").opacity(1).step()
                    }
                    "fade-down" -> {
                        // Starts below the window edge: with windowHeight 800 and top 100 the
                        // first step moves it down 700px.
                        animation.translateY((getWindowInfo().windowHeight.minus(top.value)).toString(10) + "px").opacity(0).step()
                        animation.translateY("0px").opacity(1).step()
                    }
                    "fade-left" -> {
                        // Starts left of the screen, e.g. left 20 and width 200 give -220px, then
                        // returns to 0.
                        animation.translateX("-" + ((left.value + width.value).toString(10)) + "px").opacity(0).step()
                        animation.translateX("0px").opacity(1).step()
                    }
                    "fade-right" -> {
                        // Starts past the right edge: windowWidth 400 and left 20 give an offset
                        // of 380px.
                        animation.translateX((getWindowInfo().windowWidth.minus(left.value)).toString(10) + "px").opacity(0).step()
                        animation.translateX("0px").opacity(1).step()
                    }
                    "heartbeat" -> {
                        animation.scale(1.2).step()
                        animation.scale(1).step()
                    }
                    "zoom" -> {
                        // Four steps: shrink to half size at half opacity while rotating, jump
                        // 1000px right and 1000px up, return to the origin, then restore full
                        // opacity, scale 1 and rotation 0.
                        animation.scale(0.5).opacity(0.5).rotate(800).step()
                        animation.translateX("1000px").translateY("-1000px").step()
                        animation.translateX("0px").translateY("0px").step()
                        animation.opacity(1).scale(1).rotate(0).step()
                    }
                    "fade" -> {
                        animation.opacity(0).step()
                        animation.opacity(1).step()
                    }
                }
                // Reached for every mode; an unmatched mode adds no steps but still calls exports.
                animationComponent.exports()
            }
            val play = fun() {
                // Resetting to 0 makes the next setAni run 1. For example, with
                // animationIterationCount 3 the sequence runs three times before transitionEnd
                // stops calling setAni.
                loopCount.value = 0
                setAni()
            }
            // An iteration count of 0 repeats the animation without end
            val transitionEnd = fun() {
                // Trace with the default count of 1: play leaves loopCount at 1, so 1 < 1 fails
                // and nothing repeats.
                if ((__props.animationIterationCount.numberEquals(0)) || ((loopCount.value).compareTo(__props.animationIterationCount) < 0)) {
                    setAni()
                }
            }
            onMounted(fun() {
                if (__props.autoPlay) {
                    // Deferred with nextTick so the first run starts after pending updates are
                    // flushed, rather than inside the mount callback.
                    nextTick(fun() {
                        setAni()
                    }
                    )
                }
            }
            )
            // play is the only exposed member, and it is what the instance's play property getter
            // unwraps.
            __expose(_uM("play" to play))
            return fun(): Any? {
                // Renders t-animation with the theme attributes merged with the ref binding and
                // the two listeners that feed initFinished and transitionEnd. The default slot is
                // forwarded as the child's content.
                return _cV(resolveEasyComponent("t-animation", GenUniModulesTuiPlusComponentsTAnimationTAnimationClass), mergeProps(unref(extendsAttrs), _uM("ref_key" to "animationins", "ref" to animationIns, "onTransitionend" to transitionEnd, "onInitFinished" to initFinished)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    )
                }), "_" to 3), 16)
            }
        }
        /**
         * Declares no component styles; the lazy map is built from an empty list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null, "transitionend" to null)
        /**
         * Every prop is marked required yet carries a default, e.g. duration 500 and
         * timingFunction ease-in-out, which feed createAnimation.
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "required" to true, "default" to ""), "autoPlay" to _uM("type" to "Boolean", "required" to true, "default" to true), "animationIterationCount" to _uM("type" to "Number", "required" to true, "default" to 1), "duration" to _uM("type" to "Number", "required" to true, "default" to 500), "timingFunction" to _uM("type" to "String", "required" to true, "default" to "ease-in-out"), "transformOrigin" to _uM("type" to "String", "required" to true, "default" to "50% 50%"), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Names all fifteen declared props, so each value is cast to its declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode",
            "autoPlay",
            "animationIterationCount",
            "duration",
            "timingFunction",
            "transformOrigin",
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
 * Registers the component. The first lambda builds options from the companion's settings and casts
 * the generic props to this class before calling setup, and the second creates one instance per
 * internal instance.
 */
val GenUniModulesTuiPlusComponentsTTransitionTTransitionClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTTransitionTTransition::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTTransitionTTransition.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTTransitionTTransition.inject, props = GenUniModulesTuiPlusComponentsTTransitionTTransition.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTTransitionTTransition.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTTransitionTTransition.emits, components = GenUniModulesTuiPlusComponentsTTransitionTTransition.components, styles = GenUniModulesTuiPlusComponentsTTransitionTTransition.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTTransitionTTransition.setup(props as GenUniModulesTuiPlusComponentsTTransitionTTransition, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTTransitionTTransition {
    return GenUniModulesTuiPlusComponentsTTransitionTTransition(instance)
})
