/*
 * Wraps a PushTestLog_Type so that reads and writes of type and msg always act on the wrapped
 * __v_raw object. Getters pass the raw value to _tRG with this wrapper's readonly and shallow
 * flags. Setters ask __v_canSet first and drop the write without error if it refuses; otherwise
 * they save the old value, overwrite the raw field and give _tRS the field name with the old and
 * new values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PushTestLog_TypeReactiveObject: PushTestLog_Type, IUTSReactive<PushTestLog_Type> {
    override var __v_raw: PushTestLog_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives copies of the raw values only to satisfy its constructor; the
     * accessors below ignore them.
     */
    constructor(__v_raw: PushTestLog_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.type, __v_raw.msg) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(@Suppress("UNUSED_PARAMETER") __v_isReadonly: Boolean, @Suppress("UNUSED_PARAMETER") __v_isShallow: Boolean, @Suppress("UNUSED_PARAMETER") __v_skip: Boolean): PushTestLog_TypeReactiveObject {
        return PushTestLog_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var msg: String
        get() {
            return _tRG(__v_raw, "msg", __v_raw.msg, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("msg")) {
                return
            }
            val oldValue = __v_raw.msg
            __v_raw.msg = value
            _tRS(__v_raw, "msg", oldValue, value)
        }
}
