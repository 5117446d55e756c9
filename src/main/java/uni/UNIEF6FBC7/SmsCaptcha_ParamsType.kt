/*
 * Captcha token and code pair, both required strings.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SmsCaptcha_ParamsType (
    @JsonNotNull
    var captcha_token: String,
    @JsonNotNull
    var captcha_code: String
) : UTSObject()
