/*
 * Wraps an Address_Default_Type so that each of its 19 fields is read and written through the
 * runtime functions _tRG and _tRS rather than directly. The superclass constructor receives every
 * raw field value, but all 19 accessors are overridden to work on __v_raw, so reads and writes
 * reach the wrapped object instead. A getter passes the field name, the raw value and the readonly
 * and shallow flags to _tRG. A setter first asks __v_canSet, then writes the raw object and
 * reports the old and new values to _tRS. __v_clone builds another wrapper over the same raw
 * object with new flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass arguments are read from __v_raw once, at construction. After that every field
 * access goes to __v_raw itself, so a change made directly on the raw object shows up on the next
 * read through this wrapper.
 */
class Address_Default_TypeReactiveObject(__v_raw: Address_Default_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Address_Default_Type(__v_raw.id, __v_raw.user_id, __v_raw.consignee, __v_raw.mobile, __v_raw.province_id, __v_raw.province_name, __v_raw.city_id, __v_raw.city_name, __v_raw.district_id, __v_raw.district_name, __v_raw.address, __v_raw.full_address, __v_raw.is_default, __v_raw.tag, __v_raw.status, __v_raw.weigh, __v_raw.createtime, __v_raw.updatetime, __v_raw.deletetime), IUTSReactive<Address_Default_Type> {
    /**
     * The wrapped object: every getter reads from it and every setter writes to it.
     */
    override var __v_raw: Address_Default_Type
    /**
     * Passed to _tRG on every read. The setters here never read it themselves; whether a write is
     * allowed is left to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored and handed on through __v_clone, but no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * These three output methods pass this wrapper, not __v_raw, to the default implementations in
     * IUTSReactive.DefaultImpls.
     */
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * The new wrapper shares this one's __v_raw, so a write through either one changes the same
     * raw object, and only the three flags differ. For example, __v_clone(true, false, false)
     * gives a view of the same address whose readonly flag is true.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Address_Default_TypeReactiveObject {
        return Address_Default_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // _tRG receives the field name, the current raw value and both flags. Its result is
            // cast back, so anything other than a Number or null throws here.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw value stays as it
            // was, _tRS is not called and no error reaches the caller. Each setter below repeats
            // this guard with its own field name.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value has to be taken before the assignment so that _tRS gets both sides.
            // Setting id from 5 to 7 ends with _tRS(__v_raw, "id", 5, 7), and because the call
            // comes after the write, the raw object already holds 7 when _tRS runs.
            var old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override var user_id: Number?
        get() {
            // The same pattern as id. The name string has to match the property, since it is the
            // only field name _tRG or _tRS receives.
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("user_id")) {
                return
            }
            var old = __v_raw.user_id
            __v_raw.user_id = value
            _tRS(__v_raw, "user_id", old, value)
        }
    override var consignee: String?
        get() {
            return _tRG(__v_raw, "consignee", __v_raw.consignee, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("consignee")) {
                return
            }
            var old = __v_raw.consignee
            __v_raw.consignee = value
            _tRS(__v_raw, "consignee", old, value)
        }
    override var mobile: String?
        get() {
            // mobile is a String?, so the cast after _tRG accepts text or null; a null raw value
            // is passed to _tRG as null.
            return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("mobile")) {
                return
            }
            var old = __v_raw.mobile
            __v_raw.mobile = value
            _tRS(__v_raw, "mobile", old, value)
        }
    override var province_id: Number?
        get() {
            return _tRG(__v_raw, "province_id", __v_raw.province_id, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("province_id")) {
                return
            }
            var old = __v_raw.province_id
            __v_raw.province_id = value
            _tRS(__v_raw, "province_id", old, value)
        }
    override var province_name: String?
        get() {
            return _tRG(__v_raw, "province_name", __v_raw.province_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("province_name")) {
                return
            }
            var old = __v_raw.province_name
            __v_raw.province_name = value
            _tRS(__v_raw, "province_name", old, value)
        }
    override var city_id: Number?
        get() {
            return _tRG(__v_raw, "city_id", __v_raw.city_id, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("city_id")) {
                return
            }
            var old = __v_raw.city_id
            __v_raw.city_id = value
            _tRS(__v_raw, "city_id", old, value)
        }
    override var city_name: String?
        get() {
            return _tRG(__v_raw, "city_name", __v_raw.city_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("city_name")) {
                return
            }
            var old = __v_raw.city_name
            __v_raw.city_name = value
            _tRS(__v_raw, "city_name", old, value)
        }
    override var district_id: Number?
        get() {
            return _tRG(__v_raw, "district_id", __v_raw.district_id, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("district_id")) {
                return
            }
            var old = __v_raw.district_id
            __v_raw.district_id = value
            _tRS(__v_raw, "district_id", old, value)
        }
    override var district_name: String?
        get() {
            return _tRG(__v_raw, "district_name", __v_raw.district_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("district_name")) {
                return
            }
            var old = __v_raw.district_name
            __v_raw.district_name = value
            _tRS(__v_raw, "district_name", old, value)
        }
    override var address: String?
        get() {
            return _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("address")) {
                return
            }
            var old = __v_raw.address
            __v_raw.address = value
            _tRS(__v_raw, "address", old, value)
        }
    override var full_address: String?
        get() {
            return _tRG(__v_raw, "full_address", __v_raw.full_address, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("full_address")) {
                return
            }
            var old = __v_raw.full_address
            __v_raw.full_address = value
            _tRS(__v_raw, "full_address", old, value)
        }
    override var is_default: Number?
        get() {
            // is_default is typed Number?, like the ids, not Boolean, so the cast after _tRG
            // expects a number such as 1 rather than true.
            return _tRG(__v_raw, "is_default", __v_raw.is_default, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("is_default")) {
                return
            }
            var old = __v_raw.is_default
            // No equality check comes first. Assigning the value the field already holds still
            // writes it and still calls _tRS, with old and new equal.
            __v_raw.is_default = value
            _tRS(__v_raw, "is_default", old, value)
        }
    override var tag: String?
        get() {
            return _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("tag")) {
                return
            }
            var old = __v_raw.tag
            __v_raw.tag = value
            _tRS(__v_raw, "tag", old, value)
        }
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            var old = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", old, value)
        }
    override var weigh: Number?
        get() {
            return _tRG(__v_raw, "weigh", __v_raw.weigh, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("weigh")) {
                return
            }
            var old = __v_raw.weigh
            __v_raw.weigh = value
            _tRS(__v_raw, "weigh", old, value)
        }
    override var createtime: Number?
        get() {
            return _tRG(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            var old = __v_raw.createtime
            __v_raw.createtime = value
            _tRS(__v_raw, "createtime", old, value)
        }
    override var updatetime: Number?
        get() {
            return _tRG(__v_raw, "updatetime", __v_raw.updatetime, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("updatetime")) {
                return
            }
            var old = __v_raw.updatetime
            __v_raw.updatetime = value
            _tRS(__v_raw, "updatetime", old, value)
        }
    override var deletetime: Number?
        get() {
            // deletetime follows the same pattern. Because the cast is to Number?, a null from
            // _tRG passes through as a valid result.
            return _tRG(__v_raw, "deletetime", __v_raw.deletetime, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!this.__v_canSet("deletetime")) {
                return
            }
            var old = __v_raw.deletetime
            __v_raw.deletetime = value
            _tRS(__v_raw, "deletetime", old, value)
        }
    /**
     * The four overridden properties have no initializers, so they get their values only here. The
     * superclass constructor has already run with the raw field values before this block.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
