/*
 * Holds two required strings, mobile and code; neither has a default value.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_ChangeMobile_ParamsType (
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var code: String,
) : UTSObject()
