/*
 * Single shared callback passing any clicked item straight to merchant-click handling.
 */
package uni.UNIEF6FBC7

object MerchantClickHandler : (Any?) -> Unit {
	override fun invoke(item: Any?) {
		gen_handleMerchantClick_fn(item)
	}
}
