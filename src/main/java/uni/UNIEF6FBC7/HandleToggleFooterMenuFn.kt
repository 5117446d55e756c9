/*
 * Makes a no-argument callable for toggling the footer menu. It carries the footer-menu Ref, a
 * collapse-keyboard function value and the component instance, and each invoke passes all three,
 * in signature order, to the chat footer's toggle function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleToggleFooterMenuFn(private val showFooterMenu: Ref<Boolean>, private val collapseKeyboard: KFunction<Unit>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleToggleFooterMenu_fn", "setup\$lambda\$13\$gen_handleToggleFooterMenu_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    /**
     * The collapse-keyboard function is forwarded as a value. Any keyboard collapse during the
     * toggle happens only if the chat footer's function calls it.
     */
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleToggleFooterMenu_fn`(showFooterMenu, collapseKeyboard, instance);
    }
}
