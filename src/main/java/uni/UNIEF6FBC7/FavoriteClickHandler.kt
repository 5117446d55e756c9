/*
 * Callback that forwards a favorite click with the login-popup callback and props, returning its
 * promise.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

class FavoriteClickHandler(
	private val showLoginPopup: () -> Unit,
	private val props: GenComponentsS7GoodsListS7GoodsList,

) : (Any?) -> UTSPromise<Unit> {
	override fun invoke(item: Any?): UTSPromise<Unit> {
		return gen_handleFavoriteClick_fn(this.showLoginPopup, this.props, item)
	}
}
