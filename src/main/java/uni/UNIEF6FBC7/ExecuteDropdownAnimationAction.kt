/*
 * Binds a VueComponent instance into a three-argument function that takes an animation Ref, a name
 * and a show flag. On each call it passes the instance first, then those three, to a
 * GenPagesSearchGoods helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class ExecuteDropdownAnimationAction(
    private val instance: VueComponent
) : (Ref<GenUniModulesTuiPlusComponentsTAnimationTAnimation>, String, Boolean) -> Unit {
    override fun invoke(animationRef: Ref<GenUniModulesTuiPlusComponentsTAnimationTAnimation>, name: String, show: Boolean) {
        GenPagesSearchGoods.`setup$lambda$54$gen_executeDropdownAnimation_fn`(
            instance,
            animationRef,
            name,
            show
        )
    }
}
