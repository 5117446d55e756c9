/*
 * Binds a getCartGoodsPrice reference to GenPagesUserCart's static
 * setup$lambda$41$gen_getShopTotal_fn, so a whole Cart_Shop_Type can be turned into a String
 * through a one-argument function value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_getShopTotal_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1GetShopTotal1(
    private val getCartGoodsPrice: KFunction<String>
): FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_getShopTotal_fn",
    "setup\$lambda\$41\$gen_getShopTotal_fn(Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/Cart_Shop_Type;)Ljava/lang/String;",
    0
), (Cart_Shop_Type) -> String {
    /**
     * The captured price function precedes the shop argument, as the descriptor string requires.
     */
    override operator fun invoke(shop: Cart_Shop_Type): String {
        return GenPagesUserCart.`setup$lambda$41$gen_getShopTotal_fn`(getCartGoodsPrice, shop)
    }
}
