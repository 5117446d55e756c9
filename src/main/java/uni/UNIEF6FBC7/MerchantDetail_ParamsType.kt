/*
 * Holds an optional shop_id of any type for a merchant detail request, defaulting to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class MerchantDetail_ParamsType (
    open var shop_id: Any? = null,
) : UTSObject()
