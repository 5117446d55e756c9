/*
 * Carries an SMS code request where mobile and event are required and both captcha fields default
 * to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_SendSmsCode_ParamsType (
    @JsonNotNull
    var mobile: String,
    @JsonNotNull
    var event: String,
    var captcha_token: String? = null,
    var captcha_code: String? = null,
) : UTSObject()
