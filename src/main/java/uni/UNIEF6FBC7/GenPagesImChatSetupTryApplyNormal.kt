/*
 * A no-argument callable that forwards six values to
 * GenPagesImChat.setup$lambda$60$gen_tryApplyNormal_fn: the isPageReady, isFirstDataReady and
 * isNormalApplying flags, the chatMessageListRef component Ref, normalApplyDelayMs and the
 * pageStatus Ref.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the local `gen_tryApplyNormal_fn` of the chat page setup. */
internal class GenPagesImChatSetupTryApplyNormal(
    private val isPageReady: kotlin.jvm.internal.Ref.BooleanRef,
    private val isFirstDataReady: kotlin.jvm.internal.Ref.BooleanRef,
    private val isNormalApplying: kotlin.jvm.internal.Ref.BooleanRef,
    private val chatMessageListRef: Ref<VueComponent?>,
    private val normalApplyDelayMs: Number,
    private val pageStatus: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_tryApplyNormal_fn",
    "setup\$lambda\$60\$gen_tryApplyNormal_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * The three flags are BooleanRef holders, so the target sees values set elsewhere before this
     * call, and any writes it makes to them persist for later calls. normalApplyDelayMs is a plain
     * value fixed when this object is built.
     */
    override operator fun invoke() {
        GenPagesImChat.`setup$lambda$60$gen_tryApplyNormal_fn`(isPageReady, isFirstDataReady, isNormalApplying, chatMessageListRef, normalApplyDelayMs, pageStatus)
    }
}
