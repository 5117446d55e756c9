/*
 * Binds the selected-ids ref so one shop's checked state is passed to gen_toggleShop_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ToggleShopAction (private val selectedIds: Ref<UTSArray<Number>>): (Cart_Shop_Type, Boolean) -> Unit {
    override fun invoke(shop: Cart_Shop_Type, checked: Boolean) {
        return gen_toggleShop_fn(selectedIds, shop, checked);
    }
}
