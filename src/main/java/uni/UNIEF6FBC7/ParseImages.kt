/*
 * Stateless singleton that turns one url string into a string array.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray

internal object ParseImages: (String) -> UTSArray<String> {

	override operator fun invoke(url: String): UTSArray<String> {
		return gen_parseImages_fn(url)
	}
}
