/*
 * Forwards an image click along with the props and the image-list parser, held as a function
 * reference.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ImageClickHandler(
	private val props: GenComponentsS7GoodsListS7GoodsList,
	private val parseImageList: KFunction<UTSArray<String>>,

) : (Any?) -> Unit {
	override fun invoke(item: Any?) {
		gen_handleImageClick_fn(this.props, this.parseImageList, item)
	}
}
