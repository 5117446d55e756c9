/*
 * Makes a one-argument callable for keyboard height changes. It keeps the keyboard-height Ref and
 * receives each height-change event from its caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleKeyboardHeightChangeFn(private val keyboardHeight: Ref<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleKeyboardHeightChange_fn", "setup\$lambda\$13\$gen_handleKeyboardHeightChange_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniInputKeyboardHeightChangeEvent;)V", 0), Function1<UniInputKeyboardHeightChangeEvent, Unit> {
    /**
     * Arity 1 in the superclass call matches this single event parameter. The Ref comes first when
     * forwarding to the chat footer's function, so that function can write the new height into the
     * shared Ref.
     */
    override fun invoke(event: UniInputKeyboardHeightChangeEvent) {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleKeyboardHeightChange_fn`(keyboardHeight, event);
    }
}
