/*
 * Exposes GenPagesUserCart's static setup$lambda$41$gen_getCartGoodsPrice_fn as a shared,
 * stateless (Cart_Child_Type) -> String value; GetGoodsData1 and GetShopTotal1 take such a
 * reference as their captured getCartGoodsPrice.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup-local gen_getCartGoodsPrice_fn
internal object GenPagesUserCartCompanionSetup1GetCartGoodsPrice1: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_getCartGoodsPrice_fn",
    "setup\$lambda\$41\$gen_getCartGoodsPrice_fn(Luni/UNIEF6FBC7/Cart_Child_Type;)Ljava/lang/String;",
    0
), (Cart_Child_Type) -> String
{
    // The string comes straight from the static function, with no formatting added here.
    override operator fun invoke(cartItem: Cart_Child_Type): String {
        return GenPagesUserCart.`setup$lambda$41$gen_getCartGoodsPrice_fn`(cartItem)
    }
}
