/*
 * Wraps a Merchant_TopGoods_Type so that each of its six properties is read and written on the
 * wrapped raw object rather than on the wrapper's own inherited fields. Reads go through _tRG
 * together with the readonly and shallow flags. Writes are first checked with __v_canSet, then
 * stored on the raw object and passed to _tRS with the old and new values. The flags are fixed per
 * wrapper, and __v_clone makes another wrapper over the same raw object with different flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Merchant_TopGoods_TypeReactiveObject : Merchant_TopGoods_Type, IUTSReactive<Merchant_TopGoods_Type> {
    override var __v_raw: Merchant_TopGoods_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw values into inherited fields, but every property below is
     * overridden to use __v_raw, so those copies are never read.
     */
    constructor(__v_raw: Merchant_TopGoods_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.image, __v_raw.content, __v_raw.price, __v_raw.subtitle, __v_raw.on_show) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Merchant_TopGoods_TypeReactiveObject {
        return Merchant_TopGoods_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each getter hands the raw object, the key and the current raw value to _tRG and returns
     * whatever it gives back.
     */
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns quietly, with no exception, and leaves the raw value
            // unchanged.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the before and
            // after values.
            val old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", old, value)
        }
    override var image: String
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val old = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(this.__v_raw, "image", old, value)
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val old = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", old, value)
        }
    override var price: String
        get() {
            return _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("price")) {
                return
            }
            val old = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", old, value)
        }
    override var subtitle: String?
        get() {
            return _tRG(this.__v_raw, "subtitle", this.__v_raw.subtitle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("subtitle")) {
                return
            }
            val old = this.__v_raw.subtitle
            this.__v_raw.subtitle = value
            _tRS(this.__v_raw, "subtitle", old, value)
        }
    /**
     * Like subtitle, this property is nullable, so null is stored on the raw object and passed to
     * _tRS as the new value.
     */
    override var on_show: Number?
        get() {
            return _tRG(this.__v_raw, "on_show", this.__v_raw.on_show, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("on_show")) {
                return
            }
            val old = this.__v_raw.on_show
            this.__v_raw.on_show = value
            _tRS(this.__v_raw, "on_show", old, value)
        }
}
