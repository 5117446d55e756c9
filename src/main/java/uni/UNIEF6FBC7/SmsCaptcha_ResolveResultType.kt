/*
 * Whether an SMS may be sent, plus optional captcha parameters; these default to false and null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SmsCaptcha_ResolveResultType (
    @JsonNotNull
    var canSend: Boolean = false,
    var params: SmsCaptcha_ParamsType? = null
) : UTSObject()
