/*
 * Wraps a plain SKU price record so that every property read and write goes through the reactive
 * runtime helpers rather than plain fields. Each getter reads the current value from the wrapped
 * raw record and passes it to _tRG with the property name and the readonly and shallow flags. Each
 * setter asks __v_canSet first, then writes the raw record and hands the old and new values to
 * _tRS. The raw record is the only live store, and clones made by __v_clone share it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Being a subtype of the record lets this stand in wherever an Order_Calc_SkuPrice_Type is
 * expected, while IUTSReactive supplies __v_canSet and requires the four __v_ fields and
 * __v_clone.
 */
class Order_Calc_SkuPrice_TypeReactiveObject: Order_Calc_SkuPrice_Type, IUTSReactive<Order_Calc_SkuPrice_Type> {
    /**
     * Holds the real data: all nineteen property accessors read and write this record by reference
     * instead of keeping their own values.
     */
    override var __v_raw: Order_Calc_SkuPrice_Type;
    /**
     * Handed to _tRG on every read; the setters here never check it themselves and rely on
     * __v_canSet.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    /**
     * Stored at construction and given to clones; no accessor in this class reads it.
     */
    override var __v_skip: Boolean;
    /**
     * The superclass gets a snapshot of each raw value only so the base object is initialized.
     * Every property is overridden, so later reads go to __v_raw. The arguments must follow the
     * superclass parameter order, and a swap between two String fields such as price and status
     * would still compile.
     */
    constructor(__v_raw: Order_Calc_SkuPrice_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.goods_sku_ids, __v_raw.goods_sku_text, __v_raw.goods_size, __v_raw.goods_id, __v_raw.image, __v_raw.stock, __v_raw.stock_warning, __v_raw.sales, __v_raw.sn, __v_raw.weight, __v_raw.cost_price, __v_raw.original_price, __v_raw.price, __v_raw.status, __v_raw.weigh, __v_raw.createtime, __v_raw.updatetime, __v_raw.status_text) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Every property below follows this same pattern, so a field added to the record needs its own
     * override with its own name string, or its reads and writes bypass the helpers.
     */
    override var id: Number
        get() {
            // The string key is passed separately from the value already read, so the compiler
            // cannot catch a key that does not match the property.
            return _tRG<Order_Calc_SkuPrice_Type, Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused write is dropped silently: no exception is thrown, the raw record keeps
            // its value and _tRS is not called.
            if(!__v_canSet("id")) {
                return;
            }
            var new_val = value;
            // The old value must be captured before the raw record is overwritten, or _tRS would
            // receive the new value as both old and new.
            var old_val = this.__v_raw.id;
            this.__v_raw.id = new_val;
            // _tRS runs only after __v_raw holds the new value. For example, setting id from 5 to
            // 7 stores 7, then calls _tRS(raw, "id", 5, 7). Values are not compared, so assigning
            // an equal value still reaches _tRS.
            _tRS(this.__v_raw, "id", old_val, new_val);
        }
    override var goods_sku_ids: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "goods_sku_ids", this.__v_raw.goods_sku_ids, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("goods_sku_ids")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.goods_sku_ids;
            this.__v_raw.goods_sku_ids = new_val;
            _tRS(this.__v_raw, "goods_sku_ids", old_val, new_val);
        }
    override var goods_sku_text: UTSArray<String>
        get() {
            // This setter runs only when a whole new array is assigned; changing elements of the
            // array returned here does not pass through it.
            return _tRG<Order_Calc_SkuPrice_Type, UTSArray<String>>(this.__v_raw, "goods_sku_text", this.__v_raw.goods_sku_text, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("goods_sku_text")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.goods_sku_text;
            this.__v_raw.goods_sku_text = new_val;
            _tRS(this.__v_raw, "goods_sku_text", old_val, new_val);
        }
    override var goods_size: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "goods_size", this.__v_raw.goods_size, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("goods_size")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.goods_size;
            this.__v_raw.goods_size = new_val;
            _tRS(this.__v_raw, "goods_size", old_val, new_val);
        }
    override var goods_id: Number
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, Number>(this.__v_raw, "goods_id", this.__v_raw.goods_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("goods_id")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.goods_id;
            this.__v_raw.goods_id = new_val;
            _tRS(this.__v_raw, "goods_id", old_val, new_val);
        }
    override var image: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("image")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.image;
            this.__v_raw.image = new_val;
            _tRS(this.__v_raw, "image", old_val, new_val);
        }
    override var stock: Number
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, Number>(this.__v_raw, "stock", this.__v_raw.stock, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("stock")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.stock;
            this.__v_raw.stock = new_val;
            _tRS(this.__v_raw, "stock", old_val, new_val);
        }
    override var stock_warning: Number?
        get() {
            // Nullable like sn, cost_price and original_price: null goes to _tRG unchanged, and
            // the setter accepts null and forwards it to _tRS.
            return _tRG<Order_Calc_SkuPrice_Type, Number?>(this.__v_raw, "stock_warning", this.__v_raw.stock_warning, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("stock_warning")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.stock_warning;
            this.__v_raw.stock_warning = new_val;
            _tRS(this.__v_raw, "stock_warning", old_val, new_val);
        }
    override var sales: Number
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, Number>(this.__v_raw, "sales", this.__v_raw.sales, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("sales")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.sales;
            this.__v_raw.sales = new_val;
            _tRS(this.__v_raw, "sales", old_val, new_val);
        }
    override var sn: String?
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String?>(this.__v_raw, "sn", this.__v_raw.sn, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("sn")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.sn;
            this.__v_raw.sn = new_val;
            _tRS(this.__v_raw, "sn", old_val, new_val);
        }
    override var weight: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "weight", this.__v_raw.weight, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("weight")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.weight;
            this.__v_raw.weight = new_val;
            _tRS(this.__v_raw, "weight", old_val, new_val);
        }
    override var cost_price: String?
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String?>(this.__v_raw, "cost_price", this.__v_raw.cost_price, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("cost_price")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.cost_price;
            this.__v_raw.cost_price = new_val;
            _tRS(this.__v_raw, "cost_price", old_val, new_val);
        }
    override var original_price: String?
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String?>(this.__v_raw, "original_price", this.__v_raw.original_price, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("original_price")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.original_price;
            this.__v_raw.original_price = new_val;
            _tRS(this.__v_raw, "original_price", old_val, new_val);
        }
    /**
     * Prices are strings, not Number, so any arithmetic must parse them first; this wrapper passes
     * the text through untouched.
     */
    override var price: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("price")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.price;
            this.__v_raw.price = new_val;
            _tRS(this.__v_raw, "price", old_val, new_val);
        }
    override var status: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("status")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.status;
            this.__v_raw.status = new_val;
            _tRS(this.__v_raw, "status", old_val, new_val);
        }
    /**
     * This Number field weigh is separate from the String weight, and their names differ by one
     * letter.
     */
    override var weigh: Number
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, Number>(this.__v_raw, "weigh", this.__v_raw.weigh, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("weigh")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.weigh;
            this.__v_raw.weigh = new_val;
            _tRS(this.__v_raw, "weigh", old_val, new_val);
        }
    override var createtime: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("createtime")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.createtime;
            this.__v_raw.createtime = new_val;
            _tRS(this.__v_raw, "createtime", old_val, new_val);
        }
    override var updatetime: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "updatetime", this.__v_raw.updatetime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("updatetime")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.updatetime;
            this.__v_raw.updatetime = new_val;
            _tRS(this.__v_raw, "updatetime", old_val, new_val);
        }
    /**
     * Nothing here derives status_text from status, so setting status leaves status_text
     * unchanged.
     */
    override var status_text: String
        get() {
            return _tRG<Order_Calc_SkuPrice_Type, String>(this.__v_raw, "status_text", this.__v_raw.status_text, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if(!__v_canSet("status_text")) {
                return;
            }
            var new_val = value;
            var old_val = this.__v_raw.status_text;
            this.__v_raw.status_text = new_val;
            _tRS(this.__v_raw, "status_text", old_val, new_val);
        }
    /**
     * Builds another wrapper over the same __v_raw with new flags. Because the record is shared
     * and not copied, a write allowed through one wrapper shows in reads through all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Calc_SkuPrice_TypeReactiveObject {
        // __v_skip comes from the argument and not from this instance, so the caller decides the
        // clone's value.
        return Order_Calc_SkuPrice_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
