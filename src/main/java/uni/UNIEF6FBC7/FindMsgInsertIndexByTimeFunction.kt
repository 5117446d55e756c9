/*
 * Forwards a time value and the captured message-list ref to GenPagesImChat and returns the Number
 * that routine computes from them.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * FetchMemberDataFunction takes a KFunction<Number> named findMsgInsertIndexByTime, and an
 * instance of this class has that same one-Number-in, Number-out shape.
 */
internal class FindMsgInsertIndexByTimeFunction(private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_findMsgInsertIndexByTime_fn", "setup\$lambda\$60\$gen_findMsgInsertIndexByTime_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Ljava/lang/Number;", 0), Function1<Number,Number> {
    override fun invoke(time: Number): Number {
        return GenPagesImChat.`setup$lambda$60$gen_findMsgInsertIndexByTime_fn`(msgDataList, time)
    }
}
