/*
 * Holds the two scroll values captured from setup, so gen_scrollToBottom_fn can run as a
 * no-argument () -> Unit; this is why the arity is 0.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import io.dcloud.uniapp.vue.Ref as VueRef

// Function reference to the local gen_scrollToBottom_fn of setup, bound to the scroll counters.
class GenPagesImComponentsChatMessageListChatMessageListSetupScrollToBottom(
    val scrollTopCount: Ref.ObjectRef<Number>,
    val scrollTopValue: VueRef<Number>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_scrollToBottom_fn",
    "setup\$lambda\$49\$gen_scrollToBottom_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * scrollTopCount is a Kotlin ObjectRef box and scrollTopValue is a Vue Ref. Both are passed as
     * holders, so any change the callee makes is seen by other users of the same holders.
     */
    override fun invoke(): Unit {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_scrollToBottom_fn`(
            this.scrollTopCount,
            this.scrollTopValue
        )
    }
}
