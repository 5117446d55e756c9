/*
 * Exposes GenPagesUserCart's static setup$lambda$41$gen_handleMerchantClick_fn as one shared
 * (Cart_Shop_Type) -> Unit function value with no captured state.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup-local gen_handleMerchantClick_fn
internal object GenPagesUserCartCompanionSetup1HandleMerchantClick1: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_handleMerchantClick_fn",
    "setup\$lambda\$41\$gen_handleMerchantClick_fn(Luni/UNIEF6FBC7/Cart_Shop_Type;)V",
    0
), (Cart_Shop_Type) -> Unit
{
    // The shop passed in is forwarded unchanged.
    override operator fun invoke(shop: Cart_Shop_Type) {
        return GenPagesUserCart.`setup$lambda$41$gen_handleMerchantClick_fn`(shop)
    }
}
