/*
 * Carries the inputs of a complaint submission as nullable strings that default to null, with
 * images and shop_id also held as plain strings.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class MerchantComplainAdd_ParamsType (
    open var content: String? = null,
    open var images: String? = null,
    open var appeal: String? = null,
    open var phone: String? = null,
    open var wechat: String? = null,
    open var shop_id: String? = null,
    open var complain: String? = null,
) : UTSObject()
