/*
 * Turns the blur handler into a no-argument callable that holds a collapse-keyboard function value
 * and the component instance. Invoking it passes both to the chat footer's blur function. That
 * function receives the function value itself, not its result, so whether it gets called is up to
 * that handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleBlurFn(private val collapseKeyboard: KFunction<Unit>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleBlur_fn", "setup\$lambda\$13\$gen_handleBlur_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleBlur_fn`(collapseKeyboard, instance);
    }
}
