/*
 * Exposes grid-click handling as a Function1 over GridList_Type items, carrying a component-list
 * ref into GenPagesIndexIndex with each click.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

class GenPagesIndexIndexSetupHandleGridClick(private val applicationMerchantRef: Ref<UTSArray<VueComponent>?>): Function1<GridList_Type, Unit> {
	override fun invoke(item: GridList_Type): Unit {
		// The Ref object itself is passed, not a snapshot of its value.
		return GenPagesIndexIndex.setupLambda33GenHandleGridClickFn(applicationMerchantRef, item)
	}
}
