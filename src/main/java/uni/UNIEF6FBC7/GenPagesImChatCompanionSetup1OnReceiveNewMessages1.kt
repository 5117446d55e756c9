/*
 * Forwards each untyped incoming payload, with changeMsg and the toId and memberId boxes, to
 * GenPagesImChat's new-message handler.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

/**
 * toId's box may hold null, unlike memberId's, and both boxes are shared with their other holders.
 */
internal class GenPagesImChatCompanionSetup1OnReceiveNewMessages1 (private val changeMsg: KFunction<Unit>, private val toId: kotlin.jvm.internal.Ref.ObjectRef<String?>, private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>): Function1<Any, Unit> {
    override fun invoke(p0: Any): Unit {
        return GenPagesImChat.`setup$lambda$60$gen_onReceiveNewMessages_fn`(changeMsg, toId, memberId, p0);
    }
}
