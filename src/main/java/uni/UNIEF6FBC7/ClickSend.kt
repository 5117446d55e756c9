/*
 * Wraps GenPagesImChat's send handler as a function from a String payload to a UTSPromise<Unit>.
 * It captures eleven values: the isSendingText flag box, pendingMediaMap, vue Refs for the message
 * list and the footer component, boxes for memberId, pendingSeq and myUserId, and four KFunction
 * references to other handlers. All eleven are passed in the descriptor's order, with the payload
 * last.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound function reference to the local gen_clickSend_fn of setup
internal class ClickSend(
    private val isSendingText: Ref.BooleanRef,
    private val pendingMediaMap: Map<String, IM_FormattedMessage>,
    private val msgDataList: io.dcloud.uniapp.vue.Ref<UTSArray<IM_FormattedMessage>>,
    private val handleScrollToBottom: KFunction<Unit>,
    private val memberId: Ref.ObjectRef<String>,
    private val replaceMediaPlaceholder: KFunction<Unit>,
    private val chatFooterRef: io.dcloud.uniapp.vue.Ref<VueComponent?>,
    private val markMediaSendFailed: KFunction<Unit>,
    private val getTipMsg: KFunction<String>,
    private val pendingSeq: Ref.ObjectRef<Number>,
    private val myUserId: Ref.ObjectRef<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_clickSend_fn",
    "setup\$lambda\$60\$gen_clickSend_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uts/Map;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",
    0
), Function1<String, UTSPromise<Unit>> {
    /**
     * The promise the callee returns is handed back unchanged, so a caller that waits on it is
     * waiting on the callee's work. pendingMediaMap is held as a plain reference, not a box, so
     * this object and the callee work on the same map instance.
     */
    override fun invoke(payload: String): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_clickSend_fn`(isSendingText, pendingMediaMap, msgDataList, handleScrollToBottom, memberId, replaceMediaPlaceholder, chatFooterRef, markMediaSendFailed, getTipMsg, pendingSeq, myUserId, payload)
    }
}
