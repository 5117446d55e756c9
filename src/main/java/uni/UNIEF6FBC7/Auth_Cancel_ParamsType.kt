/*
 * Holds two required strings, code and mode, with no defaults.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_Cancel_ParamsType (
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var mode: String,
) : UTSObject()
