/*
 * Per-tab load-error callback that forwards the Number it receives, together with the goods list
 * Ref, the footer status Ref and the list status Ref, to GenPagesMerchantDetail.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesMerchantDetailCompanionSetup1HandleTabLoadError1(private val tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, private val tabFooterStatus: Ref<UTSArray<String>>, private val tabListStatus: Ref<UTSArray<String>>) : (Number) -> Unit {
    override fun invoke(item: Number) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleTabLoadError_fn`(tabList, tabFooterStatus, tabListStatus, item)
    }
}
