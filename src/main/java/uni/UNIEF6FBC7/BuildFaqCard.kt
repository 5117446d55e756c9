@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Bound function reference to the local gen_buildFaqCard_fn of setup
internal class BuildFaqCard(
    private val conversationId: Ref.ObjectRef<String>,
    private val fromId: Ref.ObjectRef<String>,
    private val toId: Ref.ObjectRef<String>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_buildFaqCard_fn",
    "setup\$lambda\$60\$gen_buildFaqCard_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Ljava/lang/Number;)Luni/UNIEF6FBC7/IM_FormattedMessage;",
    0
), Function2<Number, Number, IM_FormattedMessage> {
    /**
     * Arity 2 matches id and seconds. The descriptor's five parameters are the three refs
     * followed by these two.
     */
    override fun invoke(id: Number, seconds: Number): IM_FormattedMessage {
        // Argument order must match the descriptor: conversationId, fromId, toId, then the call
        // arguments.
        return GenPagesImChat.`setup$lambda$60$gen_buildFaqCard_fn`(conversationId, fromId, toId, id, seconds)
    }
}
