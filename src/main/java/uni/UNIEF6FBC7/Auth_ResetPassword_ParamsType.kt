/*
 * Holds the five required string fields of a password reset request, each marked non-null for
 * JSON.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_ResetPassword_ParamsType (
    @JsonNotNull
    var mobile: String,
    @JsonNotNull
    var code: String,
    @JsonNotNull
    var password: String,
    @JsonNotNull
    var invite_code: String,
    @JsonNotNull
    var password_re: String,
) : UTSObject()
