/*
 * Binds the footer-menu Ref and the component instance into a no-argument callable for an album
 * click. Invoking it forwards both to the chat footer's handler. The Ref is the same object the
 * component holds, so any write the handler makes is visible there.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleAlbumClickFn(private val showFooterMenu: Ref<Boolean>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleAlbumClick_fn", "setup\$lambda\$13\$gen_handleAlbumClick_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleAlbumClick_fn`(showFooterMenu, instance);
    }
}
