/*
 * Generic response envelope with required code and msg, plus an optional data payload and time
 * that default to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ApiResponse<T>(
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var msg: String,
    open var data: T? = null,
    open var time: Number? = null
) : UTSObject()
