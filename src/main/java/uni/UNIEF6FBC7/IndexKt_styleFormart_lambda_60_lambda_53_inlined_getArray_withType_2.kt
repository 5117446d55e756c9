/*
 * Returns true when its argument is anything but a UTSJSONObject, so null also yields true.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.functions.Function1

object IndexKt_styleFormart_lambda_60_lambda_53_inlined_getArray_withType_2 : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
    return (p1 !is UTSJSONObject)
}
}
