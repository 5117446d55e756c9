/*
 * Recovery-add parameters: a required content text and a required good_id of any type.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_RecoveryAdd_ParamsType (
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var good_id: Any,
) : UTSObject()
