/*
 * A stateless singleton that forwards its argument to the goods list's favorite check.
 */
package uni.UNIEF6FBC7

internal object IsGoodsFavoriteFn: Function1<Any?, Boolean> {
    override fun invoke(i: Any?): Boolean {
        return GenComponentsS7GoodsListS7GoodsList.`setup$lambda$10$gen_isGoodsFavorite_fn`(i)
    }
}
