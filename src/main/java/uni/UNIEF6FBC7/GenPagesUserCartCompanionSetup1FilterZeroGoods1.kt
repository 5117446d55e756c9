/*
 * Wraps GenPagesUserCart's static setup$lambda$41$gen_filterZeroGoods_fn as a no-argument,
 * Unit-returning function value bound to one cart list ref.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup-local gen_filterZeroGoods_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1FilterZeroGoods1(
    private val cartList: Ref<UTSArray<Cart_Shop_Type>>
): FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_filterZeroGoods_fn",
    "setup\$lambda\$41\$gen_filterZeroGoods_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * Returning the Unit result keeps this body a single forwarding call.
     */
    override operator fun invoke() {
        return GenPagesUserCart.`setup$lambda$41$gen_filterZeroGoods_fn`(cartList)
    }
}
