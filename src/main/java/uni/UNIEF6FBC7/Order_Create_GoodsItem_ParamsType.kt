/*
 * Holds one goods entry as a plain UTSObject. Four fields are marked @JsonNotNull, and remark
 * defaults to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Order_Create_GoodsItem_ParamsType(@JsonNotNull
open var goods_size: String, @JsonNotNull
open var goods_sku_price_id: String, @JsonNotNull
open var goods_num: Number, @JsonNotNull
open var goods_id: String,
open var remark: String? = null) : UTSObject() {
}
