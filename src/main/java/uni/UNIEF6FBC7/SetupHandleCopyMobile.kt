/*
 * Binds the copy-mobile handler to the want-item Ref and exposes it as a zero-argument callable.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupHandleCopyMobile(private val wantItem: Ref<S7WantRow_Data_Type>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleCopyMobile_fn", "setup\$lambda\$16\$gen_handleCopyMobile_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
	override fun invoke() {
		// Each invoke passes the same Ref object, so the handler reads the row that is current at
		// that moment.
		return GenPagesWantDetail.`setup$lambda$16$gen_handleCopyMobile_fn`(wantItem)
	}
}
