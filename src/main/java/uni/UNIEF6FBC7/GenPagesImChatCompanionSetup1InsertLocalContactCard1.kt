/*
 * Captures seven values and, each time it is invoked with no arguments, forwards all of them
 * unchanged to GenPagesImChat's contact-card insertion function.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * isFirstDataReady, memberId and existingMessageIds are passed as their BooleanRef/ObjectRef
 * boxes, not as copied values, so writes made elsewhere through those boxes are visible to the
 * callee.
 */
internal class GenPagesImChatCompanionSetup1InsertLocalContactCard1 (private val isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef, private val isMerchant: Ref<Boolean>, private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>, private val existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, private val buildContactCard: KFunction<IM_FormattedMessage>, private val findMsgInsertIndexByTime: KFunction<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesImChat.`setup$lambda$60$gen_insertLocalContactCard_fn`(isFirstDataReady, isMerchant, memberId, msgDataList, existingMessageIds, buildContactCard, findMsgInsertIndexByTime);
    }
}
