/*
 * Builds a goods search request from the current value of a computed params ref and a fixed page
 * number. It then awaits GetSearch_GoodsList with that request and reads the response as an
 * ApiResponse. Each invoke rebuilds the request, so filter changes made between calls are picked
 * up.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

internal class GoodsStateLoader(
    private val goodsParams: ComputedRef<Search_GoodsList_ParamsType>,
    private val p: Number
) {
    // Loads page p of goods with the current filters; null on any failure or non-success response
    suspend operator fun invoke(): UTSArray<GoodsList_Type>? {
        try {
            // Read once so that every field copied below comes from the single object returned by
            // this read.
            val params = goodsParams.value
            // page is always p and list_rows is always GOODS_ROW_ROWS, whatever params holds; the
            // remaining filters are copied field by field.
            val baseParams = Search_GoodsList_ParamsType(
                page = p,
                list_rows = GOODS_ROW_ROWS,
                search = params.search
            )
            baseParams.shop_id = params.shop_id
            baseParams.album_id = params.album_id
            baseParams.category_id = params.category_id
            baseParams.category_pid = params.category_pid
            baseParams.order = params.order
            baseParams.sort = params.sort
            baseParams.service_attr = params.service_attr
            baseParams.dispatch_attr = params.dispatch_attr
            baseParams.online_pay = params.online_pay
            baseParams.gender = params.gender

            // If the result is not an ApiResponse the cast throws, and the catch turns that into
            // null too.
            val res = await(GetSearch_GoodsList(baseParams, 2)) as ApiResponse<*>;
            // Both checks must pass. Code 1 with null data, or any other code, falls through to
            // the final null return.
            if (numberEquals(res.code, 1) && res.data != null) {
                return res.data as UTSArray<GoodsList_Type>;
            }
        } catch (e: Throwable) {
            return null;
        }
        return null;
    }
}
