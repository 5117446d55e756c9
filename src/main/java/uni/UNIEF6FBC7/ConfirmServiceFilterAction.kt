/*
 * Bundles six string Refs, in value and temp pairs by name, plus a closeDropdown function
 * reference, and passes all seven to a GenPagesSearchGoods helper on each no-argument call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class ConfirmServiceFilterAction(
    private val serviceSort: Ref<String>,
    private val tempServiceSort: Ref<String>,
    private val dispatchSort: Ref<String>,
    private val tempDispatchSort: Ref<String>,
    private val genderSort: Ref<String>,
    private val tempGenderSort: Ref<String>,
    private val closeDropdown: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // Argument order must match the helper's parameter list, because six of the seven are
        // Ref<String> and a swap would still compile.
        GenPagesSearchGoods.`setup$lambda$54$gen_confirmServiceFilter_fn`(
            serviceSort,
            tempServiceSort,
            dispatchSort,
            tempDispatchSort,
            genderSort,
            tempGenderSort,
            closeDropdown
        )
    }
}
