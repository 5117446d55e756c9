/*
 * Wraps the univerify login handler as a zero-argument callable. It captures the agreement flag, a
 * pending-action string, a popup component Ref and the function that performs the login, and
 * invoke() passes all four to the static target.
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

/**
 * agreementPopup holds a nullable VueComponent, so the target can receive a Ref whose value is
 * null.
 */
internal class GenPagesLoginLoginCompanionSetup1HandleUniverifyLogin1(private val isAgreed: Ref<Boolean>, private val pendingLoginAction: Ref<String>, private val agreementPopup: Ref<VueComponent?>, private val doUniverifyLogin: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleUniverifyLogin_fn", "setup\$lambda\$18\$gen_handleUniverifyLogin_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The target returns Unit, so no promise reaches the caller of invoke().
        GenPagesLoginLogin.`setup$lambda$18$gen_handleUniverifyLogin_fn`(this.isAgreed, this.pendingLoginAction, this.agreementPopup, this.doUniverifyLogin)
    }
}
