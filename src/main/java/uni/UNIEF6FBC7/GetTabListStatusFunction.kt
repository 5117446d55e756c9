/*
 * Holds the box with the per-tab list state array and turns a tab index into a list status string
 * by passing the box and index to GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class GetTabListStatusFunction(private val tabData_: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_getTabListStatus_fn",
    "setup\$lambda\$33\$gen_getTabListStatus_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;)Ljava/lang/String;",
    0
), (Number) -> String {
    override fun invoke(index: Number): String {
        // The index is not checked here; any range handling is left to the target routine.
        return GenPagesIndexIndex.`setup$lambda$33$gen_getTabListStatus_fn`(this.tabData_, index)
    }
}
