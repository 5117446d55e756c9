/*
 * Turns a refresher abort event into a call that also carries the component instance stored at
 * construction.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

class RefresherAbortHandler(
	private val instance: ComponentInternalInstance,

) : (UniRefresherEvent) -> Unit {
	override fun invoke(event: UniRefresherEvent) {
		gen_handleRefresherAbort_fn(this.instance, event)
	}
}
