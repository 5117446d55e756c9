/*
 * Exposes a navigation helper on GenPagesUserNotifySettings as a zero-argument () -> Unit value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupNavToSeller : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_navToSeller_fn", "setup\$lambda\$9\$gen_navToSeller_fn()V", 0), () -> Unit {
    override fun invoke() {
        // The call returns nothing, so it gives no result and no completion signal.
        GenPagesUserNotifySettings.`setup$lambda$9$gen_navToSeller_fn`()
    }
}
