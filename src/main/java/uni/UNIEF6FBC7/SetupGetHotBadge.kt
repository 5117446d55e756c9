/*
 * Exposes the target as a stateless singleton from Any? to String?. The signature string declares
 * a String return, but invoke's type lets the result be null, so callers must handle that case.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_getHotBadge_fn inside the page setup
internal object SetupGetHotBadge : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_getHotBadge_fn",
    "setup\$lambda\$49\$gen_getHotBadge_fn(Ljava/lang/Object;)Ljava/lang/String;", 0
), (Any?) -> String? {
    /**
     * Forwards o unchanged. A null from the target reaches the caller as-is.
     */
    override fun invoke(o: Any?): String? {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_getHotBadge_fn`(o)
    }
}
