/*
 * Wraps the static gen_handlePreviewImage_fn handler as a Function1 over IM_FormattedMessage. As
 * an object it keeps no state, so a single instance is reused by every caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The message argument is the only parameter in the descriptor, matching arity 1.
 */
internal object GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePreviewImage1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handlePreviewImage_fn", "setup\$lambda\$49\$gen_handlePreviewImage_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)V", 0), Function1<IM_FormattedMessage, Unit> {
    override fun invoke(message: IM_FormattedMessage) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handlePreviewImage_fn`(message)
    }
}
