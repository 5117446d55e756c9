/*
 * Invite banner record that holds one required banner string.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_InviteBanner_Type(
    @JsonNotNull
    open var banner: String
) : UTSObject()
