/*
 * Carries required identityToken and openId strings, plus optional fullName and email that default
 * to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_AppleLogin_PayloadType (
    @JsonNotNull
    open var identityToken: String,
    @JsonNotNull
    open var openId: String,
    open var fullName: String? = null,
    open var email: String? = null,
) : UTSObject()
