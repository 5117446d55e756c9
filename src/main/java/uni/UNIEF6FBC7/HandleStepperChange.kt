/*
 * Builds a stepper callback that takes a goods child and a new count. Each call forwards both to
 * GenPagesUserOrderConfirm, along with the captured submitting flag, the pending SKU id, diff and
 * rollback arrays, the debouncer and the flush function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

fun handleStepperChange(stepSubmitting: Ref<Boolean>, stepSkuPriceIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>, stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, stepRollbacks: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, stepperDeb: TuiDebounce, flushStepChanges: KFunction<UTSPromise<Unit>>): (Order_Calc_GoodsChild_Type, Number) -> Unit {
    return fun(child, n){
        GenPagesUserOrderConfirm.`setup$lambda$36$gen_handleStepperChange_fn`(stepSubmitting, stepSkuPriceIds, stepDiffs, stepRollbacks, stepperDeb, flushStepChanges, child, n);
    }
}
