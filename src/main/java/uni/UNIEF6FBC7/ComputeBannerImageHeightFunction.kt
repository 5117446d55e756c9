/*
 * Binds the banner padding and height-ratio numbers into a no-argument callable that returns a
 * String by forwarding both numbers to GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class ComputeBannerImageHeightFunction(
    private val BANNER_H_PADDING_: Number,
    private val BANNER_HEIGHT_RATIO_: Number
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_computeBannerImageHeight_fn",
    "setup\$lambda\$33\$gen_computeBannerImageHeight_fn(Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;",
    0
), () -> String {
    override fun invoke(): String {
        // Both numbers are fixed when the object is built, so every call passes the same two
        // inputs.
        return GenPagesIndexIndex.`setup$lambda$33$gen_computeBannerImageHeight_fn`(this.BANNER_H_PADDING_, this.BANNER_HEIGHT_RATIO_)
    }
}
