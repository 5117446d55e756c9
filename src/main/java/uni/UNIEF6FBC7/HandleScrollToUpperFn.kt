/*
 * Wraps the component instance in a function object that passes each scroll-to-upper event, along
 * with that instance, to the goods list's handleScrollToUpper logic.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class HandleScrollToUpperFn(private val `$ins`: ComponentInternalInstance) : Function1<UniScrollToUpperEvent, Unit> {
    override fun invoke(event: UniScrollToUpperEvent) {
        return GenComponentsS7GoodsListS7GoodsList.`setup$lambda$10$gen_handleScrollToUpper_fn`(`$ins`, event)
    }
}
