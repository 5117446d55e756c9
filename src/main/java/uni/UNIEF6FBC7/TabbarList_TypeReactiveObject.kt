/*
 * Reactive view over a TabbarList_Type whose five properties store their values on the wrapped
 * __v_raw entry rather than on the wrapper. A read passes the raw value with the readonly and
 * shallow flags to _tRG and returns its result. A write first asks __v_canSet, then keeps the old
 * value, stores the new one on the raw entry and reports both to _tRS. Clones made by __v_clone
 * share the raw entry and differ only in their flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TabbarList_TypeReactiveObject: TabbarList_Type, IUTSReactive<TabbarList_Type> {
    override var __v_raw: TabbarList_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The five raw values are passed up because the TabbarList_Type constructor requires them;
     * later reads and writes through the accessors below go to __v_raw.
     */
    constructor(__v_raw: TabbarList_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.icon, __v_raw.selectedIcon, __v_raw.pagePath, __v_raw.needToken) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabbarList_TypeReactiveObject {
        return TabbarList_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
    		return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("label")) {
                return
            }
            val old = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(this.__v_raw, "label", old, value)
        }
    override var icon: String
        get() {
    		return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("icon")) {
                return
            }
            val old = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(this.__v_raw, "icon", old, value)
        }
    override var selectedIcon: String
        get() {
    		return _tRG(this.__v_raw, "selectedIcon", this.__v_raw.selectedIcon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("selectedIcon")) {
                return
            }
            val old = this.__v_raw.selectedIcon
            this.__v_raw.selectedIcon = value
            _tRS(this.__v_raw, "selectedIcon", old, value)
        }
    override var pagePath: String
        get() {
    		return _tRG(this.__v_raw, "pagePath", this.__v_raw.pagePath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pagePath")) {
                return
            }
            val old = this.__v_raw.pagePath
            this.__v_raw.pagePath = value
            _tRS(this.__v_raw, "pagePath", old, value)
        }
    override var needToken: Boolean
        get() {
    		return _tRG(this.__v_raw, "needToken", this.__v_raw.needToken, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key leaves needToken on the raw entry unchanged and skips _tRS, with no
            // error raised.
            if (!this.__v_canSet("needToken")) {
                return
            }
            val old = this.__v_raw.needToken
            // For example, setting needToken from false to true stores true on the raw entry and
            // then calls _tRS with old false and new true.
            this.__v_raw.needToken = value
            _tRS(this.__v_raw, "needToken", old, value)
        }
}
