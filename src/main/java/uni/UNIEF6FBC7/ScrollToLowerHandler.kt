/*
 * Turns a scroll-to-lower event into a call that also carries the component instance given at
 * construction.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

class ScrollToLowerHandler(
	private val instance: ComponentInternalInstance,

) : (UniScrollToLowerEvent) -> Unit {
	override fun invoke(event: UniScrollToLowerEvent) {
		gen_handleScrollToLower_fn(this.instance, event)
	}
}
