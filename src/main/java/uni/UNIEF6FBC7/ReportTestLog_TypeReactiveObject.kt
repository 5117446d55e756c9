/*
 * Reactive proxy over a ReportTestLog_Type: the getters read from __v_raw through _tRG, and the
 * setters write to __v_raw and then report the change through _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies type and msg, but the overriding accessors never use those
 * copies; all state lives in __v_raw.
 */
class ReportTestLog_TypeReactiveObject(__v_raw: ReportTestLog_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReportTestLog_Type(__v_raw.type, __v_raw.msg), IUTSReactive<ReportTestLog_Type> {
    open override var __v_raw: ReportTestLog_Type
    open override var __v_isReadonly: Boolean
    open override var __v_isShallow: Boolean
    open override var __v_skip: Boolean
    /**
     * The clone shares the same __v_raw, so only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReportTestLog_TypeReactiveObject {
        return ReportTestLog_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently and no change is reported.
            if (!this.__v_canSet("type")) {
                return
            }
            // The old value is read before the write so that _tRS receives both.
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var msg: String
        get() {
            return _tRG(this.__v_raw, "msg", this.__v_raw.msg, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("msg")) {
                return
            }
            val oldValue = this.__v_raw.msg
            this.__v_raw.msg = value
            _tRS(this.__v_raw, "msg", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
