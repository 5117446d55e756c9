/*
 * Loads goods detail for a page, setting pageStatus to "failed" on any caught error or to "normal"
 * after success; recommendations use the route shop id when positive, otherwise the detail's shop
 * id.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo

class LoadPageDataAction(private val routeShopId: Ref<Number>, private val fetchGoodsRecommend: (shopId: Number) -> UTSPromise<Unit>, private val fetchGoodsDetail: () -> UTSPromise<Unit>, private val checkGoodsTitleOverflow: () -> UTSPromise<Unit>, private val pageStatus: Ref<String>, private val goodsDetail: Ref<GoodsDetail_Type?>) {
    suspend fun invoke() {
        try {
            if (routeShopId.value > 0) {
                // Not awaited, so a rejected promise here does not mark the page failed.
                fetchGoodsRecommend(routeShopId.value)
            }
            await(
                fetchGoodsDetail()
            )
        }
         catch (error: Throwable) {
            pageStatus.value = "failed"
            return
        }
        try {
            checkGoodsTitleOverflow()
            pageStatus.value = "normal"
            if (routeShopId.value <= 0) {
                // Fallback path: for example, route id 0 and shop_id 12 fetch recommendations for
                // shop 12.
                val shopId = goodsDetail.value?.shop_id
                if (shopId !== null && shopId > 0) {
                    fetchGoodsRecommend(shopId)
                }
            }
        }
         catch (error: Throwable) {
            pageStatus.value = "failed"
        }
    }
}
