/*
 * Stateless predicate that returns true for any value, including null, that is not a
 * UTSJSONObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject

internal object NotUTSJSONObjectCheck : (Any?) -> Boolean {
    override fun invoke(x: Any?): Boolean {
        return x !is UTSJSONObject
    }
}
