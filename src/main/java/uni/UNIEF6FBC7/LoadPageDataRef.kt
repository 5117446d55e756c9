/*
 * Builds the page-load callable from a first-load BooleanRef, two KFunctions returning UTSPromise
 * for the banner fetch and category load, the category list Ref and the tab data box. Invoking it
 * forwards all five to GenPagesIndexIndex's page loader and returns that loader's UTSPromise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The plain boxes use the imported kotlin.jvm.internal.Ref, so categoryList must name
 * io.dcloud.uniapp.vue.Ref in full.
 */
internal class LoadPageDataRef(private val isHomeFirstLoading: Ref.BooleanRef, private val fetchBannerList: KFunction<UTSPromise<Unit>>, private val loadCategoryList: KFunction<UTSPromise<Unit>>, private val categoryList: io.dcloud.uniapp.vue.Ref<UTSArray<Category_Level1_Type>>, private val tabData: Ref.ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>):
    FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadPageData_fn", "setup\$lambda\$33\$gen_loadPageData_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$33$gen_loadPageData_fn`(isHomeFirstLoading, fetchBannerList, loadCategoryList, categoryList, tabData)
    }
}
