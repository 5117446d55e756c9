/*
 * Wraps the recorder error handler as a one-argument callable. Its only captured value is a reset
 * function, passed on untouched.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.IRecorderManagerFail

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleRecordErrorFn(private val resetRecordState: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleRecordError_fn", "setup\$lambda\$13\$gen_handleRecordError_fn(Lkotlin/reflect/KFunction;Luts/sdk/modules/DCloudUniRecorder/IRecorderManagerFail;)V", 0), Function1<IRecorderManagerFail, Unit> {
    /**
     * The failure object comes from the caller and the reset function from construction. Both go
     * to the chat footer's error function, which is given the function value rather than a reset
     * already done.
     */
    override fun invoke(error: IRecorderManagerFail) {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleRecordError_fn`(resetRecordState, error);
    }
}
