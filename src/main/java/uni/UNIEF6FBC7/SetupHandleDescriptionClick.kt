/*
 * Captures merchantDetail and dialogRef and exposes the target as a no-argument function returning
 * Unit. Arity 0 counts only invoke arguments, and the two captured refs appear in the signature
 * string in field order.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_handleDescriptionClick_fn inside the page setup
internal class SetupHandleDescriptionClick(
    val merchantDetail: Ref<MerchantDetail_Type>,
    val dialogRef: Ref<VueComponent>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_handleDescriptionClick_fn",
    "setup\$lambda\$49\$gen_handleDescriptionClick_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * Calls the target with merchantDetail first and dialogRef second. Both are Ref types, so
     * swapping them would still compile.
     */
    override fun invoke() {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleDescriptionClick_fn`(merchantDetail, dialogRef)
    }
}
