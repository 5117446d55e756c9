/*
 * Hands out a single shared lambda that forwards each goods child to getGoodsShowPrice.
 */
package uni.UNIEF6FBC7

private val GetGoodsShowPriceInvoke = { goodsChild: Order_Calc_GoodsChild_Type -> getGoodsShowPrice(goodsChild) }

internal fun genGetGoodsShowPriceFn(): (goodsChild: Order_Calc_GoodsChild_Type) -> String {
    return GetGoodsShowPriceInvoke
}
