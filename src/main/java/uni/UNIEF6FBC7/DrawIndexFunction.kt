/*
 * Exposes a one-argument callable that takes a Number index. Each call forwards eight captured
 * values, and then the index, to a static function on
 * GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class DrawIndexFunction (
    // captured mutable local, boxed by the compiler
    private val timer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val current: Ref<Number>,
    private val moveIndex: Ref<Number>,
    private val tranY: Ref<Number>,
    private val rowHeight: ComputedRef<Number>,
    private val moveY: Ref<Number>,
    private val emitUpdateChange: KFunction<Unit>,
    private val draw: KFunction<Unit>,
) : Function1<Number, Unit> {
    /**
     * The same timer holder is passed on every call, so a value stored in its element stays
     * visible to later calls of this object.
     */
    override fun invoke(index: Number) {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_drawIndex_fn`(this.timer, this.current, this.moveIndex, this.tranY, this.rowHeight, this.moveY, this.emitUpdateChange, this.draw, index)
    }
}
