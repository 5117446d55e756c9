/*
 * Binds the dial handler to the want-item Ref, so it can be used as a zero-argument callable.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupHandleDial(private val wantItem: Ref<S7WantRow_Data_Type>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleDial_fn", "setup\$lambda\$16\$gen_handleDial_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
	override fun invoke() {
		// The Ref object, not its value, is forwarded, so later row updates are visible here.
		return GenPagesWantDetail.`setup$lambda$16$gen_handleDial_fn`(wantItem)
	}
}
