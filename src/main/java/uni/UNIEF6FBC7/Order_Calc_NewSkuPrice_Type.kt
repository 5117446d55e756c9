/*
 * Holds one SKU price record for an order calculation. Prices, weight and timestamps are kept as
 * strings, and stock, sales and ids as numbers. __v_create lets the reactive runtime wrap the
 * record in its matching reactive view.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVALID_USE_OF_PRIVATE")
open class Order_Calc_NewSkuPrice_Type (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var goods_sku_ids: String,
    @JsonNotNull
    open var goods_sku_text: UTSArray<String>,
    @JsonNotNull
    open var goods_size: String,
    @JsonNotNull
    open var goods_id: Number,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var stock: Number,
    open var stock_warning: Number? = null,
    @JsonNotNull
    open var sales: Number,
    open var sn: String? = null,
    @JsonNotNull
    open var weight: String,
    open var cost_price: String? = null,
    open var original_price: String? = null,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var weigh: Number,
    @JsonNotNull
    open var createtime: String,
    @JsonNotNull
    open var updatetime: String,
    @JsonNotNull
    open var status_text: String

) : UTSReactiveObject() {
    /**
     * The wrapper receives this instance itself, and the three flags are passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Calc_NewSkuPrice_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
