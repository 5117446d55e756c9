/*
 * Gives the page a no-argument function that returns the current conversation items as a UTSArray.
 * The only input is the list object captured at construction, and the helper reads it fresh on
 * every call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_getConversationList_fn helper. */
internal class GenPagesUserMessageIndexSetupGetConversationList: FunctionReferenceImpl, () -> UTSArray<ConversationItem_Type> {
    /**
     * Set once in the constructor and never replaced, so every call reads from the same list
     * object.
     */
    private var conversationData: UseListReturn<ConversationItem_Type>
    constructor(conversationData: UseListReturn<ConversationItem_Type>) : super(0, Intrinsics.Kotlin::class.java, "gen_getConversationList_fn", "setup\$lambda\$22\$gen_getConversationList_fn(Luni/UNIEF6FBC7/UseListReturn;)Lio/dcloud/uts/UTSArray;", 0) {
        this.conversationData = conversationData
    }
    /**
     * Whatever array the helper returns is passed back as is; this wrapper neither copies nor
     * filters it.
     */
    override fun invoke(): UTSArray<ConversationItem_Type> {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_getConversationList_fn`(this.conversationData)
    }
}
