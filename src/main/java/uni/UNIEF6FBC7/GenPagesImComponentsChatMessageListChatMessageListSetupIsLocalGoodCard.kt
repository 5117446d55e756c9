/*
 * Supplies gen_isLocalGoodCard_fn as a single shared predicate value over IM_FormattedMessage,
 * with no captured state.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_isLocalGoodCard_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupIsLocalGoodCard : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isLocalGoodCard_fn",
    "setup\$lambda\$49\$gen_isLocalGoodCard_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)Z",
    0
), (IM_FormattedMessage) -> Boolean {
    override fun invoke(msg: IM_FormattedMessage): Boolean {
        // The \$ escapes in the descriptor string give literal dollar signs, so the name there
        // matches this backtick-quoted method exactly.
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isLocalGoodCard_fn`(
            msg
        )
    }
}
