/*
 * Predicate that returns true for any value, null included, that is not a UTSJSONObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.functions.Function1

object IndexKt_GetAuth_CancelCheck_lambda_208_inlined_getArray_withType_1 : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
    return (p1 !is UTSJSONObject)
}
}
