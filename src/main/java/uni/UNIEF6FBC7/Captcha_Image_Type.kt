/*
 * JSON data object holding a token string and an image string, both required.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Captcha_Image_Type (
    @JsonNotNull
    open var token: String,
    @JsonNotNull
    open var image: String,
): UTSObject()
