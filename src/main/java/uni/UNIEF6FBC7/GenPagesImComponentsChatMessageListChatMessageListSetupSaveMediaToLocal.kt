/*
 * Lets gen_saveMediaToLocal_fn be called with only a message by storing two helper functions,
 * isVideoMsg and doSaveMediaToLocal, at construction. The arity is 1 even though the static method
 * takes three arguments, because captured helpers do not count as call-time parameters.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the local gen_saveMediaToLocal_fn of setup, bound to its captured helpers.
class GenPagesImComponentsChatMessageListChatMessageListSetupSaveMediaToLocal(
    val isVideoMsg: KFunction<Boolean>,
    val doSaveMediaToLocal: KFunction<Unit>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_saveMediaToLocal_fn",
    "setup\$lambda\$49\$gen_saveMediaToLocal_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/IM_FormattedMessage;)V",
    0
), (IM_FormattedMessage) -> Unit {
    override fun invoke(msg: IM_FormattedMessage) {
        // The two helpers lead in descriptor order, and msg comes last.
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_saveMediaToLocal_fn`(
            this.isVideoMsg,
            this.doSaveMediaToLocal,
            msg
        )
    }
}
