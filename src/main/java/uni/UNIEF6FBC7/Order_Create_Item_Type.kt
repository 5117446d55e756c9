/*
 * Describes one line item of an order as a reactive object, with ids and counts typed as Number
 * and prices, fees and weight kept as String. Every field is annotated @JsonNotNull and has no
 * default, except activity_type and refund_msg, which are nullable and default to null. Each
 * status appears twice, as a Number code and as a matching _text string, so the two must be kept
 * in step when either changes.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
open class Order_Create_Item_Type (
    @JsonNotNull
    open var id:Number,
    @JsonNotNull
    open var order_id:Number,
    @JsonNotNull
    open var user_id:Number,
    @JsonNotNull
    open var goods_id:Number,
    @JsonNotNull
    open var goods_type:String,
    @JsonNotNull
    open var goods_sku_price_id:Number,
    @JsonNotNull
    open var activity_id:Number,
    open var activity_type:String? = null,
    @JsonNotNull
    open var promo_types:String,
    @JsonNotNull
    open var item_goods_sku_price_id:Number,
    @JsonNotNull
    open var goods_sku_text:String,
    @JsonNotNull
    open var goods_size:String,
    @JsonNotNull
    open var goods_title:String,
    @JsonNotNull
    open var goods_image:String,
    @JsonNotNull
    open var goods_original_price:String,
    @JsonNotNull
    open var goods_price:String,
    @JsonNotNull
    open var goods_num:Number,
    @JsonNotNull
    open var goods_weight:String,
    @JsonNotNull
    open var discount_fee:String,
    @JsonNotNull
    open var pay_fee:String,
    @JsonNotNull
    open var dispatch_status:Number,
    @JsonNotNull
    open var dispatch_fee:String,
    @JsonNotNull
    open var dispatch_type:String,
    @JsonNotNull
    open var dispatch_id:Number,
    @JsonNotNull
    open var aftersale_status:Number,
    @JsonNotNull
    open var comment_status:Number,
    @JsonNotNull
    open var refund_status:Number,
    @JsonNotNull
    open var refund_fee:String,
    open var refund_msg:String? = null,
    @JsonNotNull
    open var order_express_id:Number,
    @JsonNotNull
    open var ext:Order_Create_ItemExt_Type,
    @JsonNotNull
    open var createtime:String,
    @JsonNotNull
    open var updatetime:String,
    @JsonNotNull
    open var dispatch_status_text:String,
    @JsonNotNull
    open var dispatch_type_text:String,
    @JsonNotNull
    open var aftersale_status_text:String,
    @JsonNotNull
    open var refund_status_text:String,
    @JsonNotNull
    open var comment_status_text:String,
    @JsonNotNull
    open var status_code:String,
    @JsonNotNull
    open var status_text:String,
    @JsonNotNull
    open var status_desc:String,
    @JsonNotNull
    open var btns:UTSArray<String>,
    @JsonNotNull
    open var activity_type_text:String,
    @JsonNotNull
    open var promo_types_text:UTSArray<String>
): UTSReactiveObject() {
    // Builds a new Order_Create_Item_TypeReactiveObject around this item, passing the readonly,
    // shallow and skip flags on unchanged. Any new field added to the constructor must also be
    // handled by that wrapper type.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Create_Item_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
