/*
 * Wraps an S7FooterBarItem_Type so that every field read and write goes to the backing __v_raw
 * object instead of the copies passed to the superclass constructor. Each getter passes the raw
 * value, together with the readonly and shallow flags, to _tRG. Each setter first asks __v_canSet,
 * then stores into the raw object and passes the old and new values to _tRS. Clones share the same
 * raw object and differ only in their flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class S7FooterBarItem_TypeReactiveObject : S7FooterBarItem_Type, IUTSReactive<S7FooterBarItem_Type> {
    override var __v_raw: S7FooterBarItem_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call only fills the non-null constructor parameters; every property is overridden
     * below, so those inherited copies are never read through the properties.
     */
    constructor(__v_raw: S7FooterBarItem_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key, __v_raw.icon, __v_raw.activeIcon, __v_raw.label, __v_raw.active, __v_raw.activeColor) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Passes the existing __v_raw rather than this wrapper, so the clone does not wrap a wrapper
     * and both views edit the same raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): S7FooterBarItem_TypeReactiveObject {
        return S7FooterBarItem_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var key: String
        get() {
            // Reads from the raw object on each access, so a value set directly on the raw
            // instance is still seen through this wrapper.
            return _tRG(this.__v_raw, "key", this.__v_raw.key, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: no exception, no change to
            // the raw object and no _tRS call.
            if (!this.__v_canSet("key")) {
                return
            }
            // The old value is captured before the assignment so that _tRS gets both the previous
            // and the new value; reading it afterwards would pass the new value twice.
            val oldValue = this.__v_raw.key
            this.__v_raw.key = value
            _tRS(this.__v_raw, "key", oldValue, value)
        }
    override var icon: String
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("icon")) {
                return
            }
            val oldValue = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(this.__v_raw, "icon", oldValue, value)
        }
    override var activeIcon: String?
        get() {
            return _tRG(this.__v_raw, "activeIcon", this.__v_raw.activeIcon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activeIcon")) {
                return
            }
            val oldValue = this.__v_raw.activeIcon
            this.__v_raw.activeIcon = value
            _tRS(this.__v_raw, "activeIcon", oldValue, value)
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
    override var active: Boolean?
        get() {
            return _tRG(this.__v_raw, "active", this.__v_raw.active, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("active")) {
                return
            }
            val oldValue = this.__v_raw.active
            this.__v_raw.active = value
            _tRS(this.__v_raw, "active", oldValue, value)
        }
    override var activeColor: String?
        get() {
            return _tRG(this.__v_raw, "activeColor", this.__v_raw.activeColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activeColor")) {
                return
            }
            // activeColor is nullable, so a null old or new value reaches _tRS just like any
            // string would.
            val oldValue = this.__v_raw.activeColor
            this.__v_raw.activeColor = value
            _tRS(this.__v_raw, "activeColor", oldValue, value)
        }
}
