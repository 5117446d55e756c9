/*
 * Captures the selected ids, cart fetch and item lookup as a no-argument callable.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class RefreshCartListSilentAction (private val selectedIds: Ref<UTSArray<Number>>, private val fetchCartList: KFunction<UTSPromise<Unit>>, private val findCartItem: KFunction<Cart_Child_Type?>): () -> UTSPromise<Unit> {
    /**
     * Returns the promise from gen_refreshCartListSilent_fn unchanged, so callers can await the
     * refresh or catch its failure.
     */
    override fun invoke(): UTSPromise<Unit> {
        return gen_refreshCartListSilent_fn(selectedIds, fetchCartList, findCartItem);
    }
}
