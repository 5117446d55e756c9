/*
 * Adapts a save function into a String callback that forwards both to the page's save-preview
 * helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SavePreviewImageFunction(
    private val doSavePreviewImage: KFunction<UTSPromise<kotlin.Unit>>) : (String) -> Unit {
    override fun invoke(p1: String) {
        return GenPagesGoodsDetail.gen_savePreviewImage_fn(doSavePreviewImage, p1)
    }
}
