/*
 * Exposes the target as a shared singleton function from Any? to Number. Being an object, it has
 * no captured state, so one instance serves every call and the arity of 1 is the single passed
 * value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_getAtlasCount_fn inside the page setup
internal object SetupGetAtlasCount : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_getAtlasCount_fn",
    "setup\$lambda\$49\$gen_getAtlasCount_fn(Ljava/lang/Object;)Ljava/lang/Number;", 0
), (Any?) -> Number {
    /**
     * Hands o, which may be null, straight to the target and returns its Number without
     * conversion.
     */
    override fun invoke(o: Any?): Number {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_getAtlasCount_fn`(o)
    }
}
