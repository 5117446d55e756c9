/*
 * Wraps a GoodsFavorite_Type record so that field reads and writes go through the uni-app Vue
 * reactive helpers rather than through the record's own fields. The original object is held in
 * __v_raw, and each of the six properties forwards to it. A getter hands _tRG the raw object, the
 * field name, the current value and the readonly and shallow flags. A setter first checks
 * __v_canSet, then stores the value on the raw object and reports the old and new values to _tRS.
 * All state lives in __v_raw, so every wrapper around one record sees the same data.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a snapshot of the raw fields, but the overridden accessors
 * below never consult it; a write such as id = 5 through this wrapper changes __v_raw.id.
 */
class GoodsFavorite_TypeReactiveObject(__v_raw: GoodsFavorite_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : GoodsFavorite_Type(__v_raw.id, __v_raw.goods_id, __v_raw.user_id, __v_raw.type, __v_raw.createtime, __v_raw.updatetime), IUTSReactive<GoodsFavorite_Type> {
    override var __v_raw: GoodsFavorite_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone shares __v_raw and differs only in its flags, so a readonly view and a writable
     * view both edit the same record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsFavorite_TypeReactiveObject {
        return GoodsFavorite_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("id")) {
                // The old value is read before the assignment, otherwise _tRS would receive the
                // new value twice; if __v_canSet refuses the key, the write is dropped without any
                // error.
                var old = this.__v_raw.id;
                this.__v_raw.id = value;
                (_tRS(this.__v_raw, "id", old, value))
            }
        }
    override var goods_id: Number?
        get() {
            return _tRG(this.__v_raw, "goods_id", this.__v_raw.goods_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("goods_id")) {
                var old = this.__v_raw.goods_id;
                this.__v_raw.goods_id = value;
                (_tRS(this.__v_raw, "goods_id", old, value))
            }
        }
    override var user_id: Number?
        get() {
            return _tRG(this.__v_raw, "user_id", this.__v_raw.user_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("user_id")) {
                var old = this.__v_raw.user_id;
                this.__v_raw.user_id = value;
                (_tRS(this.__v_raw, "user_id", old, value))
            }
        }
    override var type: String?
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("type")) {
                var old = this.__v_raw.type;
                this.__v_raw.type = value;
                (_tRS(this.__v_raw, "type", old, value))
            }
        }
    override var createtime: String?
        get() {
            return _tRG(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("createtime")) {
                var old = this.__v_raw.createtime;
                this.__v_raw.createtime = value;
                (_tRS(this.__v_raw, "createtime", old, value))
            }
        }
    override var updatetime: String?
        get() {
            return _tRG(this.__v_raw, "updatetime", this.__v_raw.updatetime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("updatetime")) {
                var old = this.__v_raw.updatetime;
                this.__v_raw.updatetime = value;
                (_tRS(this.__v_raw, "updatetime", old, value))
            }
        }
}
