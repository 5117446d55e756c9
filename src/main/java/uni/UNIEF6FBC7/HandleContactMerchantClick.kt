/*
 * Function type for a handler taking no arguments and returning nothing.
 */
package uni.UNIEF6FBC7

typealias HandleContactMerchantClick = () -> Unit
