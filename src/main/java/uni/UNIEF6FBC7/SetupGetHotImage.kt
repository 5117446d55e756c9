/*
 * Exposes the target as a singleton function from Any? to String. It captures nothing, so the one
 * object instance is shared by every call, and arity 1 counts only the argument.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_getHotImage_fn inside the page setup
internal object SetupGetHotImage : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_getHotImage_fn",
    "setup\$lambda\$49\$gen_getHotImage_fn(Ljava/lang/Object;)Ljava/lang/String;", 0
), (Any?) -> String {
    /**
     * Passes o through untouched, null included, and returns the target's String.
     */
    override fun invoke(o: Any?): String {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_getHotImage_fn`(o)
    }
}
