/*
 * Exposes GenPagesUserCart's static setup$lambda$41$gen_changeGoodsSize_fn as one shared function
 * value of type (Cart_Child_Type, String) -> UTSPromise<Unit>, with no captured state.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the setup-local gen_changeGoodsSize_fn
internal object GenPagesUserCartCompanionSetup1ChangeGoodsSize1: FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_changeGoodsSize_fn",
    "setup\$lambda\$41\$gen_changeGoodsSize_fn(Luni/UNIEF6FBC7/Cart_Child_Type;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",
    0
), (Cart_Child_Type, String) -> UTSPromise<Unit>
{
    /**
     * Arity 2 passed to FunctionReferenceImpl matches these two parameters, and the promise from
     * the static function is handed back unchanged.
     */
    override operator fun invoke(cartItem: Cart_Child_Type, size: String): UTSPromise<Unit> {
        return GenPagesUserCart.`setup$lambda$41$gen_changeGoodsSize_fn`(cartItem, size)
    }
}
