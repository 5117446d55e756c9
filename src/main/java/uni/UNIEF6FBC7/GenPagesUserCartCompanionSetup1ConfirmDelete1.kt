/*
 * Turns the delete-confirmation routine into a no-argument function value that carries its own
 * dependencies. The constructor stores the pending ids, the loading flag, the list-reload function
 * and the modal reference. Each invoke passes those same instances, in fixed order, to
 * GenPagesUserCart's static setup$lambda$41$gen_confirmDelete_fn and returns its promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_confirmDelete_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1ConfirmDelete1(
    private val pendingDeleteIds: Ref<UTSArray<Number>>,
    private val deleteLoading: Ref<Boolean>,
    private val fetchCartList: KFunction<UTSPromise<Unit>>,
    private val modalRef: Ref<VueComponent?>
): FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_confirmDelete_fn",
    "setup\$lambda\$41\$gen_confirmDelete_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    /**
     * Arity 0 matches this parameterless invoke, and the argument order must stay in step with the
     * descriptor string given to the superclass.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesUserCart.`setup$lambda$41$gen_confirmDelete_fn`(pendingDeleteIds, deleteLoading, fetchCartList, modalRef)
    }
}
