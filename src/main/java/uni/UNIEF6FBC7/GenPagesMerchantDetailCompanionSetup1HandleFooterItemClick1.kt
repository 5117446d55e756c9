/*
 * Wraps the report and consult-click function references as a one-argument string callback,
 * passing each item and both references on to GenPagesMerchantDetail.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class GenPagesMerchantDetailCompanionSetup1HandleFooterItemClick1(private val handleReport: KFunction<Unit>, private val handleConsultClick: KFunction<Unit>) : (String) -> Unit {
    override fun invoke(item: String) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleFooterItemClick_fn`(handleReport, handleConsultClick, item)
    }
}
