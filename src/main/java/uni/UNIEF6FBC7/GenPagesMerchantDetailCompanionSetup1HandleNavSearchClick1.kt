/*
 * Forwards a navigation search click, together with the captured merchant id Ref, to
 * GenPagesMerchantDetail's handler.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMerchantDetailCompanionSetup1HandleNavSearchClick1(private val merchantId: Ref<String>) : () -> Unit {
    override fun invoke() {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleNavSearchClick_fn`(merchantId)
    }
}
