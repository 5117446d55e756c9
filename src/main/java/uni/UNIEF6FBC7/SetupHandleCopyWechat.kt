/*
 * Binds the copy-WeChat handler to the want-item Ref and exposes it as a zero-argument callable.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupHandleCopyWechat(private val wantItem: Ref<S7WantRow_Data_Type>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleCopyWechat_fn", "setup\$lambda\$16\$gen_handleCopyWechat_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
	override fun invoke() {
		// Passes the stored Ref unchanged, so a row replaced after construction is still picked up
		// here.
		return GenPagesWantDetail.`setup$lambda$16$gen_handleCopyWechat_fn`(wantItem)
	}
}
