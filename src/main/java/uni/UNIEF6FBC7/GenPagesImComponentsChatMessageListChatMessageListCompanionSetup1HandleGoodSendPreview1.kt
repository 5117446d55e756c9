/*
 * Adapts the static gen_handleGoodSendPreview_fn handler to a Function1 that receives an
 * IM_FormattedMessage. The goodImage function reference is held from construction, and on each
 * call it goes in ahead of the message.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The descriptor lists KFunction before IM_FormattedMessage, the same order as the forwarding
 * call.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleGoodSendPreview1(private val goodImage: KFunction<String>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleGoodSendPreview_fn", "setup\$lambda\$49\$gen_handleGoodSendPreview_fn(Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/IM_FormattedMessage;)V", 0), Function1<IM_FormattedMessage, Unit> {
    override fun invoke(message: IM_FormattedMessage) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handleGoodSendPreview_fn`(goodImage, message)
    }
}
