/*
 * Wraps the video-compression routine as a four-argument callable singleton: each invoke passes a
 * video path and three numeric settings straight to GenPagesImChat and returns that routine's
 * promise of a string unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * One shared object is enough because nothing is captured. The arity 4 given to
 * FunctionReferenceImpl must agree with Function4 and with the four parameter types in the
 * signature string.
 */
internal object CompressVideoFunction : FunctionReferenceImpl(4, Intrinsics.Kotlin::class.java, "gen_compressVideo_fn", "setup\$lambda\$60\$gen_compressVideo_fn(Ljava/lang/String;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function4<String,Number,Number,Number,UTSPromise<String>> {
    override fun invoke(videoPath: String, bitrate: Number, resolution: Number, frameRate: Number): UTSPromise<String> {
        return GenPagesImChat.`setup$lambda$60$gen_compressVideo_fn`(videoPath, bitrate, resolution, frameRate)
    }
}
