/*
 * Packages the component object, two number refs, a listener that takes a UTSJSONObject and the
 * component instance into a no-argument callable. Each invoke passes all five, unchanged and in
 * this order, to a static function on GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class EmitUpdateChangeFunction (
    private val props: GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn,
    private val current: Ref<Number>,
    private val sorderIndex: Ref<Number>,
    private val childChange: (data: UTSJSONObject) -> Unit,
    private val instance: ComponentInternalInstance,
) : Function0<Unit> {
    override fun invoke() {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_emitUpdateChange_fn`(this.props, this.current, this.sorderIndex, this.childChange, this.instance)
    }
}
