/*
 * Wraps an Address_Save_ParamsType so that reads and writes of its eleven address fields go
 * through the uni-app reactive helpers instead of touching plain fields. Each getter passes the
 * raw object, the field name, its current value and the readonly and shallow flags to _tRG. Each
 * setter first asks __v_canSet, then writes the new value into the same raw object and reports the
 * old and new values to _tRS. Clones made by __v_clone keep pointing at one shared raw object and
 * differ only in their flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Address_Save_ParamsTypeReactiveObject : Address_Save_ParamsType, IUTSReactive<Address_Save_ParamsType> {
    /**
     * The wrapped object that every accessor below reads from and writes to, so a change made
     * through the wrapper is seen by anyone holding the raw object.
     */
    override var __v_raw: Address_Save_ParamsType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass gets the raw object's field values at construction time, but every field is
     * overridden to go through __v_raw, so these accessors never use the inherited values.
     */
    constructor(__v_raw: Address_Save_ParamsType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.consignee, __v_raw.mobile, __v_raw.province_code, __v_raw.province_name, __v_raw.city_code, __v_raw.city_name, __v_raw.district_code, __v_raw.district_name, __v_raw.address, __v_raw.is_default) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone receives the same __v_raw rather than a copy, so readonly and writable views over
     * one address share its data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Address_Save_ParamsTypeReactiveObject {
        return Address_Save_ParamsTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The flags go along with the value, so the same raw value can be served differently
            // by readonly or shallow wrappers.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: the raw object keeps
            // its value and _tRS is never called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the write, otherwise _tRS would receive the new
            // value twice.
            val old = __v_raw.id
            __v_raw.id = value
            // _tRS runs only after the raw field already holds the new value.
            _tRS(__v_raw, "id", old, value)
        }
    override var consignee: String
        get() {
            return _tRG(__v_raw, "consignee", __v_raw.consignee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("consignee")) {
                return
            }
            val old = __v_raw.consignee
            __v_raw.consignee = value
            _tRS(__v_raw, "consignee", old, value)
        }
    override var mobile: String
        get() {
            return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mobile")) {
                return
            }
            val old = __v_raw.mobile
            __v_raw.mobile = value
            _tRS(__v_raw, "mobile", old, value)
        }
    /**
     * The numeric code fields follow the same get and set path as the string fields; only the
     * Kotlin type differs.
     */
    override var province_code: Number
        get() {
            return _tRG(__v_raw, "province_code", __v_raw.province_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province_code")) {
                return
            }
            val old = __v_raw.province_code
            __v_raw.province_code = value
            _tRS(__v_raw, "province_code", old, value)
        }
    override var province_name: String
        get() {
            return _tRG(__v_raw, "province_name", __v_raw.province_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province_name")) {
                return
            }
            val old = __v_raw.province_name
            __v_raw.province_name = value
            _tRS(__v_raw, "province_name", old, value)
        }
    override var city_code: Number
        get() {
            return _tRG(__v_raw, "city_code", __v_raw.city_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city_code")) {
                return
            }
            val old = __v_raw.city_code
            __v_raw.city_code = value
            _tRS(__v_raw, "city_code", old, value)
        }
    override var city_name: String
        get() {
            return _tRG(__v_raw, "city_name", __v_raw.city_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city_name")) {
                return
            }
            val old = __v_raw.city_name
            __v_raw.city_name = value
            _tRS(__v_raw, "city_name", old, value)
        }
    override var district_code: Number
        get() {
            return _tRG(__v_raw, "district_code", __v_raw.district_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("district_code")) {
                return
            }
            val old = __v_raw.district_code
            __v_raw.district_code = value
            _tRS(__v_raw, "district_code", old, value)
        }
    override var district_name: String
        get() {
            return _tRG(__v_raw, "district_name", __v_raw.district_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("district_name")) {
                return
            }
            val old = __v_raw.district_name
            __v_raw.district_name = value
            _tRS(__v_raw, "district_name", old, value)
        }
    override var address: String
        get() {
            return _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("address")) {
                return
            }
            val old = __v_raw.address
            __v_raw.address = value
            _tRS(__v_raw, "address", old, value)
        }
    /**
     * is_default is stored as a Number, not a Boolean, and uses the same guarded write and notify
     * sequence as the other fields.
     */
    override var is_default: Number
        get() {
            return _tRG(__v_raw, "is_default", __v_raw.is_default, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_default")) {
                return
            }
            val old = __v_raw.is_default
            __v_raw.is_default = value
            _tRS(__v_raw, "is_default", old, value)
        }
}
