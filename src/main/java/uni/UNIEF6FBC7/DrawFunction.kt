/*
 * Wraps a drawing step as a no-argument callable. Each call forwards the component object, the
 * canvas context ref and four number refs to a static function on
 * GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class DrawFunction (
    private val props: GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn,
    private val canvasCtx: Ref<CanvasRenderingContext2D?>,
    private val centenX: Ref<Number>,
    private val rowHeight: ComputedRef<Number>,
    private val moveIndex: Ref<Number>,
    private val tranY: Ref<Number>,
) : Function0<Unit> {
    /**
     * Because the ref is held rather than the context it wraps, a context assigned after
     * construction still reaches the target.
     */
    override fun invoke() {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_draw_fn`(this.props, this.canvasCtx, this.centenX, this.rowHeight, this.moveIndex, this.tranY)
    }
}
