/*
 * Forwards each untyped payload, along with memberId, myUserId and msgDataList, to
 * GenPagesImChat's read-notification handler.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Because p0 is typed Any, a payload of any shape reaches the callee. memberId and myUserId are
 * shared boxes, so their current contents are what the callee receives.
 */
internal class GenPagesImChatCompanionSetup1OnReadNotification1 (private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): Function1<Any, Unit> {
    override fun invoke(p0: Any): Unit {
        return GenPagesImChat.`setup$lambda$60$gen_onReadNotification_fn`(memberId, myUserId, msgDataList, p0);
    }
}
