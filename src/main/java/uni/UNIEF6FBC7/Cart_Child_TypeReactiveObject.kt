/*
 * Wraps a Cart_Child_Type so that each property read passes through _tRG and each accepted write
 * goes through _tRS, while the raw object holds the only live values. The constructor passes the
 * raw object's current values to the base class, but every property is overridden, so those base
 * fields are never read again. A setter first asks __v_canSet, then saves the old value, writes
 * the raw object and reports the old and new values to _tRS. __v_clone builds another proxy over
 * the same raw object with other flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go through to the wrapped raw object.
class Cart_Child_TypeReactiveObject : Cart_Child_Type, IUTSReactive<Cart_Child_Type> {
    /**
     * The proxy keeps no copy of its own: every accessor below reads and writes this object, so a
     * change made directly on it is also seen through the proxy.
     */
    override var __v_raw: Cart_Child_Type
    /**
     * The three flags are fixed at creation; the getters pass __v_isReadonly and __v_isShallow to
     * _tRG, and no accessor here passes __v_skip to _tRG or _tRS.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Base property initializers store into their own backing fields without calling the
     * overridden setters, so no setter runs before __v_raw is assigned in the body.
     */
    constructor(__v_raw: Cart_Child_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.goods_id, __v_raw.user_id, __v_raw.goods_sku_price_id, __v_raw.goods_num, __v_raw.goods_size, __v_raw.snapshot_price, __v_raw.createtime, __v_raw.updatetime, __v_raw.tags, __v_raw.status, __v_raw.goods, __v_raw.sku_price) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Both proxies share one raw object; for example, a clone made with __v_isReadonly true still
     * reads whatever the writable proxy last wrote.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Cart_Child_TypeReactiveObject {
        return Cart_Child_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // Passes the raw object, the property name, its current value and the two flags, and
            // returns whatever _tRG gives back rather than the raw value directly.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without writing and without calling
            // _tRS, so the assignment is dropped with no error.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write below, or _tRS would receive the new
            // value twice.
            val __v_old = __v_raw.id
            __v_raw.id = value
            // Runs only after the raw object already holds the new value, and names the property
            // by a string literal that has to match the field.
            _tRS(__v_raw, "id", __v_old, value)
        }
    override var goods_id: Number?
        get() {
            return _tRG(__v_raw, "goods_id", __v_raw.goods_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_id")) {
                return
            }
            val __v_old = __v_raw.goods_id
            __v_raw.goods_id = value
            _tRS(__v_raw, "goods_id", __v_old, value)
        }
    override var user_id: Number?
        get() {
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_id")) {
                return
            }
            val __v_old = __v_raw.user_id
            __v_raw.user_id = value
            _tRS(__v_raw, "user_id", __v_old, value)
        }
    override var goods_sku_price_id: Number?
        get() {
            return _tRG(__v_raw, "goods_sku_price_id", __v_raw.goods_sku_price_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_sku_price_id")) {
                return
            }
            val __v_old = __v_raw.goods_sku_price_id
            __v_raw.goods_sku_price_id = value
            _tRS(__v_raw, "goods_sku_price_id", __v_old, value)
        }
    /**
     * goods_num follows the same read and write path as id; every name string here is written out
     * by hand, so renaming a field means changing its string too.
     */
    override var goods_num: Number?
        get() {
            return _tRG(__v_raw, "goods_num", __v_raw.goods_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_num")) {
                return
            }
            val __v_old = __v_raw.goods_num
            __v_raw.goods_num = value
            _tRS(__v_raw, "goods_num", __v_old, value)
        }
    override var goods_size: String?
        get() {
            return _tRG(__v_raw, "goods_size", __v_raw.goods_size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_size")) {
                return
            }
            val __v_old = __v_raw.goods_size
            __v_raw.goods_size = value
            _tRS(__v_raw, "goods_size", __v_old, value)
        }
    override var snapshot_price: String?
        get() {
            return _tRG(__v_raw, "snapshot_price", __v_raw.snapshot_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("snapshot_price")) {
                return
            }
            val __v_old = __v_raw.snapshot_price
            __v_raw.snapshot_price = value
            _tRS(__v_raw, "snapshot_price", __v_old, value)
        }
    override var createtime: String?
        get() {
            return _tRG(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createtime")) {
                return
            }
            val __v_old = __v_raw.createtime
            __v_raw.createtime = value
            _tRS(__v_raw, "createtime", __v_old, value)
        }
    override var updatetime: String?
        get() {
            return _tRG(__v_raw, "updatetime", __v_raw.updatetime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatetime")) {
                return
            }
            val __v_old = __v_raw.updatetime
            __v_raw.updatetime = value
            _tRS(__v_raw, "updatetime", __v_old, value)
        }
    /**
     * tags, goods and sku_price are Any?, and their values go to _tRG and _tRS in the same way as
     * the typed fields.
     */
    override var tags: Any?
        get() {
            return _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            val __v_old = __v_raw.tags
            __v_raw.tags = value
            _tRS(__v_raw, "tags", __v_old, value)
        }
    override var status: String?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val __v_old = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", __v_old, value)
        }
    override var goods: Any?
        get() {
            return _tRG(__v_raw, "goods", __v_raw.goods, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods")) {
                return
            }
            val __v_old = __v_raw.goods
            __v_raw.goods = value
            _tRS(__v_raw, "goods", __v_old, value)
        }
    /**
     * Last of the thirteen overridden properties, one for each field of Cart_Child_Type, so a
     * field added to the base needs a matching getter and setter here and a new argument in the
     * super call.
     */
    override var sku_price: Any?
        get() {
            return _tRG(__v_raw, "sku_price", __v_raw.sku_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sku_price")) {
                return
            }
            val __v_old = __v_raw.sku_price
            __v_raw.sku_price = value
            _tRS(__v_raw, "sku_price", __v_old, value)
        }
}
