/*
 * Puts a reactive view in front of a Common_LevelInfo_Type. Each of its ten properties reads
 * through _tRG and, when __v_canSet allows, writes through _tRS, with the value itself stored on
 * __v_raw. The wrapper keeps no property data of its own beyond the four IUTSReactive fields.
 * Several wrappers with different readonly or shallow flags can therefore share one raw object and
 * see each other's writes.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Common_LevelInfo_TypeReactiveObject : Common_LevelInfo_Type, IUTSReactive<Common_LevelInfo_Type> {
    override var __v_raw: Common_LevelInfo_Type;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * All ten raw values go to the base constructor in declaration order. The overrides below
     * bypass those copies, so later changes to __v_raw show through the wrapper.
     */
    constructor(__v_raw: Common_LevelInfo_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.image, __v_raw.level, __v_raw.weigh, __v_raw.logo_color, __v_raw.onsale_limit, __v_raw.day_limit, __v_raw.all_limit, __v_raw.favorite) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a fresh wrapper over the same __v_raw, not over this wrapper, so the flags are
     * replaced rather than stacked.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Common_LevelInfo_TypeReactiveObject {
        return Common_LevelInfo_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number?
        get() {
            // The raw value is passed in together with its key and the readonly and shallow flags.
            // Callers receive whatever _tRG returns, not __v_raw.id directly.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write is dropped without error: __v_raw.id stays unchanged and _tRS is not
            // called.
            if (!__v_canSet("id")) {
                return;
            }
            // The old value is read before the assignment; swapping these two lines would give
            // _tRS the new value as both old and new.
            val id = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", id, value);
        }
    /**
     * The properties from title through favorite follow the same get and set pattern. Each one
     * passes its own property name as the key string to __v_canSet, _tRG and _tRS, and those three
     * keys must agree.
     */
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("title")) {
                return;
            }
            val title = __v_raw.title;
            __v_raw.title = value;
            _tRS(__v_raw, "title", title, value);
        }
    override var image: String?
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("image")) {
                return;
            }
            val image = __v_raw.image;
            __v_raw.image = value;
            _tRS(__v_raw, "image", image, value);
        }
    override var level: Number?
        get() {
            return _tRG(__v_raw, "level", __v_raw.level, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("level")) {
                return;
            }
            val level = __v_raw.level;
            __v_raw.level = value;
            _tRS(__v_raw, "level", level, value);
        }
    override var weigh: Number?
        get() {
            return _tRG(__v_raw, "weigh", __v_raw.weigh, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("weigh")) {
                return;
            }
            val weigh = __v_raw.weigh;
            __v_raw.weigh = value;
            _tRS(__v_raw, "weigh", weigh, value);
        }
    override var logo_color: String?
        get() {
            return _tRG(__v_raw, "logo_color", __v_raw.logo_color, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("logo_color")) {
                return;
            }
            val logo_color = __v_raw.logo_color;
            __v_raw.logo_color = value;
            _tRS(__v_raw, "logo_color", logo_color, value);
        }
    /**
     * The limits are nullable Number values. A null passes through the getter and setter like any
     * other value, with no default substituted.
     */
    override var onsale_limit: Number?
        get() {
            return _tRG(__v_raw, "onsale_limit", __v_raw.onsale_limit, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("onsale_limit")) {
                return;
            }
            val onsale_limit = __v_raw.onsale_limit;
            __v_raw.onsale_limit = value;
            _tRS(__v_raw, "onsale_limit", onsale_limit, value);
        }
    override var day_limit: Number?
        get() {
            return _tRG(__v_raw, "day_limit", __v_raw.day_limit, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("day_limit")) {
                return;
            }
            val day_limit = __v_raw.day_limit;
            __v_raw.day_limit = value;
            _tRS(__v_raw, "day_limit", day_limit, value);
        }
    override var all_limit: Number?
        get() {
            return _tRG(__v_raw, "all_limit", __v_raw.all_limit, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("all_limit")) {
                return;
            }
            val all_limit = __v_raw.all_limit;
            __v_raw.all_limit = value;
            _tRS(__v_raw, "all_limit", all_limit, value);
        }
    override var favorite: Number?
        get() {
            return _tRG(__v_raw, "favorite", __v_raw.favorite, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("favorite")) {
                return;
            }
            // This setter keeps the same order as every setter here: capture the old value, assign
            // the new one, then report the change with both values.
            val favorite = __v_raw.favorite;
            __v_raw.favorite = value;
            _tRS(__v_raw, "favorite", favorite, value);
        }
}
