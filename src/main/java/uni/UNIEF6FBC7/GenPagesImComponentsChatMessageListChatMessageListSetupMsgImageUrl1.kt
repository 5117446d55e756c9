/*
 * Exposes gen_msgImageUrl_fn as a (IM_FormattedMessage) -> String? value held in one shared
 * object.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_msgImageUrl_fn of setup.
object GenPagesImComponentsChatMessageListChatMessageListSetupMsgImageUrl1 : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_msgImageUrl_fn",
    "setup\$lambda\$49\$gen_msgImageUrl_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)Ljava/lang/String;",
    0
), (IM_FormattedMessage) -> String? {
    /**
     * The result is nullable, and a null from the static method reaches the caller unchanged. The
     * JVM descriptor's String return cannot mark nullability; only the Kotlin type does.
     */
    override fun invoke(msg: IM_FormattedMessage): String? {
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_msgImageUrl_fn`(
            msg
        )
    }
}
