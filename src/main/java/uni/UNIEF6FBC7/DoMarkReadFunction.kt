/*
 * Lets the mark-read routine run with no arguments by holding the member id box. Each invoke
 * forwards that box to GenPagesImChat and returns its Unit promise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * An ObjectRef box is captured rather than a String, so the routine reads the id the box holds at
 * call time, including one reassigned after construction.
 */
internal class DoMarkReadFunction(private val memberId: Ref.ObjectRef<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_doMarkRead_fn", "setup\$lambda\$60\$gen_doMarkRead_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_doMarkRead_fn`(memberId)
    }
}
