/*
 * Wraps the static gen_isAudioMsg_fn predicate as a Function1 from IM_FormattedMessage to Boolean.
 * Being an object with no fields, it returns whatever the target method returns for the message.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1IsAudioMsg1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isAudioMsg_fn", "setup\$lambda\$49\$gen_isAudioMsg_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)Z", 0), Function1<IM_FormattedMessage, Boolean> {
    override fun invoke(message: IM_FormattedMessage): Boolean {
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isAudioMsg_fn`(message)
    }
}
