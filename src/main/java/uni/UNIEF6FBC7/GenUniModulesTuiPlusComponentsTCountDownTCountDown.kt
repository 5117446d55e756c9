/*
 * Runs a countdown: at setup it copies the time prop into a reactive counter and starts a
 * one-second interval that takes 1000 off the counter until it reaches zero, emitting "change" on
 * each tick. The pause, continue, stop and start controls all share one timer handle. They are
 * exposed on the instance so a parent can call them through the function properties below.
 * Rendering hands the counter, split up by objTimeData, to the default slot, or falls back to a
 * t-text in time mode. The interval is cleared when the component unmounts.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue.VueComponentOptions

@Suppress("invisible_reference", "invisible_member")
open class GenUniModulesTuiPlusComponentsTCountDownTCountDown(__ins: ComponentInternalInstance): VueComponent(__ins), CommonProps {
    open var time: Number by `$props`
    open var format: String by `$props`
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
     * These four properties read and write the entries of $exposed, so they return the functions
     * that setup registers through expose under the same keys.
     */
    open var pause: (() -> Unit)
        get() {
            return unref(this.`$exposed`["pause"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "pause", value)
        }
    open var continues: (() -> Unit)
        get() {
            return unref(this.`$exposed`["continues"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "continues", value)
        }
    open var stops: (() -> Unit)
        get() {
            return unref(this.`$exposed`["stops"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "stops", value)
        }
    open var start: (() -> Unit)
        get() {
            return unref(this.`$exposed`["start"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "start", value)
        }
    companion object {
        /**
         * The instance is passed in as props, so props.time reads the current value of the time
         * prop each time a control runs.
         */
        var setup: (GenUniModulesTuiPlusComponentsTCountDownTCountDown, SetupContext) -> Any? = fun(props: GenUniModulesTuiPlusComponentsTCountDownTCountDown, context: SetupContext): Any? {
            val expose = context.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTCountDownTCountDown
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val extendsAttrs = useTuiThemes(props as CommonProps).extendsAttrs
            // This is the handle of the current interval. Every path that starts an interval goes
            // through play, which clears this handle first, so only one interval runs at a time.
            var timer: Number = 0
            // The counter is in milliseconds, since 1000 is taken off per 1000 ms tick. It is
            // reactive, so formatTime and the fallback text follow it.
            var times = ref<Number>(0)
            // Counts down by one second per tick and stops the interval at zero
            fun play() {
                clearInterval(timer)
                timer = setInterval(fun(){
                    // For example, 2500 becomes 1500, then 500, then 0, because a value of 1000 or
                    // less is not above 1000 and jumps straight to 0. The interval is cleared on
                    // that third tick.
                    times.value = if (times.value.toDouble() > 1000) times.value.minus(1000) else 0
                    if (numberEquals(times.value, 0)) {
                        clearInterval(timer)
                    }
                    // The event is emitted after the zero check, so the last tick still reports 0.
                    emit("change", times.value)
                }, 1000)
            }
            // Only the interval is cleared and times keeps its value, so continues resumes from
            // the paused amount.
            fun pause() {
                clearInterval(timer)
                emit("pause")
            }
            // Resumes without resetting times. If times is already 0, one more tick a second later
            // emits change with 0 and clears the interval.
            fun continues() {
                play()
                emit("continues")
            }
            // Resets the counter to the full time prop but does not restart the interval; start is
            // needed to count again.
            fun stops() {
                times.value = props.time
                clearInterval(timer)
                emit("stop")
            }
            fun start() {
                // The reset happens before play, so the first tick counts down from the full time.
                times.value = props.time
                play()
                emit("start")
            }
            // Called during setup, so counting and the "start" event begin as soon as the
            // component is created.
            start()
            // Recomputed whenever times changes; the result goes to the slot as "times".
            val formatTime = computed<Map<String, Number>>(fun(): Map<String, Number> {
                return objTimeData(times.value)
            }
            )
            // Clearing here stops the tick callback from emitting after the component is gone.
            onUnmounted(fun(){
                clearInterval(timer)
            }
            )
            // The keys must match the names the instance properties read from $exposed.
            expose(_uM("pause" to ::pause, "continues" to ::continues, "stops" to ::stops, "start" to ::start))
            return fun(): Any? {
                val _component_t_text = resolveEasyComponent("t-text", GenUniModulesTuiPlusComponentsTTextTTextClass)
                // A default slot receives the split time. Without one, the fallback t-text gets
                // the raw millisecond count as its text.
                return renderSlot(_ctx.`$slots`, "default", _uM("times" to unref(formatTime)), fun(): UTSArray<Any> {
                    // extendsAttrs is merged first, so the mode, format and text given here
                    // replace same-named theme attributes.
                    return _uA(
                        _cV(_component_t_text, mergeProps(unref(extendsAttrs), _uM("mode" to "time", "format" to _ctx.format, "text" to ("" + unref(times).toString(10)))), null, 16, _uA("format", "text"))
                    )
                }
                )
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(UTSArray()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These declare the five events emitted by the controls and the tick.
         */
        var emits: Map<String, Any?> = _uM("start" to null, "stop" to null, "pause" to null, "continues" to null, "change" to null)
        /**
         * Every prop has a default. With the time default of 0, the first tick leaves 0, clears
         * the interval and emits change with 0.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("time" to _uM("type" to "Number", "required" to true, "default" to 0), "format" to _uM("type" to "String", "required" to true, "default" to "hh:MM:ss"), "path" to _uM("type" to "String", "required" to true, "default" to ""), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "type" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stop" to _uM("type" to "Boolean", "required" to true, "default" to false), "effect" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to ""), "mainClass" to _uM("type" to "String", "required" to true, "default" to ""), "nativeClass" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("time", "format", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The factory joins the static options and setup above to the constructor used for each new
 * instance.
 */
val GenUniModulesTuiPlusComponentsTCountDownTCountDownClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTCountDownTCountDown::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTCountDownTCountDown.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTCountDownTCountDown.inject, props = GenUniModulesTuiPlusComponentsTCountDownTCountDown.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTCountDownTCountDown.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTCountDownTCountDown.emits, components = GenUniModulesTuiPlusComponentsTCountDownTCountDown.components, styles = GenUniModulesTuiPlusComponentsTCountDownTCountDown.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTCountDownTCountDown.setup(props as GenUniModulesTuiPlusComponentsTCountDownTCountDown, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTCountDownTCountDown {
    return GenUniModulesTuiPlusComponentsTCountDownTCountDown(instance)
})
