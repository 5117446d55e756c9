/*
 * Callback with no arguments that runs reload on the stored component instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance

class ReloadHandler(
	private val instance: ComponentInternalInstance,

) : () -> Unit {
	override fun invoke() {
		gen_handleReload_fn(this.instance)
	}
}
