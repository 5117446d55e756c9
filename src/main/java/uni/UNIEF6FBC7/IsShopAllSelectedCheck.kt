/*
 * Binds the selected-ids ref so each call checks one shop through gen_isShopAllSelected_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsShopAllSelectedCheck (private val selectedIds: Ref<UTSArray<Number>>): (Cart_Shop_Type) -> Boolean {
    override fun invoke(shop: Cart_Shop_Type): Boolean {
        return gen_isShopAllSelected_fn(selectedIds, shop);
    }
}
