/*
 * Converts one goods entry into an atlas item, delegating with the captured image-parsing function
 * reference.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray

import kotlin.reflect.KFunction

internal class ToAtlasItem(val parseImages: KFunction<UTSArray<String>>): (GoodsList_Type) -> AtlasGroupItem {

	override operator fun invoke(goods: GoodsList_Type): AtlasGroupItem {
		return gen_toAtlasItem_fn(parseImages, goods)
	}
}
