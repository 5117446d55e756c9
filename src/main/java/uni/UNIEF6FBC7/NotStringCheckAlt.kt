/*
 * Same test as NotStringCheck: true unless the value is a String.
 */
package uni.UNIEF6FBC7

object NotStringCheckAlt : (Any?) -> Boolean {
    override fun invoke(param: Any?): Boolean {
        return param !is String;
    }
}
