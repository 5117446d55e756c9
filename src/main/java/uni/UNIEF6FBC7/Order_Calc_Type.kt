/*
 * Holds one order-calculation result as a reactive object: amounts and fees as strings, activity
 * and promotion details, invoice and address flags, and the list of shop goods. The only behaviour
 * it defines is building its reactive wrapper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Order_Calc_Type (
    @JsonNotNull
    open var goods_original_amount: String,
    @JsonNotNull
    open var goods_old_amount: String,
    @JsonNotNull
    open var goods_amount: String,
    @JsonNotNull
    open var dispatch_amount: String,
    @JsonNotNull
    open var real_dispatch_amount: String,
    @JsonNotNull
    open var order_amount: String,
    @JsonNotNull
    open var pay_fee: String,
    @JsonNotNull
    open var temp_remain_pay_fee: String,
    @JsonNotNull
    open var total_discount_fee: String,
    @JsonNotNull
    open var coupon_discount_fee: String,
    @JsonNotNull
    open var promo_discount_fee: String,
    @JsonNotNull
    open var money: String,
    @JsonNotNull
    open var invoice_amount: String,
    @JsonNotNull
    open var activity_id: Number,
    open var activity_type: String? = null,
    open var activity_title: String? = null,
    @JsonNotNull
    open var promo_types: UTSArray<String>,
    @JsonNotNull
    open var score_amount: Number,
    @JsonNotNull
    open var goods_list: UTSArray<Order_Calc_ShopGoods_Type>,
    @JsonNotNull
    open var promo_infos: UTSArray<Any>,
    @JsonNotNull
    open var invoice_status: Number,
    @JsonNotNull
    open var invoice_amount_type: String,
    @JsonNotNull
    open var need_address: Number,
    @JsonNotNull
    open var offline_status: String,
    open var msg: String? = null
): UTSReactiveObject() {
    /**
     * Builds the reactive wrapper for this instance by passing it and the readonly, shallow and
     * skip flags unchanged to Order_Calc_TypeReactiveObject, which creates a new wrapper on each
     * call.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Calc_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
