/*
 * Forwards each refresher pulling event to GenPagesIndexIndex together with a numeric
 * refresher-state ref.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref

class GenPagesIndexIndexSetupHandleRefresherPulling(private val refresherState: Ref<Number>): Function1<UniRefresherEvent, Unit> {
	override fun invoke(e: UniRefresherEvent): Unit {
		// Passing the Ref, not its value, lets the callee update that state.
		return GenPagesIndexIndex.setupLambda33GenHandleRefresherPullingFn(refresherState, e)
	}
}
