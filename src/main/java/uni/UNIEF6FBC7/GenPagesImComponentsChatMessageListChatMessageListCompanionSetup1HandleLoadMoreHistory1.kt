/*
 * Exposes the static gen_handleLoadMoreHistory_fn handler as a no-argument Function0. The only
 * thing it carries is the ComponentInternalInstance given at construction, and that instance is
 * passed unchanged on every invoke.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 0 because callers supply nothing; the instance comes from the constructor.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleLoadMoreHistory1(private val instance: ComponentInternalInstance) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleLoadMoreHistory_fn", "setup\$lambda\$49\$gen_handleLoadMoreHistory_fn(Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handleLoadMoreHistory_fn`(instance)
    }
}
