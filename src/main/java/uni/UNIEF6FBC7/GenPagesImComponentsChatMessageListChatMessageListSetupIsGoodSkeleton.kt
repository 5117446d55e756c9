/*
 * Turns gen_isGoodSkeleton_fn into a (IM_FormattedMessage) -> Boolean. It stores three helpers
 * given at construction and passes them on each call; the arity is 1 because only the message
 * arrives at call time.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the local gen_isGoodSkeleton_fn of setup, bound to its captured helpers.
class GenPagesImComponentsChatMessageListChatMessageListSetupIsGoodSkeleton(
    val isGoodMsg: KFunction<Boolean>,
    val goodTitle: KFunction<String>,
    val goodImage: KFunction<String>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isGoodSkeleton_fn",
    "setup\$lambda\$49\$gen_isGoodSkeleton_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/IM_FormattedMessage;)Z",
    0
), (IM_FormattedMessage) -> Boolean {
    override fun invoke(msg: IM_FormattedMessage): Boolean {
        // The helpers go first, in constructor order, and msg goes last. goodTitle and goodImage
        // share the type KFunction<String>, so the compiler would not catch them being swapped
        // here.
        return GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_isGoodSkeleton_fn`(
            this.isGoodMsg,
            this.goodTitle,
            this.goodImage,
            msg
        )
    }
}
