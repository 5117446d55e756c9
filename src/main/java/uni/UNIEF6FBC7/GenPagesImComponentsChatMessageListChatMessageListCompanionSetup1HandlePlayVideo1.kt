/*
 * Wraps the static gen_handlePlayVideo_fn handler as a Function1 over IM_FormattedMessage. It is
 * an object with no constructor arguments, so one shared instance serves every caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The descriptor takes only IM_FormattedMessage, so invoke forwards its argument unchanged.
 */
internal object GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandlePlayVideo1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handlePlayVideo_fn", "setup\$lambda\$49\$gen_handlePlayVideo_fn(Luni/UNIEF6FBC7/IM_FormattedMessage;)V", 0), Function1<IM_FormattedMessage, Unit> {
    override fun invoke(message: IM_FormattedMessage) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handlePlayVideo_fn`(message)
    }
}
