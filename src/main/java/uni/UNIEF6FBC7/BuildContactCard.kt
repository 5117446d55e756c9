@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Bound function reference to the local gen_buildContactCard_fn of setup
internal class BuildContactCard(
    private val conversationId: Ref.ObjectRef<String>,
    private val fromId: Ref.ObjectRef<String>,
    private val toId: Ref.ObjectRef<String>
) : FunctionReferenceImpl(
    5,
    Intrinsics.Kotlin::class.java,
    "gen_buildContactCard_fn",
    "setup\$lambda\$60\$gen_buildContactCard_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Luni/UNIEF6FBC7/IM_FormattedMessage;",
    0
), Function5<Number, Number, String, String, String, IM_FormattedMessage> {
    /**
     * Arity 5 counts only these call arguments. The descriptor lists eight parameters: the three
     * captured refs plus these five.
     */
    override fun invoke(id: Number, time: Number, wechat: String, qq: String, mobile: String): IM_FormattedMessage {
        // The refs are passed as boxes, so the callee reads the current conversationId, fromId and
        // toId, not values fixed at construction.
        return GenPagesImChat.`setup$lambda$60$gen_buildContactCard_fn`(conversationId, fromId, toId, id, time, wechat, qq, mobile)
    }
}
