/*
 * Turns each scroll event into a call that also carries the component instance given at
 * construction.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

class ScrollHandler(
	private val instance: ComponentInternalInstance,

) : (UniScrollEvent) -> Unit {
	override fun invoke(event: UniScrollEvent) {
		gen_handleScroll_fn(this.instance, event)
	}
}
