@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Callable reference to the chat footer's local gen_resetRecordState_fn.
internal class ResetRecordState(private val audioTimer: `ObjectRef`<Number>, private val isRecording: Ref<Boolean>, private val touchStartRecorded: BooleanRef, private val cancelSend: Ref<Boolean>, private val audioTime: Ref<Number>, private val showMicCard: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_resetRecordState_fn", "setup\$lambda\$13\$gen_resetRecordState_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    /**
     * Takes no event. audioTimer and touchStartRecorded are plain Kotlin boxes, not Vue refs, so
     * changing them triggers no re-render. Only the four Ref arguments are reactive.
     */
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_resetRecordState_fn`(audioTimer, isRecording, touchStartRecorded, cancelSend, audioTime, showMicCard)
    }
}
