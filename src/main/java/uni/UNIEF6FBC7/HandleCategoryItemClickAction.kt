/*
 * Takes an index argument and passes it to a GenPagesSearchGoods helper, after a
 * handleCategoryChange function reference and a popup VueComponent Ref.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

import kotlin.reflect.KFunction

internal class HandleCategoryItemClickAction(
    private val handleCategoryChange: KFunction<Unit>,
    private val popupCategoryRef: Ref<VueComponent>
) : (Number) -> Unit {
    override fun invoke(index: Number) {
        GenPagesSearchGoods.`setup$lambda$54$gen_handleCategoryItemClick_fn`(
            handleCategoryChange,
            popupCategoryRef,
            index
        )
    }
}
