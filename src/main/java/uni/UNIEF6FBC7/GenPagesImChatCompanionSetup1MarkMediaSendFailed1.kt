/*
 * Forwards a single String argument, together with pendingMediaMap, findMessageIdxById and
 * msgDataList, to GenPagesImChat's media-send-failure handler.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * pendingMediaMap and msgDataList are held by reference, so the callee works on the same map and
 * list objects given to this constructor.
 */
internal class GenPagesImChatCompanionSetup1MarkMediaSendFailed1 (private val pendingMediaMap: Map<String, IM_FormattedMessage>, private val findMessageIdxById: KFunction<Number>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): Function1<String, Unit> {
    override fun invoke(p0: String): Unit {
        return GenPagesImChat.`setup$lambda$60$gen_markMediaSendFailed_fn`(pendingMediaMap, findMessageIdxById, msgDataList, p0);
    }
}
