/*
 * Turns a String into a call to a static function of
 * GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn, passing the component object and the
 * drawIndex function reference ahead of the value.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class DrawValueFunction (
    private val props: GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn,
    private val drawIndex: KFunction<Unit>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        GenUniModulesTuiPlusComponentsTPickerColumnTPickerColumn.`setup$lambda$20$gen_drawValue_fn`(this.props, this.drawIndex, value)
    }
}
