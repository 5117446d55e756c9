/*
 * Fetches recommendations for the shop, storing its merchant and its goods list minus the goods
 * currently shown. A code other than 1 or null data changes nothing, and any error thrown during
 * the call or while unpacking is silently absorbed.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

open class FetchGoodsRecommend (
    private val shopId: Number,
    private val goodsRecommendMerchant: Ref<MerchantDetail_Type>,
    private val goodsId: Ref<String>,
    private val goodsRecommendGoods: Ref<UTSArray<GoodsList_Type>>
) {
    open suspend operator fun invoke() {
        try {
            val res = await(GetGoods_RecommendInner(GoodsRecommendInner_ParamsType(shopId))) as ApiResponse<*>
            if (numberEquals(res.code, 1) && res.data != null) {
                val data = res.data!! as GoodsRecommendInner_Type
                goodsRecommendMerchant.value = data.shop!!
                val range = data.`$good`!!
                // If goodsId does not parse as an integer, currentId is NaN and every item is
                // kept. With goodsId "12", an item with id 12 is dropped.
                val currentId = parseInt(goodsId.value)
                goodsRecommendGoods.value = range.filter(fun(item): Boolean {
                    return isNaN(currentId) || !numberEquals(item.id, currentId)
                })
            }
        } catch (err: Throwable) {
        }
    }
}
