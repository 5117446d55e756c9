/*
 * Captures the current index, the category list and an album_id string Ref. For each Number index
 * it receives, it passes those three plus the index to a GenPagesSearchGoods helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class HandleCategoryChangeAction(
    private val currentCategoryIndex: Ref<Number>,
    private val categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>,
    private val album_id: Ref<String>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        GenPagesSearchGoods.`setup$lambda$54$gen_handleCategoryChange_fn`(
            currentCategoryIndex,
            categoryList,
            album_id,
            index
        )
    }
}
