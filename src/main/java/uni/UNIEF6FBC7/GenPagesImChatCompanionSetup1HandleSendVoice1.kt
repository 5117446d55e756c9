package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Bundles the state the voice-send handler needs and forwards each call with filePath and duration.
 * memberId, pendingSeq and myUserId are shared ObjectRef boxes, so values written through them are
 * seen by every other holder.
 */
internal class GenPagesImChatCompanionSetup1HandleSendVoice1 (private val compressImageIfNeeded: KFunction<UTSPromise<String>>, private val buildMediaPlaceholder: KFunction<IM_FormattedMessage>, private val pendingMediaMap: Map<String, IM_FormattedMessage>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>, private val handleScrollToBottom: KFunction<Unit>, private val markMediaSendFailed: KFunction<Unit>, private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val getTipMsg: KFunction<String>, private val replaceMediaPlaceholder: KFunction<Unit>, private val discardMediaPlaceholder: KFunction<Unit>, private val pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>): Function2<String, Number, Unit> {
    override fun invoke(filePath: String, duration: Number): Unit {
        return GenPagesImChat.`setup$lambda$60$gen_handleSendVoice_fn`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, filePath, duration);
    }
}
