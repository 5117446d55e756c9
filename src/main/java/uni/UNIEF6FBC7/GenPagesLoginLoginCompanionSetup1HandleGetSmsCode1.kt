/*
 * Packages the SMS-code request handler as a zero-argument callable. The constructor captures four
 * Refs and two functions, and each invoke() passes them unchanged to a static function on
 * GenPagesLoginLogin and returns the UTSPromise that function produces.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The superclass arguments record arity 0 to match Function0, the target name, and a JVM signature
 * whose parameter order must match the fields.
 */
internal class GenPagesLoginLoginCompanionSetup1HandleGetSmsCode1(private val isSendingSmsCode: Ref<Boolean>, private val phone: Ref<String>, private val countdown: Ref<Number>, private val hasSent: Ref<Boolean>, private val startCountdown: KFunction<Unit>, private val describeSendCodeFail: KFunction<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleGetSmsCode_fn", "setup\$lambda\$18\$gen_handleGetSmsCode_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The Refs themselves are passed, not their current values, so the target reads and writes
        // state shared with the page.
        return GenPagesLoginLogin.`setup$lambda$18$gen_handleGetSmsCode_fn`(this.isSendingSmsCode, this.phone, this.countdown, this.hasSent, this.startCountdown, this.describeSendCodeFail)
    }
}
