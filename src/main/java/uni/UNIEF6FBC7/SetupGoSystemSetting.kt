/*
 * Turns the system-setting helper on GenPagesUserNotifySettings into a zero-argument () -> Unit
 * value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupGoSystemSetting : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_goSystemSetting_fn", "setup\$lambda\$9\$gen_goSystemSetting_fn()V", 0), () -> Unit {
    override fun invoke() {
        // Nothing is returned or awaited, so callers cannot tell when the helper's work has
        // finished.
        GenPagesUserNotifySettings.`setup$lambda$9$gen_goSystemSetting_fn`()
    }
}
