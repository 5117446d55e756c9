@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

// Callable reference to the chat footer's local gen_handleVoiceStart_fn.
internal class HandleVoiceStart(private val isRecording: Ref<Boolean>, private val recorderManager: `ObjectRef`<RecorderManager?>, private val touchStartRecorded: BooleanRef, private val recordStartY: `ObjectRef`<Number>, private val resetRecordState: KFunction<Unit>, private val showMicCard: Ref<Boolean>, private val micCardType: Ref<Number>, private val cancelSend: Ref<Boolean>, private val audioTime: Ref<Number>, private val audioTimer: `ObjectRef`<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleVoiceStart_fn", "setup\$lambda\$13\$gen_handleVoiceStart_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), Function1<UniTouchEvent, Unit> {
    /**
     * The event is the eleventh and last argument, after ten captured values, matching the
     * signature string's order. recorderManager, touchStartRecorded, recordStartY and audioTimer are
     * shared boxes, so writes made by the target persist for any other reference built with the
     * same boxes.
     */
    override fun invoke(event: UniTouchEvent) {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleVoiceStart_fn`(isRecording, recorderManager, touchStartRecorded, recordStartY, resetRecordState, showMicCard, micCardType, cancelSend, audioTime, audioTimer, event)
    }
}
