/*
 * Wraps the multi-image sender as a one-argument callable that takes an array of paths and returns
 * a UTSPromise. The factory captures twelve values: the compressImageIfNeeded,
 * buildMediaPlaceholder, replaceMediaPlaceholder, discardMediaPlaceholder and markMediaSendFailed
 * helpers, the shared pending map and message list, the scroll and tip functions, and the
 * memberId, pendingSeq and myUserId boxes. invoke appends paths last and returns the handler's
 * promise unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The returned UTSPromise lets callers wait for the whole paths batch handled by the target.
 */
internal typealias GenPagesImChatSetupSendImagesSequentially = (paths: UTSArray<String>) -> UTSPromise<Unit>;

// Callable reference to the local gen_sendImagesSequentially_fn of setup
internal fun GenPagesImChatSetupSendImagesSequentially(compressImageIfNeeded: KFunction<UTSPromise<String>>, buildMediaPlaceholder: KFunction<IM_FormattedMessage>, pendingMediaMap: Map<String, IM_FormattedMessage>, msgDataList: Ref<UTSArray<IM_FormattedMessage>>, handleScrollToBottom: KFunction<Unit>, markMediaSendFailed: KFunction<Unit>, memberId: kotlin.jvm.internal.Ref.ObjectRef<String>, getTipMsg: KFunction<String>, replaceMediaPlaceholder: KFunction<Unit>, discardMediaPlaceholder: KFunction<Unit>, pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>): GenPagesImChatSetupSendImagesSequentially {
    // The parameter order here differs from the good-card sender's (compressImageIfNeeded and
    // buildMediaPlaceholder lead), so each forwarding call must follow its own signature string.
    return object : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_sendImagesSequentially_fn", "setup\$lambda\$60\$gen_sendImagesSequentially_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/Map;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSPromise;", 0), Function1<UTSArray<String>, UTSPromise<Unit>> {
        override fun invoke(paths: UTSArray<String>): UTSPromise<Unit> {
            // Twelve captured values come before paths; moving any KFunction argument would still
            // compile but reach the wrong parameter.
            return GenPagesImChat.`setup$lambda$60$gen_sendImagesSequentially_fn`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, paths);
        }
    };
}
