/*
 * Exposes GenPagesUserCart's static setup$lambda$41$gen_getGoodsSizeTagList_fn as one shared
 * (Cart_Child_Type) -> UTSArray<String> value; CurrentGoodsSize1 captures a reference of this
 * kind.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup-local gen_getGoodsSizeTagList_fn
internal object GenPagesUserCartCompanionSetup1GetGoodsSizeTagList1: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_getGoodsSizeTagList_fn",
    "setup\$lambda\$41\$gen_getGoodsSizeTagList_fn(Luni/UNIEF6FBC7/Cart_Child_Type;)Lio/dcloud/uts/UTSArray;",
    0
), (Cart_Child_Type) -> UTSArray<String>
{
    /**
     * The returned array comes from the static function unchanged, and this wrapper adds no copy.
     */
    override operator fun invoke(cartItem: Cart_Child_Type): UTSArray<String> {
        return GenPagesUserCart.`setup$lambda$41$gen_getGoodsSizeTagList_fn`(cartItem)
    }
}
