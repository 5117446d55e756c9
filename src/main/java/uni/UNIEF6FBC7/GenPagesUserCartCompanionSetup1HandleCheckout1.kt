/*
 * Packages checkout as a no-argument, Unit-returning function value. It holds the cart list ref,
 * the selected-ids ref and a currentGoodsSize reference, and each call hands those same objects to
 * GenPagesUserCart's static setup$lambda$41$gen_handleCheckout_fn.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_handleCheckout_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1HandleCheckout1(
    private val cartList: Ref<UTSArray<Cart_Shop_Type>>,
    private val selectedIds: Ref<UTSArray<Number>>,
    private val currentGoodsSize: KFunction<String>
): FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleCheckout_fn",
    "setup\$lambda\$41\$gen_handleCheckout_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * Order is list, selection, size function, matching the descriptor; the constructor is the
     * only place these are set.
     */
    override operator fun invoke() {
        return GenPagesUserCart.`setup$lambda$41$gen_handleCheckout_fn`(cartList, selectedIds, currentGoodsSize)
    }
}
