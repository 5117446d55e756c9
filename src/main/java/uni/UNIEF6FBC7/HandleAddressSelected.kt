/*
 * Builds the handler run with a chosen address: genHandleAddressSelectedFn binds the address ref,
 * the created-order invalidator, the calculation fetcher and the goods, calculation and
 * block-message refs once, and each call forwards them with the address to handleAddressSelected,
 * returning its UTSPromise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

private class HandleAddressSelectedClass(
    private val defaultAddress: Ref<Address_Default_Type?>,
    private val invalidateCreatedOrder: KFunction<Unit>,
    private val fetchOrderCalc: () -> UTSPromise<Unit>,
    private val goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    private val orderCalcData: Ref<Order_Calc_Type?>,
    private val calcBlockMsg: Ref<String>,
) : (Address_Default_Type) -> UTSPromise<Unit> {
    /**
     * The address is the only input that changes per call.
     */
    override fun invoke(address: Address_Default_Type): UTSPromise<Unit> {
        return handleAddressSelected(
            defaultAddress,
            invalidateCreatedOrder,
            fetchOrderCalc,
            goodsList,
            orderCalcData,
            calcBlockMsg,
            address,
        )
    }
}

internal fun genHandleAddressSelectedFn(
    defaultAddress: Ref<Address_Default_Type?>,
    invalidateCreatedOrder: KFunction<Unit>,
    fetchOrderCalc: () -> UTSPromise<Unit>,
    goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    orderCalcData: Ref<Order_Calc_Type?>,
    calcBlockMsg: Ref<String>,
): (address: Address_Default_Type) -> UTSPromise<Unit> {
    return HandleAddressSelectedClass(
        defaultAddress,
        invalidateCreatedOrder,
        fetchOrderCalc,
        goodsList,
        orderCalcData,
        calcBlockMsg,
    )
}
