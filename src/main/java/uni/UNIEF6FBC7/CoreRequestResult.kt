/*
 * Holds the result of a request: the numeric status code and the whole response body as a raw JSON
 * object.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number

open class CoreRequestResult : UTSObject {
    @JsonNotNull
    open lateinit var statusCode: number
    @JsonNotNull
    open lateinit var raw: UTSJSONObject
    
    constructor(statusCode: number, raw: UTSJSONObject) : super() {
        this.statusCode = statusCode
        this.raw = raw
    }
}
