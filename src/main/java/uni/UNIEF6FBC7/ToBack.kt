/*
 * Stateless singleton callable that forwards to gen_toBack_fn with no arguments.
 */
package uni.UNIEF6FBC7

internal object ToBack: () -> Unit {

	override operator fun invoke() {
		gen_toBack_fn()
	}
}
