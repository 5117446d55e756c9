/*
 * Packs the textarea-focus and keyboard-height Refs into a no-argument callable for collapsing the
 * keyboard. Each invoke passes both, focus first, to the chat footer's function, in the order the
 * signature string declares.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class CollapseKeyboardFn(private val textareaFocus: Ref<Boolean>, private val keyboardHeight: Ref<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_collapseKeyboard_fn", "setup\$lambda\$13\$gen_collapseKeyboard_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_collapseKeyboard_fn`(textareaFocus, keyboardHeight);
    }
}
