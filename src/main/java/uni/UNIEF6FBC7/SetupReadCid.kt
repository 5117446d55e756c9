/*
 * Fixes a cidKey string and presents the cid reader on GenPagesUserNotifySettings as a () ->
 * String.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupReadCid(
    private val cidKey: String) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_readCid_fn", "setup\$lambda\$9\$gen_readCid_fn(Ljava/lang/String;)Ljava/lang/String;", 0), () -> String {
    override fun invoke(): String {
        // The helper runs again on every call and the result is not kept here.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_readCid_fn`(this.cidKey)
    }
}
