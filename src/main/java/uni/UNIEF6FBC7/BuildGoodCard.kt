@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Bound function reference to the local gen_buildGoodCard_fn of setup
internal class BuildGoodCard(
    private val conversationId: Ref.ObjectRef<String>,
    private val fromId: Ref.ObjectRef<String>,
    private val toId: Ref.ObjectRef<String>
) : FunctionReferenceImpl(
    6,
    Intrinsics.Kotlin::class.java,
    "gen_buildGoodCard_fn",
    "setup\$lambda\$60\$gen_buildGoodCard_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lio/dcloud/uts/UTSArray;)Luni/UNIEF6FBC7/IM_FormattedMessage;",
    0
), Function6<Number, Number, String, String, String, UTSArray<String>, IM_FormattedMessage> {
    /**
     * Arity 6 covers these arguments only. tags is last, and the descriptor records it only
     * as UTSArray, without the String element type.
     */
    override fun invoke(id: Number, time: Number, title: String, image: String, goodId: String, tags: UTSArray<String>): IM_FormattedMessage {
        // The refs are read through at call time, so a change to conversationId or fromId after this
        // object is built still reaches the card.
        return GenPagesImChat.`setup$lambda$60$gen_buildGoodCard_fn`(conversationId, fromId, toId, id, time, title, image, goodId, tags)
    }
}
