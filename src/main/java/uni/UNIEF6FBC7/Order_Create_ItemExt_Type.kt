/*
 * Holds string and numeric fee fields plus two untyped arrays as a UTSReactiveObject. Its
 * __v_create returns an Order_Create_ItemExt_TypeReactiveObject whose raw object is this very
 * instance, so writes made through that wrapper land in this object's fields.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Order_Create_ItemExt_Type(@JsonNotNull
open var original_dispatch_amount: String, @JsonNotNull
open var promo_discount_fee: String, @JsonNotNull
open var dispatch_discount_fee: Number, @JsonNotNull
open var coupon_discount_fee: Number, @JsonNotNull
open var activity_sku_price_ext: UTSArray<Any>, @JsonNotNull
open var ladder: UTSArray<Any>) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Create_ItemExt_TypeReactiveObject(__v_raw = this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
