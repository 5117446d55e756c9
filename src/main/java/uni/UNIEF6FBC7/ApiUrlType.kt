/*
 * Holds five required base address strings: an HTTP url, a yjs url and three IM endpoints,
 * including a websocket url.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ApiUrlType(
    @JsonNotNull
    open var httpUrl: String,
    @JsonNotNull
    open var yjsUrl: String,
    @JsonNotNull
    open var imUrl: String,
    @JsonNotNull
    open var imBaseUrl: String,
    @JsonNotNull
    open var imWsUrl: String
) : UTSObject()
