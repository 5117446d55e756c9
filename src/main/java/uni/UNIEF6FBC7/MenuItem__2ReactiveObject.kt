/*
 * Wraps a MenuItem__2 so reads of label and path go through _tRG and writes go through _tRS, both
 * against the wrapped __v_raw object rather than this instance's own inherited fields. Each setter
 * first checks __v_canSet, then writes __v_raw and reports the old and new values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MenuItem__2ReactiveObject : MenuItem__2, IUTSReactive<MenuItem__2> {
    override var __v_raw: MenuItem__2;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass gets a snapshot of raw's label and path, but the accessors below never read
     * it.
     */
    constructor(__v_raw: MenuItem__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(label = __v_raw.label, path = __v_raw.path) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuItem__2ReactiveObject {
        // The clone wraps the same __v_raw, so writes through either wrapper change one shared
        // object.
        return MenuItem__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused key drops the write silently, with no exception and no _tRS call.
            if (!__v_canSet("label")) {
                return;
            }
            val oldValue = __v_raw.label;
            __v_raw.label = value;
            _tRS(__v_raw, "label", oldValue, value);
        }
    override var path: String
        get() {
            return _tRG(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("path")) {
                return;
            }
            val oldValue = __v_raw.path;
            __v_raw.path = value;
            _tRS(__v_raw, "path", oldValue, value);
        }
}
