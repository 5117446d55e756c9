/*
 * Turns a stored KFunction that returns String into a one-argument function over
 * Order_Calc_GoodsChild_Type. Each call passes it and the goods item to a static function on
 * GenPagesUserOrderConfirm and returns its string.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class ResolveGoodsSizeCallback : (Order_Calc_GoodsChild_Type) -> String {
    private var getCarriedGoodsSize: KFunction<String>
    constructor(getCarriedGoodsSize: KFunction<String>) : super() {
        this.getCarriedGoodsSize = getCarriedGoodsSize
    }
    override fun invoke(goods: Order_Calc_GoodsChild_Type): String {
        return GenPagesUserOrderConfirm.`setup$lambda$36$gen_resolveGoodsSize_fn`(getCarriedGoodsSize, goods)
    }
}
