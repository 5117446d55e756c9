/*
 * Captures the history-loading state and, on each no-argument call, returns the UTSPromise from
 * GenPagesImChat's history loader, passing every captured value through unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * historyPageLimit is a plain Number fixed at construction. memberId and existingMessageIds, by
 * contrast, are shared ObjectRef boxes whose current contents the callee can read or write.
 */
internal class GenPagesImChatCompanionSetup1LoadMoreHistory1 (private val isLoadingHistory: Ref<Boolean>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>, private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val existingMessageIds: kotlin.jvm.internal.Ref.ObjectRef<Set<Number>>, private val hasMoreHistory: Ref<Boolean>, private val historyPageLimit: Number, private val refreshAudioDuration: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_loadMoreHistory_fn`(isLoadingHistory, msgDataList, memberId, existingMessageIds, hasMoreHistory, historyPageLimit, refreshAudioDuration);
    }
}
