/*
 * Exposes the target as a stateless singleton from Any? to String. Arity 1 matches the single
 * Object parameter in the signature string, and one object instance is shared by all callers.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_getHotPrice_fn inside the page setup
internal object SetupGetHotPrice : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_getHotPrice_fn",
    "setup\$lambda\$49\$gen_getHotPrice_fn(Ljava/lang/Object;)Ljava/lang/String;", 0
), (Any?) -> String {
    /**
     * Forwards o, which may be null, and returns the target's String unchanged.
     */
    override fun invoke(o: Any?): String {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_getHotPrice_fn`(o)
    }
}
