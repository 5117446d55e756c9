/*
 * Wraps a WaterflowKey_Type so that reads and writes of key and height go through _tRG and _tRS.
 * The wrapped object in __v_raw holds the real values, and the copies passed to the superclass
 * constructor are never read by these accessors.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class WaterflowKey_TypeReactiveObject(open override var __v_raw: WaterflowKey_Type, open override var __v_isReadonly: Boolean, open override var __v_isShallow: Boolean, open override var __v_skip: Boolean) : WaterflowKey_Type(key = __v_raw.key, height = __v_raw.height), IUTSReactive<WaterflowKey_Type> {
    /**
     * Builds a new wrapper over the same __v_raw with new flags, so writes through either wrapper
     * change one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WaterflowKey_TypeReactiveObject {
        return WaterflowKey_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var key: String
        get() {
            // Reads key from __v_raw and passes it, the name and the flags to _tRG, returning
            // whatever that call returns.
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, nothing happens and __v_raw keeps its old key.
            if (__v_canSet("key")) {
                // The old value is saved before the write so that _tRS receives both the old and
                // the new value.
                val __v_old = __v_raw.key
                __v_raw.key = value
                _tRS(__v_raw, "key", __v_old, value)
            }
        }
    override var height: Number
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Follows the same order as key: check, save the old height, write to __v_raw, then
            // call _tRS.
            if (__v_canSet("height")) {
                val __v_old = __v_raw.height
                __v_raw.height = value
                _tRS(__v_raw, "height", __v_old, value)
            }
        }
}
