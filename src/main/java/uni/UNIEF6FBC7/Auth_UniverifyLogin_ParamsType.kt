/*
 * Holds login parameters where access_token and openid are required and appid defaults to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_UniverifyLogin_ParamsType (
    @JsonNotNull
     var access_token: String,
     @JsonNotNull
    var openid: String,
     var appid: String? = null,) : UTSObject()
