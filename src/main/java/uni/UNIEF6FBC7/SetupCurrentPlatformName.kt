/*
 * Exposes the platform-name helper on GenPagesUserNotifySettings as a zero-argument () -> String
 * function value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupCurrentPlatformName : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_currentPlatformName_fn", "setup\$lambda\$9\$gen_currentPlatformName_fn()Ljava/lang/String;", 0), () -> String {
    override fun invoke(): String {
        // No caching happens here, so each invoke runs the helper again and returns whatever it
        // produces at that moment.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_currentPlatformName_fn`()
    }
}
