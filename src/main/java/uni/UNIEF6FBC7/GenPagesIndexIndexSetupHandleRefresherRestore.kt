/*
 * Forwards a refresher restore to GenPagesIndexIndex with the shared refresher-state ref.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexIndexSetupHandleRefresherRestore(private val refresherState: Ref<Number>): Function0<Unit> {
	override fun invoke(): Unit {
		return GenPagesIndexIndex.setupLambda33GenHandleRefresherrestoreFn(refresherState)
	}
}
