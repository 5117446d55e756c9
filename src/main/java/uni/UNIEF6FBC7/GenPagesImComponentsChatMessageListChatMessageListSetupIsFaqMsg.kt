/*
 * Wraps a static check on GenPagesImComponentsChatMessageListChatMessageList as a single shared,
 * stateless (IM_FormattedMessage) -> Boolean value, so it can be passed wherever a function is
 * expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_isFaqMsg_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupIsFaqMsg : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isFaqMsg_fn",
    "setup\$lambda\$49\$gen_isFaqMsg_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)Z",
    0
), (IM_FormattedMessage) -> Boolean {
    override fun invoke(msg: IM_FormattedMessage): Boolean {
        // The message goes through unchanged, and the Boolean result comes back as is.
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isFaqMsg_fn`(
            msg
        )
    }
}
