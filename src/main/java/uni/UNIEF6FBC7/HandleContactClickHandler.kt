/*
 * Holds a computed hasMerchant flag, a login-popup opener and four shop and goods string refs, and
 * forwards all six to GenPagesGoodsPreview's contact-click routine on every call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleContactClickHandler(
    private val hasMerchant: ComputedRef<Boolean>,
    private val openLoginPopup: KFunction<Unit>,
    private val shopId: Ref<String>,
    private val shopName: Ref<String>,
    private val shopImage: Ref<String>,
    private val goodsId: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleContactClick_fn`(hasMerchant, openLoginPopup, shopId, shopName, shopImage, goodsId)
    }
}
