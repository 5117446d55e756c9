/*
 * Exposes the conversation click helper as a stateless single-argument function; the one shared
 * object holds no data, so it can be passed to any handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_handleConversationClick_fn helper. */
internal object GenPagesUserMessageIndexSetupHandleConversationClick: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleConversationClick_fn", "setup\$lambda\$22\$gen_handleConversationClick_fn(Luni/UNIEF6FBC7/Components_Merchant_Type;)V", 0), (Components_Merchant_Type?) -> Unit {
    /**
     * A null conversation is passed on as is; this wrapper does no null check.
     */
    override fun invoke(conversation: Components_Merchant_Type?) {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleConversationClick_fn`(conversation)
    }
}
