/*
 * Bundles what the search action needs into a no-argument callback: the submitted and live keyword
 * refs, the last-fetched key holder, the computed params key, the goods list state and the history
 * saver. Each call forwards all six to the search routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesSearchGoodsCompanionSetup1HandleSearch1(
    private val submittedKeyword: Ref<String>,
    private val keyword: Ref<String>,
    private val lastFetchedParamsKey: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val goodsParamsKey: ComputedRef<String>,
    private val goodsState: UseListReturn<GoodsList_Type>,
    private val saveGoodsSearchHistory: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_handleSearch_fn(this.submittedKeyword, this.keyword, this.lastFetchedParamsKey, this.goodsParamsKey, this.goodsState, this.saveGoodsSearchHistory)
    }
}
