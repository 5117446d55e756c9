/*
 * Passes the goods ref, the share item ref and the share popup component ref, in that order, to
 * GenPagesGoodsPreview's share-click routine on every call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class HandleShareClickHandler(
    private val goodsObj: Ref<GoodsList_Type>,
    private val shareItem: Ref<GoodsList_Type>,
    private val sharePopupRef: Ref<VueComponent>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleShareClick_fn`(goodsObj, shareItem, sharePopupRef)
    }
}
