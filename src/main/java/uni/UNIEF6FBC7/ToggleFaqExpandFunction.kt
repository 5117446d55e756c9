/*
 * Names the no-argument, no-result function type that ToggleFaqExpandFunction implements.
 */
package uni.UNIEF6FBC7

internal typealias GenToggleFaqExpandFn = () -> Unit
