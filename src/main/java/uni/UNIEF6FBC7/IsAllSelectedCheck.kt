/*
 * Gives a no-argument boolean check that passes the live cart list and selected ids to
 * gen_isAllSelected_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsAllSelectedCheck (private val cartList: Ref<UTSArray<Cart_Shop_Type>>, private val selectedIds: Ref<UTSArray<Number>>): () -> Boolean {
    override fun invoke(): Boolean {
        return gen_isAllSelected_fn(cartList, selectedIds);
    }
}
