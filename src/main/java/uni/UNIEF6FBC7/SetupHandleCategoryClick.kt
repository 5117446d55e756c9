/*
 * Captures merchantId and exposes the target as a function taking one Category_MerchantDetail_Type
 * and returning Unit. Arity 1 counts that item only, and the captured ref is prepended on every
 * call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_handleCategoryClick_fn inside the page setup
internal class SetupHandleCategoryClick(val merchantId: Ref<String>) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_handleCategoryClick_fn",
    "setup\$lambda\$49\$gen_handleCategoryClick_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNIEF6FBC7/Category_MerchantDetail_Type;)V",
    0
), (Category_MerchantDetail_Type) -> Unit {
    /**
     * Calls the target with (merchantId, p0). For example, invoking with a category item passes
     * the same merchantId ref plus that item. p0 is non-null by its declared type.
     */
    override fun invoke(p0: Category_MerchantDetail_Type) {
        GenPagesMerchantDetail.`setup$lambda$49$gen_handleCategoryClick_fn`(merchantId, p0)
    }
}
