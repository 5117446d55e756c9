/*
 * Wraps an Order_Calc_GoodsChild_Type record in a reactive object that implements IUTSReactive for
 * that type. Every overridden property reads and writes the wrapped record held in __v_raw, not
 * the values handed to the superclass constructor. A read passes the key, the current raw value
 * and the readonly and shallow flags to _tRG. A write first asks __v_canSet, then stores into
 * __v_raw and passes the key with the old and new values to _tRS. __v_clone builds another wrapper
 * over the same raw record, so the wrappers it makes share one set of field values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Implements both the record type, so it can stand wherever an Order_Calc_GoodsChild_Type is
 * expected, and IUTSReactive, whose __v_ members are overridden at the end of the class.
 */
class Order_Calc_GoodsChild_TypeReactiveObject : Order_Calc_GoodsChild_Type, IUTSReactive<Order_Calc_GoodsChild_Type> {
    override var goods_num: Number
        get() {
            // _tRG receives the raw value as read at this moment, along with the key and both
            // flags, and the getter returns its result unchanged.
            return _tRG(__v_raw, "goods_num", __v_raw.goods_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: nothing is
            // thrown, __v_raw keeps its value and _tRS is not called.
            if (!__v_canSet("goods_num")) {
                return
            }
            // The old value has to be captured before the write; otherwise _tRS would receive the
            // new value in both positions.
            val old_goods_num = __v_raw.goods_num;
            __v_raw.goods_num = value;
            // _tRS runs after the write, so __v_raw already holds the new value by then. For
            // example, setting goods_num from 1 to 3 passes old 1 and new 3.
            _tRS(__v_raw, "goods_num", old_goods_num, value)
        }
    /**
     * The same check, write and _tRS steps repeat for each property below; only the key string and
     * the type change.
     */
    override var goods_id: String
        get() {
            return _tRG(__v_raw, "goods_id", __v_raw.goods_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_id")) {
                return
            }
            val old_goods_id = __v_raw.goods_id;
            __v_raw.goods_id = value;
            _tRS(__v_raw, "goods_id", old_goods_id, value)
        }
    override var goods_sku_price_id: String
        get() {
            return _tRG(__v_raw, "goods_sku_price_id", __v_raw.goods_sku_price_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_sku_price_id")) {
                return
            }
            val old_goods_sku_price_id = __v_raw.goods_sku_price_id;
            __v_raw.goods_sku_price_id = value;
            _tRS(__v_raw, "goods_sku_price_id", old_goods_sku_price_id, value)
        }
    /**
     * Assigning here replaces the whole nested price object. Changing a field inside the existing
     * object does not go through this setter.
     */
    override var current_sku_price: Order_Calc_SkuPrice_Type
        get() {
            return _tRG(__v_raw, "current_sku_price", __v_raw.current_sku_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("current_sku_price")) {
                return
            }
            val old_current_sku_price = __v_raw.current_sku_price;
            __v_raw.current_sku_price = value;
            _tRS(__v_raw, "current_sku_price", old_current_sku_price, value)
        }
    override var dispatch_type: String
        get() {
            return _tRG(__v_raw, "dispatch_type", __v_raw.dispatch_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_type")) {
                return
            }
            val old_dispatch_type = __v_raw.dispatch_type;
            __v_raw.dispatch_type = value;
            _tRS(__v_raw, "dispatch_type", old_dispatch_type, value)
        }
    override var dispatch_type_text: String
        get() {
            return _tRG(__v_raw, "dispatch_type_text", __v_raw.dispatch_type_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_type_text")) {
                return
            }
            val old_dispatch_type_text = __v_raw.dispatch_type_text;
            __v_raw.dispatch_type_text = value;
            _tRS(__v_raw, "dispatch_type_text", old_dispatch_type_text, value)
        }
    override var goods: Order_Calc_GoodsDetail_Type
        get() {
            return _tRG(__v_raw, "goods", __v_raw.goods, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods")) {
                return
            }
            val old_goods = __v_raw.goods;
            __v_raw.goods = value;
            _tRS(__v_raw, "goods", old_goods, value)
        }
    /**
     * activity_type is the only nullable property in this class. A null is stored in __v_raw and
     * passed to _tRS like any other value.
     */
    override var activity_type: String?
        get() {
            return _tRG(__v_raw, "activity_type", __v_raw.activity_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_type")) {
                return
            }
            val old_activity_type = __v_raw.activity_type;
            __v_raw.activity_type = value;
            _tRS(__v_raw, "activity_type", old_activity_type, value)
        }
    /**
     * goods_original_amount, goods_amount, weight and original_dispatch_amount are typed String,
     * while score_amount, dispatch_amount, dispatch_id and the fee fields are Number. Each setter
     * stores the value exactly as given, with no parsing or conversion.
     */
    override var goods_original_amount: String
        get() {
            return _tRG(__v_raw, "goods_original_amount", __v_raw.goods_original_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_original_amount")) {
                return
            }
            val old_goods_original_amount = __v_raw.goods_original_amount;
            __v_raw.goods_original_amount = value;
            _tRS(__v_raw, "goods_original_amount", old_goods_original_amount, value)
        }
    override var goods_amount: String
        get() {
            return _tRG(__v_raw, "goods_amount", __v_raw.goods_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_amount")) {
                return
            }
            val old_goods_amount = __v_raw.goods_amount;
            __v_raw.goods_amount = value;
            _tRS(__v_raw, "goods_amount", old_goods_amount, value)
        }
    override var score_amount: Number
        get() {
            return _tRG(__v_raw, "score_amount", __v_raw.score_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("score_amount")) {
                return
            }
            val old_score_amount = __v_raw.score_amount;
            __v_raw.score_amount = value;
            _tRS(__v_raw, "score_amount", old_score_amount, value)
        }
    override var weight: String
        get() {
            return _tRG(__v_raw, "weight", __v_raw.weight, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("weight")) {
                return
            }
            val old_weight = __v_raw.weight;
            __v_raw.weight = value;
            _tRS(__v_raw, "weight", old_weight, value)
        }
    override var original_dispatch_amount: String
        get() {
            return _tRG(__v_raw, "original_dispatch_amount", __v_raw.original_dispatch_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("original_dispatch_amount")) {
                return
            }
            val old_original_dispatch_amount = __v_raw.original_dispatch_amount;
            __v_raw.original_dispatch_amount = value;
            _tRS(__v_raw, "original_dispatch_amount", old_original_dispatch_amount, value)
        }
    override var dispatch_amount: Number
        get() {
            return _tRG(__v_raw, "dispatch_amount", __v_raw.dispatch_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_amount")) {
                return
            }
            val old_dispatch_amount = __v_raw.dispatch_amount;
            __v_raw.dispatch_amount = value;
            _tRS(__v_raw, "dispatch_amount", old_dispatch_amount, value)
        }
    override var dispatch_id: Number
        get() {
            return _tRG(__v_raw, "dispatch_id", __v_raw.dispatch_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_id")) {
                return
            }
            val old_dispatch_id = __v_raw.dispatch_id;
            __v_raw.dispatch_id = value;
            _tRS(__v_raw, "dispatch_id", old_dispatch_id, value)
        }
    /**
     * Only assigning a new array passes through this setter. Adding to or removing from the
     * existing UTSArray calls neither __v_canSet nor _tRS here.
     */
    override var promo_types: UTSArray<String>
        get() {
            return _tRG(__v_raw, "promo_types", __v_raw.promo_types, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promo_types")) {
                return
            }
            val old_promo_types = __v_raw.promo_types;
            __v_raw.promo_types = value;
            _tRS(__v_raw, "promo_types", old_promo_types, value)
        }
    override var dispatch_discount_fee: Number
        get() {
            return _tRG(__v_raw, "dispatch_discount_fee", __v_raw.dispatch_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_discount_fee")) {
                return
            }
            val old_dispatch_discount_fee = __v_raw.dispatch_discount_fee;
            __v_raw.dispatch_discount_fee = value;
            _tRS(__v_raw, "dispatch_discount_fee", old_dispatch_discount_fee, value)
        }
    override var promo_discount_fee: Number
        get() {
            return _tRG(__v_raw, "promo_discount_fee", __v_raw.promo_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promo_discount_fee")) {
                return
            }
            val old_promo_discount_fee = __v_raw.promo_discount_fee;
            __v_raw.promo_discount_fee = value;
            _tRS(__v_raw, "promo_discount_fee", old_promo_discount_fee, value)
        }
    override var coupon_discount_fee: Number
        get() {
            return _tRG(__v_raw, "coupon_discount_fee", __v_raw.coupon_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coupon_discount_fee")) {
                return
            }
            val old_coupon_discount_fee = __v_raw.coupon_discount_fee;
            __v_raw.coupon_discount_fee = value;
            _tRS(__v_raw, "coupon_discount_fee", old_coupon_discount_fee, value)
        }

    /**
     * Passes the raw record's current values to satisfy the base constructor. After construction,
     * the overridden accessors never consult those copies and go only to __v_raw.
     */
    public constructor(__v_raw: Order_Calc_GoodsChild_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.goods_num, __v_raw.goods_id, __v_raw.goods_sku_price_id, __v_raw.current_sku_price, __v_raw.dispatch_type, __v_raw.dispatch_type_text, __v_raw.goods, __v_raw.activity_type, __v_raw.goods_original_amount, __v_raw.goods_amount, __v_raw.score_amount, __v_raw.weight, __v_raw.original_dispatch_amount, __v_raw.dispatch_amount, __v_raw.dispatch_id, __v_raw.promo_types, __v_raw.dispatch_discount_fee, __v_raw.promo_discount_fee, __v_raw.coupon_discount_fee) {
        // The raw reference and the three flags are assigned only here. Their declarations below
        // have no initializers, so this constructor must set each of them.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The new wrapper holds the very same __v_raw reference, not a copy of it, so a write through
     * either wrapper changes the shared record; only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Calc_GoodsChild_TypeReactiveObject {
        return Order_Calc_GoodsChild_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * Holds a reference to the raw record rather than a separate copy, so every accessor above
     * reads and writes that one shared object.
     */
    override var __v_raw: Order_Calc_GoodsChild_Type
    /**
     * __v_isReadonly and __v_isShallow are passed into every _tRG call. __v_skip is stored and
     * passed on by __v_clone but read nowhere else in this class.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
}
