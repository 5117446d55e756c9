/*
 * Predicate that returns true for null or any value that is not a String.
 */
package uni.UNIEF6FBC7

object NotStringCheck : (Any?) -> Boolean {
    override fun invoke(param: Any?): Boolean {
        return param !is String;
    }
}
