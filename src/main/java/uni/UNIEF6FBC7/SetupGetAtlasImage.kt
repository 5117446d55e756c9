/*
 * Exposes the target as a singleton function from Any? to String. As an object with nothing
 * captured, one instance serves all callers, and arity 1 counts the one value passed through
 * invoke.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_getAtlasImage_fn inside the page setup
internal object SetupGetAtlasImage : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_getAtlasImage_fn",
    "setup\$lambda\$49\$gen_getAtlasImage_fn(Ljava/lang/Object;)Ljava/lang/String;", 0
), (Any?) -> String {
    /**
     * Hands o, which may be null, directly to the target and returns the String it produces.
     */
    override fun invoke(o: Any?): String {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_getAtlasImage_fn`(o)
    }
}
