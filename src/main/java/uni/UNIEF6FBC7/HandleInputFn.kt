/*
 * Adapts the input handler to a one-argument callable that takes a UniInputEvent and keeps the
 * keyword Ref it was built with.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleInputFn(private val keyword: Ref<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleInput_fn", "setup\$lambda\$13\$gen_handleInput_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniInputEvent;)V", 0), Function1<UniInputEvent, Unit> {
    /**
     * The caller supplies only the event; the captured keyword Ref is put in front of it, matching
     * the parameter order in the signature string.
     */
    override fun invoke(event: UniInputEvent) {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleInput_fn`(keyword, event);
    }
}
