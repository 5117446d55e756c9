/*
 * Adapts a one-argument callable that takes a CanvasContext to a static function on
 * GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn, and closes over the seven values that
 * function also needs. The caller supplies only the context. The refs, computed refs and two
 * function references are fixed when the object is built.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

internal class CanvasInitFunction (
    private val CanvasContextIns: Ref<CanvasContext>,
    private val canvasCtx: Ref<CanvasRenderingContext2D?>,
    private val centenX: Ref<Number>,
    private val rowHeight: ComputedRef<Number>,
    private val columnValue: ComputedRef<String>,
    private val drawValue: KFunction<Unit>,
    private val drawIndex: KFunction<Unit>,
) : Function1<CanvasContext, Unit> {
    /**
     * The incoming instance is passed last, after all the captured values.
     */
    override fun invoke(instance: CanvasContext) {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_canvasInit_fn`(this.CanvasContextIns, this.canvasCtx, this.centenX, this.rowHeight, this.columnValue, this.drawValue, this.drawIndex, instance)
    }
}
