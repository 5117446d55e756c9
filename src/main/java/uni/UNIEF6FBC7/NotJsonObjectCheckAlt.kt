/*
 * Same test as NotJsonObjectCheck: true unless the value is a UTSJSONObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject

object NotJsonObjectCheckAlt : (Any?) -> Boolean {
    override fun invoke(param: Any?): Boolean {
        return param !is UTSJSONObject;
    }
}
