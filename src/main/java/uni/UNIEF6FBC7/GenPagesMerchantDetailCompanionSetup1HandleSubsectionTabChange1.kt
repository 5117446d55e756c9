/*
 * Callback for a subsection tab change. It forwards the Number it receives, along with the
 * current-tab Ref and the tab loader reference, to GenPagesMerchantDetail.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMerchantDetailCompanionSetup1HandleSubsectionTabChange1(private val currentSubsectionTab: Ref<Number>, private val loadTabIfNeeded: KFunction<UTSPromise<Unit>>) : (Number) -> Unit {
    override fun invoke(item: Number) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleSubsectionTabChange_fn`(currentSubsectionTab, loadTabIfNeeded, item)
    }
}
