/*
 * Wraps a zero-argument helper on GenPagesUserNotifySettings as a () -> String function value that
 * can be stored and passed around.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupCurrentDeviceIdStr : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_currentDeviceIdStr_fn", "setup\$lambda\$9\$gen_currentDeviceIdStr_fn()Ljava/lang/String;", 0), () -> String {
    override fun invoke(): String {
        // Each call goes straight to the helper and nothing is cached, so every read returns a
        // fresh result.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_currentDeviceIdStr_fn`()
    }
}
