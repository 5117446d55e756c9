/*
 * Bundles the shared recorderManager box with three handler references into a zero-argument
 * callback for the static target. The handlers travel as KFunction values, so this class passes
 * them on without invoking any of them.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

// Callable reference to the chat footer's local gen_registerRecorderListeners_fn.
internal class RegisterRecorderListeners(private val recorderManager: `ObjectRef`<RecorderManager?>, private val handleAudioStop: KFunction<Unit>, private val handleRecordError: KFunction<Unit>, private val handleRecordInterrupted: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_registerRecorderListeners_fn", "setup\$lambda\$13\$gen_registerRecorderListeners_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The box itself is passed, so the target sees whatever manager is stored at call time,
        // which may be null.
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_registerRecorderListeners_fn`(recorderManager, handleAudioStop, handleRecordError, handleRecordInterrupted)
    }
}
