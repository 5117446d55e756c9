/*
 * Single shared callback passing any clicked item straight to goods-click handling.
 */
package uni.UNIEF6FBC7

object GoodsClickHandler : (Any?) -> Unit {
	override fun invoke(item: Any?) {
		gen_handleGoodsClick_fn(item)
	}
}
