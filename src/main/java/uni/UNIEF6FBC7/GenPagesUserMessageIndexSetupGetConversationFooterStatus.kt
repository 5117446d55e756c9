/*
 * Gives the page a no-argument function that yields the footer status string for the conversation
 * list. It keeps the list object it was built with and reads it afresh on each call, so the result
 * can change between calls.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_getConversationFooterStatus_fn helper. */
internal class GenPagesUserMessageIndexSetupGetConversationFooterStatus: FunctionReferenceImpl, () -> String {
    /**
     * This holds the same object passed in, not a snapshot, so later changes to it show up in what
     * the helper returns.
     */
    private var conversationData: UseListReturn<ConversationItem_Type>
    constructor(conversationData: UseListReturn<ConversationItem_Type>) : super(0, Intrinsics.Kotlin::class.java, "gen_getConversationFooterStatus_fn", "setup\$lambda\$22\$gen_getConversationFooterStatus_fn(Luni/UNIEF6FBC7/UseListReturn;)Ljava/lang/String;", 0) {
        this.conversationData = conversationData
    }
    /**
     * Arity 0 matches this parameterless invoke; the list object is bound.
     */
    override fun invoke(): String {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_getConversationFooterStatus_fn`(this.conversationData)
    }
}
