/*
 * Adapts a category index into the page's category-change handling by holding two function
 * references and forwarding them, together with the index, to GenPagesIndexIndex.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupHandleCategoryChange(private val syncCategoryIndex: KFunction<Unit>, private val loadTabData: KFunction<UTSPromise<Unit>>): Function1<Number, Unit> {
	override fun invoke(index: Number): Unit {
		// The wrapper keeps no state beyond the references it was built with.
		return GenPagesIndexIndex.setupLambda33GenHandleCategoryChangeFn(syncCategoryIndex, loadTabData, index)
	}
}
