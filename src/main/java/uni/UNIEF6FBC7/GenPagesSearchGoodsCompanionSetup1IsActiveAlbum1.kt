/*
 * Turns the album id ref into a predicate over numbers. Each call passes the ref and the tested
 * number to the active-album check and returns its answer.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesSearchGoodsCompanionSetup1IsActiveAlbum1(
    private val albumId: Ref<String>
) : (Number) -> Boolean {
    override fun invoke(number: Number): Boolean {
        return GenPagesSearchGoods.setupLambda54gen_isActiveAlbum_fn(this.albumId, number)
    }
}
