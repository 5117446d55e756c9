/*
 * Wraps an InfoRow_Type so that reads and writes of label, value and status go through the
 * reactive helpers, while the data itself stays in the wrapped raw object. Getters pass _tRG the
 * raw object, the key, the raw field value and the readonly and shallow flags. Setters first check
 * __v_canSet, then store into the raw object and hand the old and new values to _tRS. __v_clone
 * builds another wrapper over the same raw object with new flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class InfoRow_TypeReactiveObject(__v_raw: InfoRow_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InfoRow_Type(__v_raw.label, __v_raw.value, __v_raw.status), IUTSReactive<InfoRow_Type> {
    override var __v_raw: InfoRow_Type;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * These overriding accessors never read the fields filled by the superclass constructor; all
     * live state is in __v_raw.
     */
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("label")) {
                return;
            }
            // The old value is captured before the store so that _tRS receives the previous label
            // rather than the new one twice.
            val oldValue = __v_raw.label;
            __v_raw.label = value;
            _tRS(__v_raw, "label", oldValue, value);
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("value")) {
                return;
            }
            val oldValue = __v_raw.value;
            __v_raw.value = value;
            _tRS(__v_raw, "value", oldValue, value);
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("status")) {
                return;
            }
            val oldValue = __v_raw.status;
            __v_raw.status = value;
            _tRS(__v_raw, "status", oldValue, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InfoRow_TypeReactiveObject {
        return InfoRow_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
