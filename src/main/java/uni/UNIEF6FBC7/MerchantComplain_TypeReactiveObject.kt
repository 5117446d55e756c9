/*
 * Wraps a MerchantComplain_Type so that each of its five nullable fields is read through _tRG and
 * written through _tRS against the wrapped __v_raw object. Each setter first asks __v_canSet about
 * its key and returns without writing when refused. Otherwise it saves the old value, assigns the
 * new one on __v_raw, and then calls _tRS with the key, the old value and the new value. __v_clone
 * builds another wrapper around the same raw object with different flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MerchantComplain_TypeReactiveObject : MerchantComplain_Type, IUTSReactive<MerchantComplain_Type> {
    override var __v_raw: MerchantComplain_Type;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass receives a snapshot of raw's values at construction, but the overriding
     * accessors never consult it, so later changes made directly on raw show through them.
     */
    constructor(__v_raw: MerchantComplain_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, title = __v_raw.title, tip = __v_raw.tip, weigh = __v_raw.weigh, is_shop = __v_raw.is_shop) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MerchantComplain_TypeReactiveObject {
        // Passes this.__v_raw, not this, so the clone shares storage with this wrapper and differs
        // only in its flags.
        return MerchantComplain_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number?
        get() {
            // The key string must match the property name, and the readonly and shallow flags are
            // passed along on every read.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("id")) {
                return;
            }
            // The old value is read before the assignment, because afterwards __v_raw.id already
            // holds the new one.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return;
            }
            val oldValue = __v_raw.title;
            __v_raw.title = value;
            _tRS(__v_raw, "title", oldValue, value);
        }
    override var tip: String?
        get() {
            return _tRG(__v_raw, "tip", __v_raw.tip, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("tip")) {
                return;
            }
            val oldValue = __v_raw.tip;
            __v_raw.tip = value;
            _tRS(__v_raw, "tip", oldValue, value);
        }
    override var weigh: Number?
        get() {
            return _tRG(__v_raw, "weigh", __v_raw.weigh, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("weigh")) {
                return;
            }
            val oldValue = __v_raw.weigh;
            __v_raw.weigh = value;
            _tRS(__v_raw, "weigh", oldValue, value);
        }
    override var is_shop: Number?
        get() {
            return _tRG(__v_raw, "is_shop", __v_raw.is_shop, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_shop")) {
                return;
            }
            // Null passes through unchanged: assigning null stores null on raw and reports the
            // prior value as oldValue.
            val oldValue = __v_raw.is_shop;
            __v_raw.is_shop = value;
            _tRS(__v_raw, "is_shop", oldValue, value);
        }
}
