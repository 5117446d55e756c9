/*
 * Wraps the static gen_isVideoMsg_fn as a stateless (IM_FormattedMessage) -> Boolean singleton
 * whose only job is to forward the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_isVideoMsg_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupIsVideoMsg1 : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isVideoMsg_fn",
    "setup\$lambda\$49\$gen_isVideoMsg_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)Z",
    0
), (IM_FormattedMessage) -> Boolean {
    override fun invoke(msg: IM_FormattedMessage): Boolean {
        // Returns the static method's answer directly and adds no check of its own.
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isVideoMsg_fn`(
            msg
        )
    }
}
