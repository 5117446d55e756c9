package uni.UNIEF6FBC7

/**
 * One shared lambda, and the generator always returns this same instance.
 */
private val GetCarriedGoodsSizeInvoke = { goods: String -> getCarriedGoodsSize(goods) }

internal fun genGetCarriedGoodsSizeFn(): (goods: String) -> String {
    return GetCarriedGoodsSizeInvoke
}
