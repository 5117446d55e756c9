@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
/*
 * Wraps syncCategoryIndex as a Function1 that takes a Number index, with the categoryList and
 * currentCategoryIndex refs fixed at construction. invoke passes the two captured refs first and
 * the caller's index last, in the order the signature string declares.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local syncCategoryIndex function of the index page setup.
internal class GenPagesIndexIndexCompanionSetup1SyncCategoryIndex1(private val categoryList: Ref<UTSArray<Category_Level1_Type>>, private val currentCategoryIndex: Ref<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_syncCategoryIndex_fn", "setup\$lambda\$33\$gen_syncCategoryIndex_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(index: Number) {
        // Because the refs themselves are captured rather than their contents, the called function
        // sees the list and index as they stand at call time.
        return GenPagesIndexIndex.`setup$lambda$33$gen_syncCategoryIndex_fn`(categoryList, currentCategoryIndex, index);
    }
}
