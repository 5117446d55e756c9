/*
 * Wraps one Order_Calc_NewSkuPrice_Type record so that every field access goes through the UTS
 * reactive hooks instead of straight to the record. The wrapper keeps the record in __v_raw along
 * with three flags. Each getter passes the key, the raw value and the readonly and shallow flags
 * to _tRG and returns its result. Each setter asks __v_canSet, writes the raw record, then reports
 * key, old value and new value to _tRS. __v_clone makes another wrapper over the same record, so
 * writes through either wrapper land in one object.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Extends the record type itself, so the wrapper can be passed wherever an
 * Order_Calc_NewSkuPrice_Type is accepted, while all nineteen fields are overridden to route
 * through __v_raw.
 */
class Order_Calc_NewSkuPrice_TypeReactiveObject : Order_Calc_NewSkuPrice_Type, IUTSReactive<Order_Calc_NewSkuPrice_Type> {
    /**
     * The wrapped record; every accessor below reads and writes this object, not the values handed
     * to the super constructor.
     */
    override var `__v_raw`: Order_Calc_NewSkuPrice_Type;
    /**
     * The readonly and shallow flags go to _tRG on each get; __v_skip is only stored in this class
     * and passed on by __v_clone.
     */
    override var `__v_isReadonly`: Boolean;
    override var `__v_isShallow`: Boolean;
    override var `__v_skip`: Boolean;
    /**
     * The super constructor needs every field value, so it gets the raw record's current values.
     * Afterwards the overridden accessors ignore those and read __v_raw, so reading id returns
     * __v_raw.id through _tRG even if the record changed since construction.
     */
    constructor(__v_raw: Order_Calc_NewSkuPrice_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.goods_sku_ids, __v_raw.goods_sku_text, __v_raw.goods_size, __v_raw.goods_id, __v_raw.image, __v_raw.stock, __v_raw.stock_warning, __v_raw.sales, __v_raw.sn, __v_raw.weight, __v_raw.cost_price, __v_raw.original_price, __v_raw.price, __v_raw.status, __v_raw.weigh, __v_raw.createtime, __v_raw.updatetime, __v_raw.status_text) {
        this.`__v_raw` = __v_raw
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
    /**
     * These three methods pick the IUTSReactive implementation explicitly rather than any
     * inherited through the record type.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON();
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog();
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple();
    }
    /**
     * Returns a new wrapper with new flags over the same __v_raw reference, such as a readonly
     * view of a writable wrapper; a set through either wrapper changes the one shared record.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Calc_NewSkuPrice_TypeReactiveObject {
        return Order_Calc_NewSkuPrice_TypeReactiveObject(`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below follows this pattern: the getter forwards key, raw value and two flags
     * to _tRG, and the setter is guarded by __v_canSet and reports to _tRS.
     */
    override var id: Number
        get() {
            return _tRG(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, and neither the
            // raw record nor _tRS sees it.
            if (!`__v_canSet`("id")) {
                return
            }
            // The old value must be read before the write, because afterwards __v_raw.id already
            // holds the new value and _tRS would receive the same number twice.
            val oldValue = `__v_raw`.id
            `__v_raw`.id = value
            _tRS(`__v_raw`, "id", oldValue, value)
        }
    override var goods_sku_ids: String
        get() {
            return _tRG(`__v_raw`, "goods_sku_ids", `__v_raw`.goods_sku_ids, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("goods_sku_ids")) {
                return
            }
            val oldValue = `__v_raw`.goods_sku_ids
            `__v_raw`.goods_sku_ids = value
            _tRS(`__v_raw`, "goods_sku_ids", oldValue, value)
        }
    /**
     * Assigning replaces the whole array reference on the raw record; changing elements of the
     * array the getter returns goes through no setter of this class.
     */
    override var goods_sku_text: UTSArray<String>
        get() {
            return _tRG(`__v_raw`, "goods_sku_text", `__v_raw`.goods_sku_text, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("goods_sku_text")) {
                return
            }
            val oldValue = `__v_raw`.goods_sku_text
            `__v_raw`.goods_sku_text = value
            _tRS(`__v_raw`, "goods_sku_text", oldValue, value)
        }
    override var goods_size: String
        get() {
            return _tRG(`__v_raw`, "goods_size", `__v_raw`.goods_size, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("goods_size")) {
                return
            }
            val oldValue = `__v_raw`.goods_size
            `__v_raw`.goods_size = value
            _tRS(`__v_raw`, "goods_size", oldValue, value)
        }
    override var goods_id: Number
        get() {
            return _tRG(`__v_raw`, "goods_id", `__v_raw`.goods_id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("goods_id")) {
                return
            }
            val oldValue = `__v_raw`.goods_id
            `__v_raw`.goods_id = value
            _tRS(`__v_raw`, "goods_id", oldValue, value)
        }
    override var image: String
        get() {
            return _tRG(`__v_raw`, "image", `__v_raw`.image, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("image")) {
                return
            }
            val oldValue = `__v_raw`.image
            `__v_raw`.image = value
            _tRS(`__v_raw`, "image", oldValue, value)
        }
    override var stock: Number
        get() {
            return _tRG(`__v_raw`, "stock", `__v_raw`.stock, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("stock")) {
                return
            }
            val oldValue = `__v_raw`.stock
            `__v_raw`.stock = value
            _tRS(`__v_raw`, "stock", oldValue, value)
        }
    /**
     * Nullable like sn, cost_price and original_price, so a null assignment is written to the raw
     * record and null can reach _tRS as the old or the new value.
     */
    override var stock_warning: Number?
        get() {
            return _tRG(`__v_raw`, "stock_warning", `__v_raw`.stock_warning, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("stock_warning")) {
                return
            }
            val oldValue = `__v_raw`.stock_warning
            `__v_raw`.stock_warning = value
            _tRS(`__v_raw`, "stock_warning", oldValue, value)
        }
    override var sales: Number
        get() {
            return _tRG(`__v_raw`, "sales", `__v_raw`.sales, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("sales")) {
                return
            }
            val oldValue = `__v_raw`.sales
            `__v_raw`.sales = value
            _tRS(`__v_raw`, "sales", oldValue, value)
        }
    override var sn: String?
        get() {
            return _tRG(`__v_raw`, "sn", `__v_raw`.sn, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("sn")) {
                return
            }
            val oldValue = `__v_raw`.sn
            `__v_raw`.sn = value
            _tRS(`__v_raw`, "sn", oldValue, value)
        }
    override var weight: String
        get() {
            return _tRG(`__v_raw`, "weight", `__v_raw`.weight, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("weight")) {
                return
            }
            val oldValue = `__v_raw`.weight
            `__v_raw`.weight = value
            _tRS(`__v_raw`, "weight", oldValue, value)
        }
    override var cost_price: String?
        get() {
            return _tRG(`__v_raw`, "cost_price", `__v_raw`.cost_price, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("cost_price")) {
                return
            }
            val oldValue = `__v_raw`.cost_price
            `__v_raw`.cost_price = value
            _tRS(`__v_raw`, "cost_price", oldValue, value)
        }
    override var original_price: String?
        get() {
            return _tRG(`__v_raw`, "original_price", `__v_raw`.original_price, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("original_price")) {
                return
            }
            val oldValue = `__v_raw`.original_price
            `__v_raw`.original_price = value
            _tRS(`__v_raw`, "original_price", oldValue, value)
        }
    /**
     * price is a String, as are cost_price and original_price, so the wrapper passes the text
     * through unchanged and does no numeric check.
     */
    override var price: String
        get() {
            return _tRG(`__v_raw`, "price", `__v_raw`.price, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("price")) {
                return
            }
            val oldValue = `__v_raw`.price
            `__v_raw`.price = value
            _tRS(`__v_raw`, "price", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(`__v_raw`, "status", `__v_raw`.status, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("status")) {
                return
            }
            val oldValue = `__v_raw`.status
            `__v_raw`.status = value
            _tRS(`__v_raw`, "status", oldValue, value)
        }
    override var weigh: Number
        get() {
            return _tRG(`__v_raw`, "weigh", `__v_raw`.weigh, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("weigh")) {
                return
            }
            val oldValue = `__v_raw`.weigh
            `__v_raw`.weigh = value
            _tRS(`__v_raw`, "weigh", oldValue, value)
        }
    override var createtime: String
        get() {
            return _tRG(`__v_raw`, "createtime", `__v_raw`.createtime, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("createtime")) {
                return
            }
            val oldValue = `__v_raw`.createtime
            `__v_raw`.createtime = value
            _tRS(`__v_raw`, "createtime", oldValue, value)
        }
    override var updatetime: String
        get() {
            return _tRG(`__v_raw`, "updatetime", `__v_raw`.updatetime, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("updatetime")) {
                return
            }
            val oldValue = `__v_raw`.updatetime
            `__v_raw`.updatetime = value
            _tRS(`__v_raw`, "updatetime", oldValue, value)
        }
    /**
     * This is the last of the nineteen fields; a field added to the record type needs its own
     * override here, or its reads and writes bypass __v_raw and the hooks.
     */
    override var status_text: String
        get() {
            return _tRG(`__v_raw`, "status_text", `__v_raw`.status_text, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("status_text")) {
                return
            }
            val oldValue = `__v_raw`.status_text
            `__v_raw`.status_text = value
            _tRS(`__v_raw`, "status_text", oldValue, value)
        }
}
