/*
 * Carries one request's parameters: a required url and an optional method, body data and header
 * object, each left null unless the constructor is given it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ChatImRequestOptions: UTSObject {
    @JsonNotNull
    open lateinit var url: String
    open var method: String? = null
    open var data: Any? = null
    open var header: UTSJSONObject? = null
    constructor(url: String, method: String? = null, data: Any? = null, header: UTSJSONObject? = null) : super() {
        this.url = url
        this.method = method
        this.data = data
        this.header = header
    }
}
