/*
 * Exposes the grid click helper as a stateless (GridList_Type__1) -> Unit value, with one shared
 * instance serving every click.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_handleGridClick_fn helper. */
internal object GenPagesUserMessageIndexSetupHandleGridClick: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handleGridClick_fn", "setup\$lambda\$22\$gen_handleGridClick_fn(Luni/UNIEF6FBC7/GridList_Type__1;)V", 0), (GridList_Type__1) -> Unit {
    /**
     * The item goes straight to the helper; nothing is returned.
     */
    override fun invoke(item: GridList_Type__1) {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleGridClick_fn`(item)
    }
}
