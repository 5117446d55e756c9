/*
 * Carries a single device payload as an untyped UTSJSONObject, marked JsonNotNull.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class Promotion_Active_ParamsType (
    @JsonNotNull
    var device: UTSJSONObject
) : UTSObject()
