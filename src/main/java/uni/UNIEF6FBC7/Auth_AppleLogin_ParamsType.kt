/*
 * Wraps a single required Auth_AppleLogin_PayloadType under the key payload.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Auth_AppleLogin_ParamsType (
    @JsonNotNull
    open var payload: Auth_AppleLogin_PayloadType,
) : UTSObject()
