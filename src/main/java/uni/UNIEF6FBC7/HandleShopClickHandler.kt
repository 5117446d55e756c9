/*
 * Captures only the shop id ref and forwards it to GenPagesGoodsPreview's shop-click routine when
 * invoked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class HandleShopClickHandler(
    private val shopId: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleShopClick_fn`(shopId)
    }
}
