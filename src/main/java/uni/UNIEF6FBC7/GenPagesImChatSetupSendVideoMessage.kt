/*
 * Wraps a three-argument callable that sends a video, taking a path, duration and size, and
 * forwards them to GenPagesImChat.setup$lambda$60$gen_sendVideoMessage_fn together with values
 * captured from the chat page setup. The captured values fall into three groups: video limits and
 * a compression switch, helper function references for probing, cover extraction, compression and
 * placeholder handling, and shared state (the pending media map, the message list Ref, and
 * ObjectRef holders for member id, pending sequence and own user id). The holders are passed by
 * reference, so changes made through them persist and are visible to any other code holding the
 * same instances.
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
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess

/** Function reference to the local `gen_sendVideoMessage_fn` of the chat page setup. */
internal class GenPagesImChatSetupSendVideoMessage(
    private val videoMaxDuration: Number,
    private val getVideoInfoOrNull: KFunction<UTSPromise<GetVideoInfoSuccess?>>,
    private val videoTargetBytes: Number,
    private val videoMinBitrate: Number,
    private val videoMaxBitrate: Number,
    private val videoMaxLongEdge: Number,
    private val videoMaxFps: Number,
    private val videoCompressEnabled: Boolean,
    private val videoHardMaxBytes: Number,
    private val extractVideoCover: KFunction<UTSPromise<String>>,
    private val compressVideo: KFunction<UTSPromise<String>>,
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
    private val myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>
) : FunctionReferenceImpl(
    3,
    Intrinsics.Kotlin::class.java,
    "gen_sendVideoMessage_fn",
    "setup\$lambda\$60\$gen_sendVideoMessage_fn(Ljava/lang/Number;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;ZLjava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uts/Map;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;Ljava/lang/Number;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;",
    0
), Function3<String, Number, Number, UTSPromise<Unit>> {
    // The arity of 3 given to FunctionReferenceImpl matches these three parameters. The caller
    // receives whatever UTSPromise the target returns, unchanged.
    override operator fun invoke(path: String, duration: Number, size: Number): UTSPromise<Unit> {
        // Arguments must follow the order in the signature string, with path, duration and size
        // last. Many neighbouring parameters share a type (Number or KFunction), so swapping two
        // of them, such as videoMinBitrate and videoMaxBitrate, would still compile but would feed
        // the wrong value to the target.
        return GenPagesImChat.`setup$lambda$60$gen_sendVideoMessage_fn`(videoMaxDuration, getVideoInfoOrNull, videoTargetBytes, videoMinBitrate, videoMaxBitrate, videoMaxLongEdge, videoMaxFps, videoCompressEnabled, videoHardMaxBytes, extractVideoCover, compressVideo, compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, path, duration, size)
    }
}
