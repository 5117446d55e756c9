/*
 * Packages the cart reload as a no-argument function value returning UTSPromise<Unit>. It holds
 * the cart list ref, the filterZeroGoods function and the selected-ids ref. Each call forwards
 * those same objects to GenPagesUserCart's static setup$lambda$41$gen_fetchCartList_fn, so
 * whatever that function writes into the refs is seen by every other holder of them.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_fetchCartList_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1FetchCartList1(
    private val cartList: Ref<UTSArray<Cart_Shop_Type>>,
    private val filterZeroGoods: KFunction<Unit>,
    private val selectedIds: Ref<UTSArray<Number>>
): FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_fetchCartList_fn",
    "setup\$lambda\$41\$gen_fetchCartList_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Nothing is added to the returned promise, so any failure surfaces to the caller of invoke.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesUserCart.`setup$lambda$41$gen_fetchCartList_fn`(cartList, filterZeroGoods, selectedIds)
    }
}
