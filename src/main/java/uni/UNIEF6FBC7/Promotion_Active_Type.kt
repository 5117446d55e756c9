/*
 * Holds a numeric device_id and launch_log_id plus activate_matched, which defaults to false.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Promotion_Active_Type (
    @JsonNotNull
    var device_id: Number,
    @JsonNotNull
    var activate_matched: Boolean = false,
    @JsonNotNull
    var launch_log_id: Number
) : UTSObject()
