/*
 * One column of a t-picker: its list's entries (titleKey) as rows of a wheel five rows high, the
 * selected row in the middle. A canvas behind the rows paints the selection band and the row
 * dividers. A row is selected by tapping it, or by dragging the wheel: a slow drag settles on the
 * nearest row (scrollTran), a flick glides on and settles further (animateScroll). The column starts
 * on the row whose indexKey equals its entry of the picker's value (pickerValue at its order index),
 * else on the first row, and starts again so whenever its list changes. Every new selection emits
 * change and reaches the picker through childChange with { index: the column's order, current: the
 * row, id: the row's indexKey value, value: its title, item: the row }.
 *
 * The setup's local functions keep their bodies in the companion (setup$lambda$20$gen_…_fn) and
 * reach them through the callable classes beside this file (DrawFunction, TouchendFunction, …),
 * which carry the refs each body works on.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.createCanvasContextAsync as uni_createCanvasContextAsync
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions

open class GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn : VueComponent, CommonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var list: UTSArray<UTSJSONObject> by `$props`
    /**
     * The entry key shown as the row's title.
     */
    open var titleKey: String by `$props`
    /**
     * The entry key that identifies it: matched against the picker's value and reported as id.
     */
    open var indexKey: String by `$props`
    override var path: String by `$props`
    override var hover: Boolean by `$props`
    override var type: String by `$props`
    override var disabled: Boolean by `$props`
    override var stop: Boolean by `$props`
    override var effect: String by `$props`
    override var size: String by `$props`
    override var mainClass: String by `$props`
    override var nativeClass: String by `$props`
    companion object {
        /**
         * Rows the wheel shows at once; the selected one is the middle row.
         */
        const val VISIBLE_ROWS = 5

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn
            val _cache = __ins.renderCache
            val props = __props
            val getFontSizeToValue = useTuiThemes(props).getFontSizeToValue
            // From the enclosing t-picker; alone, the column is column 0 and reports to nobody.
            val pickerValue = inject("pickerValue") as Ref<UTSArray<String>>?
            val pickerColumnIndex = inject("pickerColumnIndex") as (() -> Number)?
            val childChange = inject<(data: UTSJSONObject) -> Unit>("childChange", fun(_: UTSJSONObject) {})
            val sorderIndex = ref<Number>(pickerColumnIndex?.invoke() ?: 0)
            val canvasId = "t-picker-column-" + __ins.uid
            val CanvasContextIns = ref<CanvasContext?>(null) as Ref<CanvasContext>
            val canvasCtx = ref<CanvasRenderingContext2D?>(null)
            val centenX = ref<Number>(0)
            // The selected row, and the row under the middle while the wheel moves.
            val current = ref<Number>(0)
            val moveIndex = ref<Number>(0)
            // The wheel's offset: 0 puts the first row in the middle, -n * rowHeight row n.
            val tranY = ref<Number>(0)
            // The offset the wheel settles on: where a drag started, or where a flick glides to.
            val moveY = ref<Number>(0)
            val startY = ref<Number>(0)
            val startTime = ref<Number>(0)
            val lastTime = ref<Number>(0)
            // A flick's speed in px per ms, and how fast it slows down (px per ms per ms).
            val velocity = ref<Number>(0)
            val acceleration = ref<Number>(0.003)
            val scrollsDown = ref(false)
            val isPressed = ref(false)
            val animationFrameId = ref<Number>(0)
            val animationTaskId = ref<Number>(0)
            val timer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            timer.element = 0
            val rowHeight = computed(fun(): Number {
                // A font size of 16 gives 44px rows.
                return Math.round(getFontSizeToValue.value * 2.75)
            })
            // How far the wheel moves from the first row to the last.
            val maxW = computed(fun(): Number {
                return Math.max(props.list.length - 1, 0) * rowHeight.value
            })
            val columnValue = computed(fun(): String {
                val value = pickerValue?.value ?: return ""
                if (sorderIndex.value >= value.length) {
                    return ""
                }
                return _tD(value[sorderIndex.value])
            })
            val columnStyle = computed(fun(): Any? {
                return useStyle("f dr oh h-" + (rowHeight.value * VISIBLE_ROWS).toString(10) + "px " + props.mainClass)
            })

            val drawHandler = DrawFunction(props, canvasCtx, centenX, rowHeight, moveIndex, tranY)
            fun gen_draw_fn() {
                drawHandler()
            }
            val draw = ::gen_draw_fn
            val emitUpdateChangeHandler = EmitUpdateChangeFunction(props, current, sorderIndex, childChange, __ins)
            fun gen_emitUpdateChange_fn() {
                emitUpdateChangeHandler()
            }
            val emitUpdateChange = ::gen_emitUpdateChange_fn
            val drawIndexHandler = DrawIndexFunction(timer, current, moveIndex, tranY, rowHeight, moveY, emitUpdateChange, draw)
            fun gen_drawIndex_fn(index: Number) {
                drawIndexHandler(index)
            }
            val drawIndex = ::gen_drawIndex_fn
            val drawValueHandler = DrawValueFunction(props, drawIndex)
            fun gen_drawValue_fn(value: String) {
                drawValueHandler(value)
            }
            val drawValue = ::gen_drawValue_fn
            val scrollTranHandler = ScrollTranFunction(tranY, animationFrameId, moveIndex, rowHeight, draw, isPressed, moveY, emitUpdateChange)
            fun gen_scrollTran_fn(maxTranY: Number, minTranY: Number) {
                scrollTranHandler(maxTranY, minTranY)
            }
            val scrollTran = ::gen_scrollTran_fn
            val animateScroll = AnimateScrollFunction(lastTime, velocity, acceleration, tranY, scrollsDown, moveY, draw, emitUpdateChange, maxW, isPressed, animationTaskId)
            val touchend = TouchendFunction(isPressed, moveY, tranY, lastTime, startTime, startY, velocity, scrollsDown, maxW, rowHeight, current, moveIndex, scrollTran, emitUpdateChange)
            val canvasInit = CanvasInitFunction(CanvasContextIns, canvasCtx, centenX, rowHeight, columnValue, drawValue, drawIndex)

            // Selects the starting row: the one matching the picker's value, else the first.
            fun gen_selectStart_fn() {
                if (columnValue.value != "") {
                    drawValue(columnValue.value)
                } else {
                    drawIndex(0)
                }
            }
            val selectStart = ::gen_selectStart_fn
            fun gen_touchY_fn(event: UniTouchEvent): Number {
                val touch: UniTouch? = if (event.touches.length > 0) event.touches[0] else if (event.changedTouches.length > 0) event.changedTouches[0] else null
                return touch?.clientY ?: startY.value
            }
            val touchY = ::gen_touchY_fn
            fun gen_touchstart_fn(event: UniTouchEvent) {
                clearTimeout(animationFrameId.value)
                clearTimeout(animationTaskId.value)
                isPressed.value = true
                startY.value = touchY(event)
                startTime.value = Date.now()
                lastTime.value = startTime.value
                moveY.value = tranY.value
                velocity.value = 0
                // Redraws once per frame while the finger is down.
                animationTaskId.value = setTimeout(animateScroll, 16)
            }
            val touchstart = ::gen_touchstart_fn
            fun gen_touchmove_fn(event: UniTouchEvent) {
                if (!isPressed.value) {
                    return
                }
                // The wheel follows the finger, at most one row past either end.
                var next = moveY.value + (touchY(event) - startY.value)
                if (next > rowHeight.value) {
                    next = rowHeight.value
                }
                if (next < 0 - maxW.value - rowHeight.value) {
                    next = 0 - maxW.value - rowHeight.value
                }
                tranY.value = next
                var index = Math.round((0 - next) / rowHeight.value)
                if (index < 0) {
                    index = 0
                }
                if (index > props.list.length - 1) {
                    index = Math.max(props.list.length - 1, 0)
                }
                moveIndex.value = index
            }
            val touchmove = ::gen_touchmove_fn
            fun gen_onTouchend_fn(event: UniTouchEvent) {
                touchend(event)
            }
            val onTouchend = ::gen_onTouchend_fn
            // A tapped row becomes the selection, unless it already is.
            fun gen_selectRow_fn(index: Number) {
                if (numberEquals(index, current.value)) {
                    return
                }
                clearTimeout(animationFrameId.value)
                drawIndex(index)
            }
            val selectRow = ::gen_selectRow_fn

            watch(fun(): UTSArray<UTSJSONObject> {
                return props.list
            }, fun(_: UTSArray<UTSJSONObject>) {
                selectStart()
            })
            onMounted(fun() {
                nextTick(fun() {
                    // Without a canvas the wheel still works; only the band and dividers are
                    // missing.
                    uni_createCanvasContextAsync(CreateCanvasContextAsyncOptions(canvasId, __ins.proxy, canvasInit, fun(_: UniError) {
                        selectStart()
                    }))
                })
            })
            onUnmounted(fun() {
                clearTimeout(timer.element)
                clearTimeout(animationFrameId.value)
                clearTimeout(animationTaskId.value)
            })
            return fun(): Any? {
                val height = rowHeight.value * VISIBLE_ROWS
                return _cE("view", _uM("class" to ("t-picker-column " + _ctx.nativeClass), "style" to _nS(unref(columnStyle)), "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to onTouchend, "onTouchcancel" to onTouchend), _uA(
                    _cE("canvas", _uM("id" to canvasId, "class" to "t-picker-column__canvas", "style" to _uM("position" to "absolute", "left" to "0px", "top" to "0px", "width" to "100%", "height" to (height.toString(10) + "px")))),
                    _cE("view", _uM("class" to "t-picker-column__rows", "style" to _uM("transform" to ("translateY(" + (rowHeight.value * 2 + tranY.value).toString(10) + "px)"))), RenderHelpers.renderList(_ctx.list, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("text", _uM("key" to index, "class" to "t-picker-column__row", "style" to _uM("height" to (rowHeight.value.toString(10) + "px"), "lineHeight" to (rowHeight.value.toString(10) + "px"), "textAlign" to "center", "color" to (if (numberEquals(index, moveIndex.value)) "#333333" else "#999999")), "onClick" to fun() {
                            selectRow(index)
                        }), _tD(item[_ctx.titleKey]), 13)
                    }), 4)
                ), 36)
            }
        }

        /**
         * Paints the selection band across the middle row and a divider above each row, moved by
         * the wheel's offset. Nothing is painted before the canvas is ready.
         */
        fun `setup$lambda$20$gen_draw_fn`(props: GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn, canvasCtx: Ref<CanvasRenderingContext2D?>, centenX: Ref<Number>, rowHeight: ComputedRef<Number>, moveIndex: Ref<Number>, tranY: Ref<Number>) {
            val ctx = canvasCtx.value ?: return
            val width = centenX.value * 2
            val height = rowHeight.value * VISIBLE_ROWS
            ctx.save()
            ctx.clearRect(0, 0, width, height)
            if (moveIndex.value < props.list.length) {
                ctx.setFillStyle("#f5f5f5")
                ctx.fillRect(0, rowHeight.value * 2, width, rowHeight.value)
            }
            ctx.setFillStyle("#eeeeee")
            val top = rowHeight.value * 2 + tranY.value
            props.list.forEach(fun(_: UTSJSONObject, index: Number) {
                val y = top + index * rowHeight.value
                if (y >= 0 && y <= height) {
                    ctx.fillRect(0, y, width, 1)
                }
            })
            ctx.restore()
        }

        /**
         * Keeps the canvas's context, sizes the canvas to the wheel and selects the starting row.
         */
        fun `setup$lambda$20$gen_canvasInit_fn`(CanvasContextIns: Ref<CanvasContext>, canvasCtx: Ref<CanvasRenderingContext2D?>, centenX: Ref<Number>, rowHeight: ComputedRef<Number>, columnValue: ComputedRef<String>, drawValue: KFunction<Unit>, drawIndex: KFunction<Unit>, instance: CanvasContext) {
            CanvasContextIns.value = instance
            val ctx = instance.getContext("2d")
            canvasCtx.value = ctx
            if (ctx != null) {
                ctx.canvas.height = rowHeight.value * VISIBLE_ROWS
                centenX.value = ctx.canvas.width / 2
            }
            if (columnValue.value != "") {
                (drawValue as (String) -> Unit)(columnValue.value)
            } else {
                (drawIndex as (Number) -> Unit)(0)
            }
        }

        /**
         * Selects the row whose indexKey shows as value, or the first row when none does.
         */
        fun `setup$lambda$20$gen_drawValue_fn`(props: GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn, drawIndex: KFunction<Unit>, value: String) {
            val index = props.list.findIndex(fun(item: UTSJSONObject): Boolean {
                return _tD(item[props.indexKey]) == value
            })
            (drawIndex as (Number) -> Unit)(if (index < 0) 0 else index)
        }

        /**
         * Puts row index in the middle at once and reports it. The report waits 20 ms and only
         * the last of several quick selections is reported (a list change right after a value).
         */
        fun `setup$lambda$20$gen_drawIndex_fn`(timer: kotlin.jvm.internal.Ref.ObjectRef<Number>, current: Ref<Number>, moveIndex: Ref<Number>, tranY: Ref<Number>, rowHeight: ComputedRef<Number>, moveY: Ref<Number>, emitUpdateChange: KFunction<Unit>, draw: KFunction<Unit>, index: Number) {
            current.value = index
            moveIndex.value = index
            tranY.value = 0 - index * rowHeight.value
            moveY.value = tranY.value
            (draw as () -> Unit)()
            clearTimeout(timer.element)
            timer.element = setTimeout(fun() {
                (emitUpdateChange as () -> Unit)()
            }, 20)
        }

        /**
         * Reports the selected row: change on the column (only when the list has that row) and
         * childChange to the picker (always, so an emptied column is cleared there).
         */
        fun `setup$lambda$20$gen_emitUpdateChange_fn`(props: GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn, current: Ref<Number>, sorderIndex: Ref<Number>, childChange: (data: UTSJSONObject) -> Unit, instance: ComponentInternalInstance) {
            val item: UTSJSONObject? = if (current.value < props.list.length) props.list[current.value] else null
            val data = _uO(
                "index" to sorderIndex.value,
                "current" to (if (item == null) -1 else current.value),
                "id" to (if (item == null) "" else _tD(item[props.indexKey])),
                "value" to (if (item == null) "" else _tD(item[props.titleKey])),
                "item" to item
            )
            if (item != null) {
                instance.emit("change", data)
            }
            childChange(data)
        }

        /**
         * Settles the wheel on row moveIndex (kept between the bounds), easing a third of the way
         * each frame. It reports the row only when it differs from where the drag started (moveY);
         * a new touch stops it.
         */
        fun `setup$lambda$20$gen_scrollTran_fn`(tranY: Ref<Number>, animationFrameId: Ref<Number>, moveIndex: Ref<Number>, rowHeight: ComputedRef<Number>, draw: KFunction<Unit>, isPressed: Ref<Boolean>, moveY: Ref<Number>, emitUpdateChange: KFunction<Unit>, maxTranY: Number, minTranY: Number) {
            clearTimeout(animationFrameId.value)
            var target = 0 - moveIndex.value * rowHeight.value
            if (target > maxTranY) {
                target = maxTranY
            }
            if (target < minTranY) {
                target = minTranY
            }
            val changed = !numberEquals(target, moveY.value)
            fun step() {
                if (isPressed.value) {
                    return
                }
                val diff = target - tranY.value
                if (Math.abs(diff) < 1) {
                    tranY.value = target
                    moveY.value = target
                    (draw as () -> Unit)()
                    if (changed) {
                        (emitUpdateChange as () -> Unit)()
                    }
                    return
                }
                tranY.value = tranY.value + diff / 3
                (draw as () -> Unit)()
                animationFrameId.value = setTimeout(fun() {
                    step()
                }, 16)
            }
            step()
        }

        /**
         * One frame of the wheel. While the finger is down it only redraws (touchmove moves the
         * wheel). After a flick it glides toward moveY, slowing by acceleration but never below
         * 0.05 px/ms, and reports the row when it arrives. After a slow release (velocity 0) it
         * stops, since scrollTran settles the wheel.
         */
        fun `setup$lambda$20$gen_animateScroll_fn`(lastTime: Ref<Number>, velocity: Ref<Number>, acceleration: Ref<Number>, tranY: Ref<Number>, scrollsDown: Ref<Boolean>, moveY: Ref<Number>, draw: KFunction<Unit>, emitUpdateChange: KFunction<Unit>, maxW: Ref<Number>, isPressed: Ref<Boolean>, animationTaskId: Ref<Number>) {
            val now = Date.now()
            val elapsed = Math.max(now - lastTime.value, 1)
            lastTime.value = now
            val next = AnimateScrollFunction(lastTime, velocity, acceleration, tranY, scrollsDown, moveY, draw, emitUpdateChange, maxW, isPressed, animationTaskId)
            if (isPressed.value) {
                (draw as () -> Unit)()
                animationTaskId.value = setTimeout(next, 16)
                return
            }
            if (velocity.value <= 0) {
                return
            }
            var target = moveY.value
            if (target > 0) {
                target = 0
            }
            if (target < 0 - maxW.value) {
                target = 0 - maxW.value
            }
            val remaining = target - tranY.value
            scrollsDown.value = remaining > 0
            val step = Math.min(Math.abs(remaining), Math.max(velocity.value * elapsed, 1))
            tranY.value = if (scrollsDown.value) tranY.value + step else tranY.value - step
            velocity.value = Math.max(velocity.value - acceleration.value * elapsed, 0.05)
            if (Math.abs(target - tranY.value) < 1) {
                tranY.value = target
                velocity.value = 0
                (draw as () -> Unit)()
                (emitUpdateChange as () -> Unit)()
                return
            }
            (draw as () -> Unit)()
            animationTaskId.value = setTimeout(next, 16)
        }

        /**
         * Ends a drag. The row is the one nearest to where the wheel is, or for a flick (under
         * 300 ms and over 15 px) to where it would glide at its speed within 150 ms. A flick onto
         * a new row glides there (animateScroll, already running); otherwise the wheel settles
         * (scrollTran), or, already in place on a new row, the row is reported at once.
         */
        @Suppress("UNUSED_PARAMETER")
        fun `setup$lambda$20$gen_touchend_fn`(isPressed: Ref<Boolean>, moveY: Ref<Number>, tranY: Ref<Number>, lastTime: Ref<Number>, startTime: Ref<Number>, startY: Ref<Number>, velocity: Ref<Number>, scrollsDown: Ref<Boolean>, maxW: Ref<Number>, rowHeight: ComputedRef<Number>, current: Ref<Number>, moveIndex: Ref<Number>, scrollTran: KFunction<Unit>, emitUpdateChange: KFunction<Unit>, e: TuiTouchEvent) {
            if (!isPressed.value) {
                return
            }
            isPressed.value = false
            val now = Date.now()
            val duration = now - startTime.value
            val distance = tranY.value - moveY.value
            var target = tranY.value
            velocity.value = 0
            if (duration > 0 && duration < 300 && Math.abs(distance) > 15) {
                velocity.value = Math.abs(distance) / duration
                scrollsDown.value = distance > 0
                target = if (scrollsDown.value) tranY.value + velocity.value * 150 else tranY.value - velocity.value * 150
            }
            val maxIndex = Math.round(maxW.value / rowHeight.value)
            var index = Math.round((0 - target) / rowHeight.value)
            if (index < 0) {
                index = 0
            }
            if (index > maxIndex) {
                index = maxIndex
            }
            val changed = !numberEquals(index, current.value)
            current.value = index
            moveIndex.value = index
            lastTime.value = now
            startY.value = 0
            val settled = 0 - index * rowHeight.value
            if (velocity.value > 0 && changed) {
                moveY.value = settled
                return
            }
            velocity.value = 0
            if (changed && Math.abs(settled - tranY.value) < 1) {
                tranY.value = settled
                moveY.value = settled
                (emitUpdateChange as () -> Unit)()
                return
            }
            (scrollTran as (Number, Number) -> Unit)(0, 0 - maxW.value)
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "list" to _uM("type" to "Array", "required" to true, "default" to UTSArray<UTSJSONObject>()),
            "titleKey" to _uM("type" to "String", "required" to true, "default" to "title"),
            "indexKey" to _uM("type" to "String", "required" to true, "default" to "id"),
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
        var propsNeedCastKeys: UTSArray<String> = _uA("list", "titleKey", "indexKey", "path", "hover", "type", "disabled", "stop", "effect", "size", "mainClass", "nativeClass")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumnClass = CreateVueComponent(GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.inheritAttrs, inject = GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.inject, props = GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.props, propsNeedCastKeys = GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.propsNeedCastKeys, emits = GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.emits, components = GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.components, styles = GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.setup(props as GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn {
    return GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn(instance)
})
