/*
 * Error carrying a numeric code, a type string and optional JSON data besides the UTSError
 * message; the one constructor sets all three.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject

open class RequestError: UTSError {
    lateinit var code: Number
    lateinit var type: String
    var data: UTSJSONObject?
    constructor(message: String, code: Number, type: String, data: UTSJSONObject? = null): super(message = message) {
        this.code = code
        this.type = type
        this.data = data
    }
}
