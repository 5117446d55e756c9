/*
 * Gives the chat footer a zero-argument callback that carries the showMicCard ref and the
 * audioTimer and recorderManager boxes to the static target.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

// Callable reference to the chat footer's local gen_handleVoiceEnd_fn.
internal class HandleVoiceEnd(private val showMicCard: Ref<Boolean>, private val audioTimer: `ObjectRef`<Number>, private val recorderManager: `ObjectRef`<RecorderManager?>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleVoiceEnd_fn", "setup\$lambda\$13\$gen_handleVoiceEnd_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        // audioTimer and recorderManager are ObjectRef boxes, so a value the target stores in them
        // is visible to every holder of the same box; recorderManager may hold null.
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleVoiceEnd_fn`(showMicCard, audioTimer, recorderManager)
    }
}
