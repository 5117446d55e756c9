/*
 * Loads the detail for the current goodsId and stores it. When the detail has a video, it seeds
 * the cover with the product image before passing the video source to loadVideoCover.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class FetchGoodsDetail (
    private val goodsId: Ref<String>,
    private val goodsDetail: Ref<GoodsDetail_Type?>,
    private val videoCoverSrc: Ref<String>,
    private val loadVideoCover: (videoSrc: String) -> Unit
) {
    open suspend operator fun invoke() {
        val res = await(GetGoods_Detail(GoodsDetail_ParamsType(goodsId.value))) as ApiResponse<*>
        // A code other than 1, or missing data, throws with the code written in decimal and leaves
        // goodsDetail unchanged.
        if (!numberEquals(res.code, 1) || res.data == null) {
            throw UTSError("获取商品详情失败：" + res.code.toString(10))
        }
        goodsDetail.value = res.data!! as GoodsDetail_Type
        val detail = goodsDetail.value!!
        if (detail.video != "") {
            videoCoverSrc.value = detail.image
            loadVideoCover(detail.video)
        }
    }
}
