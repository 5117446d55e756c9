/*
 * Holds a required platform string and payload string for a login request.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_WxLogin_ParamsType (
    @JsonNotNull
     var platform: String,
    @JsonNotNull
    var payload: String,) : UTSObject()
