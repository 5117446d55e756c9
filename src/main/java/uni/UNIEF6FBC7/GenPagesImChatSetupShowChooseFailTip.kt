/*
 * A stateless singleton that passes one Number reason to
 * GenPagesImChat.setup$lambda$60$gen_showChooseFailTip_fn. It captures nothing, so every use
 * shares this one instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the local `gen_showChooseFailTip_fn` of the chat page setup. */
internal object GenPagesImChatSetupShowChooseFailTip : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_showChooseFailTip_fn",
    "setup\$lambda\$60\$gen_showChooseFailTip_fn(Ljava/lang/Number;)V",
    0
), (Number) -> Unit {
    override operator fun invoke(reason: Number) {
        GenPagesImChat.`setup$lambda$60$gen_showChooseFailTip_fn`(reason)
    }
}
