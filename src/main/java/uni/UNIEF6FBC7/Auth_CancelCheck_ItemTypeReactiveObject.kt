/*
 * Wraps an Auth_CancelCheck_ItemType so that reads and writes of type, pass and msg go to the
 * instance held in __v_raw. Getters hand the raw value and the readonly and shallow flags to _tRG.
 * Setters check __v_canSet, store the value into __v_raw, then pass the old and new values to
 * _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The inherited fields filled by the superclass constructor are never read by the overriding
 * accessors, so they stay at their initial values.
 */
internal class Auth_CancelCheck_ItemTypeReactiveObject (__v_raw: Auth_CancelCheck_ItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Auth_CancelCheck_ItemType(__v_raw.type, __v_raw.pass, __v_raw.msg), IUTSReactive<Auth_CancelCheck_ItemType> {
    override var __v_raw: Auth_CancelCheck_ItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same __v_raw with fresh flags, so no data is copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Auth_CancelCheck_ItemTypeReactiveObject {
        return Auth_CancelCheck_ItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val type = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", type, value)
        }
    override var pass: Boolean
        get() {
            return _tRG(__v_raw, "pass", __v_raw.pass, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return silently, leaving __v_raw unchanged and _tRS
            // uncalled.
            if (!__v_canSet("pass")) {
                return
            }
            // The previous pass value is captured before it is overwritten so that _tRS gets both
            // the old and the new value.
            val pass = __v_raw.pass
            __v_raw.pass = value
            _tRS(__v_raw, "pass", pass, value)
        }
    override var msg: String
        get() {
            return _tRG(__v_raw, "msg", __v_raw.msg, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("msg")) {
                return
            }
            val msg = __v_raw.msg
            __v_raw.msg = value
            _tRS(__v_raw, "msg", msg, value)
        }
}
