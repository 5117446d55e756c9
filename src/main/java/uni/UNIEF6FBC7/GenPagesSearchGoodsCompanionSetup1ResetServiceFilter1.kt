/*
 * Holds the three temporary refs for the service, dispatch and gender filters. Each call hands
 * them to the reset routine, so pending filter choices can be cleared from a no-argument callback.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

internal class GenPagesSearchGoodsCompanionSetup1ResetServiceFilter1(
    private val tempServiceSort: Ref<String>,
    private val tempDispatchSort: Ref<String>,
    private val tempGenderSort: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_resetServiceFilter_fn(this.tempServiceSort, this.tempDispatchSort, this.tempGenderSort)
    }
}
