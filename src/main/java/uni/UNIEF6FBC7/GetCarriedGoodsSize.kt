/*
 * Every call of genGetCarriedGoodsSizeFn returns one shared lambda that forwards to
 * getCarriedGoodsSize.
 */
package uni.UNIEF6FBC7

private val GetCarriedGoodsSizeInvoke = { skuPriceId: String -> getCarriedGoodsSize(skuPriceId) }

internal fun genGetCarriedGoodsSizeFn(): (skuPriceId: String) -> String {
    return GetCarriedGoodsSizeInvoke
}
