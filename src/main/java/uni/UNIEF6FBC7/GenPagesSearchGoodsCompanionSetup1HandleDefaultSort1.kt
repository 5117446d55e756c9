/*
 * Captures the dropdown closer and the price, service, dispatch, gender and online-pay refs so the
 * default-sort handler can run as a plain no-argument callback. Each call passes all six,
 * unchanged and in constructor order, to GenPagesSearchGoods.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesSearchGoodsCompanionSetup1HandleDefaultSort1(
    private val closeDropdown: KFunction<Unit>,
    private val priceSort: Ref<String>,
    private val serviceSort: Ref<String>,
    private val dispatchSort: Ref<String>,
    private val genderSort: Ref<String>,
    private val onlinePay: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_handleDefaultSort_fn(this.closeDropdown, this.priceSort, this.serviceSort, this.dispatchSort, this.genderSort, this.onlinePay)
    }
}
