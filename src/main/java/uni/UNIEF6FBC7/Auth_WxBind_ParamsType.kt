/*
 * Holds a required platform string and payload string for a bind request.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_WxBind_ParamsType (
    @JsonNotNull
     var platform: String,
    @JsonNotNull
    var payload: String,) : UTSObject()
