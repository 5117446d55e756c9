/*
 * Holds the data for a goods preview: a required list of image strings plus optional index, shop
 * and goods fields, each defaulting to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GoodsPreview_Params_Type (
  @JsonNotNull
  open var images: UTSArray<String>,
  open var index: Number? = null,
  open var shopId: Any? = null,
  open var shopName: String? = null,
  open var shopImage: String? = null,
  open var goodsId: Any? = null,
  open var goodsTitle: String? = null,
  open var goods: Any? = null
) : UTSObject()
