/*
 * Single shared callback passing any long-pressed item to long-press handling unchanged.
 */
package uni.UNIEF6FBC7

object ImageLongPressHandler : (Any?) -> Unit {
	override fun invoke(item: Any?) {
		gen_handleImageLongPress_fn(item)
	}
}
