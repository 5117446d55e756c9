/*
 * Forwards the refresher restore callback with the captured state ref.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

internal class OnRefresherRestore(val outerRefresherState: Ref<Number>): () -> Unit {

	override operator fun invoke() {
		gen_onRefresherRestore_fn(outerRefresherState)
	}
}
