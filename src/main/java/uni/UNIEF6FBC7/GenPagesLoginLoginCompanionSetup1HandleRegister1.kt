/*
 * Wraps the register handler as a zero-argument callable. It captures nothing, so it is a single
 * object rather than a class, and invoke() only calls the static target on GenPagesLoginLogin.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@kotlin.Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_VALUE", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantQualifierName", "CanBeVal", "PrivatePropertyName", "EnumEntryName", "UnnecessaryVariable", "SpellCheckingInspection")
internal object GenPagesLoginLoginCompanionSetup1HandleRegister1: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleRegister_fn", "setup\$lambda\$18\$gen_handleRegister_fn()V", 0), Function0<Unit> {
    /**
     * The recorded signature ends in ()V: the target takes no arguments and returns nothing, so
     * callers get Unit.
     */
    override fun invoke() {
        GenPagesLoginLogin.`setup$lambda$18$gen_handleRegister_fn`()
    }
}
