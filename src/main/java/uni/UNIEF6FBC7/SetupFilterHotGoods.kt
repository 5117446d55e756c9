/*
 * Captures hotGoodsList and turns the two-parameter target into a one-argument function from a
 * GoodsList_Type array to another such array. Arity is 1 because only the array comes through
 * invoke.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_filterHotGoods_fn inside the page setup
internal class SetupFilterHotGoods(val hotGoodsList: Ref<UTSArray<Merchant_TopGoods_Type>>) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_filterHotGoods_fn",
    "setup\$lambda\$49\$gen_filterHotGoods_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSArray;",
    0
), (UTSArray<GoodsList_Type>) -> UTSArray<GoodsList_Type> {
    /**
     * Prepends the captured ref to the argument. For example, invoke(list) becomes the call with
     * (hotGoodsList, list), and the array the target returns comes back unchanged.
     */
    override fun invoke(p0: UTSArray<GoodsList_Type>): UTSArray<GoodsList_Type> {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_filterHotGoods_fn`(hotGoodsList, p0)
    }
}
