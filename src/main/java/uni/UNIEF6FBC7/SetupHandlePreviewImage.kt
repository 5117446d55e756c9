/*
 * Wraps the image-preview handler as a one-argument callable taking an image index, with the
 * want-item Ref fixed at construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupHandlePreviewImage(private val wantItem: Ref<S7WantRow_Data_Type>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handlePreviewImage_fn", "setup\$lambda\$16\$gen_handlePreviewImage_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
	override fun invoke(index: Number) {
		// The stored Ref goes first and the caller's index last, matching the order in the
		// reference signature.
		return GenPagesWantDetail.`setup$lambda$16$gen_handlePreviewImage_fn`(wantItem, index)
	}
}
