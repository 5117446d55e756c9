/*
 * Binds the selected ids and cart list refs, so each toggle-all call reads their current values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ToggleAllAction (private val selectedIds: Ref<UTSArray<Number>>, private val cartList: Ref<UTSArray<Cart_Shop_Type>>): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        return gen_toggleAll_fn(selectedIds, cartList, checked);
    }
}
