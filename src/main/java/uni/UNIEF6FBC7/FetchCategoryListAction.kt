/*
 * Captures a loading flag, a merchant_id string, a category list Ref and a function reference.
 * Each call returns the UTSPromise that a GenPagesSearchGoods helper produces from those four,
 * unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class FetchCategoryListAction(
    private val categoryLoading: Ref<Boolean>,
    private val merchant_id: Ref<String>,
    private val categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>,
    private val syncCategoryIndexWithAlbum: KFunction<Unit>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesSearchGoods.`setup$lambda$54$gen_fetchCategoryList_fn`(
        categoryLoading,
        merchant_id,
        categoryList,
        syncCategoryIndexWithAlbum
    )
}
