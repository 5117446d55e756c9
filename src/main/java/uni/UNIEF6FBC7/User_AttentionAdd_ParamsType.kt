/*
 * Parameters for an attention change, where both the shop id and is_attention are required.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_AttentionAdd_ParamsType(
    @JsonNotNull
    open var shop_id: Any,
    @JsonNotNull
    open var is_attention: Number
) : UTSObject()
