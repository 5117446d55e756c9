/*
 * Prepay result holding a pay_data string and an order JSON object, both nullable.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class User_PayPrepay_Type (
    open var pay_data: String? = null,
    open var order: UTSJSONObject? = null,
) : UTSObject()
