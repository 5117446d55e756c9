/*
 * Binds a saveToAlbum function reference, so a caller passes only an image URL, which is forwarded
 * together with it.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class DoSaveCurrentImageHandler(
    private val saveToAlbum: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        GenPagesGoodsPreview.`setup$lambda$21$gen_doSaveCurrentImage_fn`(saveToAlbum, imageUrl)
    }
}
