/*
 * Exposes the static gen_isGoodMsg_fn on the list component as one stateless singleton of type
 * (IM_FormattedMessage) -> Boolean; the arity 1 given to FunctionReferenceImpl matches the single
 * invoke parameter.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_isGoodMsg_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupIsGoodMsg : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isGoodMsg_fn",
    "setup\$lambda\$49\$gen_isGoodMsg_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)Z",
    0
), (IM_FormattedMessage) -> Boolean {
    /**
     * The object holds no state of its own, so the answer comes only from msg and the static
     * method.
     */
    override fun invoke(msg: IM_FormattedMessage): Boolean {
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isGoodMsg_fn`(
            msg
        )
    }
}
