/*
 * Wraps the chat footer's showFooterMenu ref and component instance in a zero-argument function
 * object whose invoke adds nothing of its own.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the chat footer's local gen_handleVideoClick_fn.
internal class HandleVideoClick(private val showFooterMenu: Ref<Boolean>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleVideoClick_fn", "setup\$lambda\$13\$gen_handleVideoClick_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Both values are fixed at construction, so every call passes the same ref and instance.
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleVideoClick_fn`(showFooterMenu, instance)
    }
}
