/*
 * A stateless singleton that converts a list of label strings into filter options by delegating
 * straight to the conversion routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray

internal object GenPagesSearchGoodsCompanionSetup1ToFilterOptions1 : (UTSArray<String>) -> UTSArray<FilterOption> {
    override fun invoke(labels: UTSArray<String>): UTSArray<FilterOption> {
        return GenPagesSearchGoods.setupLambda54gen_toFilterOptions_fn(labels)
    }
}
