/*
 * Exposes the target as a singleton function from Any? to String. With nothing captured, one
 * object instance can serve every call, and arity 1 counts only the passed value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_getHotTitle_fn inside the page setup
internal object SetupGetHotTitle : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_getHotTitle_fn",
    "setup\$lambda\$49\$gen_getHotTitle_fn(Ljava/lang/Object;)Ljava/lang/String;", 0
), (Any?) -> String {
    /**
     * Passes o straight through, null included, and returns the target's String.
     */
    override fun invoke(o: Any?): String {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_getHotTitle_fn`(o)
    }
}
