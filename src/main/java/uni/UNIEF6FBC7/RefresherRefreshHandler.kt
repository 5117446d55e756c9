/*
 * Turns a refresher refresh event into a call that also carries the component instance stored at
 * construction.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

class RefresherRefreshHandler(
	private val instance: ComponentInternalInstance,

) : (UniRefresherEvent) -> Unit {
	override fun invoke(event: UniRefresherEvent) {
		gen_handleRefresherRefresh_fn(this.instance, event)
	}
}
