/*
 * Forwards each refresher pull event, together with the captured refresher-state ref, to
 * gen_onRefresherPulling_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref

internal class OnRefresherPulling(val outerRefresherState: Ref<Number>): (UniRefresherEvent) -> Unit {

	override operator fun invoke(e: UniRefresherEvent) {
		gen_onRefresherPulling_fn(outerRefresherState, e)
	}
}
