/*
 * Wraps an existing order item record so that every property it overrides is read and written
 * through the reactive helpers from io.dcloud.uniapp.vue, while the wrapper itself can still be
 * used as an Order_Create_Item_Type. The wrapped record in __v_raw is the single store: each
 * getter reads the raw field and hands it to _tRG with the readonly and shallow flags, and each
 * setter first asks __v_canSet, then records the old value, writes the raw field and reports old
 * and new values to _tRS. __v_clone makes a second wrapper over the same raw record, so writes
 * made through one wrapper are seen through the other.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Because the class both extends the item type and implements IUTSReactive over it, a wrapper can
 * be handed to any code that expects an Order_Create_Item_Type, and plain property access on it
 * goes through the overriding accessors below instead of the superclass's own storage.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class Order_Create_Item_TypeReactiveObject: Order_Create_Item_Type, IUTSReactive<Order_Create_Item_Type> {
    /**
     * Backing record for every accessor in this class. It is a var, so pointing it at another
     * record makes all later reads and writes use that record, and this change is not reported
     * through _tRS.
     */
    override var __v_raw: Order_Create_Item_Type
    /**
     * Passed to every _tRG call. The setters here never read it themselves; whether a write goes
     * ahead is decided only by the result of __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Passed to every _tRG call next to the readonly flag, so getters on wrappers with different
     * flags can return different results for the same raw field.
     */
    override var __v_isShallow: Boolean
    /**
     * No accessor in this class reads this flag. It is only stored here and passed on by
     * __v_clone.
     */
    override var __v_skip: Boolean
    /**
     * The superclass constructor receives each field value as read from the raw record at this
     * moment. The overriding accessors never read those superclass copies back, so later changes
     * to the raw record are seen through the accessors, not through the values given here. The raw
     * record is kept by reference: it is not copied.
     */
    constructor(__v_raw: Order_Create_Item_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.order_id, __v_raw.user_id, __v_raw.goods_id, __v_raw.goods_type, __v_raw.goods_sku_price_id, __v_raw.activity_id, __v_raw.activity_type, __v_raw.promo_types, __v_raw.item_goods_sku_price_id, __v_raw.goods_sku_text, __v_raw.goods_size, __v_raw.goods_title, __v_raw.goods_image, __v_raw.goods_original_price, __v_raw.goods_price, __v_raw.goods_num, __v_raw.goods_weight, __v_raw.discount_fee, __v_raw.pay_fee, __v_raw.dispatch_status, __v_raw.dispatch_fee, __v_raw.dispatch_type, __v_raw.dispatch_id, __v_raw.aftersale_status, __v_raw.comment_status, __v_raw.refund_status, __v_raw.refund_fee, __v_raw.refund_msg, __v_raw.order_express_id, __v_raw.ext, __v_raw.createtime, __v_raw.updatetime, __v_raw.dispatch_status_text, __v_raw.dispatch_type_text, __v_raw.aftersale_status_text, __v_raw.refund_status_text, __v_raw.comment_status_text, __v_raw.status_code, __v_raw.status_text, __v_raw.status_desc, __v_raw.btns, __v_raw.activity_type_text, __v_raw.promo_types_text) {
        // The fields are assigned after the super call returns. Kotlin requires that order,
        // because the super call's arguments can only use the constructor parameter, not the
        // properties.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper with the given flags over the same raw record and leaves this
     * wrapper's flags unchanged. Example: cloning with readonly true gives a wrapper whose getters
     * pass true to _tRG, but a write through the original still changes the record that the clone
     * reads.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Create_Item_TypeReactiveObject {
        return Order_Create_Item_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each property below follows one pattern: the getter returns whatever _tRG yields for the
     * current raw value, and the setter changes only the raw record. The property key string must
     * match the raw field it goes with. A key that names another field would pass the wrong name
     * to _tRG and _tRS while still reading or writing the right field.
     */
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly. The raw record keeps
            // its old value, _tRS is not called, and the caller gets no error or signal.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment below. If the two steps were
            // swapped, from would already equal the new value and _tRS would be told nothing
            // changed.
            val from = this.__v_raw.id
            this.__v_raw.id = value
            // _tRS runs after the raw field holds the new value. Example: setting id from 5 to 8
            // stores 8 and then calls _tRS with from 5 and value 8. No equality check is made
            // first, so writing 5 over 5 still reaches _tRS.
            _tRS(this.__v_raw, "id", from, value)
        }
    override var order_id: Number
        get() {
            // The getter takes no separate route for a refused key. It reads the raw field the
            // same way whether or not __v_canSet would allow a write.
            return _tRG(this.__v_raw, "order_id", this.__v_raw.order_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("order_id")) {
                return
            }
            val from = this.__v_raw.order_id
            this.__v_raw.order_id = value
            _tRS(this.__v_raw, "order_id", from, value)
        }
    override var user_id: Number
        get() {
            return _tRG(this.__v_raw, "user_id", this.__v_raw.user_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("user_id")) {
                return
            }
            val from = this.__v_raw.user_id
            this.__v_raw.user_id = value
            _tRS(this.__v_raw, "user_id", from, value)
        }
    override var goods_id: Number
        get() {
            return _tRG(this.__v_raw, "goods_id", this.__v_raw.goods_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_id")) {
                return
            }
            val from = this.__v_raw.goods_id
            this.__v_raw.goods_id = value
            _tRS(this.__v_raw, "goods_id", from, value)
        }
    /**
     * goods_type is a non-null String, so the setter stores whatever text it is given, including
     * an empty string, without checking it against any set of allowed values.
     */
    override var goods_type: String
        get() {
            return _tRG(this.__v_raw, "goods_type", this.__v_raw.goods_type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_type")) {
                return
            }
            val from = this.__v_raw.goods_type
            this.__v_raw.goods_type = value
            _tRS(this.__v_raw, "goods_type", from, value)
        }
    override var goods_sku_price_id: Number
        get() {
            return _tRG(this.__v_raw, "goods_sku_price_id", this.__v_raw.goods_sku_price_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_sku_price_id")) {
                return
            }
            val from = this.__v_raw.goods_sku_price_id
            this.__v_raw.goods_sku_price_id = value
            _tRS(this.__v_raw, "goods_sku_price_id", from, value)
        }
    override var activity_id: Number
        get() {
            return _tRG(this.__v_raw, "activity_id", this.__v_raw.activity_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activity_id")) {
                return
            }
            val from = this.__v_raw.activity_id
            this.__v_raw.activity_id = value
            _tRS(this.__v_raw, "activity_id", from, value)
        }
    /**
     * activity_type is nullable. Assigning null passes __v_canSet like any other value, stores
     * null in the raw record, and calls _tRS with null as value. Example: from "x" to null gives
     * _tRS(raw, "activity_type", "x", null).
     */
    override var activity_type: String?
        get() {
            return _tRG(this.__v_raw, "activity_type", this.__v_raw.activity_type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activity_type")) {
                return
            }
            val from = this.__v_raw.activity_type
            this.__v_raw.activity_type = value
            _tRS(this.__v_raw, "activity_type", from, value)
        }
    /**
     * promo_types is a single String here, while promo_types_text further down is an array. This
     * class keeps the two in separate raw fields and never derives one from the other.
     */
    override var promo_types: String
        get() {
            return _tRG(this.__v_raw, "promo_types", this.__v_raw.promo_types, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("promo_types")) {
                return
            }
            val from = this.__v_raw.promo_types
            this.__v_raw.promo_types = value
            _tRS(this.__v_raw, "promo_types", from, value)
        }
    override var item_goods_sku_price_id: Number
        get() {
            return _tRG(this.__v_raw, "item_goods_sku_price_id", this.__v_raw.item_goods_sku_price_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("item_goods_sku_price_id")) {
                return
            }
            val from = this.__v_raw.item_goods_sku_price_id
            this.__v_raw.item_goods_sku_price_id = value
            _tRS(this.__v_raw, "item_goods_sku_price_id", from, value)
        }
    override var goods_sku_text: String
        get() {
            return _tRG(this.__v_raw, "goods_sku_text", this.__v_raw.goods_sku_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_sku_text")) {
                return
            }
            val from = this.__v_raw.goods_sku_text
            this.__v_raw.goods_sku_text = value
            _tRS(this.__v_raw, "goods_sku_text", from, value)
        }
    override var goods_size: String
        get() {
            return _tRG(this.__v_raw, "goods_size", this.__v_raw.goods_size, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_size")) {
                return
            }
            val from = this.__v_raw.goods_size
            this.__v_raw.goods_size = value
            _tRS(this.__v_raw, "goods_size", from, value)
        }
    override var goods_title: String
        get() {
            return _tRG(this.__v_raw, "goods_title", this.__v_raw.goods_title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_title")) {
                return
            }
            val from = this.__v_raw.goods_title
            this.__v_raw.goods_title = value
            _tRS(this.__v_raw, "goods_title", from, value)
        }
    override var goods_image: String
        get() {
            return _tRG(this.__v_raw, "goods_image", this.__v_raw.goods_image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_image")) {
                return
            }
            val from = this.__v_raw.goods_image
            this.__v_raw.goods_image = value
            _tRS(this.__v_raw, "goods_image", from, value)
        }
    /**
     * The price and fee fields from here on are Strings. The setter stores the text as given and
     * does no numeric parsing or rounding, so a value such as "12.50" reaches the raw record and
     * _tRS unchanged.
     */
    override var goods_original_price: String
        get() {
            return _tRG(this.__v_raw, "goods_original_price", this.__v_raw.goods_original_price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_original_price")) {
                return
            }
            val from = this.__v_raw.goods_original_price
            this.__v_raw.goods_original_price = value
            _tRS(this.__v_raw, "goods_original_price", from, value)
        }
    override var goods_price: String
        get() {
            return _tRG(this.__v_raw, "goods_price", this.__v_raw.goods_price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_price")) {
                return
            }
            val from = this.__v_raw.goods_price
            this.__v_raw.goods_price = value
            _tRS(this.__v_raw, "goods_price", from, value)
        }
    /**
     * goods_num is a Number with no range check in this setter. Example: writing 0 or -1 when the
     * raw value is 2 stores that value and calls _tRS with from 2, as long as __v_canSet allows
     * the key.
     */
    override var goods_num: Number
        get() {
            return _tRG(this.__v_raw, "goods_num", this.__v_raw.goods_num, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_num")) {
                return
            }
            // For Number fields the old value is held in from as the same object that was in the
            // raw field, so _tRS can compare it with the new value after the field has been
            // overwritten.
            val from = this.__v_raw.goods_num
            this.__v_raw.goods_num = value
            _tRS(this.__v_raw, "goods_num", from, value)
        }
    override var goods_weight: String
        get() {
            return _tRG(this.__v_raw, "goods_weight", this.__v_raw.goods_weight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods_weight")) {
                return
            }
            val from = this.__v_raw.goods_weight
            this.__v_raw.goods_weight = value
            _tRS(this.__v_raw, "goods_weight", from, value)
        }
    override var discount_fee: String
        get() {
            return _tRG(this.__v_raw, "discount_fee", this.__v_raw.discount_fee, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("discount_fee")) {
                return
            }
            val from = this.__v_raw.discount_fee
            this.__v_raw.discount_fee = value
            _tRS(this.__v_raw, "discount_fee", from, value)
        }
    override var pay_fee: String
        get() {
            return _tRG(this.__v_raw, "pay_fee", this.__v_raw.pay_fee, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pay_fee")) {
                return
            }
            val from = this.__v_raw.pay_fee
            this.__v_raw.pay_fee = value
            _tRS(this.__v_raw, "pay_fee", from, value)
        }
    /**
     * The status fields are numeric codes, and their matching *_status_text fields below are
     * separate Strings. Setting dispatch_status through this wrapper does not update
     * dispatch_status_text; each is written only through its own setter.
     */
    override var dispatch_status: Number
        get() {
            return _tRG(this.__v_raw, "dispatch_status", this.__v_raw.dispatch_status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dispatch_status")) {
                return
            }
            val from = this.__v_raw.dispatch_status
            this.__v_raw.dispatch_status = value
            _tRS(this.__v_raw, "dispatch_status", from, value)
        }
    override var dispatch_fee: String
        get() {
            return _tRG(this.__v_raw, "dispatch_fee", this.__v_raw.dispatch_fee, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dispatch_fee")) {
                return
            }
            val from = this.__v_raw.dispatch_fee
            this.__v_raw.dispatch_fee = value
            _tRS(this.__v_raw, "dispatch_fee", from, value)
        }
    override var dispatch_type: String
        get() {
            return _tRG(this.__v_raw, "dispatch_type", this.__v_raw.dispatch_type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dispatch_type")) {
                return
            }
            val from = this.__v_raw.dispatch_type
            this.__v_raw.dispatch_type = value
            _tRS(this.__v_raw, "dispatch_type", from, value)
        }
    override var dispatch_id: Number
        get() {
            return _tRG(this.__v_raw, "dispatch_id", this.__v_raw.dispatch_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dispatch_id")) {
                return
            }
            val from = this.__v_raw.dispatch_id
            this.__v_raw.dispatch_id = value
            _tRS(this.__v_raw, "dispatch_id", from, value)
        }
    override var aftersale_status: Number
        get() {
            return _tRG(this.__v_raw, "aftersale_status", this.__v_raw.aftersale_status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("aftersale_status")) {
                return
            }
            val from = this.__v_raw.aftersale_status
            this.__v_raw.aftersale_status = value
            _tRS(this.__v_raw, "aftersale_status", from, value)
        }
    override var comment_status: Number
        get() {
            return _tRG(this.__v_raw, "comment_status", this.__v_raw.comment_status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("comment_status")) {
                return
            }
            val from = this.__v_raw.comment_status
            this.__v_raw.comment_status = value
            _tRS(this.__v_raw, "comment_status", from, value)
        }
    override var refund_status: Number
        get() {
            return _tRG(this.__v_raw, "refund_status", this.__v_raw.refund_status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("refund_status")) {
                return
            }
            val from = this.__v_raw.refund_status
            this.__v_raw.refund_status = value
            _tRS(this.__v_raw, "refund_status", from, value)
        }
    override var refund_fee: String
        get() {
            return _tRG(this.__v_raw, "refund_fee", this.__v_raw.refund_fee, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("refund_fee")) {
                return
            }
            val from = this.__v_raw.refund_fee
            this.__v_raw.refund_fee = value
            _tRS(this.__v_raw, "refund_fee", from, value)
        }
    /**
     * refund_msg is nullable like activity_type. A getter call on a record whose refund_msg is
     * null passes null to _tRG, and callers must handle a null result.
     */
    override var refund_msg: String?
        get() {
            return _tRG(this.__v_raw, "refund_msg", this.__v_raw.refund_msg, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("refund_msg")) {
                return
            }
            val from = this.__v_raw.refund_msg
            this.__v_raw.refund_msg = value
            _tRS(this.__v_raw, "refund_msg", from, value)
        }
    override var order_express_id: Number
        get() {
            return _tRG(this.__v_raw, "order_express_id", this.__v_raw.order_express_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("order_express_id")) {
                return
            }
            val from = this.__v_raw.order_express_id
            this.__v_raw.order_express_id = value
            _tRS(this.__v_raw, "order_express_id", from, value)
        }
    /**
     * ext holds a nested Order_Create_ItemExt_Type object. The getter returns what _tRG gives for
     * it under this wrapper's readonly and shallow flags, which may be some object other than the
     * raw nested one. The setter replaces the whole nested reference in the raw record.
     */
    override var ext: Order_Create_ItemExt_Type
        get() {
            return _tRG(this.__v_raw, "ext", this.__v_raw.ext, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("ext")) {
                return
            }
            // Only the swap of the ext reference is reported here. Changing a field inside the ext
            // object after it has been read never passes through this setter.
            val from = this.__v_raw.ext
            this.__v_raw.ext = value
            _tRS(this.__v_raw, "ext", from, value)
        }
    /**
     * createtime and updatetime are stored as plain Strings. This wrapper neither parses nor
     * formats them, and nothing here changes updatetime when other fields change.
     */
    override var createtime: String
        get() {
            return _tRG(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val from = this.__v_raw.createtime
            this.__v_raw.createtime = value
            _tRS(this.__v_raw, "createtime", from, value)
        }
    override var updatetime: String
        get() {
            return _tRG(this.__v_raw, "updatetime", this.__v_raw.updatetime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("updatetime")) {
                return
            }
            val from = this.__v_raw.updatetime
            this.__v_raw.updatetime = value
            _tRS(this.__v_raw, "updatetime", from, value)
        }
    /**
     * The *_text fields have their own setters and keys, so a change to one is reported to _tRS
     * under its own name only, never under the name of the status field it sits beside.
     */
    override var dispatch_status_text: String
        get() {
            return _tRG(this.__v_raw, "dispatch_status_text", this.__v_raw.dispatch_status_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dispatch_status_text")) {
                return
            }
            val from = this.__v_raw.dispatch_status_text
            this.__v_raw.dispatch_status_text = value
            _tRS(this.__v_raw, "dispatch_status_text", from, value)
        }
    override var dispatch_type_text: String
        get() {
            return _tRG(this.__v_raw, "dispatch_type_text", this.__v_raw.dispatch_type_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dispatch_type_text")) {
                return
            }
            val from = this.__v_raw.dispatch_type_text
            this.__v_raw.dispatch_type_text = value
            _tRS(this.__v_raw, "dispatch_type_text", from, value)
        }
    override var aftersale_status_text: String
        get() {
            return _tRG(this.__v_raw, "aftersale_status_text", this.__v_raw.aftersale_status_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("aftersale_status_text")) {
                return
            }
            val from = this.__v_raw.aftersale_status_text
            this.__v_raw.aftersale_status_text = value
            _tRS(this.__v_raw, "aftersale_status_text", from, value)
        }
    override var refund_status_text: String
        get() {
            return _tRG(this.__v_raw, "refund_status_text", this.__v_raw.refund_status_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("refund_status_text")) {
                return
            }
            val from = this.__v_raw.refund_status_text
            this.__v_raw.refund_status_text = value
            _tRS(this.__v_raw, "refund_status_text", from, value)
        }
    override var comment_status_text: String
        get() {
            return _tRG(this.__v_raw, "comment_status_text", this.__v_raw.comment_status_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("comment_status_text")) {
                return
            }
            val from = this.__v_raw.comment_status_text
            this.__v_raw.comment_status_text = value
            _tRS(this.__v_raw, "comment_status_text", from, value)
        }
    /**
     * status_code is a String, unlike the numeric status fields above. Any comparison with them
     * elsewhere has to convert between the two types; this class does no conversion.
     */
    override var status_code: String
        get() {
            return _tRG(this.__v_raw, "status_code", this.__v_raw.status_code, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status_code")) {
                return
            }
            val from = this.__v_raw.status_code
            this.__v_raw.status_code = value
            _tRS(this.__v_raw, "status_code", from, value)
        }
    override var status_text: String
        get() {
            return _tRG(this.__v_raw, "status_text", this.__v_raw.status_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status_text")) {
                return
            }
            val from = this.__v_raw.status_text
            this.__v_raw.status_text = value
            _tRS(this.__v_raw, "status_text", from, value)
        }
    override var status_desc: String
        get() {
            return _tRG(this.__v_raw, "status_desc", this.__v_raw.status_desc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status_desc")) {
                return
            }
            val from = this.__v_raw.status_desc
            this.__v_raw.status_desc = value
            _tRS(this.__v_raw, "status_desc", from, value)
        }
    /**
     * btns is a UTSArray. The setter runs only when a new array reference is assigned. Pushing to
     * or removing from the array returned by the getter does not call this setter or its _tRS
     * call.
     */
    override var btns: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "btns", this.__v_raw.btns, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("btns")) {
                return
            }
            // from keeps the previous array reference, not a copy of its contents. If the old
            // array is changed later, the value _tRS received as from changes with it.
            val from = this.__v_raw.btns
            this.__v_raw.btns = value
            _tRS(this.__v_raw, "btns", from, value)
        }
    override var activity_type_text: String
        get() {
            return _tRG(this.__v_raw, "activity_type_text", this.__v_raw.activity_type_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activity_type_text")) {
                return
            }
            val from = this.__v_raw.activity_type_text
            this.__v_raw.activity_type_text = value
            _tRS(this.__v_raw, "activity_type_text", from, value)
        }
    /**
     * promo_types_text is the last overridden property and follows the same guard, capture, write
     * and report order as the rest. A new field added to this class needs its own accessor pair
     * written in that order, with a key that matches the field name, and its value added to the
     * superclass constructor call.
     */
    override var promo_types_text: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "promo_types_text", this.__v_raw.promo_types_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("promo_types_text")) {
                return
            }
            val from = this.__v_raw.promo_types_text
            this.__v_raw.promo_types_text = value
            // After this call the raw record holds the new array, and every wrapper sharing this
            // raw record, including any made by __v_clone, reads it on its next get.
            _tRS(this.__v_raw, "promo_types_text", from, value)
        }
}
