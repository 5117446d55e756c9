/*
 * Wraps a PermissionPurpose_Type so that reads and writes of name, title and content go through
 * the reactive helpers, always acting on the wrapped __v_raw object. Getters pass the raw value to
 * _tRG with this wrapper's readonly and shallow flags. Setters first ask __v_canSet and silently
 * drop the write if it refuses; otherwise they save the old value, overwrite the raw field and
 * report the field name with the old and new values to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PermissionPurpose_TypeReactiveObject: PermissionPurpose_Type, IUTSReactive<PermissionPurpose_Type> {
    override var __v_raw: PermissionPurpose_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The inherited fields get a copy of the raw values only to satisfy the superclass
     * constructor; the accessors below never read those copies.
     */
    constructor(__v_raw: PermissionPurpose_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.title, __v_raw.content) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares this.__v_raw, so only the flags differ, and a write through either wrapper
     * changes the same object.
     */
    override fun __v_clone(@Suppress("UNUSED_PARAMETER") __v_isReadonly: Boolean, @Suppress("UNUSED_PARAMETER") __v_isShallow: Boolean, @Suppress("UNUSED_PARAMETER") __v_skip: Boolean): PermissionPurpose_TypeReactiveObject {
        return PermissionPurpose_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
}
