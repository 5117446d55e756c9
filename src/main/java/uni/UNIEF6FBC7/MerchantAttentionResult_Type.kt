/*
 * Holds a result with two flags, success and followed, both defaulting to false and marked
 * @JsonNotNull.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MerchantAttentionResult_Type (
    @JsonNotNull
    open var success: Boolean = false,
    @JsonNotNull
    open var followed: Boolean = false,
) : UTSObject()
