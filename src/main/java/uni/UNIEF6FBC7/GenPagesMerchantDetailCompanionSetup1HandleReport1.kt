/*
 * Captures the page component Ref, the merchant id Ref and the possibly-null merchant detail Ref,
 * and forwards all three to GenPagesMerchantDetail's report handler on each call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class GenPagesMerchantDetailCompanionSetup1HandleReport1(private val s7PageRef: Ref<VueComponent>, private val merchantId: Ref<String>, private val merchantDetail: Ref<MerchantDetail_Type?>) : () -> Unit {
    override fun invoke() {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleReport_fn`(s7PageRef, merchantId, merchantDetail)
    }
}
