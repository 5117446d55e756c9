/*
 * A stateless zero-argument callable that runs the want-detail page's back handler. Because it is
 * an object, one instance serves every caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupHandleBack : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleBack_fn", "setup\$lambda\$16\$gen_handleBack_fn()V", 0), Function0<Unit> {
	override fun invoke() {
		return GenPagesWantDetail.`setup$lambda$16$gen_handleBack_fn`()
	}
}
