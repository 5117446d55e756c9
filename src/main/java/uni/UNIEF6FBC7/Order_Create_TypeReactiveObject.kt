/*
 * Wraps an Order_Create_Type object, held in __v_raw, so that every property read and write goes
 * through the helpers from io.dcloud.uniapp.vue instead of plain field access. Each getter passes
 * _tRG the raw object, the property's own name as a string, the current raw value and the current
 * readonly and shallow flags, and returns what _tRG gives back. Each setter first checks
 * __v_canSet with the same name, then saves the old value, writes the new one into __v_raw and
 * reports both values to _tRS. All state lives in __v_raw and the four flag fields, and __v_clone
 * builds another wrapper over the same raw object with different flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives each field of __v_raw, but every property declared below
 * overrides it and reads or writes __v_raw directly, so the values given to the superclass here
 * are never what these accessors return.
 */
class Order_Create_TypeReactiveObject(__v_raw: Order_Create_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Order_Create_Type(__v_raw.id, __v_raw.type, __v_raw.order_sn, __v_raw.shop_id, __v_raw.user_id, __v_raw.activity_id, __v_raw.activity_type, __v_raw.promo_types, __v_raw.goods_original_amount, __v_raw.goods_amount, __v_raw.dispatch_amount, __v_raw.remark, __v_raw.memo, __v_raw.status, __v_raw.order_amount, __v_raw.score_amount, __v_raw.pay_fee, __v_raw.original_pay_fee, __v_raw.remain_pay_fee, __v_raw.paid_time, __v_raw.pay_mode, __v_raw.apply_refund_status, __v_raw.total_discount_fee, __v_raw.coupon_discount_fee, __v_raw.promo_discount_fee, __v_raw.coupon_id, __v_raw.invoice_status, __v_raw.ext, __v_raw.platform, __v_raw.createtime, __v_raw.updatetime, __v_raw.deletetime, __v_raw.items, __v_raw.type_text, __v_raw.status_code, __v_raw.status_text, __v_raw.status_desc, __v_raw.apply_refund_status_text, __v_raw.btns, __v_raw.platform_text, __v_raw.activity_type_text, __v_raw.promo_types_text, __v_raw.wechat_extra_data, __v_raw.xe_order_status, __v_raw.xe_refund_status, __v_raw.xe_refund_total_fee), IUTSReactive<Order_Create_Type> {
    /**
     * Every accessor reads and writes this object. It is a var, so assigning a different object
     * sends all later reads, writes and clones to that object.
     */
    override var __v_raw: Order_Create_Type = __v_raw;
    /**
     * Each getter reads this flag at call time and passes it to _tRG, so changing it after
     * construction affects every later read.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly;
    /**
     * Read at call time by each getter, like the readonly flag, and passed to _tRG as its last
     * argument.
     */
    override var __v_isShallow: Boolean = __v_isShallow;
    /**
     * Stored and handed on by __v_clone, but none of the property accessors below read it.
     */
    override var __v_skip: Boolean = __v_skip;
    /**
     * Returns a new wrapper with its own flags over the same raw object, so a write through either
     * wrapper lands in the shared __v_raw and shows up in the other's getters. For example,
     * calling __v_clone(true, false, false) on a writable wrapper gives a readonly view of the
     * same order data and leaves this wrapper's flags as they were.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Create_TypeReactiveObject {
        // Inside a member function __v_raw resolves to the property, so the clone wraps whatever
        // object the field holds at call time, not the object first passed to the constructor.
        return Order_Create_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Each property in this class follows the same get and set steps; only the key string, the raw
     * field and the type change, and the key must stay spelled exactly as the property so the
     * helpers receive the right name.
     */
    override var id: Number
        get() {
            // Hands _tRG the current raw value together with the flags as they are now; the getter
            // stores no cached value of its own.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet("id") is false the setter stops here, so neither __v_raw nor _tRS
            // sees the write.
            if (!(__v_canSet("id"))) {
                // An early return leaves the raw field unchanged and skips the notification, and
                // the caller gets no error.
                return
            }
            // The old value must be read before the assignment. If id is 5 and the caller sets 7,
            // oldValue is 5, __v_raw.id becomes 7, and _tRS receives 5 and 7.
            val `oldValue` = __v_raw.id
            __v_raw.id = value
            // This call comes after the write, so when _tRS runs the raw object already holds the
            // new value.
            _tRS(__v_raw, "id", `oldValue`, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("type"))) {
                return
            }
            val `oldValue` = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", `oldValue`, value)
        }
    /**
     * A plain String field: the setter stores whatever string it gets, with no format check.
     */
    override var order_sn: String
        get() {
            return _tRG(__v_raw, "order_sn", __v_raw.order_sn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("order_sn"))) {
                return
            }
            val `oldValue` = __v_raw.order_sn
            __v_raw.order_sn = value
            _tRS(__v_raw, "order_sn", `oldValue`, value)
        }
    override var shop_id: Number
        get() {
            return _tRG(__v_raw, "shop_id", __v_raw.shop_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("shop_id"))) {
                return
            }
            val `oldValue` = __v_raw.shop_id
            __v_raw.shop_id = value
            _tRS(__v_raw, "shop_id", `oldValue`, value)
        }
    override var user_id: Number
        get() {
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("user_id"))) {
                return
            }
            val `oldValue` = __v_raw.user_id
            __v_raw.user_id = value
            _tRS(__v_raw, "user_id", `oldValue`, value)
        }
    override var activity_id: Number
        get() {
            return _tRG(__v_raw, "activity_id", __v_raw.activity_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("activity_id"))) {
                return
            }
            val `oldValue` = __v_raw.activity_id
            __v_raw.activity_id = value
            _tRS(__v_raw, "activity_id", `oldValue`, value)
        }
    /**
     * Nullable: the getter may return null, and a null write is stored as is, so _tRS can receive
     * null as either the old or the new value.
     */
    override var activity_type: String?
        get() {
            return _tRG(__v_raw, "activity_type", __v_raw.activity_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("activity_type"))) {
                return
            }
            val `oldValue` = __v_raw.activity_type
            __v_raw.activity_type = value
            _tRS(__v_raw, "activity_type", `oldValue`, value)
        }
    /**
     * Held as a single String here, separate from promo_types_text further down, which is an
     * array. Writing one does not update the other.
     */
    override var promo_types: String
        get() {
            return _tRG(__v_raw, "promo_types", __v_raw.promo_types, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("promo_types"))) {
                return
            }
            val `oldValue` = __v_raw.promo_types
            __v_raw.promo_types = value
            _tRS(__v_raw, "promo_types", `oldValue`, value)
        }
    /**
     * The amount fields in this class are Strings, and the setter stores the text as given without
     * parsing it. Any arithmetic on them has to convert first.
     */
    override var goods_original_amount: String
        get() {
            return _tRG(__v_raw, "goods_original_amount", __v_raw.goods_original_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("goods_original_amount"))) {
                return
            }
            val `oldValue` = __v_raw.goods_original_amount
            __v_raw.goods_original_amount = value
            _tRS(__v_raw, "goods_original_amount", `oldValue`, value)
        }
    override var goods_amount: String
        get() {
            return _tRG(__v_raw, "goods_amount", __v_raw.goods_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("goods_amount"))) {
                return
            }
            val `oldValue` = __v_raw.goods_amount
            __v_raw.goods_amount = value
            _tRS(__v_raw, "goods_amount", `oldValue`, value)
        }
    /**
     * Like the other amount fields this is text; no total is recomputed here when it changes.
     */
    override var dispatch_amount: String
        get() {
            return _tRG(__v_raw, "dispatch_amount", __v_raw.dispatch_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("dispatch_amount"))) {
                return
            }
            val `oldValue` = __v_raw.dispatch_amount
            __v_raw.dispatch_amount = value
            _tRS(__v_raw, "dispatch_amount", `oldValue`, value)
        }
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("remark"))) {
                return
            }
            val `oldValue` = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", `oldValue`, value)
        }
    /**
     * Nullable like activity_type, so a null raw value passes through both the getter and the
     * setter.
     */
    override var memo: String?
        get() {
            return _tRG(__v_raw, "memo", __v_raw.memo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("memo"))) {
                return
            }
            val `oldValue` = __v_raw.memo
            __v_raw.memo = value
            _tRS(__v_raw, "memo", `oldValue`, value)
        }
    /**
     * status, status_code, status_text and status_desc are independent fields; setting one leaves
     * the other three as they were.
     */
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("status"))) {
                return
            }
            val `oldValue` = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", `oldValue`, value)
        }
    override var order_amount: String
        get() {
            return _tRG(__v_raw, "order_amount", __v_raw.order_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("order_amount"))) {
                return
            }
            val `oldValue` = __v_raw.order_amount
            __v_raw.order_amount = value
            _tRS(__v_raw, "order_amount", `oldValue`, value)
        }
    /**
     * Unlike the String amount fields around it, this one is a Number, so a caller cannot pass a
     * formatted string.
     */
    override var score_amount: Number
        get() {
            return _tRG(__v_raw, "score_amount", __v_raw.score_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("score_amount"))) {
                return
            }
            val `oldValue` = __v_raw.score_amount
            __v_raw.score_amount = value
            _tRS(__v_raw, "score_amount", `oldValue`, value)
        }
    /**
     * pay_fee, original_pay_fee and remain_pay_fee are each stored separately; none of the three
     * is derived from the others in this class.
     */
    override var pay_fee: String
        get() {
            return _tRG(__v_raw, "pay_fee", __v_raw.pay_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("pay_fee"))) {
                return
            }
            val `oldValue` = __v_raw.pay_fee
            __v_raw.pay_fee = value
            _tRS(__v_raw, "pay_fee", `oldValue`, value)
        }
    override var original_pay_fee: String
        get() {
            return _tRG(__v_raw, "original_pay_fee", __v_raw.original_pay_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("original_pay_fee"))) {
                return
            }
            val `oldValue` = __v_raw.original_pay_fee
            __v_raw.original_pay_fee = value
            _tRS(__v_raw, "original_pay_fee", `oldValue`, value)
        }
    override var remain_pay_fee: String
        get() {
            return _tRG(__v_raw, "remain_pay_fee", __v_raw.remain_pay_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("remain_pay_fee"))) {
                return
            }
            val `oldValue` = __v_raw.remain_pay_fee
            __v_raw.remain_pay_fee = value
            _tRS(__v_raw, "remain_pay_fee", `oldValue`, value)
        }
    /**
     * Nullable, so a raw null comes back from the getter as null.
     */
    override var paid_time: String?
        get() {
            return _tRG(__v_raw, "paid_time", __v_raw.paid_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("paid_time"))) {
                return
            }
            val `oldValue` = __v_raw.paid_time
            __v_raw.paid_time = value
            _tRS(__v_raw, "paid_time", `oldValue`, value)
        }
    override var pay_mode: String
        get() {
            return _tRG(__v_raw, "pay_mode", __v_raw.pay_mode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("pay_mode"))) {
                return
            }
            val `oldValue` = __v_raw.pay_mode
            __v_raw.pay_mode = value
            _tRS(__v_raw, "pay_mode", `oldValue`, value)
        }
    /**
     * A Number, while apply_refund_status_text further down is a separate String; changing the
     * number does not update the text.
     */
    override var apply_refund_status: Number
        get() {
            return _tRG(__v_raw, "apply_refund_status", __v_raw.apply_refund_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("apply_refund_status"))) {
                return
            }
            val `oldValue` = __v_raw.apply_refund_status
            __v_raw.apply_refund_status = value
            _tRS(__v_raw, "apply_refund_status", `oldValue`, value)
        }
    override var total_discount_fee: String
        get() {
            return _tRG(__v_raw, "total_discount_fee", __v_raw.total_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("total_discount_fee"))) {
                return
            }
            val `oldValue` = __v_raw.total_discount_fee
            __v_raw.total_discount_fee = value
            _tRS(__v_raw, "total_discount_fee", `oldValue`, value)
        }
    override var coupon_discount_fee: String
        get() {
            return _tRG(__v_raw, "coupon_discount_fee", __v_raw.coupon_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("coupon_discount_fee"))) {
                return
            }
            val `oldValue` = __v_raw.coupon_discount_fee
            __v_raw.coupon_discount_fee = value
            _tRS(__v_raw, "coupon_discount_fee", `oldValue`, value)
        }
    override var promo_discount_fee: String
        get() {
            return _tRG(__v_raw, "promo_discount_fee", __v_raw.promo_discount_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("promo_discount_fee"))) {
                return
            }
            val `oldValue` = __v_raw.promo_discount_fee
            __v_raw.promo_discount_fee = value
            _tRS(__v_raw, "promo_discount_fee", `oldValue`, value)
        }
    /**
     * Numeric, and no check here ties it to coupon_discount_fee; each is written on its own.
     */
    override var coupon_id: Number
        get() {
            return _tRG(__v_raw, "coupon_id", __v_raw.coupon_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("coupon_id"))) {
                return
            }
            val `oldValue` = __v_raw.coupon_id
            __v_raw.coupon_id = value
            _tRS(__v_raw, "coupon_id", `oldValue`, value)
        }
    override var invoice_status: Number
        get() {
            return _tRG(__v_raw, "invoice_status", __v_raw.invoice_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("invoice_status"))) {
                return
            }
            val `oldValue` = __v_raw.invoice_status
            __v_raw.invoice_status = value
            _tRS(__v_raw, "invoice_status", `oldValue`, value)
        }
    /**
     * Holds a nested Order_Create_Ext_Type. The setter runs only when the whole object is
     * replaced, so writing a field of the returned ext object does not pass through this setter or
     * its _tRS call.
     */
    override var ext: Order_Create_Ext_Type
        get() {
            return _tRG(__v_raw, "ext", __v_raw.ext, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("ext"))) {
                return
            }
            val `oldValue` = __v_raw.ext
            __v_raw.ext = value
            _tRS(__v_raw, "ext", `oldValue`, value)
        }
    override var platform: String
        get() {
            return _tRG(__v_raw, "platform", __v_raw.platform, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("platform"))) {
                return
            }
            val `oldValue` = __v_raw.platform
            __v_raw.platform = value
            _tRS(__v_raw, "platform", `oldValue`, value)
        }
    /**
     * createtime and updatetime are plain Strings; the setter does no date parsing or ordering
     * check between them.
     */
    override var createtime: String
        get() {
            return _tRG(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("createtime"))) {
                return
            }
            val `oldValue` = __v_raw.createtime
            __v_raw.createtime = value
            _tRS(__v_raw, "createtime", `oldValue`, value)
        }
    override var updatetime: String
        get() {
            return _tRG(__v_raw, "updatetime", __v_raw.updatetime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("updatetime"))) {
                return
            }
            val `oldValue` = __v_raw.updatetime
            __v_raw.updatetime = value
            _tRS(__v_raw, "updatetime", `oldValue`, value)
        }
    /**
     * Nullable, unlike createtime and updatetime, so null writes and reads are allowed.
     */
    override var deletetime: String?
        get() {
            return _tRG(__v_raw, "deletetime", __v_raw.deletetime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("deletetime"))) {
                return
            }
            val `oldValue` = __v_raw.deletetime
            __v_raw.deletetime = value
            _tRS(__v_raw, "deletetime", `oldValue`, value)
        }
    /**
     * The setter stores the given array reference in __v_raw. Adding or removing elements in the
     * array returned by the getter does not call this setter.
     */
    override var items: UTSArray<Order_Create_Item_Type>
        get() {
            return _tRG(__v_raw, "items", __v_raw.items, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("items"))) {
                return
            }
            val `oldValue` = __v_raw.items
            __v_raw.items = value
            _tRS(__v_raw, "items", `oldValue`, value)
        }
    /**
     * A text field kept apart from type; writing type does not refresh it.
     */
    override var type_text: String
        get() {
            return _tRG(__v_raw, "type_text", __v_raw.type_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("type_text"))) {
                return
            }
            val `oldValue` = __v_raw.type_text
            __v_raw.type_text = value
            _tRS(__v_raw, "type_text", `oldValue`, value)
        }
    override var status_code: String
        get() {
            return _tRG(__v_raw, "status_code", __v_raw.status_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("status_code"))) {
                return
            }
            val `oldValue` = __v_raw.status_code
            __v_raw.status_code = value
            _tRS(__v_raw, "status_code", `oldValue`, value)
        }
    override var status_text: String
        get() {
            return _tRG(__v_raw, "status_text", __v_raw.status_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("status_text"))) {
                return
            }
            val `oldValue` = __v_raw.status_text
            __v_raw.status_text = value
            _tRS(__v_raw, "status_text", `oldValue`, value)
        }
    /**
     * Stored as given, like the other status fields.
     */
    override var status_desc: String
        get() {
            return _tRG(__v_raw, "status_desc", __v_raw.status_desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("status_desc"))) {
                return
            }
            val `oldValue` = __v_raw.status_desc
            __v_raw.status_desc = value
            _tRS(__v_raw, "status_desc", `oldValue`, value)
        }
    override var apply_refund_status_text: String
        get() {
            return _tRG(__v_raw, "apply_refund_status_text", __v_raw.apply_refund_status_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("apply_refund_status_text"))) {
                return
            }
            val `oldValue` = __v_raw.apply_refund_status_text
            __v_raw.apply_refund_status_text = value
            _tRS(__v_raw, "apply_refund_status_text", `oldValue`, value)
        }
    /**
     * An array of strings. As with items, only assigning a whole new array goes through the
     * __v_canSet check and _tRS here.
     */
    override var btns: UTSArray<String>
        get() {
            return _tRG(__v_raw, "btns", __v_raw.btns, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("btns"))) {
                return
            }
            val `oldValue` = __v_raw.btns
            __v_raw.btns = value
            _tRS(__v_raw, "btns", `oldValue`, value)
        }
    /**
     * Separate from platform; nothing here keeps the two in step.
     */
    override var platform_text: String
        get() {
            return _tRG(__v_raw, "platform_text", __v_raw.platform_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("platform_text"))) {
                return
            }
            val `oldValue` = __v_raw.platform_text
            __v_raw.platform_text = value
            _tRS(__v_raw, "platform_text", `oldValue`, value)
        }
    override var activity_type_text: String
        get() {
            return _tRG(__v_raw, "activity_type_text", __v_raw.activity_type_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("activity_type_text"))) {
                return
            }
            val `oldValue` = __v_raw.activity_type_text
            __v_raw.activity_type_text = value
            _tRS(__v_raw, "activity_type_text", `oldValue`, value)
        }
    /**
     * An array, unlike the String promo_types; the two are written independently.
     */
    override var promo_types_text: UTSArray<String>
        get() {
            return _tRG(__v_raw, "promo_types_text", __v_raw.promo_types_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("promo_types_text"))) {
                return
            }
            val `oldValue` = __v_raw.promo_types_text
            __v_raw.promo_types_text = value
            _tRS(__v_raw, "promo_types_text", `oldValue`, value)
        }
    /**
     * The elements are typed Any, so the getter gives no type guarantee for what each element
     * holds.
     */
    override var wechat_extra_data: UTSArray<Any>
        get() {
            return _tRG(__v_raw, "wechat_extra_data", __v_raw.wechat_extra_data, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("wechat_extra_data"))) {
                return
            }
            val `oldValue` = __v_raw.wechat_extra_data
            __v_raw.wechat_extra_data = value
            _tRS(__v_raw, "wechat_extra_data", `oldValue`, value)
        }
    /**
     * Numeric status alongside xe_refund_status; each has its own setter, guard and notification.
     */
    override var xe_order_status: Number
        get() {
            return _tRG(__v_raw, "xe_order_status", __v_raw.xe_order_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("xe_order_status"))) {
                return
            }
            val `oldValue` = __v_raw.xe_order_status
            __v_raw.xe_order_status = value
            _tRS(__v_raw, "xe_order_status", `oldValue`, value)
        }
    /**
     * Setting this does not touch xe_order_status or xe_refund_total_fee.
     */
    override var xe_refund_status: Number
        get() {
            return _tRG(__v_raw, "xe_refund_status", __v_raw.xe_refund_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("xe_refund_status"))) {
                return
            }
            val `oldValue` = __v_raw.xe_refund_status
            __v_raw.xe_refund_status = value
            _tRS(__v_raw, "xe_refund_status", `oldValue`, value)
        }
    /**
     * The last field, and a String like the other fee fields. It follows the same guard, save,
     * write and notify order as every accessor above.
     */
    override var xe_refund_total_fee: String
        get() {
            return _tRG(__v_raw, "xe_refund_total_fee", __v_raw.xe_refund_total_fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Returns without writing when __v_canSet denies this key, the same as for every other
            // property.
            if (!(__v_canSet("xe_refund_total_fee"))) {
                return
            }
            val `oldValue` = __v_raw.xe_refund_total_fee
            __v_raw.xe_refund_total_fee = value
            // Runs after the raw write with the saved old value, so _tRS gets both the value
            // before the write and the value after it.
            _tRS(__v_raw, "xe_refund_total_fee", `oldValue`, value)
        }
}
