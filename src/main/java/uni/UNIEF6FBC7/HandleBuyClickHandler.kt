/*
 * Captures the goods ref, a login-popup opener, the pay item ref and the pay popup component ref.
 * Each invocation passes all four, unchanged and in that order, to GenPagesGoodsPreview's
 * buy-click routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.reflect.KFunction

internal class HandleBuyClickHandler(
    private val goodsObj: Ref<GoodsList_Type>,
    private val openLoginPopup: KFunction<Unit>,
    private val payItem: Ref<GoodsList_Type>,
    private val payPopupRef: Ref<VueComponent>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleBuyClick_fn`(goodsObj, openLoginPopup, payItem, payPopupRef)
    }
}
