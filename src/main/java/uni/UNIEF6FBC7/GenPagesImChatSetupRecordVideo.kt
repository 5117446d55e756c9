/*
 * Adapts the video-recording handler into a no-argument callable. The factory captures
 * sendVideoMessage, which returns a UTSPromise, and showChooseFailTip, and invoke forwards both,
 * in that order, to GenPagesImChat's static handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal typealias GenPagesImChatSetupRecordVideo = () -> Unit;

// Callable reference to the local gen_recordVideo_fn of setup
internal fun GenPagesImChatSetupRecordVideo(sendVideoMessage: KFunction<UTSPromise<Unit>>, showChooseFailTip: KFunction<Unit>): GenPagesImChatSetupRecordVideo {
    // Arity 0 matches Function0, while the signature string still lists the two KFunction
    // parameters that the target receives.
    return object : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_recordVideo_fn", "setup\$lambda\$60\$gen_recordVideo_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
        override fun invoke() {
            GenPagesImChat.`setup$lambda$60$gen_recordVideo_fn`(sendVideoMessage, showChooseFailTip);
        }
    };
}
