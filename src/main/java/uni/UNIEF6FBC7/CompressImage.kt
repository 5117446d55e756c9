/*
 * Captures no state, so it is a single object rather than a class. It maps an image path to the
 * UTSPromise<String> returned by GenPagesImChat's compress function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Unbound function reference to the local gen_compressImage_fn of setup
internal object CompressImage : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_compressImage_fn",
    "setup\$lambda\$60\$gen_compressImage_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",
    0
), (String) -> UTSPromise<String> {
    /**
     * Arity 1 in the super call matches sourceImagePath.
     */
    override fun invoke(sourceImagePath: String): UTSPromise<String> {
        return GenPagesImChat.`setup$lambda$60$gen_compressImage_fn`(sourceImagePath)
    }
}
