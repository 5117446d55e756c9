/*
 * Callback with no arguments that runs footer retry on the stored component instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance

class FooterRetryHandler(
	private val instance: ComponentInternalInstance,

) : () -> Unit {
	override fun invoke() {
		gen_handleFooterRetry_fn(this.instance)
	}
}
