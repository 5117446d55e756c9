/*
 * Wraps applyOrderCalc as a one-argument function value: genApplyOrderCalcFn binds the page refs,
 * the remarkTouched holder and buildShopSizeRemark once, and each call of the returned function
 * passes them on with the incoming Order_Calc_Type.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

private class ApplyOrderCalcClass(
    private val orderCalcData: Ref<Order_Calc_Type>,
    private val goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    private val calcBlockMsg: Ref<String>,
    private val remarks: Ref<UTSArray<String>>,
    private val remarkTouched: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Boolean>>,
    private val buildShopSizeRemark: KFunction<String>,
) : (Order_Calc_Type) -> Unit {
    override fun invoke(orderCalc: Order_Calc_Type): Unit {
        applyOrderCalc(
            orderCalcData,
            goodsList,
            calcBlockMsg,
            remarks,
            remarkTouched,
            buildShopSizeRemark,
            orderCalc,
        )
    }
}

internal fun genApplyOrderCalcFn(
    orderCalcData: Ref<Order_Calc_Type>,
    goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    calcBlockMsg: Ref<String>,
    remarks: Ref<UTSArray<String>>,
    remarkTouched: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Boolean>>,
    buildShopSizeRemark: KFunction<String>,
): (Order_Calc_Type) -> Unit {
    return ApplyOrderCalcClass(
        orderCalcData,
        goodsList,
        calcBlockMsg,
        remarks,
        remarkTouched,
        buildShopSizeRemark,
    )
}
