/*
 * Wraps nine reactive page refs as a one-argument function, so a caller supplies only a
 * GoodsPreview_Params_Type value. On each call, that value and every captured ref go to
 * GenPagesGoodsPreview's apply-params routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ApplyParamsHandler(
    private val images: Ref<UTSArray<String>>,
    private val currentIndex: Ref<Number>,
    private val shopId: Ref<String>,
    private val shopName: Ref<String>,
    private val shopImage: Ref<String>,
    private val goodsId: Ref<String>,
    private val goodsTitle: Ref<String>,
    private val goodsObj: Ref<GoodsList_Type>,
    private val isFavorite: Ref<Boolean>
) : (GoodsPreview_Params_Type) -> Unit {
    override fun invoke(params: GoodsPreview_Params_Type) {
        // Argument order must match the target's parameter list, with params passed last after all
        // nine refs.
        GenPagesGoodsPreview.`setup$lambda$21$gen_applyParams_fn`(images, currentIndex, shopId, shopName, shopImage, goodsId, goodsTitle, goodsObj, isFavorite, params)
    }
}
