/*
 * Provides a two-argument callable whose bounds are supplied on each call, while eight refs and
 * function references are fixed at construction. Each call forwards the captured values first,
 * then maxTranY and minTranY, to a static function on
 * GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ScrollTranFunction (
    private val tranY: Ref<Number>,
    private val animationFrameId: Ref<Number>,
    private val moveIndex: Ref<Number>,
    private val rowHeight: ComputedRef<Number>,
    private val draw: KFunction<Unit>,
    private val isPressed: Ref<Boolean>,
    private val moveY: Ref<Number>,
    private val emitUpdateChange: KFunction<Unit>,
) : Function2<Number, Number, Unit> {
    override fun invoke(maxTranY: Number, minTranY: Number) {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_scrollTran_fn`(this.tranY, this.animationFrameId, this.moveIndex, this.rowHeight, this.draw, this.isPressed, this.moveY, this.emitUpdateChange, maxTranY, minTranY)
    }
}
