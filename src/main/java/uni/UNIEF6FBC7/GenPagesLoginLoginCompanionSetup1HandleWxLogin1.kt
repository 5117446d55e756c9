/*
 * Wraps the WeChat login handler as a zero-argument callable. It captures the same three Refs as
 * the univerify wrapper plus doWxLogin, and invoke() forwards all four to the static target.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesLoginLoginCompanionSetup1HandleWxLogin1(private val isAgreed: Ref<Boolean>, private val pendingLoginAction: Ref<String>, private val agreementPopup: Ref<VueComponent?>, private val doWxLogin: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleWxLogin_fn", "setup\$lambda\$18\$gen_handleWxLogin_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The target's signature ends in V, so any UTSPromise from doWxLogin is not returned from
        // here.
        GenPagesLoginLogin.`setup$lambda$18$gen_handleWxLogin_fn`(this.isAgreed, this.pendingLoginAction, this.agreementPopup, this.doWxLogin)
    }
}
