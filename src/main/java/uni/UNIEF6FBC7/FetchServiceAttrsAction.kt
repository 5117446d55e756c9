/*
 * Holds two FilterOption list Refs and a function reference that returns such a list. On each
 * no-argument call it passes them to a GenPagesSearchGoods helper, with the function reference
 * placed between the two Refs.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.reflect.KFunction

internal class FetchServiceAttrsAction(
    private val serviceOptions: Ref<UTSArray<FilterOption>>,
    private val toFilterOptions: KFunction<UTSArray<FilterOption>>,
    private val dispatchOptions: Ref<UTSArray<FilterOption>>
) : () -> Unit {
    override fun invoke() {
        GenPagesSearchGoods.`setup$lambda$54$gen_fetchServiceAttrs_fn`(
            serviceOptions,
            toFilterOptions,
            dispatchOptions
        )
    }
}
