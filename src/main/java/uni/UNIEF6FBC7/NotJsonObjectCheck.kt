/*
 * Predicate that returns true for null or any value that is not a UTSJSONObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject

object NotJsonObjectCheck : (Any?) -> Boolean {
    override fun invoke(param: Any?): Boolean {
        return param !is UTSJSONObject;
    }
}
