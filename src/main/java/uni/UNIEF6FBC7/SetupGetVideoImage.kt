/*
 * Exposes the target as a stateless singleton function from Any? to String. Arity 1 matches the
 * single Object parameter in the signature string, and the one object instance is shared by every
 * caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_getVideoImage_fn inside the page setup
internal object SetupGetVideoImage : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_getVideoImage_fn",
    "setup\$lambda\$49\$gen_getVideoImage_fn(Ljava/lang/Object;)Ljava/lang/String;", 0
), (Any?) -> String {
    /**
     * Forwards o, which may be null, without conversion and returns the resulting String.
     */
    override fun invoke(o: Any?): String {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_getVideoImage_fn`(o)
    }
}
