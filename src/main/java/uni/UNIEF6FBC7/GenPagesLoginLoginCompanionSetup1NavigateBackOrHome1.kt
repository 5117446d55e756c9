/*
 * Wraps the back-or-home navigation handler as a zero-argument callable that captures only a
 * millisecond delay and forwards it on each invoke().
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The delay is fixed when the wrapper is built, so using a different delay needs a new instance.
 */
internal class GenPagesLoginLoginCompanionSetup1NavigateBackOrHome1(private val loginSuccessNavigateDelayMs: Number): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_navigateBackOrHome_fn", "setup\$lambda\$18\$gen_navigateBackOrHome_fn(Ljava/lang/Number;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesLoginLogin.`setup$lambda$18$gen_navigateBackOrHome_fn`(this.loginSuccessNavigateDelayMs)
    }
}
