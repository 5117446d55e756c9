/*
 * Prepay request parameters: order_sn and payment are required JSON fields, while openid and money
 * are optional.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class User_PayPrepay_ParamsType (
    @JsonNotNull
    open var order_sn: String,
    @JsonNotNull
    open var payment: String,
    open var openid: String? = null,
    open var money: Number? = null,
) : UTSObject()
