/*
 * No-argument Function0 that forwards msgReadTimer and doMarkRead to GenPagesImChat's msgRead
 * handler.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * msgReadTimer is an ObjectRef box, so any value stored in it persists across calls and is shared
 * with the box's other holders.
 */
internal class GenPagesImChatCompanionSetup1MsgRead1 (private val msgReadTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val doMarkRead: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesImChat.`setup$lambda$60$gen_msgRead_fn`(msgReadTimer, doMarkRead);
    }
}
