/*
 * Holds required mobile, code, password and password_re strings, plus an optional invite_code that
 * defaults to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_Register_ParamsType (
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var password: String,
    open var invite_code: String? = null,
    @JsonNotNull
    open var password_re: String,
) : UTSObject()
