/*
 * Wraps an EditConfig so that reads and writes of its six fields go through the uni-app Vue
 * reactive helpers. The wrapper keeps no field values of its own: every accessor works on the raw
 * object in __v_raw, which it shares with the wrapped instance and with any clone. Reads pass the
 * field name, the current raw value and the readonly and shallow flags to _tRG, and return its
 * result. Writes first ask __v_canSet, then store into the raw object, then report the old and new
 * values to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class EditConfigReactiveObject : EditConfig, IUTSReactive<EditConfig> {
    override var __v_raw: EditConfig;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base constructor gets the raw object's current values only because EditConfig requires
     * them; the overridden accessors below read and write through this.__v_raw alone.
     */
    constructor(__v_raw: EditConfig, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.label, __v_raw.placeholder, __v_raw.initField, __v_raw.paramField, __v_raw.rules) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone reuses the same raw object, so only the three flags differ and a change written
     * through one wrapper is seen through all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EditConfigReactiveObject {
        return EditConfigReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            // The old value must be read before the raw field is overwritten; for example,
            // changing title from "A" to "B" hands _tRS "A" and "B", whereas reading afterwards
            // would pass "B" twice.
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var label: String
        get() {
            return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("label")) {
                return
            }
            val oldValue = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(this.__v_raw, "label", oldValue, value)
        }
    override var placeholder: String
        get() {
            return _tRG(this.__v_raw, "placeholder", this.__v_raw.placeholder, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("placeholder")) {
                return
            }
            val oldValue = this.__v_raw.placeholder
            this.__v_raw.placeholder = value
            _tRS(this.__v_raw, "placeholder", oldValue, value)
        }
    override var initField: String
        get() {
            return _tRG(this.__v_raw, "initField", this.__v_raw.initField, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("initField")) {
                return
            }
            val oldValue = this.__v_raw.initField
            this.__v_raw.initField = value
            _tRS(this.__v_raw, "initField", oldValue, value)
        }
    override var paramField: String
        get() {
            return _tRG(this.__v_raw, "paramField", this.__v_raw.paramField, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("paramField")) {
                return
            }
            val oldValue = this.__v_raw.paramField
            this.__v_raw.paramField = value
            _tRS(this.__v_raw, "paramField", oldValue, value)
        }
    override var rules: UTSArray<UTSJSONObject>
        get() {
            // Only replacing the whole array runs the setter below; changing its elements in place
            // does not pass through __v_canSet or _tRS here.
            return _tRG(this.__v_raw, "rules", this.__v_raw.rules, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("rules")) {
                return
            }
            val oldValue = this.__v_raw.rules
            this.__v_raw.rules = value
            _tRS(this.__v_raw, "rules", oldValue, value)
        }
}
