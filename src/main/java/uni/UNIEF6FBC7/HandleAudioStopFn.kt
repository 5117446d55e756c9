@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult

/**
 * Arity 1 counts only the stop result; the other five values are captured. touchStartRecorded is a
 * Kotlin BooleanRef box, so a change made through it is seen by every holder of that box.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleAudioStopFn(private val isRecording: Ref<Boolean>, private val touchStartRecorded: BooleanRef, private val cancelSend: Ref<Boolean>, private val audioTime: Ref<Number>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleAudioStop_fn", "setup\$lambda\$13\$gen_handleAudioStop_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luts/sdk/modules/DCloudUniRecorder/RecorderManagerOnStopResult;)V", 0), Function1<RecorderManagerOnStopResult, Unit> {
    /**
     * result goes last, matching its final place among the six types in the signature string.
     */
    override fun invoke(result: RecorderManagerOnStopResult) {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleAudioStop_fn`(isRecording, touchStartRecorded, cancelSend, audioTime, instance, result);
    }
}
