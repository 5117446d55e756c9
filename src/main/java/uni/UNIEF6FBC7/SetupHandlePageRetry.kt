/*
 * Turns the page-retry handler into a zero-argument callable that keeps the page's id box and its
 * detail-loading function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * wantId is an ObjectRef box shared with its creator, so retries use the latest id. loadDetail is
 * passed as a function reference for the handler to run.
 */
class SetupHandlePageRetry(private val wantId: ObjectRef<Number>, private val loadDetail: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handlePageRetry_fn", "setup\$lambda\$16\$gen_handlePageRetry_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
	override fun invoke() {
		return GenPagesWantDetail.`setup$lambda$16$gen_handlePageRetry_fn`(wantId, loadDetail)
	}
}
