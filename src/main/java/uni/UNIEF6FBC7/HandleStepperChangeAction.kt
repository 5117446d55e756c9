/*
 * Binds the stepper state (the submitting flag, the id and diff holders, the debouncer and the
 * flush function) so a cart item and its new number can be handled through one callable.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleStepperChangeAction (private val stepSubmitting: Ref<Boolean>, private val _stepCartIds: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, private val _stepDiffs: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>, private val stepperDeb: TuiDebounce, private val flushStepChanges: KFunction<UTSPromise<Unit>>): (Cart_Child_Type, Number) -> Unit {
    /**
     * The ObjectRef boxes are shared, so any change to their element made during one call is still
     * there on the next.
     */
    override fun invoke(item: Cart_Child_Type, num: Number) {
        return gen_handleStepperChange_fn(stepSubmitting, _stepCartIds, _stepDiffs, stepperDeb, flushStepChanges, item, num);
    }
}
