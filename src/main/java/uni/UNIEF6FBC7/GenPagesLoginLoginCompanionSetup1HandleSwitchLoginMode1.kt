/*
 * Wraps the login-mode switch handler as a zero-argument callable that captures a stop-countdown
 * function and two string Refs, then forwards all three on each invoke().
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesLoginLoginCompanionSetup1HandleSwitchLoginMode1(private val stopCountdown: KFunction<Unit>, private val smsCode: Ref<String>, private val loginMode: Ref<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleSwitchLoginMode_fn", "setup\$lambda\$18\$gen_handleSwitchLoginMode_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        // smsCode and loginMode are both Ref<String>, so swapping them here would still compile;
        // the order must follow the recorded signature.
        GenPagesLoginLogin.`setup$lambda$18$gen_handleSwitchLoginMode_fn`(this.stopCountdown, this.smsCode, this.loginMode)
    }
}
