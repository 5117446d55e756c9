/*
 * Holds one goods line of an order calculation: quantity, chosen SKU price, goods detail, dispatch
 * choice, amounts and discount fees, as a record the framework can make reactive through
 * __v_create.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Goods and original dispatch amounts are String while dispatch_amount and the discount fees are
 * Number, so combining them needs conversion first; activity_type is the only field that may be
 * null.
 */
open class Order_Calc_GoodsChild_Type(
    @JsonNotNull
    open var goods_num: Number,
    @JsonNotNull
    open var goods_id: String,
    @JsonNotNull
    open var goods_sku_price_id: String,
    @JsonNotNull
    open var current_sku_price: Order_Calc_SkuPrice_Type,
    @JsonNotNull
    open var dispatch_type: String,
    @JsonNotNull
    open var dispatch_type_text: String,
    @JsonNotNull
    open var goods: Order_Calc_GoodsDetail_Type,
    open var activity_type: String? = null,
    @JsonNotNull
    open var goods_original_amount: String,
    @JsonNotNull
    open var goods_amount: String,
    @JsonNotNull
    open var score_amount: Number,
    @JsonNotNull
    open var weight: String,
    @JsonNotNull
    open var original_dispatch_amount: String,
    @JsonNotNull
    open var dispatch_amount: Number,
    @JsonNotNull
    open var dispatch_id: Number,
    @JsonNotNull
    open var promo_types: UTSArray<String>,
    @JsonNotNull
    open var dispatch_discount_fee: Number,
    @JsonNotNull
    open var promo_discount_fee: Number,
    @JsonNotNull
    open var coupon_discount_fee: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this record and the three flags unchanged to the generated wrapper class.
        return Order_Calc_GoodsChild_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
