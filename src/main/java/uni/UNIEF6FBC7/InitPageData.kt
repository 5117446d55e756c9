/*
 * Wraps page loading as a no-argument function that returns a promise. Each call hands the
 * captured goods preparer, address and calculation fetchers, and their result refs, to
 * GenPagesUserOrderConfirm and returns its promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

fun initPageData(prepareSubmitGoods: KFunction<Unit>, submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>, fetchDefaultAddress: () -> UTSPromise<Unit>, defaultAddress: Ref<Address_Default_Type?>, fetchOrderCalc: () -> UTSPromise<Unit>, calcBlockMsg: Ref<String>): () -> UTSPromise<Unit> {
    return fun(): UTSPromise<Unit> {
        return GenPagesUserOrderConfirm.`setup$lambda$36$gen_initPageData_fn`(prepareSubmitGoods, submitGoods, fetchDefaultAddress, defaultAddress, fetchOrderCalc, calcBlockMsg)
    }
}
