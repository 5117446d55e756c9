/*
 * Wraps an Order_Create_ItemExt_Type, the type whose __v_create builds this class with itself as
 * the raw object. Each of the six properties reads by handing the raw value, its name and the
 * readonly and shallow flags to _tRG. Each writes by checking __v_canSet, saving the old raw
 * value, storing the new one and passing both values to _tRS. Clones keep the same raw object, so
 * the wrapper, its clones and the raw instance always show the same field values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass arguments are copied once from __v_raw and are not consulted afterwards. The
 * overridden accessors work on __v_raw directly.
 */
class Order_Create_ItemExt_TypeReactiveObject(__v_raw: Order_Create_ItemExt_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Order_Create_ItemExt_Type(original_dispatch_amount = __v_raw.original_dispatch_amount, promo_discount_fee = __v_raw.promo_discount_fee, dispatch_discount_fee = __v_raw.dispatch_discount_fee, coupon_discount_fee = __v_raw.coupon_discount_fee, activity_sku_price_ext = __v_raw.activity_sku_price_ext, ladder = __v_raw.ladder), IUTSReactive<Order_Create_ItemExt_Type> {
    override var __v_raw: Order_Create_ItemExt_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Changes only the flags. The new wrapper shares __v_raw, so no field data is duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Create_ItemExt_TypeReactiveObject {
        return Order_Create_ItemExt_TypeReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var original_dispatch_amount: String
        get() = _tRG(this.__v_raw, "original_dispatch_amount", this.__v_raw.original_dispatch_amount, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("original_dispatch_amount")) {
                return
            }
            val rawProp = this.__v_raw.original_dispatch_amount
            this.__v_raw.original_dispatch_amount = value
            _tRS(this.__v_raw, "original_dispatch_amount", rawProp, value)
        }
    override var promo_discount_fee: String
        get() = _tRG(this.__v_raw, "promo_discount_fee", this.__v_raw.promo_discount_fee, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("promo_discount_fee")) {
                return
            }
            val rawProp = this.__v_raw.promo_discount_fee
            this.__v_raw.promo_discount_fee = value
            _tRS(this.__v_raw, "promo_discount_fee", rawProp, value)
        }
    override var dispatch_discount_fee: Number
        get() = _tRG(this.__v_raw, "dispatch_discount_fee", this.__v_raw.dispatch_discount_fee, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("dispatch_discount_fee")) {
                return
            }
            val rawProp = this.__v_raw.dispatch_discount_fee
            this.__v_raw.dispatch_discount_fee = value
            _tRS(this.__v_raw, "dispatch_discount_fee", rawProp, value)
        }
    override var coupon_discount_fee: Number
        get() = _tRG(this.__v_raw, "coupon_discount_fee", this.__v_raw.coupon_discount_fee, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused key ends the setter before anything changes. The raw field is not touched
            // and _tRS receives nothing.
            if (!__v_canSet("coupon_discount_fee")) {
                return
            }
            // For example, raising the fee from 5 to 8 stores 8 in the raw object and reports
            // rawProp 5 and value 8 to _tRS. Reading rawProp after the assignment would report 8
            // twice.
            val rawProp = this.__v_raw.coupon_discount_fee
            this.__v_raw.coupon_discount_fee = value
            _tRS(this.__v_raw, "coupon_discount_fee", rawProp, value)
        }
    override var activity_sku_price_ext: UTSArray<Any>
        get() = _tRG(this.__v_raw, "activity_sku_price_ext", this.__v_raw.activity_sku_price_ext, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("activity_sku_price_ext")) {
                return
            }
            // This setter swaps in a whole new array. Adding or removing elements on the array
            // returned by the getter never runs this setter.
            val rawProp = this.__v_raw.activity_sku_price_ext
            this.__v_raw.activity_sku_price_ext = value
            _tRS(this.__v_raw, "activity_sku_price_ext", rawProp, value)
        }
    override var ladder: UTSArray<Any>
        get() = _tRG(this.__v_raw, "ladder", this.__v_raw.ladder, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("ladder")) {
                return
            }
            val rawProp = this.__v_raw.ladder
            this.__v_raw.ladder = value
            _tRS(this.__v_raw, "ladder", rawProp, value)
        }
}
