/*
 * Stateless singleton that maps a category to a string through a GenPagesSearchGoods helper.
 */
package uni.UNIEF6FBC7

internal object GetCategoryImageUrlAction : (Category_MerchantDetail_Type) -> String {
    override fun invoke(category: Category_MerchantDetail_Type): String = GenPagesSearchGoods.`setup$lambda$54$gen_getCategoryImageUrl_fn`(
        category
    )
}
