/*
 * Parameter object: goods_id, goods_sku_price_id, goods_num and type are required, and goods_size
 * is optional, defaulting to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CartUpdate_ParamsType (
    @JsonNotNull
    open var goods_id: Number,
    @JsonNotNull
    open var goods_sku_price_id: Number,
    @JsonNotNull
    open var goods_num: Number,
    open var goods_size: String? = null,
    @JsonNotNull
    open var type: String,
): UTSObject()
