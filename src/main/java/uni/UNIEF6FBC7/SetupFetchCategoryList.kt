/*
 * Bundles the page's merchantId and categoryList refs into a no-argument function that returns a
 * UTSPromise<Unit>. The FunctionReferenceImpl arguments give arity 0, the target name and its JVM
 * signature. Arity counts only invoke arguments, not captured refs.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to gen_fetchCategoryList_fn inside the page setup
internal class SetupFetchCategoryList(
    val merchantId: Ref<String>,
    val categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_fetchCategoryList_fn",
    "setup\$lambda\$49\$gen_fetchCategoryList_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Passes both captured refs in signature order and returns the target's promise unchanged.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMerchantDetail.`setup$lambda$49$gen_fetchCategoryList_fn`(merchantId, categoryList)
    }
}
