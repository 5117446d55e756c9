/*
 * Collects the banner and category list Refs, their silent loaders as KFunctions returning
 * UTSPromise, the current category index Ref and the tab data box. Each invocation passes all six
 * to GenPagesIndexIndex's silent home refresh and returns its UTSPromise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref as ObjectRefHolder
import kotlin.reflect.KFunction

/**
 * Each data Ref sits beside its silent loader: bannerList with fetchBannerListSilent, and
 * categoryList with loadCategoryListSilent. The invoke call and the descriptor keep this
 * interleaved order, so the two pairs must not be reordered.
 */
internal class RefreshHomeSilentlyRef(private val bannerList: Ref<UTSArray<Image_Banner_Type>>, private val fetchBannerListSilent: KFunction<UTSPromise<Unit>>, private val categoryList: Ref<UTSArray<Category_Level1_Type>>, private val loadCategoryListSilent: KFunction<UTSPromise<Unit>>, private val currentCategoryIndex: Ref<Number>, private val tabData: ObjectRefHolder.ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>):
    FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshHomeSilently_fn", "setup\$lambda\$33\$gen_refreshHomeSilently_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$33$gen_refreshHomeSilently_fn`(bannerList, fetchBannerListSilent, categoryList, loadCategoryListSilent, currentCategoryIndex, tabData)
    }
}
