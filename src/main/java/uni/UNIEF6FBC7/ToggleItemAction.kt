/*
 * Binds the selected-ids ref so one item's checked state is passed to gen_toggleItem_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ToggleItemAction (private val selectedIds: Ref<UTSArray<Number>>): (Cart_Child_Type, Boolean) -> Unit {
    override fun invoke(item: Cart_Child_Type, checked: Boolean) {
        return gen_toggleItem_fn(selectedIds, item, checked);
    }
}
