/*
 * A stateless one-argument callable that turns a RequestError into a String through the page's
 * deny-reason reader. Being an object, it has a single shared instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object SetupReadDenyReason : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_readDenyReason_fn", "setup\$lambda\$16\$gen_readDenyReason_fn(Luni/UNIEF6FBC7/RequestError;)Ljava/lang/String;", 0), Function1<RequestError, String> {
	override fun invoke(error: RequestError): String {
		return GenPagesWantDetail.`setup$lambda$16$gen_readDenyReason_fn`(error)
	}
}
