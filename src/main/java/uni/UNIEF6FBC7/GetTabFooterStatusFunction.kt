/*
 * Holds the box containing the per-tab list state array and exposes a callable that maps a tab
 * index to a footer status string by forwarding both to GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class GetTabFooterStatusFunction(private val tabData_: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_getTabFooterStatus_fn",
    "setup\$lambda\$33\$gen_getTabFooterStatus_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;)Ljava/lang/String;",
    0
), (Number) -> String {
    override fun invoke(index: Number): String {
        // Passing the box rather than the array means that if the array is later replaced, the
        // call still reaches the current one.
        return GenPagesIndexIndex.`setup$lambda$33$gen_getTabFooterStatus_fn`(this.tabData_, index)
    }
}
