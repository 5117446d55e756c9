/*
 * Wraps a no-argument callable that starts taking a photo by forwarding values captured from the
 * chat page setup to GenPagesImChat.setup$lambda$60$gen_takePhoto_fn. It carries the same kinds of
 * captured values as the video sender: image compression, placeholder build, replace and discard,
 * a failure marker, a tip lookup, the pending media map, the message list Ref, and the member,
 * sequence and user id holders. It also carries showChooseFailTip as a function reference.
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

/** Function reference to the local `gen_takePhoto_fn` of the chat page setup. */
internal class GenPagesImChatSetupTakePhoto(
    private val compressImageIfNeeded: KFunction<UTSPromise<String>>,
    private val buildMediaPlaceholder: KFunction<IM_FormattedMessage>,
    private val pendingMediaMap: Map<String, IM_FormattedMessage>,
    private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
    private val handleScrollToBottom: KFunction<Unit>,
    private val markMediaSendFailed: KFunction<Unit>,
    private val memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val getTipMsg: KFunction<String>,
    private val replaceMediaPlaceholder: KFunction<Unit>,
    private val discardMediaPlaceholder: KFunction<Unit>,
    private val pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val showChooseFailTip: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_takePhoto_fn",
    "setup\$lambda\$60\$gen_takePhoto_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/Map;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * The arity of 0 matches this empty parameter list. Because this returns Unit, callers get no
     * promise and cannot tell from the return value when the forwarded flow ends or whether it
     * failed.
     */
    override operator fun invoke() {
        // Arguments must follow the order in the signature string. The KFunction parameters are
        // all the same erased type at the JVM level, so misordering them would not be caught by
        // the signature.
        GenPagesImChat.`setup$lambda$60$gen_takePhoto_fn`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, showChooseFailTip)
    }
}
