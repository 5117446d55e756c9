/*
 * Builds a no-argument callable for an interrupted recording. It holds the cancel flag Ref, a
 * boxed recorder manager and a reset function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleRecordInterruptedFn(private val cancelSend: Ref<Boolean>, private val recorderManager: ObjectRef<RecorderManager>, private val resetRecordState: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleRecordInterrupted_fn", "setup\$lambda\$13\$gen_handleRecordInterrupted_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * The recorder manager is passed as its ObjectRef box, not its current element. Whatever is
     * assigned into that box before this call is what the chat footer's function sees.
     */
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleRecordInterrupted_fn`(cancelSend, recorderManager, resetRecordState);
    }
}
