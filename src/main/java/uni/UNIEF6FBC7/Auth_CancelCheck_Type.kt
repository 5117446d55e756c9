/*
 * Pairs a can_cancel flag, false by default, with a required array of Auth_CancelCheck_ItemType
 * entries.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Auth_CancelCheck_Type (
    @JsonNotNull
    open var can_cancel: Boolean = false,
    @JsonNotNull
    open var conditions: UTSArray<Auth_CancelCheck_ItemType>,
) : UTSObject()
