/*
 * Binds the cart list ref to GenPagesUserCart's static setup$lambda$41$gen_findCartItem_fn, giving
 * a (Number) -> Cart_Child_Type? lookup that other bound functions, such as the step flusher,
 * receive as a KFunction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup-local gen_findCartItem_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1FindCartItem1(
    private val cartList: Ref<UTSArray<Cart_Shop_Type>>
): FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_findCartItem_fn",
    "setup\$lambda\$41\$gen_findCartItem_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Luni/UNIEF6FBC7/Cart_Child_Type;",
    0
), (Number) -> Cart_Child_Type? {
    /**
     * The result is nullable and is passed through as is, so callers must handle an id that yields
     * no item.
     */
    override operator fun invoke(cartItemId: Number): Cart_Child_Type? {
        return GenPagesUserCart.`setup$lambda$41$gen_findCartItem_fn`(cartList, cartItemId)
    }
}
