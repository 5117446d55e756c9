/*
 * Adapts a handler for one TuiTouchEvent to a static function on
 * GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn. It carries fourteen captured values:
 * eleven refs, one computed ref and two function references. The event is passed last.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class TouchendFunction (
    private val isPressed: Ref<Boolean>,
    private val moveY: Ref<Number>,
    private val tranY: Ref<Number>,
    private val lastTime: Ref<Number>,
    private val startTime: Ref<Number>,
    private val startY: Ref<Number>,
    private val velocity: Ref<Number>,
    private val scrollsDown: Ref<Boolean>,
    private val maxW: Ref<Number>,
    private val rowHeight: ComputedRef<Number>,
    private val current: Ref<Number>,
    private val moveIndex: Ref<Number>,
    private val scrollTran: KFunction<Unit>,
    private val emitUpdateChange: KFunction<Unit>,
) : Function1<TuiTouchEvent, Unit> {
    /**
     * The object keeps no state of its own. Anything that must be remembered between touch events
     * lives in the refs it forwards.
     */
    override fun invoke(e: TuiTouchEvent) {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_touchend_fn`(this.isPressed, this.moveY, this.tranY, this.lastTime, this.startTime, this.startY, this.velocity, this.scrollsDown, this.maxW, this.rowHeight, this.current, this.moveIndex, this.scrollTran, this.emitUpdateChange, e)
    }
}
