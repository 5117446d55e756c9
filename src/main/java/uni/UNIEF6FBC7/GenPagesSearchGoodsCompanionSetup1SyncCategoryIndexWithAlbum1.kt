/*
 * Captures the album id, the current category index and the category list refs. This lets the
 * routine that aligns the selected category with the album run as a no-argument callback.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.Unit

internal class GenPagesSearchGoodsCompanionSetup1SyncCategoryIndexWithAlbum1(
    private val albumId: Ref<String>,
    private val currentCategoryIndex: Ref<Number>,
    private val categoryList: Ref<UTSArray<Category_MerchantDetail_Type>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_syncCategoryIndexWithAlbum_fn(this.albumId, this.currentCategoryIndex, this.categoryList)
    }
}
