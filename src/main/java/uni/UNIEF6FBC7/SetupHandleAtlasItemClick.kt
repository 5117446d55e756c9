/*
 * Captures merchantDetail and exposes the target as a one-argument function from Any? to Unit.
 * Arity is 1 because only the clicked value comes through invoke, while the ref is supplied from
 * the field.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_handleAtlasItemClick_fn inside the page setup
internal class SetupHandleAtlasItemClick(val merchantDetail: Ref<MerchantDetail_Type>) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_handleAtlasItemClick_fn",
    "setup\$lambda\$49\$gen_handleAtlasItemClick_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Object;)V", 0
), (Any?) -> Unit {
    /**
     * Calls the target with the captured ref first and o second, matching the signature order. The
     * argument may be null and is not checked here.
     */
    override fun invoke(o: Any?) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleAtlasItemClick_fn`(merchantDetail, o)
    }
}
