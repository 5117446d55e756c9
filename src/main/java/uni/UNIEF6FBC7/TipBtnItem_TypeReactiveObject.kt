/*
 * Wraps a TipBtnItem_Type so that every read and write of id, name and show goes through the
 * reactive runtime. Getters pass the raw value to _tRG together with the readonly and shallow
 * flags. Setters first ask __v_canSet, then write the raw object and report the old and new value
 * to _tRS. The superclass constructor receives the raw object's values at creation, but the
 * accessors always use __v_raw instead.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class TipBtnItem_TypeReactiveObject(__v_raw: TipBtnItem_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TipBtnItem_Type(__v_raw.id, __v_raw.name, __v_raw.show), IUTSReactive<TipBtnItem_Type> {
    override var __v_raw: TipBtnItem_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same raw object, so a write through either wrapper changes the one
     * shared TipBtnItem_Type.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TipBtnItem_TypeReactiveObject {
        return TipBtnItem_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the assignment is dropped silently and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The previous value is captured before overwriting, so that _tRS gets both values.
            // For example, going from 3 to 5 passes oldValue 3 and value 5.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var show: Boolean
        get() {
            return _tRG(this.__v_raw, "show", this.__v_raw.show, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("show")) {
                return
            }
            val oldValue = this.__v_raw.show
            this.__v_raw.show = value
            _tRS(this.__v_raw, "show", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
