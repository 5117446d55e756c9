/*
 * Captures merchantDetail, a KFunction<Unit> and contactCardRef, and exposes the target as a
 * no-argument function returning Unit. The KFunction sits between the two refs in both the field
 * list and the signature string, and arity stays 0 because everything is captured.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to gen_handleContactMerchantClick_fn inside the page setup
internal class SetupHandleContactMerchantClick(
    val merchantDetail: Ref<MerchantDetail_Type>,
    val handleConsultClick: KFunction<Unit>,
    val contactCardRef: Ref<VueComponent>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_handleContactMerchantClick_fn",
    "setup\$lambda\$49\$gen_handleContactMerchantClick_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * Forwards the values in signature order: merchantDetail, handleConsultClick, contactCardRef.
     * The KFunction goes through uncalled, so whether it runs is up to the target.
     */
    override fun invoke() {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleContactMerchantClick_fn`(
            merchantDetail, handleConsultClick,
            contactCardRef
        )
    }
}
