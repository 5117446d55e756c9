/*
 * Wraps an AtlasGroupItem so every property access goes to the instance in __v_raw. Getters pass
 * the raw value and the readonly and shallow flags to _tRG. Setters check __v_canSet, write into
 * __v_raw, then give the old and new values to _tRS. The wrapper and its raw object share data, so
 * a change made through either is visible through both.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor copies the raw values into inherited fields. The overriding accessors
 * below never read those copies, so they keep their construction-time values.
 */
internal class AtlasGroupItemReactiveObject (__v_raw: AtlasGroupItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AtlasGroupItem(__v_raw.image, __v_raw.images, __v_raw.id, __v_raw.goodsObj), IUTSReactive<AtlasGroupItem> {
    override var __v_raw: AtlasGroupItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same __v_raw with different flags, so the two wrappers share
     * one set of data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AtlasGroupItemReactiveObject {
        return AtlasGroupItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var image: String
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without an error and _tRS is
            // not called.
            if (!__v_canSet("image")) {
                return
            }
            // The old value is read before the assignment so that _tRS receives both the previous
            // value and the new one.
            val image = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", image, value)
        }
    override var images: UTSArray<String>
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val images = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", images, value)
        }
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var goodsObj: Any?
        get() {
            return _tRG(__v_raw, "goodsObj", __v_raw.goodsObj, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsObj")) {
                return
            }
            val goodsObj = __v_raw.goodsObj
            __v_raw.goodsObj = value
            _tRS(__v_raw, "goodsObj", goodsObj, value)
        }
}
