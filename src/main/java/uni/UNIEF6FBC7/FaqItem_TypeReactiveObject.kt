/*
 * Reactive wrapper for a FaqItem_Type: q and a are read from and written to the wrapped raw
 * instance, with reads returned through _tRG and writes gated by __v_canSet and reported to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FaqItem_TypeReactiveObject : FaqItem_Type, IUTSReactive<FaqItem_Type> {
    override var __v_raw: FaqItem_Type;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: FaqItem_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.q, __v_raw.a) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share the one raw instance, so a change to q or a made through any wrapper is visible
     * through all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FaqItem_TypeReactiveObject {
        return FaqItem_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var q: String
        get() {
            return _tRG(this.__v_raw, "q", this.__v_raw.q, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("q")) {
                return
            }
            val oldValue = this.__v_raw.q
            this.__v_raw.q = value
            _tRS(this.__v_raw, "q", oldValue, value)
        }
    override var a: String
        get() {
            return _tRG(this.__v_raw, "a", this.__v_raw.a, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the setter returns without error and the raw answer keeps its
            // value.
            if (!this.__v_canSet("a")) {
                return
            }
            // Read before the write so that _tRS gets the previous answer rather than the new one
            // twice.
            val oldValue = this.__v_raw.a
            this.__v_raw.a = value
            _tRS(this.__v_raw, "a", oldValue, value)
        }
}
