/*
 * Packages flushStepChanges as a no-argument function returning a UTSPromise:
 * genFlushStepChangesFn captures the submitting flag, three step holders, the goods refs and three
 * callbacks, and each invocation forwards all of them and returns that promise unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

private class FlushStepChangesClass(
    private val stepSubmitting: Ref<Boolean>,
    private val stepSkuPriceIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>,
    private val stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>,
    private val stepRollbacks: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>,
    private val fetchOrderCalc: () -> UTSPromise<Unit>,
    private val invalidateCreatedOrder: KFunction<Unit>,
    private val rollbackStepNums: KFunction<Unit>,
    private val goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    private val submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>,
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return flushStepChanges(
            stepSubmitting,
            stepSkuPriceIds,
            stepDiffs,
            stepRollbacks,
            fetchOrderCalc,
            invalidateCreatedOrder,
            rollbackStepNums,
            goodsList,
            submitGoods,
        )
    }
}

internal fun genFlushStepChangesFn(
    stepSubmitting: Ref<Boolean>,
    stepSkuPriceIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>,
    stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>,
    stepRollbacks: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>,
    fetchOrderCalc: () -> UTSPromise<Unit>,
    invalidateCreatedOrder: KFunction<Unit>,
    rollbackStepNums: KFunction<Unit>,
    goodsList: Ref<UTSArray<Order_Calc_ShopGoods_Type>>,
    submitGoods: Ref<UTSArray<Order_Calc_GoodsItem_ParamsType>>,
): () -> UTSPromise<Unit> {
    return FlushStepChangesClass(
        stepSubmitting,
        stepSkuPriceIds,
        stepDiffs,
        stepRollbacks,
        fetchOrderCalc,
        invalidateCreatedOrder,
        rollbackStepNums,
        goodsList,
        submitGoods,
    )
}
