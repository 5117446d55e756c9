/*
 * Proxy that lets the reactive system observe a MenuItem by routing every property read and write
 * to the wrapped __v_raw object. Reads return the result of _tRG, which gets the raw object, the
 * key, the current raw value and the readonly and shallow flags. Writes first check __v_canSet,
 * then store into __v_raw, then pass the old and new values to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The base constructor receives copies of the raw values, but the overridden accessors below never
 * read them; they always go to __v_raw.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class MenuItemReactiveObject (
    override var `__v_raw`: MenuItem,
    `__v_isReadonly`: Boolean,
    `__v_isShallow`: Boolean,
    `__v_skip`: Boolean
) : MenuItem(`__v_raw`.label, `__v_raw`.icon, `__v_raw`.path, `__v_raw`.action), IUTSReactive<MenuItem> {
    override var `__v_isReadonly`: Boolean = `__v_isReadonly`
    override var `__v_isShallow`: Boolean = `__v_isShallow`
    override var `__v_skip`: Boolean = `__v_skip`
    /**
     * A clone wraps the same __v_raw, so changes made through any wrapper land on one shared
     * object and only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuItemReactiveObject {
        return MenuItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            // If the key may not be set, the assignment is dropped silently and nothing is
            // signalled to the caller.
            if (!__v_canSet("label")) {
                return;
            }
            // The old value is read before the write so that _tRS receives both values. The icon,
            // path and action setters repeat this order.
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value);
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return;
            }
            val oldValue = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", oldValue, value);
        }
    override var path: String
        get() {
            return _tRG(__v_raw, "path", __v_raw.path, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!__v_canSet("path")) {
                return;
            }
            val oldValue = __v_raw.path
            __v_raw.path = value
            _tRS(__v_raw, "path", oldValue, value);
        }
    override var action: String?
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
