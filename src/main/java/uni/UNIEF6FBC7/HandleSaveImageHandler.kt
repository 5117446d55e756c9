/*
 * Collects the lastLongPressAt holder, the image list and current index refs, and a
 * saveCurrentImage function reference, and forwards all four to the save-image routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class HandleSaveImageHandler(
    private val lastLongPressAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val images: Ref<UTSArray<String>>,
    private val currentIndex: Ref<Number>,
    private val saveCurrentImage: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_handleSaveImage_fn`(lastLongPressAt, images, currentIndex, saveCurrentImage)
    }
}
