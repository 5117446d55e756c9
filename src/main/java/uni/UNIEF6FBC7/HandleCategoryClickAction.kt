/*
 * Wraps a search type, a category id and a category name Ref so that a no-argument call hands all
 * three to a GenPagesSearchGoods helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class HandleCategoryClickAction(
    private val searchType: Ref<String>,
    private val categoryId: Ref<Number>,
    private val categoryName: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesSearchGoods.`setup$lambda$54$gen_handleCategoryClick_fn`(
            searchType,
            categoryId,
            categoryName
        )
    }
}
