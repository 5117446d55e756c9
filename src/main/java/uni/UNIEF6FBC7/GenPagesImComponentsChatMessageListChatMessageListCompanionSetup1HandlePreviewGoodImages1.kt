/*
 * Exposes the static gen_handlePreviewGoodImages_fn handler as a no-argument Function0. It holds
 * the goodBarMsg ComputedRef, whose value may be null, and passes the ref itself rather than its
 * current value, so the handler reads the value at call time.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 0; the only input is the stored goodBarMsg ref.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePreviewGoodImages1(private val goodBarMsg: ComputedRef<IM_FormattedMessage?>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handlePreviewGoodImages_fn", "setup\$lambda\$49\$gen_handlePreviewGoodImages_fn(Lio/dcloud/uniapp/vue/ComputedRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handlePreviewGoodImages_fn`(goodBarMsg)
    }
}
