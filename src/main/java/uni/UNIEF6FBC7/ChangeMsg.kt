/*
 * Turns a list of formatted messages into one call of GenPagesImChat's change handler, passing
 * nine captured values first and the list last; the call returns nothing. The captured values mix
 * kotlin Ref boxes, a uni-app vue Ref that holds msgDataList, and KFunction references such as
 * msgRead and findMessageById. Those references are handed over as they are and are not invoked
 * here.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound function reference to the local gen_changeMsg_fn of setup
internal class ChangeMsg(
    private val isPageVisible: Ref.BooleanRef,
    private val msgRead: KFunction<Unit>,
    private val toId: Ref.ObjectRef<String>,
    private val memberId: Ref.ObjectRef<String>,
    private val existingMessageIds: Ref.ObjectRef<Set<Number>>,
    private val msgDataList: io.dcloud.uniapp.vue.Ref<UTSArray<IM_FormattedMessage>>,
    private val refreshAudioDuration: KFunction<Unit>,
    private val handleScrollToBottom: KFunction<Unit>,
    private val findMessageById: KFunction<IM_FormattedMessage?>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_changeMsg_fn",
    "setup\$lambda\$60\$gen_changeMsg_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;)V",
    0
), Function1<UTSArray<IM_FormattedMessage>, Unit> {
    /**
     * Arity is 1 because only msgs comes from the caller. The descriptor lists ten parameters,
     * with the UTSArray last.
     */
    override fun invoke(msgs: UTSArray<IM_FormattedMessage>) {
        GenPagesImChat.`setup$lambda$60$gen_changeMsg_fn`(isPageVisible, msgRead, toId, memberId, existingMessageIds, msgDataList, refreshAudioDuration, handleScrollToBottom, findMessageById, msgs)
    }
}
