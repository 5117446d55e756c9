/*
 * Wraps the image-URL mapper as a one-argument String-to-String callable. The detail image size
 * and scale are fixed as Numbers at construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupToImageUrl(private val detailImageSize: Number, private val detailImageScale: Number) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toImageUrl_fn", "setup\$lambda\$16\$gen_toImageUrl_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
	override fun invoke(url: String): String {
		// Size and scale are passed before the URL, so every call with the same input uses the
		// same two values.
		return GenPagesWantDetail.`setup$lambda$16$gen_toImageUrl_fn`(detailImageSize, detailImageScale, url)
	}
}
