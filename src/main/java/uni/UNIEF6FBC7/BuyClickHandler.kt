/*
 * Wraps the buy-click function as a reusable callback that keeps the login-popup callback and two
 * refs.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

class BuyClickHandler(
	private val showLoginPopup: () -> Unit,
	private val payItem: Ref<GoodsList_Type?>,
	private val payPopupRef: Ref<VueComponent?>,

) : (Any?) -> Unit {
	override fun invoke(item: Any?) {
		// Passes the stored values first and the clicked item last.
		gen_handleBuyClick_fn(this.showLoginPopup, this.payItem, this.payPopupRef, item)
	}
}
