/*
 * Optional request parameters for a user-to-xuser call; each is nullable and defaults to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class UserToXuser_ParamsType(
    open var type: String? = null,
    open var user_id: Number? = null,
    open var xuser_id: Any? = null
) : UTSObject()
