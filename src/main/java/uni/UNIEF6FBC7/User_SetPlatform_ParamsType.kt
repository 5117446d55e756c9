/*
 * Set-platform parameters holding a single required os string.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_SetPlatform_ParamsType (
    @JsonNotNull
    open var os: String,
) : UTSObject()
