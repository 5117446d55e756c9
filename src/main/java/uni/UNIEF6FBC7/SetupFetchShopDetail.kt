/*
 * Captures the merchantId, merchantDetail and isFollowed refs and presents them as a no-argument
 * function returning a UTSPromise<Unit>. The signature string names three Ref parameters, matching
 * the captured fields one for one.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_fetchShopDetail_fn inside the page setup
internal class SetupFetchShopDetail(
    val merchantId: Ref<String>,
    val merchantDetail: Ref<MerchantDetail_Type>,
    val isFollowed: Ref<Boolean>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_fetchShopDetail_fn",
    "setup\$lambda\$49\$gen_fetchShopDetail_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Forwards the three refs in the same order as the signature string and returns the target's
     * promise directly.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_fetchShopDetail_fn`(merchantId, merchantDetail, isFollowed)
    }
}
