/*
 * Binds a getCartGoodsPrice reference to GenPagesUserCart's static
 * setup$lambda$41$gen_getGoodsData_fn, producing a two-argument (String, Cart_Child_Type) ->
 * String value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_getGoodsData_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1GetGoodsData1(
    private val getCartGoodsPrice: KFunction<String>
): FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_getGoodsData_fn",
    "setup\$lambda\$41\$gen_getGoodsData_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;Luni/UNIEF6FBC7/Cart_Child_Type;)Ljava/lang/String;",
    0
), (String, Cart_Child_Type) -> String {
    /**
     * The captured price function goes first, followed by the text and the cart item, matching the
     * descriptor; arity 2 counts only these two call-site parameters.
     */
    override operator fun invoke(text: String, cartItem: Cart_Child_Type): String {
        return GenPagesUserCart.`setup$lambda$41$gen_getGoodsData_fn`(getCartGoodsPrice, text, cartItem)
    }
}
