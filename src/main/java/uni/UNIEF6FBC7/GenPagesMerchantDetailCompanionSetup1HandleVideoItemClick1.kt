/*
 * Forwards each video item click, typed Any? and possibly null, along with the nullable merchant
 * detail Ref, to GenPagesMerchantDetail.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMerchantDetailCompanionSetup1HandleVideoItemClick1(private val merchantDetail: Ref<MerchantDetail_Type?>) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleVideoItemClick_fn`(merchantDetail, item)
    }
}
