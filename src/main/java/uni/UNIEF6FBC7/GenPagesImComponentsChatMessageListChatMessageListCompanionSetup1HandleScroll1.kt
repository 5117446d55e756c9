/*
 * Wraps the static gen_handleScroll_fn handler as a Function1 over UniScrollEvent.
 * currentScrollTop and settleTimer are Ref.ObjectRef boxes, so the handler and any other code
 * holding the same box share one Number rather than separate copies. scrollTopValue is the
 * reactive uni-app Ref, and all three are passed ahead of the event.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniScrollEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * io.dcloud.uniapp.vue.Ref is written in full because the imported name Ref means
 * kotlin.jvm.internal.Ref in this file.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleScroll1(private val currentScrollTop: Ref.ObjectRef<Number>, private val settleTimer: Ref.ObjectRef<Number>, private val scrollTopValue: io.dcloud.uniapp.vue.Ref<Number>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleScroll_fn", "setup\$lambda\$49\$gen_handleScroll_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniScrollEvent;)V", 0), Function1<UniScrollEvent, Unit> {
    override fun invoke(event: UniScrollEvent) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handleScroll_fn`(currentScrollTop, settleTimer, scrollTopValue, event)
    }
}
