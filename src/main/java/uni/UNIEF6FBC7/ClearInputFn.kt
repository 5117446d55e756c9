/*
 * Wraps the clear-input step as a no-argument callable: each invoke hands the keyword Ref it was
 * built with to the chat footer's matching static function, so the wrapper keeps no state of its
 * own.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class ClearInputFn(private val keyword: Ref<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_clearInput_fn", "setup\$lambda\$13\$gen_clearInput_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_clearInput_fn`(keyword);
    }
}
