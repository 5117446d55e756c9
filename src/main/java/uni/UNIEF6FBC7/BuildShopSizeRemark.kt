/*
 * Binds goodsList and resolveGoodsSize into a function of a shop index, so callers pass only the
 * index and buildShopSizeRemark gets the same goodsList ref on every call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

private class BuildShopSizeRemarkClass(
    private val goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    private val resolveGoodsSize: KFunction<String>,
) : (Number) -> String {
    override fun invoke(shopIndex: Number): String {
        return buildShopSizeRemark(goodsList, resolveGoodsSize, shopIndex)
    }
}

internal fun genBuildShopSizeRemarkFn(
    goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    resolveGoodsSize: KFunction<String>,
): (Number) -> String {
    return BuildShopSizeRemarkClass(
        goodsList,
        resolveGoodsSize,
    )
}
