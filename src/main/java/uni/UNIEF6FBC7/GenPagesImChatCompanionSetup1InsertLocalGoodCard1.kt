/*
 * Holds five captured values and, when invoked with no arguments, forwards them to
 * GenPagesImChat's good-card insertion function. It returns that function's UTSPromise<Unit>, so
 * callers can await completion.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * goodCardGid, isFirstDataReady and existingMessageIds travel as shared Ref boxes, so an update
 * made through any other holder shows up on the next call.
 */
internal class GenPagesImChatCompanionSetup1InsertLocalGoodCard1 (private val goodCardGid: kotlin.jvm.internal.Ref.ObjectRef<String>, private val isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, private val existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, private val buildGoodCard: KFunction<IM_FormattedMessage?>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_insertLocalGoodCard_fn`(goodCardGid, isFirstDataReady, existingMessageIds, buildGoodCard, msgDataList);
    }
}
