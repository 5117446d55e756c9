/*
 * Exposes the static gen_handlePeerAvatarClick_fn handler as a no-argument Function0. The handler
 * needs a ComponentInternalInstance, so that instance is held from construction and supplied on
 * every invoke.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePeerAvatarClick1(private val instance: ComponentInternalInstance) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handlePeerAvatarClick_fn", "setup\$lambda\$49\$gen_handlePeerAvatarClick_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handlePeerAvatarClick_fn`(instance)
    }
}
