/*
 * Wraps the uid helper on GenPagesUserNotifySettings as a () -> Number function value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupCurrentUid : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_currentUid_fn", "setup\$lambda\$9\$gen_currentUid_fn()Ljava/lang/Number;", 0), () -> Number {
    override fun invoke(): Number {
        // The result is typed Number, so callers must convert it to the numeric type they need.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_currentUid_fn`()
    }
}
