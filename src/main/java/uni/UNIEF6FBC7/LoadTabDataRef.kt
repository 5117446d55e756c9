/*
 * Turns a tab index into a UTSPromise by forwarding the category list Ref, the tab data box and
 * the index to GenPagesIndexIndex's tab loader.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref as ObjectRefHolder

/**
 * Only the index varies per call. categoryList and tabData are fixed at construction, so one
 * instance can serve every tab.
 */
internal class LoadTabDataRef(private val categoryList: Ref<UTSArray<Category_Level1_Type>>, private val tabData: ObjectRefHolder.ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>):
    FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_loadTabData_fn", "setup\$lambda\$33\$gen_loadTabData_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Number, UTSPromise<Unit>> {
    override fun invoke(index: Number): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$33$gen_loadTabData_fn`(categoryList, tabData, index)
    }
}
