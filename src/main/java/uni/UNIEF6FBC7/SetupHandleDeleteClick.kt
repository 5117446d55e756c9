/*
 * Turns the delete-click handler into a zero-argument callable holding the page's delete-loading
 * flag and delete-modal Ref. Both Refs are kept for the callable's lifetime.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupHandleDeleteClick(private val deleteLoading: Ref<Boolean>, private val deleteModalRef: Ref<VueComponent>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleDeleteClick_fn", "setup\$lambda\$16\$gen_handleDeleteClick_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
	override fun invoke() {
		// Both Ref containers go to the handler in the same order as the reference signature, and
		// their current contents are read at call time.
		return GenPagesWantDetail.`setup$lambda$16$gen_handleDeleteClick_fn`(deleteLoading, deleteModalRef)
	}
}
