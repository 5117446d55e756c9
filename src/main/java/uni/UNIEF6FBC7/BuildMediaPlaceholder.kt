/*
 * Adapts a two-argument String call into GenPagesImChat's media placeholder builder, putting three
 * captured boxes ahead of the caller's file path and client message id and returning the
 * IM_FormattedMessage it gets back.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Bound function reference to the local gen_buildMediaPlaceholder_fn of setup
internal class BuildMediaPlaceholder(
    private val pendingSeq: Ref.ObjectRef<Number>,
    private val myUserId: Ref.ObjectRef<String>,
    private val memberId: Ref.ObjectRef<String>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_buildMediaPlaceholder_fn",
    "setup\$lambda\$60\$gen_buildMediaPlaceholder_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;Ljava/lang/String;)Luni/UNIEF6FBC7/IM_FormattedMessage;",
    0
), Function2<String, String, IM_FormattedMessage> {
    /**
     * Arity 2 in the super call counts only these two parameters, not the boxes. pendingSeq,
     * myUserId and memberId are boxes, so the callee reads their values as they stand at call
     * time, not at construction.
     */
    override fun invoke(tempFilePath: String, clientMsgId: String): IM_FormattedMessage {
        return GenPagesImChat.`setup$lambda$60$gen_buildMediaPlaceholder_fn`(pendingSeq, myUserId, memberId, tempFilePath, clientMsgId)
    }
}
