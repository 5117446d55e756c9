/*
 * Pairs a numeric token with a no-argument handler that asynchronously yields captcha parameters
 * or null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class SmsCaptcha_HandlerEntryType (
    @JsonNotNull
    var token: Number,
    @JsonNotNull
    var handler: () -> UTSPromise<SmsCaptcha_ParamsType?>
) : UTSObject()
