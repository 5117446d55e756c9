/*
 * Builds the good-card sender as a three-argument callable that returns a UTSPromise. It captures
 * ten values at creation: the sending flag box, the pending media map, the message list, the
 * memberId, pendingSeq and myUserId boxes, and four helpers, including replaceMediaPlaceholder and
 * markMediaSendFailed. invoke appends goodId, title and coverUrl and forwards everything to
 * GenPagesImChat's static handler. The pending map, message list and pendingSeq box are the same
 * kinds of objects that the image sender takes, so both senders can share that state.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * All three parameters are Strings, so passing title and coverUrl the wrong way round would
 * compile without error.
 */
internal typealias GenPagesImChatSetupSendGoodCard = (goodId: String, title: String, coverUrl: String) -> UTSPromise<Unit>;

// Callable reference to the local gen_sendGoodCard_fn of setup
internal fun GenPagesImChatSetupSendGoodCard(isSendingText: Ref.BooleanRef, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: io.dcloud.uniapp.vue.Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, memberId: Ref.ObjectRef<String>, replaceMediaPlaceholder: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, getTipMsg: KFunction<String>, pendingSeq: Ref.ObjectRef<Number>, myUserId: Ref.ObjectRef<String>): GenPagesImChatSetupSendGoodCard {
    // Arity 3 counts only the call-time arguments. The signature string lists the ten captured
    // values first, then the three Strings.
    return object : FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_sendGoodCard_fn", "setup\$lambda\$60\$gen_sendGoodCard_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uts/Map;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function3<String, String, String, UTSPromise<Unit>> {
        override fun invoke(goodId: String, title: String, coverUrl: String): UTSPromise<Unit> {
            // isSendingText is passed as a BooleanRef box, so a flag the handler sets is visible
            // to every other holder of the same box.
            return GenPagesImChat.`setup$lambda$60$gen_sendGoodCard_fn`(isSendingText, pendingMediaMap, msgDataList, handleScrollToBottom, memberId, replaceMediaPlaceholder, markMediaSendFailed, getTipMsg, pendingSeq, myUserId, goodId, title, coverUrl);
        }
    };
}
