/*
 * Wraps an existing Order_Calc_Type so that reads and writes of each overridden property on the
 * wrapper go to the wrapped __v_raw object instead of the wrapper's own state. Each getter passes
 * the raw object, the property name, the current raw value and the readonly and shallow flags to
 * _tRG, and returns whatever that call returns. Each setter first checks __v_canSet with the
 * property name, then assigns the new value on the raw object, and finally hands the old and new
 * values to _tRS. The three flags are fixed when an instance is built, and __v_clone is the way to
 * get a wrapper with other flags over the same raw object.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Being both an Order_Calc_Type and an IUTSReactive, an instance can be passed wherever the plain
 * type is expected while its property access still runs through the getters and setters below.
 */
internal class Order_Calc_TypeReactiveObject : Order_Calc_Type, IUTSReactive<Order_Calc_Type> {
    /**
     * The object that actually holds the values. The wrapper and every clone made from it read and
     * write this same instance.
     */
    override var __v_raw: Order_Calc_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call fills the inherited state from the values __v_raw has at this moment. Every
     * property below is overridden to read and write __v_raw, so the accessors never return those
     * copies, and later changes made directly on the raw object still show through the wrapper.
     */
    constructor(__v_raw: Order_Calc_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.goods_original_amount, __v_raw.goods_old_amount, __v_raw.goods_amount, __v_raw.dispatch_amount, __v_raw.real_dispatch_amount, __v_raw.order_amount, __v_raw.pay_fee, __v_raw.temp_remain_pay_fee, __v_raw.total_discount_fee, __v_raw.coupon_discount_fee, __v_raw.promo_discount_fee, __v_raw.money, __v_raw.invoice_amount, __v_raw.activity_id, __v_raw.activity_type, __v_raw.activity_title, __v_raw.promo_types, __v_raw.score_amount, __v_raw.goods_list, __v_raw.promo_infos, __v_raw.invoice_status, __v_raw.invoice_amount_type, __v_raw.need_address, __v_raw.offline_status, __v_raw.msg) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper shares __v_raw with this one and differs only in its flags, so a write
     * through either wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Calc_TypeReactiveObject {
        return Order_Calc_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var goods_original_amount: String
        get() {
            // The value is read fresh from __v_raw on every access and passed to _tRG together
            // with the key and both flags, so the result can depend on __v_isReadonly and
            // __v_isShallow and not only on the stored value.
            return _tRG(__v_raw, "goods_original_amount", __v_raw.goods_original_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: __v_raw keeps its
            // value, _tRS is not called, and the caller gets no error.
            if (!__v_canSet("goods_original_amount")) {
                return
            }
            // The old value must be captured before the assignment, because reading it afterwards
            // would return the new value. For example, changing "100.00" to "90.00" gives _tRS an
            // old value of "100.00" and a new value of "90.00".
            val old = __v_raw.goods_original_amount
            __v_raw.goods_original_amount = value
            // _tRS runs only after the raw object already holds the new value, so anything it
            // triggers that reads __v_raw sees the updated value.
            _tRS(__v_raw, "goods_original_amount", old, value)
        }
    override var goods_old_amount: String
        get() {
            return _tRG(__v_raw, "goods_old_amount", __v_raw.goods_old_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_old_amount")) {
                return
            }
            val old = __v_raw.goods_old_amount
            __v_raw.goods_old_amount = value
            _tRS(__v_raw, "goods_old_amount", old, value)
        }
    override var goods_amount: String
        get() {
            return _tRG(__v_raw, "goods_amount", __v_raw.goods_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_amount")) {
                return
            }
            val old = __v_raw.goods_amount
            __v_raw.goods_amount = value
            _tRS(__v_raw, "goods_amount", old, value)
        }
    override var dispatch_amount: String
        get() {
            return _tRG(__v_raw, "dispatch_amount", __v_raw.dispatch_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_amount")) {
                return
            }
            val old = __v_raw.dispatch_amount
            __v_raw.dispatch_amount = value
            _tRS(__v_raw, "dispatch_amount", old, value)
        }
    override var real_dispatch_amount: String
        get() {
            return _tRG(__v_raw, "real_dispatch_amount", __v_raw.real_dispatch_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("real_dispatch_amount")) {
                return
            }
            val old = __v_raw.real_dispatch_amount
            __v_raw.real_dispatch_amount = value
            _tRS(__v_raw, "real_dispatch_amount", old, value)
        }
    override var order_amount: String
        get() {
            return _tRG(__v_raw, "order_amount", __v_raw.order_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("order_amount")) {
                return
            }
            val old = __v_raw.order_amount
            __v_raw.order_amount = value
            _tRS(__v_raw, "order_amount", old, value)
        }
    /**
     * Like the other amount fields, pay_fee is a String, so the wrapper stores and reports the
     * text unchanged and does no numeric parsing or rounding of its own.
     */
    override var pay_fee: String
        get() {
            return _tRG(__v_raw, "pay_fee", __v_raw.pay_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pay_fee")) {
                return
            }
            val old = __v_raw.pay_fee
            __v_raw.pay_fee = value
            _tRS(__v_raw, "pay_fee", old, value)
        }
    override var temp_remain_pay_fee: String
        get() {
            return _tRG(__v_raw, "temp_remain_pay_fee", __v_raw.temp_remain_pay_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("temp_remain_pay_fee")) {
                return
            }
            val old = __v_raw.temp_remain_pay_fee
            __v_raw.temp_remain_pay_fee = value
            _tRS(__v_raw, "temp_remain_pay_fee", old, value)
        }
    override var total_discount_fee: String
        get() {
            return _tRG(__v_raw, "total_discount_fee", __v_raw.total_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total_discount_fee")) {
                return
            }
            val old = __v_raw.total_discount_fee
            __v_raw.total_discount_fee = value
            _tRS(__v_raw, "total_discount_fee", old, value)
        }
    override var coupon_discount_fee: String
        get() {
            return _tRG(__v_raw, "coupon_discount_fee", __v_raw.coupon_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coupon_discount_fee")) {
                return
            }
            val old = __v_raw.coupon_discount_fee
            __v_raw.coupon_discount_fee = value
            _tRS(__v_raw, "coupon_discount_fee", old, value)
        }
    override var promo_discount_fee: String
        get() {
            return _tRG(__v_raw, "promo_discount_fee", __v_raw.promo_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promo_discount_fee")) {
                return
            }
            val old = __v_raw.promo_discount_fee
            __v_raw.promo_discount_fee = value
            _tRS(__v_raw, "promo_discount_fee", old, value)
        }
    override var money: String
        get() {
            return _tRG(__v_raw, "money", __v_raw.money, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("money")) {
                return
            }
            val old = __v_raw.money
            __v_raw.money = value
            _tRS(__v_raw, "money", old, value)
        }
    override var invoice_amount: String
        get() {
            return _tRG(__v_raw, "invoice_amount", __v_raw.invoice_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("invoice_amount")) {
                return
            }
            val old = __v_raw.invoice_amount
            __v_raw.invoice_amount = value
            _tRS(__v_raw, "invoice_amount", old, value)
        }
    /**
     * Number-typed fields such as activity_id follow the same read, check, write and report steps
     * as the String fields. The value is passed through as given, with no conversion between Int
     * and Double.
     */
    override var activity_id: Number
        get() {
            return _tRG(__v_raw, "activity_id", __v_raw.activity_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_id")) {
                return
            }
            val old = __v_raw.activity_id
            __v_raw.activity_id = value
            _tRS(__v_raw, "activity_id", old, value)
        }
    /**
     * activity_type is nullable, so null is a valid value for both the getter and the setter. A
     * change from a string to null is still reported to _tRS with the previous string as the old
     * value.
     */
    override var activity_type: String?
        get() {
            return _tRG(__v_raw, "activity_type", __v_raw.activity_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_type")) {
                return
            }
            val old = __v_raw.activity_type
            __v_raw.activity_type = value
            _tRS(__v_raw, "activity_type", old, value)
        }
    override var activity_title: String?
        get() {
            return _tRG(__v_raw, "activity_title", __v_raw.activity_title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_title")) {
                return
            }
            val old = __v_raw.activity_title
            __v_raw.activity_title = value
            _tRS(__v_raw, "activity_title", old, value)
        }
    /**
     * Only replacing the whole array goes through this setter. Adding to or removing from the
     * array returned by the getter never calls __v_canSet or _tRS here.
     */
    override var promo_types: UTSArray<String>
        get() {
            // The array reference held by __v_raw is handed to _tRG together with __v_isShallow,
            // which lets the getter return something other than the raw array itself for nested
            // access.
            return _tRG(__v_raw, "promo_types", __v_raw.promo_types, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promo_types")) {
                return
            }
            val old = __v_raw.promo_types
            __v_raw.promo_types = value
            _tRS(__v_raw, "promo_types", old, value)
        }
    override var score_amount: Number
        get() {
            return _tRG(__v_raw, "score_amount", __v_raw.score_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("score_amount")) {
                return
            }
            val old = __v_raw.score_amount
            __v_raw.score_amount = value
            _tRS(__v_raw, "score_amount", old, value)
        }
    /**
     * goods_list holds Order_Calc_ShopGoods_Type elements. Assigning a new list replaces the
     * reference on __v_raw, and _tRS receives the previous list object as the old value.
     */
    override var goods_list: UTSArray<Order_Calc_ShopGoods_Type>
        get() {
            return _tRG(__v_raw, "goods_list", __v_raw.goods_list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_list")) {
                return
            }
            val old = __v_raw.goods_list
            __v_raw.goods_list = value
            _tRS(__v_raw, "goods_list", old, value)
        }
    /**
     * promo_infos is typed as UTSArray<Any>, so the wrapper places no constraint on the element
     * type beyond what the caller supplies.
     */
    override var promo_infos: UTSArray<Any>
        get() {
            return _tRG(__v_raw, "promo_infos", __v_raw.promo_infos, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promo_infos")) {
                return
            }
            val old = __v_raw.promo_infos
            __v_raw.promo_infos = value
            _tRS(__v_raw, "promo_infos", old, value)
        }
    override var invoice_status: Number
        get() {
            return _tRG(__v_raw, "invoice_status", __v_raw.invoice_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("invoice_status")) {
                return
            }
            val old = __v_raw.invoice_status
            __v_raw.invoice_status = value
            _tRS(__v_raw, "invoice_status", old, value)
        }
    override var invoice_amount_type: String
        get() {
            return _tRG(__v_raw, "invoice_amount_type", __v_raw.invoice_amount_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("invoice_amount_type")) {
                return
            }
            val old = __v_raw.invoice_amount_type
            __v_raw.invoice_amount_type = value
            _tRS(__v_raw, "invoice_amount_type", old, value)
        }
    override var need_address: Number
        get() {
            return _tRG(__v_raw, "need_address", __v_raw.need_address, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("need_address")) {
                return
            }
            val old = __v_raw.need_address
            __v_raw.need_address = value
            _tRS(__v_raw, "need_address", old, value)
        }
    override var offline_status: String
        get() {
            return _tRG(__v_raw, "offline_status", __v_raw.offline_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("offline_status")) {
                return
            }
            val old = __v_raw.offline_status
            __v_raw.offline_status = value
            _tRS(__v_raw, "offline_status", old, value)
        }
    /**
     * msg is nullable like activity_type and activity_title, and a null value passes through both
     * accessors without any special handling.
     */
    override var msg: String?
        get() {
            return _tRG(__v_raw, "msg", __v_raw.msg, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("msg")) {
                return
            }
            val old = __v_raw.msg
            __v_raw.msg = value
            _tRS(__v_raw, "msg", old, value)
        }
}
