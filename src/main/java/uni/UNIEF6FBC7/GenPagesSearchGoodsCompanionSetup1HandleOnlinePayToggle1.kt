/*
 * Packages the online-pay ref and the dropdown closer into a no-argument callback. Invoking it
 * passes both, in that order, to the online-pay toggle routine on GenPagesSearchGoods.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesSearchGoodsCompanionSetup1HandleOnlinePayToggle1(
    private val onlinePay: Ref<Boolean>,
    private val closeDropdown: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_handleOnlinePayToggle_fn(this.onlinePay, this.closeDropdown)
    }
}
