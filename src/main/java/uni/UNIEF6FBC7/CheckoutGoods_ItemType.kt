/*
 * Describes one goods line for checkout: goods_num, goods_id and goods_sku_price_id are required
 * numbers, while goods_size is an optional string left null unless given.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CheckoutGoods_ItemType: UTSObject {
    @JsonNotNull
    open lateinit var goods_num: Number
    @JsonNotNull
    open lateinit var goods_id: Number
    @JsonNotNull
    open lateinit var goods_sku_price_id: Number
    open var goods_size: String? = null
    constructor(goods_num: Number, goods_id: Number, goods_sku_price_id: Number, goods_size: String? = null) : super() {
        this.goods_num = goods_num
        this.goods_id = goods_id
        this.goods_sku_price_id = goods_sku_price_id
        this.goods_size = goods_size
    }
}
