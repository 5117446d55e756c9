/*
 * Runs the flush-read routine with no arguments by capturing a timer box and the mark-read
 * function. Each invoke hands both to GenPagesImChat, which returns nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * doMarkRead is typed as a KFunction returning a Unit promise, the same shape DoMarkReadFunction
 * provides. msgReadTimer is boxed, so a timer value stored through the box stays visible to later
 * calls.
 */
internal class FlushMsgReadFunction(private val msgReadTimer: Ref.ObjectRef<Number>, private val doMarkRead: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_flushMsgRead_fn", "setup\$lambda\$60\$gen_flushMsgRead_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImChat.`setup$lambda$60$gen_flushMsgRead_fn`(msgReadTimer, doMarkRead)
    }
}
