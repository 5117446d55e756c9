/*
 * Holds initTabData, the category list Ref, and loading and error flag Refs. On invocation it
 * hands them to GenPagesIndexIndex's category loader and returns that loader's UTSPromise, so
 * callers can await completion.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * initTabData is stored as a KFunction, so the loader receives the callable itself rather than its
 * result.
 */
internal class LoadCategoryListRef(private val initTabData: KFunction<Unit>, private val categoryList: Ref<UTSArray<Category_Level1_Type>>, private val categoryLoading: Ref<Boolean>, private val categoryError: Ref<Boolean>):
    FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadCategoryList_fn", "setup\$lambda\$33\$gen_loadCategoryList_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$33$gen_loadCategoryList_fn`(initTabData, categoryList, categoryLoading, categoryError)
    }
}
