/*
 * Handles the favorite action. A logged-out user gets the login popup through the page component.
 * Otherwise toggleGoodsFavorite is awaited for the loaded goods, and on success the local favorite
 * field is flipped.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.await

open class HandleFavoriteClick (
    private val s7PageRef: Ref<VueComponent?>,
    private val goodsDetail: Ref<GoodsDetail_Type?>
) {
    open suspend operator fun invoke() {
        if (!userStore.isLogin()) {
            s7PageRef.value?.`$callMethod`("showLoginPopup")
            return
        }
        val detail = goodsDetail.value
        // With no detail loaded there is no goods id, so nothing happens.
        if (detail == null) {
            return
        }
        val goodsId = detail.id
        val result = await(toggleGoodsFavorite(goodsId, null)) as FavoriteResult_Type
        if (result.success) {
            goodsDetail.value?.let { detailValue ->
                if (detailValue.favorite != null) {
                    detailValue.favorite = null
                } else {
                    detailValue.favorite = GoodsFavorite_Type(0, goodsId, 0, "", "", "")
                }
            }
        }
    }
}
