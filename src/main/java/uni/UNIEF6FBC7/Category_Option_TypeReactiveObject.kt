/*
 * Wraps a Category_Option_Type so that its id and name, both non-null strings, are read from and
 * written to the wrapped __v_raw object. Getters go through _tRG with the readonly and shallow
 * flags. Setters check __v_canSet, save the old value, write the new one and report both to _tRS,
 * while __v_clone rewraps the same raw object with new flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Category_Option_TypeReactiveObject : Category_Option_Type, IUTSReactive<Category_Option_Type> {
    override var __v_raw: Category_Option_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives copies of id and name only so it can be constructed; the overrides
     * below always use __v_raw.
     */
    constructor(__v_raw: Category_Option_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override open fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override open fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Category_Option_TypeReactiveObject {
        return Category_Option_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // If the key is refused, the write is skipped without any error and _tRS is never
            // reached.
            if (!this.__v_canSet("id")) {
                return
            }
            val `old` = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", `old`, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val `old` = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(__v_raw, "name", `old`, value)
        }
}
