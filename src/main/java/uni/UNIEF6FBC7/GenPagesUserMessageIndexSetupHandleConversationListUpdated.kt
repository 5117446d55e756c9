/*
 * Gives the page a listener that takes an update payload and hands it to the helper along with
 * three captured values: a cached conversation array box, the list object and a converter
 * function. Because the cache is held in a Ref.ObjectRef box, any array the helper stores in that
 * box is seen by every other holder of the same box.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** Callable reference to the page's gen_handleConversationListUpdated_fn helper, bound to its captured state. */
internal class GenPagesUserMessageIndexSetupHandleConversationListUpdated: FunctionReferenceImpl, (Any) -> Unit {
    /**
     * A mutable box rather than the array itself, so a new array assigned to its element replaces
     * the cache for all who share the box.
     */
    private var cachedConversations: Ref.ObjectRef<UTSArray<ConversationItem_Type>>
    private var conversationData: UseListReturn<ConversationItem_Type>
    /**
     * Held only to pass to the helper; this wrapper never calls it.
     */
    private var toConversationItem: KFunction<ConversationItem_Type>
    /**
     * Arity 1 counts only the payload; the three captured values come first in the signature
     * string, in field order.
     */
    constructor(cachedConversations: Ref.ObjectRef<UTSArray<ConversationItem_Type>>, conversationData: UseListReturn<ConversationItem_Type>, toConversationItem: KFunction<ConversationItem_Type>) : super(1, Intrinsics.Kotlin::class.java, "gen_handleConversationListUpdated_fn", "setup\$lambda\$22\$gen_handleConversationListUpdated_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Luni/UNIEF6FBC7/UseListReturn;Lkotlin/reflect/KFunction;Ljava/lang/Object;)V", 0) {
        this.cachedConversations = cachedConversations
        this.conversationData = conversationData
        this.toConversationItem = toConversationItem
    }
    /**
     * The payload is typed Any and cannot be null here; its shape is for the helper to examine.
     */
    override fun invoke(data: Any) {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleConversationListUpdated_fn`(this.cachedConversations, this.conversationData, this.toConversationItem, data)
    }
}
