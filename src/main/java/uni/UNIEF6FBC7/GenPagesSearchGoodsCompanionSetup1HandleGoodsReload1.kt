/*
 * Holds the goods list state and, on each call, hands it to the reload routine, returning that
 * routine's promise to the caller.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

import kotlin.Unit

internal class GenPagesSearchGoodsCompanionSetup1HandleGoodsReload1(
    private val goodsState: UseListReturn<GoodsList_Type>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesSearchGoods.setupLambda54gen_handleGoodsReload_fn(this.goodsState)
    }
}
