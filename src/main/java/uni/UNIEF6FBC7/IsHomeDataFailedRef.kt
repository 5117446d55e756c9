/*
 * Supplies a no-argument Boolean check built from the category list, the tab data box, a banner
 * error flag and the current category index. Each call forwards these to GenPagesIndexIndex's
 * home-data-failed handler, which receives the holders themselves.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref as ObjectRefHolder

/**
 * Holders are stored rather than their values, so each call can see the values current at call
 * time. Arity 0 matches Function0, and the descriptor ends in Z, a JVM boolean return.
 */
internal class IsHomeDataFailedRef(private val categoryList: Ref<UTSArray<Category_Level1_Type>>, private val tabData: ObjectRefHolder.ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, private val bannerError: Ref<Boolean>, private val currentCategoryIndex: Ref<Number>):
    FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_isHomeDataFailed_fn", "setup\$lambda\$33\$gen_isHomeDataFailed_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Z", 0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesIndexIndex.`setup$lambda$33$gen_isHomeDataFailed_fn`(categoryList, tabData, bannerError, currentCategoryIndex)
    }
}
