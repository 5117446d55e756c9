/*
 * Asks the server to price the goods in submitGoods for the current default address and hands the
 * result to applyOrderCalc; an empty list, a code other than 1 or missing data each throw a
 * UTSError.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction

internal suspend fun fetchOrderCalc(
    submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>,
    defaultAddress: Ref<Address_Default_Type?>,
    applyOrderCalc: KFunction<Unit>,
): Unit {
    if (numberEquals(submitGoods.value.length, 0)) {
        throw UTSError("结算商品为空")
    }
    // Without a default address the calculation is requested with address id 0
    val res = GetOrder_Calc(Order_Calc_ParamsType(
        goods_list = submitGoods.value,
        address_id = defaultAddress.value?.id ?: 0
    )).await()
    // The null check on data here is what keeps the later !! from throwing.
    if (!numberEquals(res.code, 1) || res.data == null) {
        throw UTSError("获取结算信息失败")
    }
    (applyOrderCalc as (Order_Calc_Type) -> Unit)(res.data!!)
}
