/*
 * Exposes GenPagesUserCart's static setup$lambda$41$gen_getGoodsSkuTextList_fn as one shared,
 * stateless (Cart_Child_Type) -> UTSArray<String> function value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup-local gen_getGoodsSkuTextList_fn
internal object GenPagesUserCartCompanionSetup1GetGoodsSkuTextList1: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_getGoodsSkuTextList_fn",
    "setup\$lambda\$41\$gen_getGoodsSkuTextList_fn(Luni/UNIEF6FBC7/Cart_Child_Type;)Lio/dcloud/uts/UTSArray;",
    0
), (Cart_Child_Type) -> UTSArray<String>
{
    /**
     * Forwards the single cart item; arity 1 in the superclass call matches this parameter.
     */
    override operator fun invoke(cartItem: Cart_Child_Type): UTSArray<String> {
        return GenPagesUserCart.`setup$lambda$41$gen_getGoodsSkuTextList_fn`(cartItem)
    }
}
