/*
 * Gives the page a no-argument Boolean function that asks the helper whether the conversation list
 * is refreshing. It keeps the list object it was given and reads it again on each call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_getConversationRefreshing_fn helper. */
internal class GenPagesUserMessageIndexSetupGetConversationRefreshing: FunctionReferenceImpl, () -> Boolean {
    /**
     * The same list object the page passed in, so the answer follows its live state.
     */
    private var conversationData: UseListReturn<ConversationItem_Type>
    constructor(conversationData: UseListReturn<ConversationItem_Type>) : super(0, Intrinsics.Kotlin::class.java, "gen_getConversationRefreshing_fn", "setup\$lambda\$22\$gen_getConversationRefreshing_fn(Luni/UNIEF6FBC7/UseListReturn;)Z", 0) {
        this.conversationData = conversationData
    }
    /**
     * The Z at the end of the signature string is the JVM primitive boolean, matching this Boolean
     * return.
     */
    override fun invoke(): Boolean {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_getConversationRefreshing_fn`(this.conversationData)
    }
}
