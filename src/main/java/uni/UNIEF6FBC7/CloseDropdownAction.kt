/*
 * Captures a string Ref so that a no-argument call hands it to a GenPagesSearchGoods helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class CloseDropdownAction(
    private val currentDropdown: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesSearchGoods.`setup$lambda$54$gen_closeDropdown_fn`(
            currentDropdown
        )
    }
}
