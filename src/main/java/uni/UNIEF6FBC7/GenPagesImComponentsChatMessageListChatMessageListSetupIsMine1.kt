/*
 * Binds gen_isMine_fn to the value held in props, which is typed as the list component class and
 * stored at construction; invoke then needs only the message.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_isMine_fn of setup, bound to the component props.
class GenPagesImComponentsChatMessageListChatMessageListSetupIsMine1(
    val props: GenPagesImComponentsChatMessageListChatMessageList
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isMine_fn",
    "setup\$lambda\$49\$gen_isMine_fn(Luni/UNIEF6FBC7/GenPagesImComponentsChatMessageListChatMessageList;Luni/UNIEF6FBC7/IM_FormattedMessage;)Z",
    0
), (IM_FormattedMessage) -> Boolean {
    override fun invoke(msg: IM_FormattedMessage): Boolean {
        // props goes first and msg second, the same order as in the descriptor.
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isMine_fn`(
            this.props,
            msg
        )
    }
}
