/*
 * A no-argument callable returning UTSPromise. It forwards the loading flag, error flag, category
 * list and initTabData to the silent category loader on GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class LoadCategoryListSilentRef(private val categoryLoading: Ref<Boolean>, private val categoryError: Ref<Boolean>, private val categoryList: Ref<UTSArray<Category_Level1_Type>>, private val initTabData: KFunction<Unit>):
    FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadCategoryListSilent_fn", "setup\$lambda\$33\$gen_loadCategoryListSilent_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // This argument order differs from LoadCategoryListRef. categoryLoading and categoryError
        // are both Ref<Boolean>, so swapping them here would still compile but would pass each
        // flag into the other's slot.
        return GenPagesIndexIndex.`setup$lambda$33$gen_loadCategoryListSilent_fn`(categoryLoading, categoryError, categoryList, initTabData)
    }
}
