/*
 * Packages the step-change flush as a no-argument function value returning UTSPromise<Unit>. It
 * captures a submitting flag ref, two ObjectRef holders for the cart-id and diff arrays, and the
 * findCartItem lookup. Because ObjectRef wraps a mutable element, the static function can replace
 * either array and every holder of the same ObjectRef sees the new one.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_flushStepChanges_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1FlushStepChanges1(
    private val stepSubmitting: Ref<Boolean>,
    private val _stepCartIds: ObjectRef<UTSArray<Number>>,
    private val _stepDiffs: ObjectRef<UTSArray<Number>>,
    private val findCartItem: KFunction<Cart_Child_Type?>
): FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_flushStepChanges_fn",
    "setup\$lambda\$41\$gen_flushStepChanges_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Arguments go in descriptor order: flag, ids, diffs, lookup; reordering them would break the
     * match with the static method.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesUserCart.`setup$lambda$41$gen_flushStepChanges_fn`(stepSubmitting, _stepCartIds, _stepDiffs, findCartItem)
    }
}
