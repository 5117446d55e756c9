/*
 * Wraps the countdown stop as a zero-argument callable that captures the timer Ref and the
 * countdown value Ref and forwards both on each invoke().
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesLoginLoginCompanionSetup1StopCountdown1(private val countdownTimer: Ref<Number>, private val countdown: Ref<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_stopCountdown_fn", "setup\$lambda\$18\$gen_stopCountdown_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The order here is timer first, the reverse of the start wrapper's order. Both are
        // Ref<Number>, so a mix-up compiles.
        GenPagesLoginLogin.`setup$lambda$18$gen_stopCountdown_fn`(this.countdownTimer, this.countdown)
    }
}
