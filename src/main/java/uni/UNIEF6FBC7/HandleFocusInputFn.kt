/*
 * Couples the textarea-focus and footer-menu Refs into a no-argument callable. Each invoke passes
 * them, focus first, to the chat footer's focus-input function, so one call can reach both pieces
 * of state.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleFocusInputFn(private val textareaFocus: Ref<Boolean>, private val showFooterMenu: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleFocusInput_fn", "setup\$lambda\$13\$gen_handleFocusInput_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleFocusInput_fn`(textareaFocus, showFooterMenu);
    }
}
