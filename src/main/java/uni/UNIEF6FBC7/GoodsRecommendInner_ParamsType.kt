/*
 * Carries one optional shop_id of any type, defaulting to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class GoodsRecommendInner_ParamsType (
  open var shop_id: Any? = null
) : UTSObject()
