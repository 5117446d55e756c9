/*
 * Wraps the price sort ref in a no-argument callback that forwards it to the price-sort toggle
 * routine on each call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

internal class GenPagesSearchGoodsCompanionSetup1HandlePriceSortToggle1(
    private val priceSort: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_handlePriceSortToggle_fn(this.priceSort)
    }
}
