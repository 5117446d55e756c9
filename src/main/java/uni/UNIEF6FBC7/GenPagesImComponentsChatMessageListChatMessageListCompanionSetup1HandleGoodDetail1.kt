/*
 * Turns the static gen_handleGoodDetail_fn handler into a one-argument Function1 over
 * IM_FormattedMessage. The goodId function reference is stored once, and each invoke passes it
 * first, followed by the message it receives.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 1 matches the single message parameter.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleGoodDetail1(private val goodId: KFunction<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleGoodDetail_fn", "setup\$lambda\$49\$gen_handleGoodDetail_fn(Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/IM_FormattedMessage;)V", 0), Function1<IM_FormattedMessage, Unit> {
    override fun invoke(message: IM_FormattedMessage) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handleGoodDetail_fn`(goodId, message)
    }
}
