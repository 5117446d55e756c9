/*
 * Binds the footer-menu Ref and the component instance into a no-argument callable for a camera
 * click. Each invoke forwards both, in the order the signature string declares, to the chat
 * footer's handler, which shares the same Ref object with the component.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class HandleCameraClickFn(private val showFooterMenu: Ref<Boolean>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleCameraClick_fn", "setup\$lambda\$13\$gen_handleCameraClick_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatFooterChatFooter.`setup$lambda$13$gen_handleCameraClick_fn`(showFooterMenu, instance);
    }
}
