/*
 * Packs five values captured in the chat footer's setup into a zero-argument function object, so a
 * caller can run the target with no event. The arity 0, name and JVM signature given to
 * FunctionReferenceImpl describe that target for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the chat footer's local gen_handleToggleInputMode_fn.
internal class HandleToggleInputMode(private val inputMode: Ref<Number>, private val textareaFocus: Ref<Boolean>, private val showFooterMenu: Ref<Boolean>, private val collapseKeyboard: KFunction<Unit>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleToggleInputMode_fn", "setup\$lambda\$13\$gen_handleToggleInputMode_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The captured refs are forwarded as they are, in signature order; collapseKeyboard is
        // handed on as a reference and is not called here.
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleToggleInputMode_fn`(inputMode, textareaFocus, showFooterMenu, collapseKeyboard, instance)
    }
}
