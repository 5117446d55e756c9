/*
 * Binds a getGoodsSizeTagList function reference to GenPagesUserCart's static
 * setup$lambda$41$gen_currentGoodsSize_fn, yielding a one-argument (Cart_Child_Type) -> String
 * value that callers can pass as a KFunction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup-local gen_currentGoodsSize_fn, bound to its captured state
internal class GenPagesUserCartCompanionSetup1CurrentGoodsSize1(
    private val getGoodsSizeTagList: KFunction<UTSArray<String>>
): FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_currentGoodsSize_fn",
    "setup\$lambda\$41\$gen_currentGoodsSize_fn(Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/Cart_Child_Type;)Ljava/lang/String;",
    0
), (Cart_Child_Type) -> String {
    /**
     * The stored reference goes first, ahead of the cart item, matching the descriptor's parameter
     * order.
     */
    override operator fun invoke(cartItem: Cart_Child_Type): String {
        return GenPagesUserCart.`setup$lambda$41$gen_currentGoodsSize_fn`(getGoodsSizeTagList, cartItem)
    }
}
