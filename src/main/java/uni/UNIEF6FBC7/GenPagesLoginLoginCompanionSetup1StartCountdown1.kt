/*
 * Wraps the countdown start as a zero-argument callable that captures the countdown value Ref, the
 * timer Ref and the stop function, and forwards them on each invoke().
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesLoginLoginCompanionSetup1StartCountdown1(private val countdown: Ref<Number>, private val countdownTimer: Ref<Number>, private val stopCountdown: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_startCountdown_fn", "setup\$lambda\$18\$gen_startCountdown_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // countdown and countdownTimer are both Ref<Number>, so a swapped order would compile but
        // hand the target the wrong Ref.
        GenPagesLoginLogin.`setup$lambda$18$gen_startCountdown_fn`(this.countdown, this.countdownTimer, this.stopCountdown)
    }
}
