/*
 * Gives the page a no-argument function that returns the list status string. It works like the
 * footer status reference, binding one list object and handing it to its own helper on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_getConversationListStatus_fn helper. */
internal class GenPagesUserMessageIndexSetupGetConversationListStatus: FunctionReferenceImpl, () -> String {
    /**
     * The bound list object; the helper reads its state when invoke runs, not when this object is
     * made.
     */
    private var conversationData: UseListReturn<ConversationItem_Type>
    constructor(conversationData: UseListReturn<ConversationItem_Type>) : super(0, Intrinsics.Kotlin::class.java, "gen_getConversationListStatus_fn", "setup\$lambda\$22\$gen_getConversationListStatus_fn(Luni/UNIEF6FBC7/UseListReturn;)Ljava/lang/String;", 0) {
        this.conversationData = conversationData
    }
    /**
     * The helper decides the status string, and the wrapper adds no default or check.
     */
    override fun invoke(): String {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_getConversationListStatus_fn`(this.conversationData)
    }
}
