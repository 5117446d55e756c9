/*
 * Packages the placeholder-replacement handler as a two-argument callable. It captures the pending
 * media map, the message-id set box, the message list and the index-lookup and scroll functions,
 * then appends the caller's key and finalMsg. Because the object extends FunctionReferenceImpl, it
 * is also a KFunction, so it can be passed as the replaceMediaPlaceholder parameter of the
 * good-card and image senders.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal typealias GenPagesImChatSetupReplaceMediaPlaceholder = (key: String, finalMsg: IM_FormattedMessage) -> Unit;

// Callable reference to the local gen_replaceMediaPlaceholder_fn of setup
internal fun GenPagesImChatSetupReplaceMediaPlaceholder(pendingMediaMap: Map<String, IM_FormattedMessage>, existingMessageIds: Ref.ObjectRef<Set<Number>>, msgDataList: io.dcloud.uniapp.vue.Ref<UTSArray<IM_FormattedMessage>>, findMessageIdxById: KFunction<Number>, handleScrollToBottom: KFunction<Unit>): GenPagesImChatSetupReplaceMediaPlaceholder {
    // Arity 2 covers only key and finalMsg. The five captured values come first in the target's
    // signature and must stay in this order.
    return object : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_replaceMediaPlaceholder_fn", "setup\$lambda\$60\$gen_replaceMediaPlaceholder_fn(Lio/dcloud/uts/Map;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Luni/UNIEF6FBC7/IM_FormattedMessage;)V", 0), Function2<String, IM_FormattedMessage, Unit> {
        override fun invoke(key: String, finalMsg: IM_FormattedMessage) {
            // Positional forwarding: swapping two KFunction arguments would still type-check, so
            // the order here must match the signature string.
            GenPagesImChat.`setup$lambda$60$gen_replaceMediaPlaceholder_fn`(pendingMediaMap, existingMessageIds, msgDataList, findMessageIdxById, handleScrollToBottom, key, finalMsg);
        }
    };
}
