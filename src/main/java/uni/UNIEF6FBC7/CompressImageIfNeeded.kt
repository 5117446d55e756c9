/*
 * Passes an image path to GenPagesImChat's conditional compress function, together with the
 * captured needCompressImage and compressImage references, and returns that function's
 * UTSPromise<String>.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the local gen_compressImageIfNeeded_fn of setup
internal class CompressImageIfNeeded(
    private val needCompressImage: KFunction<UTSPromise<Boolean>>,
    private val compressImage: KFunction<UTSPromise<String>>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_compressImageIfNeeded_fn",
    "setup\$lambda\$60\$gen_compressImageIfNeeded_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",
    0
), (String) -> UTSPromise<String> {
    /**
     * The captured compressImage has the same String-to-UTSPromise<String> shape as this invoke,
     * while needCompressImage yields UTSPromise<Boolean>. Both go to the callee without being
     * invoked here.
     */
    override fun invoke(sourceImagePath: String): UTSPromise<String> {
        return GenPagesImChat.`setup$lambda$60$gen_compressImageIfNeeded_fn`(needCompressImage, compressImage, sourceImagePath)
    }
}
