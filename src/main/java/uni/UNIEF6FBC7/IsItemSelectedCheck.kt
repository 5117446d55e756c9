/*
 * Binds the selected-ids ref so each call checks one cart item through gen_isItemSelected_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class IsItemSelectedCheck (private val selectedIds: Ref<UTSArray<Number>>): (Cart_Child_Type) -> Boolean {
    override fun invoke(item: Cart_Child_Type): Boolean {
        return gen_isItemSelected_fn(selectedIds, item);
    }
}
