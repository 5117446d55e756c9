/*
 * Wraps a TabConfig so that name, order and sort are read and written on the wrapped __v_raw
 * object through the reactive layer. Reads return whatever _tRG gives for the raw value and the
 * readonly and shallow flags. Writes are dropped silently when __v_canSet refuses the key;
 * otherwise they update the raw field and then call _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TabConfigReactiveObject: TabConfig, IUTSReactive<TabConfig> {
    override var __v_raw: TabConfig
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: TabConfig, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.order, __v_raw.sort) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares this __v_raw, so a write through either wrapper shows through both; only
     * the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabConfigReactiveObject {
        return TabConfigReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
    		return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val old = this.__v_raw.name
            // old is read before this overwrite and _tRS runs only after it, so _tRS gets both
            // values while the raw field already holds the new one.
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", old, value)
        }
    override var order: String
        get() {
    		return _tRG(this.__v_raw, "order", this.__v_raw.order, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("order")) {
                return
            }
            val old = this.__v_raw.order
            this.__v_raw.order = value
            _tRS(this.__v_raw, "order", old, value)
        }
    override var sort: String
        get() {
    		return _tRG(this.__v_raw, "sort", this.__v_raw.sort, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sort")) {
                return
            }
            val old = this.__v_raw.sort
            this.__v_raw.sort = value
            _tRS(this.__v_raw, "sort", old, value)
        }
}
