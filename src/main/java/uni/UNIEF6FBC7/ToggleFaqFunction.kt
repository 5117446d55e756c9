/*
 * Names the function type taking one Number and returning nothing; ToggleFaqFunction implements
 * it.
 */
package uni.UNIEF6FBC7

internal typealias GenToggleFaqFn = (value: Number) -> Unit
