/*
 * Singleton callable that passes a UTSJSONObject to a GenPagesTestReportInfo helper and returns
 * its InfoRow_Type array as given.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ObjToRows : (UTSJSONObject) -> UTSArray<InfoRow_Type> {
    override fun invoke(obj: UTSJSONObject): UTSArray<InfoRow_Type> {
        return GenPagesTestReportInfo.`setup$lambda$26$gen_objToRows_fn`(obj)
    }
}
