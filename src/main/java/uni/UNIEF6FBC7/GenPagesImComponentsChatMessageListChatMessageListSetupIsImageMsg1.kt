/*
 * Lets gen_isImageMsg_fn be handed around as a (IM_FormattedMessage) -> Boolean; because it is an
 * object, one instance serves every caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_isImageMsg_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupIsImageMsg1 : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isImageMsg_fn",
    "setup\$lambda\$49\$gen_isImageMsg_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)Z",
    0
), (IM_FormattedMessage) -> Boolean {
    override fun invoke(msg: IM_FormattedMessage): Boolean {
        // The trailing Z in the descriptor is the JVM boolean return type, which matches the
        // Boolean passed back here.
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isImageMsg_fn`(
            msg
        )
    }
}
