/*
 * Wraps a single BooleanRef in a no-argument callable that forwards it to GenPagesIndexIndex's
 * page container background reset handler.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * The flag is a shared box, so a value the handler writes remains for the next call.
 */
internal class ResetPageContainerBgRef(private val pageContainerBgRestored: Ref.BooleanRef):
    FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_resetPageContainerBg_fn", "setup\$lambda\$33\$gen_resetPageContainerBg_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$33$gen_resetPageContainerBg_fn`(pageContainerBgRestored)
    }
}
