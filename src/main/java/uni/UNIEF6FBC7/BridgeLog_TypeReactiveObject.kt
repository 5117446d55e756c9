/*
 * Wraps a BridgeLog_Type so that reads and writes of type and msg go through the reactive layer.
 * Each read passes the raw object, the key, its current value and the readonly and shallow flags
 * to _tRG, and returns what _tRG gives back. Each allowed write stores the value on the raw
 * object, then reports the key, old value and new value to _tRS. __v_clone builds a new wrapper
 * over the same raw object with other flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BridgeLog_TypeReactiveObject(`__v_raw`: BridgeLog_Type, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): BridgeLog_Type(`__v_raw`.type, `__v_raw`.msg), IUTSReactive<BridgeLog_Type> {
    override var `__v_raw`: BridgeLog_Type;
    override var `__v_isReadonly`: Boolean;
    override var `__v_isShallow`: Boolean;
    override var `__v_skip`: Boolean;
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): BridgeLog_TypeReactiveObject {
        return BridgeLog_TypeReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var type: String
        get() {
            return _tRG(`__v_raw`, "type", `__v_raw`.type, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // A write that __v_canSet rejects is dropped silently, so both the raw value and the
            // reactive notification are skipped.
            if (!`__v_canSet`("type")) {
                return
            }
            val oldValue = `__v_raw`.type
            `__v_raw`.type = value
            _tRS(`__v_raw`, "type", oldValue, value)
        }
    override var msg: String
        get() {
            return _tRG(`__v_raw`, "msg", `__v_raw`.msg, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("msg")) {
                return
            }
            val oldValue = `__v_raw`.msg
            `__v_raw`.msg = value
            _tRS(`__v_raw`, "msg", oldValue, value)
        }
    init {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = `__v_isReadonly`
        this.`__v_isShallow` = `__v_isShallow`
        this.`__v_skip` = `__v_skip`
    }
}
