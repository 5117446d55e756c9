/*
 * Captures three refs, s7PageRef, merchantDetail and merchantId, and exposes the target as a
 * no-argument function returning Unit. The JVM signature lists the three Ref parameters in the
 * order they are declared as fields.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_handleConsultClick_fn inside the page setup
internal class SetupHandleConsultClick(
    val s7PageRef: Ref<VueComponent>,
    val merchantDetail: Ref<MerchantDetail_Type>,
    val merchantId: Ref<String>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_handleConsultClick_fn",
    "setup\$lambda\$49\$gen_handleConsultClick_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * Passes the refs in signature order: s7PageRef, then merchantDetail, then merchantId.
     * Swapping two refs would still compile, since all three are Ref types, so the order must be
     * kept by hand.
     */
    override fun invoke() {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleConsultClick_fn`(s7PageRef, merchantDetail, merchantId)
    }
}
