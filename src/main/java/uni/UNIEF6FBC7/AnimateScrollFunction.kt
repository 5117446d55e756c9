/*
 * Bundles reactive refs and two function references into a no-argument callable that can be stored
 * and run later. Each call forwards all eleven captured values, in constructor order, to one
 * static function on GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class AnimateScrollFunction (
    private val lastTime: Ref<Number>,
    private val velocity: Ref<Number>,
    private val acceleration: Ref<Number>,
    private val tranY: Ref<Number>,
    private val scrollsDown: Ref<Boolean>,
    private val moveY: Ref<Number>,
    private val draw: KFunction<Unit>,
    private val emitUpdateChange: KFunction<Unit>,
    private val maxW: Ref<Number>,
    private val isPressed: Ref<Boolean>,
    private val animationTaskId: Ref<Number>,
) : Function0<Unit> {
    /**
     * The Ref objects themselves are passed, not their current values, so writes made through them
     * persist between calls.
     */
    override fun invoke() {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_animateScroll_fn`(this.lastTime, this.velocity, this.acceleration, this.tranY, this.scrollsDown, this.moveY, this.draw, this.emitUpdateChange, this.maxW, this.isPressed, this.animationTaskId)
    }
}
