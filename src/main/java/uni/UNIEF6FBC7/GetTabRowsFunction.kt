/*
 * Holds the box with the per-tab list state array and exposes a callable that returns the rows for
 * a tab index as an array of merchant arrays, computed by GenPagesIndexIndex.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class GetTabRowsFunction(private val tabData_: ObjectRef<UTSArray<UseListReturn<MerchantList_Type>>>) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_getTabRows_fn",
    "setup\$lambda\$33\$gen_getTabRows_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;)Lio/dcloud/uts/UTSArray;",
    0
), (Number) -> UTSArray<UTSArray<MerchantList_Type>> {
    override fun invoke(index: Number): UTSArray<UTSArray<MerchantList_Type>> {
        // Only the box is held, so each call works from whatever array the box contains at that
        // moment.
        return GenPagesIndexIndex.`setup$lambda$33$gen_getTabRows_fn`(this.tabData_, index)
    }
}
