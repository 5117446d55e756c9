/*
 * Holds one string Ref and, when called with no arguments, passes it to a GenPagesSearchGoods
 * helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class CalculateDropdownTopAction(
    private val filterDropdownTop: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesSearchGoods.`setup$lambda$54$gen_calculateDropdownTop_fn`(
            filterDropdownTop
        )
    }
}
