@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Turns startStartupAdCountdown into a no-argument Function0 so it can serve as a plain callback.
 * It captures a finished flag, a timer box, the countdownStarted and startupAdSeconds refs, and
 * references to resetPageContainerBg and finishStartupAd. Each invoke forwards all six captured
 * values to the static implementation on GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Function reference to the local startStartupAdCountdown function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1StartStartupAdCountdown1(private val startupAdFinished: Ref.BooleanRef, private val startupAdTimer: Ref.ObjectRef<Number>, private val countdownStarted: io.dcloud.uniapp.vue.Ref<Boolean>, private val startupAdSeconds: io.dcloud.uniapp.vue.Ref<Number>, private val resetPageContainerBg: KFunction<Unit>, private val finishStartupAd: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_startStartupAdCountdown_fn", "setup\$lambda\$33\$gen_startStartupAdCountdown_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The parameter order must follow the signature string. startupAdTimer is an ObjectRef, so
        // a Number stored into it during the call remains there after the call returns.
        return GenPagesIndexIndex.`setup$lambda$33$gen_startStartupAdCountdown_fn`(startupAdFinished, startupAdTimer, countdownStarted, startupAdSeconds, resetPageContainerBg, finishStartupAd);
    }
}
