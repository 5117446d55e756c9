/*
 * Fixes the history size limit at construction and forwards it, with each keyword passed in, to
 * the history-saving routine.
 */
package uni.UNIEF6FBC7

import kotlin.Unit

internal class GenPagesSearchGoodsCompanionSetup1SaveGoodsSearchHistory1(
    private val maxHistoryCount: Number
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        return GenPagesSearchGoods.setupLambda54gen_saveGoodsSearchHistory_fn(this.maxHistoryCount, keyword)
    }
}
