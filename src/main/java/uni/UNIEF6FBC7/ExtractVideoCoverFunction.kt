/*
 * Stateless singleton that hands a video path to GenPagesImChat's extractVideoCover routine and
 * returns the resulting promise of a string, adding no logic of its own.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 1 agrees with Function1 and with the single String parameter in the signature string.
 */
internal object ExtractVideoCoverFunction : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_extractVideoCover_fn", "setup\$lambda\$60\$gen_extractVideoCover_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String,UTSPromise<String>> {
    override fun invoke(videoPath: String): UTSPromise<String> {
        return GenPagesImChat.`setup$lambda$60$gen_extractVideoCover_fn`(videoPath)
    }
}
