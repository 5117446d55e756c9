/*
 * Turns the delete-confirm handler into a zero-argument callable that returns a UTSPromise. It
 * holds the loading flag, a mutable box with the want id, the modal Ref and the back handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * wantId is a Kotlin ObjectRef box, so an id reassigned after this object is built is still the
 * one the handler receives.
 */
class SetupHandleDeleteConfirm(private val deleteLoading: Ref<Boolean>, private val wantId: ObjectRef<Number>, private val deleteModalRef: Ref<VueComponent>, private val handleBack: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleDeleteConfirm_fn", "setup\$lambda\$16\$gen_handleDeleteConfirm_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {
		// The handler's promise is returned as is, so callers can chain on the end of the delete
		// flow.
		return GenPagesWantDetail.`setup$lambda$16$gen_handleDeleteConfirm_fn`(deleteLoading, wantId, deleteModalRef, handleBack)
	}
}
