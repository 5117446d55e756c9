/*
 * Forwards the preview area height ref to GenPagesGoodsPreview's measure-preview-area routine
 * whenever the function is invoked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class MeasurePreviewAreaHandler(
    private val previewAreaHeight: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesGoodsPreview.`setup$lambda$21$gen_measurePreviewArea_fn`(previewAreaHeight)
    }
}
