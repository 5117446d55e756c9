/*
 * Captures the goods and shop id refs and passes both, goods first, to the goods-click routine
 * when invoked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class HandleGoodsClickHandler(
    private val goodsId: Ref<String>,
    private val shopId: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleGoodsClick_fn`(goodsId, shopId)
    }
}
