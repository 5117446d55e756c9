/*
 * Wraps an Order_Create_Ext_Type so that each of its six properties is read and written through
 * the raw object it was built from. Reads pass the raw value, the property name and the readonly
 * and shallow flags to _tRG. Writes first ask __v_canSet, then store the new value into __v_raw
 * and pass both the old and the new value to _tRS. The wrapper and any clone made from it share
 * one raw object, so a write through either shows up in both and in the raw object itself.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The field values handed to the superclass constructor are copied once. The overridden accessors
 * below never read them back, because every get and set goes to __v_raw instead.
 */
class Order_Create_Ext_TypeReactiveObject(__v_raw: Order_Create_Ext_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Order_Create_Ext_Type(real_dispatch_amount = __v_raw.real_dispatch_amount, activity_discount_amount = __v_raw.activity_discount_amount, offline_status = __v_raw.offline_status, need_address = __v_raw.need_address, promo_discounts = __v_raw.promo_discounts, expired_time = __v_raw.expired_time), IUTSReactive<Order_Create_Ext_Type> {
    override var __v_raw: Order_Create_Ext_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new wrapper over the same raw object with only the three flags changed, for
     * example a readonly view of a writable one. No field data is copied, so both wrappers keep
     * seeing the same values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Create_Ext_TypeReactiveObject {
        return Order_Create_Ext_TypeReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var real_dispatch_amount: String
        get() = _tRG(this.__v_raw, "real_dispatch_amount", this.__v_raw.real_dispatch_amount, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently. The raw object
            // keeps its value and _tRS is not called.
            if (!__v_canSet("real_dispatch_amount")) {
                return
            }
            // The old value must be read before the raw field is overwritten. For example, setting
            // it from "10.00" to "8.00" hands _tRS rawProp "10.00" and value "8.00". Reading
            // rawProp after the assignment would pass "8.00" twice.
            val rawProp = this.__v_raw.real_dispatch_amount
            this.__v_raw.real_dispatch_amount = value
            _tRS(this.__v_raw, "real_dispatch_amount", rawProp, value)
        }
    override var activity_discount_amount: Number
        get() = _tRG(this.__v_raw, "activity_discount_amount", this.__v_raw.activity_discount_amount, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("activity_discount_amount")) {
                return
            }
            val rawProp = this.__v_raw.activity_discount_amount
            this.__v_raw.activity_discount_amount = value
            _tRS(this.__v_raw, "activity_discount_amount", rawProp, value)
        }
    override var offline_status: String
        get() = _tRG(this.__v_raw, "offline_status", this.__v_raw.offline_status, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("offline_status")) {
                return
            }
            val rawProp = this.__v_raw.offline_status
            this.__v_raw.offline_status = value
            _tRS(this.__v_raw, "offline_status", rawProp, value)
        }
    override var need_address: Number
        get() = _tRG(this.__v_raw, "need_address", this.__v_raw.need_address, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("need_address")) {
                return
            }
            val rawProp = this.__v_raw.need_address
            this.__v_raw.need_address = value
            _tRS(this.__v_raw, "need_address", rawProp, value)
        }
    /**
     * Because this property is typed Any, the setter accepts a value of any type. It follows the
     * same check, save-old, assign and report order as the other properties.
     */
    override var promo_discounts: Any
        get() = _tRG(this.__v_raw, "promo_discounts", this.__v_raw.promo_discounts, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("promo_discounts")) {
                return
            }
            val rawProp = this.__v_raw.promo_discounts
            this.__v_raw.promo_discounts = value
            _tRS(this.__v_raw, "promo_discounts", rawProp, value)
        }
    override var expired_time: Number
        get() = _tRG(this.__v_raw, "expired_time", this.__v_raw.expired_time, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("expired_time")) {
                return
            }
            val rawProp = this.__v_raw.expired_time
            this.__v_raw.expired_time = value
            _tRS(this.__v_raw, "expired_time", rawProp, value)
        }
}
