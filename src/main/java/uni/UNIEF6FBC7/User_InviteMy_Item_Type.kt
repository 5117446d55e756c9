/*
 * One entry of the invite list, with two display strings and three numeric fields, all marked
 * non-null for JSON.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_InviteMy_Item_Type(
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var invitestatus: Number,
    @JsonNotNull
    open var successions: Number,
    @JsonNotNull
    open var jointime: Number
) : UTSObject()
