/*
 * Long-press callback for video items that passes the captured merchant id Ref and the untyped
 * item to GenPagesMerchantDetail.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMerchantDetailCompanionSetup1HandleVideoItemLongPress1(private val merchantId: Ref<String>) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleVideoItemLongPress_fn`(merchantId, item)
    }
}
