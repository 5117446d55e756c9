/*
 * Holds three refs and a KFunction taken from the page setup, and exposes them as a no-argument
 * function returning a UTSPromise<Unit>. The arity stays 0 because all four values are captured,
 * while the JVM signature string lists all four parameters in the order invoke passes them.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to gen_fetchHotGoods_fn inside the page setup
internal class SetupFetchHotGoods(
    val merchantId: Ref<String>,
    val hotGoodsList: Ref<UTSArray<Merchant_TopGoods_Type>>,
    val tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>,
    val filterHotGoods: KFunction<UTSArray<GoodsList_Type>>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_fetchHotGoods_fn",
    "setup\$lambda\$49\$gen_fetchHotGoods_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Passes the captured values in signature order: merchantId, hotGoodsList, tabList, then
     * filterHotGoods. Reordering them here would no longer match the signature string above.
     * filterHotGoods goes through unchanged, so the target decides whether it is called.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_fetchHotGoods_fn`(
            merchantId, hotGoodsList, tabList,
            filterHotGoods
        )
    }
}
