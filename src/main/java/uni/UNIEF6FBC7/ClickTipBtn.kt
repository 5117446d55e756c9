/*
 * Passes a TipBtnItem_Type and an IM_FormattedMessage to GenPagesImChat's tip-button handler.
 * revokeMsg and delMsg are captured as KFunction references that return UTSPromise<Unit>, and the
 * handler's own result is Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the local gen_clickTipBtn_fn of setup
internal class ClickTipBtn(
    private val revokeMsg: KFunction<UTSPromise<Unit>>,
    private val delMsg: KFunction<UTSPromise<Unit>>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_clickTipBtn_fn",
    "setup\$lambda\$60\$gen_clickTipBtn_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/TipBtnItem_Type;Luni/UNIEF6FBC7/IM_FormattedMessage;)V",
    0
), Function2<TipBtnItem_Type, IM_FormattedMessage, Unit> {
    /**
     * Argument order must match the descriptor: the two references come first, then btn, then
     * item.
     */
    override fun invoke(btn: TipBtnItem_Type, item: IM_FormattedMessage) {
        GenPagesImChat.`setup$lambda$60$gen_clickTipBtn_fn`(revokeMsg, delMsg, btn, item)
    }
}
