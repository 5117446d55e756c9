/*
 * Pairs an optional MerchantDetail_Type shop with an optional GoodsList_Type array; both default
 * to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GoodsRecommendInner_Type (
  open var shop: MerchantDetail_Type? = null,
  open var `$good`: UTSArray<GoodsList_Type>? = null
) : UTSObject()
