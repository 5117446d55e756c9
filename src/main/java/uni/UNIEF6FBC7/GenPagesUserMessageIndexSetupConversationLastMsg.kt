/*
 * Exposes the page helper as a stateless (IM_FormattedConversation) -> String value; the object
 * keeps no fields, so one instance is reused for every call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_conversationLastMsg_fn helper. */
internal object GenPagesUserMessageIndexSetupConversationLastMsg: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_conversationLastMsg_fn", "setup\$lambda\$22\$gen_conversationLastMsg_fn(Luni/UNIEF6FBC7/IM_FormattedConversation;)Ljava/lang/String;", 0), (IM_FormattedConversation) -> String {
    /**
     * The conversation goes straight through, and the string comes back from the helper unchanged.
     */
    override fun invoke(conv: IM_FormattedConversation): String {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_conversationLastMsg_fn`(conv)
    }
}
