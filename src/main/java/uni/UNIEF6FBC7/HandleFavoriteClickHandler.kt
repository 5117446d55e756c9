/*
 * Forwards the goods ref, a login-popup opener and the favorite flag ref to GenPagesGoodsPreview's
 * favorite-click routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleFavoriteClickHandler(
    private val goodsObj: Ref<GoodsList_Type>,
    private val openLoginPopup: KFunction<Unit>,
    private val isFavorite: Ref<Boolean>
) : () -> UTSPromise<Unit> {
    /**
     * Unlike the other handlers here, this one returns the routine's UTSPromise, so a caller can
     * await completion.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesGoodsPreview.`setup$lambda$21$gen_handleFavoriteClick_fn`(goodsObj, openLoginPopup, isFavorite)
    }
}
