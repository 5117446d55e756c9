/*
 * Exposes the banner card click as a one-argument callable that passes the clicked
 * Image_Banner_Type straight to GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * As an object with no fields, it has one shared instance that is reused for every banner click.
 */
internal object HandleBannerCardClickFunction : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_handleBannerCardClick_fn",
    "setup\$lambda\$33\$gen_handleBannerCardClick_fn(Luni/UNIEF6FBC7/Image_Banner_Type;)V",
    0
), (Image_Banner_Type) -> Unit {
    override fun invoke(banner: Image_Banner_Type) {
        return GenPagesIndexIndex.`setup$lambda$33$gen_handleBannerCardClick_fn`(banner)
    }
}
