/*
 * Reactive proxy for MenuItem__1 that forwards both properties to the wrapped __v_raw instance.
 * Getters return the result of _tRG, and setters write through only when __v_canSet allows it,
 * then report the change to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class MenuItem__1ReactiveObject (
    override var `__v_raw`: MenuItem__1,
    `__v_isReadonly`: Boolean,
    `__v_isShallow`: Boolean,
    `__v_skip`: Boolean
) : MenuItem__1(`__v_raw`.label, `__v_raw`.action), IUTSReactive<MenuItem__1> {
    override var `__v_isReadonly`: Boolean = `__v_isReadonly`
    override var `__v_isShallow`: Boolean = `__v_isShallow`
    override var `__v_skip`: Boolean = `__v_skip`
    /**
     * Every clone shares the same __v_raw, so only the flags differ between copies.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuItem__1ReactiveObject {
        return MenuItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            // A refused key turns the setter into a silent no-op.
            if (!__v_canSet("label")) {
                return;
            }
            // Capturing the old value before the assignment lets _tRS see the change. The action
            // setter repeats this order.
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value);
        }
    override var action: String
        get() {
            return _tRG(__v_raw, "action", __v_raw.action, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!__v_canSet("action")) {
                return;
            }
            val oldValue = __v_raw.action
            __v_raw.action = value
            _tRS(__v_raw, "action", oldValue, value);
        }
}
