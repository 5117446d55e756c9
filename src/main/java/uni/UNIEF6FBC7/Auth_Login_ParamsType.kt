/*
 * Holds three required strings, mobile, password and code, each marked JsonNotNull with no
 * default.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_Login_ParamsType (
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var password: String,
    @JsonNotNull
    open var code: String,
) : UTSObject()
