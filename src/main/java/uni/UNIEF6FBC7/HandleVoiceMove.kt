/*
 * Builds a one-argument function object for touch events: arity 1 in the superclass matches
 * Function1<UniTouchEvent, Unit>, and invoke appends the event after the three captured values.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// Callable reference to the chat footer's local gen_handleVoiceMove_fn.
internal class HandleVoiceMove(private val recordStartY: `ObjectRef`<Number>, private val cancelSend: Ref<Boolean>, private val micCardType: Ref<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleVoiceMove_fn", "setup\$lambda\$13\$gen_handleVoiceMove_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        // recordStartY is a plain box, not a Vue ref, so writes to it cause no re-render;
        // cancelSend and micCardType are reactive refs.
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleVoiceMove_fn`(recordStartY, cancelSend, micCardType, event)
    }
}
