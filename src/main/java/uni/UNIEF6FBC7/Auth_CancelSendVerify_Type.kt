/*
 * Holds two required strings, mode and tips, both marked JsonNotNull.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_CancelSendVerify_Type (
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var tips: String,
) : UTSObject()
