/*
 * Holds the optional shop ID for a top-goods request, null by default.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class MerchantTopGoods_ParamsType (
    open var shop_id: Any? = null // 店铺ID
): UTSObject() {
}
