/*
 * Bundles the tab data box, a column count and the category list Ref into a one-argument callable.
 * Invoking it with a tab index passes all four values to the initTabData handler on
 * GenPagesIndexIndex and returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref as ObjectRefHolder

/**
 * tabData is a Kotlin ObjectRef box, so any array the handler writes into its element is seen by
 * every holder of the same box.
 */
internal class InitTabDataRef(private val tabData: ObjectRefHolder.ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>, private val colCount: Number, private val categoryList: Ref<UTSArray<Category_Level1_Type>>):
    FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_initTabData_fn", "setup\$lambda\$33\$gen_initTabData_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(index: Number) {
        GenPagesIndexIndex.`setup$lambda$33$gen_initTabData_fn`(tabData, colCount, categoryList, index)
    }
}
