/*
 * Presents a Category_Level2_Type through a wrapper that keeps no field values of its own. Every
 * property getter reads the wrapped __v_raw object through _tRG, passing the readonly and shallow
 * flags. Every setter first asks __v_canSet, then writes the raw field and reports the old and new
 * values to _tRS. Because the wrapper still extends the data type, it can stand wherever a
 * Category_Level2_Type is expected, and __v_clone makes further wrappers over the same raw object
 * with different flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class Category_Level2_TypeReactiveObject : Category_Level2_Type, IUTSReactive<Category_Level2_Type> {
    override var __v_raw: Category_Level2_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor gets a snapshot of the raw fields only because it needs those
     * arguments. The overriding accessors below never read those copies; each value is taken from
     * __v_raw at the moment of access, so changes made to the raw object elsewhere show through
     * this wrapper.
     */
    constructor(__v_raw: Category_Level2_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.image, __v_raw.parent_id, __v_raw.status, __v_raw.status_text, __v_raw.style, __v_raw.weigh, __v_raw.createtime, __v_raw.updatetime, __v_raw.description, __v_raw.children) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        // The qualified super call delegates to the implementation that IUTSReactive supplies
        // rather than any from the superclass chain; toLog and toLogV2Simple below follow the same
        // pattern.
        return super<IUTSReactive>.toJSON()
    }
    override open fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override open fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Category_Level2_TypeReactiveObject {
        // The clone shares this.__v_raw instead of copying it, so writes made through any clone
        // land on the same underlying object; only the three flags differ.
        return Category_Level2_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw field
            // keeps its value, _tRS is not called and the caller gets no error.
            if (!this.__v_canSet("id")) {
                return
            }
            // The previous value is read before the write; taking it afterwards would hand _tRS
            // the new value twice. Every setter below repeats this check, capture, write and
            // report order with its own key string, spelled the same as the property.
            val `old` = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", `old`, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val `old` = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(__v_raw, "name", `old`, value)
        }
    override var image: String
        get() = _tRG(__v_raw, "image", __v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val `old` = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(__v_raw, "image", `old`, value)
        }
    override var parent_id: Number
        get() = _tRG(__v_raw, "parent_id", __v_raw.parent_id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("parent_id")) {
                return
            }
            val `old` = this.__v_raw.parent_id
            this.__v_raw.parent_id = value
            _tRS(__v_raw, "parent_id", `old`, value)
        }
    override var status: String
        get() = _tRG(__v_raw, "status", __v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val `old` = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(__v_raw, "status", `old`, value)
        }
    override var status_text: String
        get() = _tRG(__v_raw, "status_text", __v_raw.status_text, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("status_text")) {
                return
            }
            val `old` = this.__v_raw.status_text
            this.__v_raw.status_text = value
            _tRS(__v_raw, "status_text", `old`, value)
        }
    override var style: String
        get() = _tRG(__v_raw, "style", __v_raw.style, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("style")) {
                return
            }
            val `old` = this.__v_raw.style
            this.__v_raw.style = value
            _tRS(__v_raw, "style", `old`, value)
        }
    override var weigh: Number
        get() = _tRG(__v_raw, "weigh", __v_raw.weigh, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("weigh")) {
                return
            }
            val `old` = this.__v_raw.weigh
            this.__v_raw.weigh = value
            _tRS(__v_raw, "weigh", `old`, value)
        }
    override var createtime: String
        get() = _tRG(__v_raw, "createtime", __v_raw.createtime, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val `old` = this.__v_raw.createtime
            this.__v_raw.createtime = value
            _tRS(__v_raw, "createtime", `old`, value)
        }
    override var updatetime: String
        get() = _tRG(__v_raw, "updatetime", __v_raw.updatetime, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("updatetime")) {
                return
            }
            val `old` = this.__v_raw.updatetime
            this.__v_raw.updatetime = value
            _tRS(__v_raw, "updatetime", `old`, value)
        }
    /**
     * This is the only nullable property in the class; a null value follows the same path through
     * _tRG and _tRS as any other value.
     */
    override var description: String?
        get() = _tRG(__v_raw, "description", __v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("description")) {
                return
            }
            val `old` = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(__v_raw, "description", `old`, value)
        }
    /**
     * The getter passes the array instance itself to _tRG together with the shallow flag. The
     * setter only runs when the whole array reference is replaced, so adding or removing elements
     * does not pass through __v_canSet or _tRS here.
     */
    override var children: UTSArray<Category_Level2Children_Type_2>
        get() = _tRG(__v_raw, "children", __v_raw.children, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("children")) {
                return
            }
            val `old` = this.__v_raw.children
            this.__v_raw.children = value
            _tRS(__v_raw, "children", `old`, value)
        }
}
