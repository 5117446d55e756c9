/*
 * Reactive proxy over a VideoGroupItem whose overriding accessors read and write the wrapped raw
 * object. Getters pass the raw field through _tRG with the readonly and shallow flags. Setters
 * first check __v_canSet, then write the raw field, then hand the old and new values to _tRS.
 * Clones share the same raw object, so a change made through any clone lands on that one instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoGroupItemReactiveObject (
    __v_raw: VideoGroupItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : VideoGroupItem(image = __v_raw.image, video = __v_raw.video, id = __v_raw.id, goodsObj = __v_raw.goodsObj), IUTSReactive<VideoGroupItem> {
    /**
     * Wrapped target; every property accessor below reads and writes this object's fields.
     */
    override var __v_raw: VideoGroupItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with the given flags around the same raw object, so state stays shared.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoGroupItemReactiveObject {
        return VideoGroupItemReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var image: String
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before writing or reporting, so the
            // assignment is silently dropped.
            if (__v_canSet("image").not()) {
                return
            }
            // The old value is captured before the write so that _tRS receives both old and new
            // values; the other three setters keep the same order.
            val oldValue = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", oldValue, value)
        }
    override var video: String
        get() {
            return _tRG(__v_raw, "video", __v_raw.video, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        }
        set(value) {
            if (__v_canSet("video").not()) {
                return
            }
            val oldValue = __v_raw.video
            __v_raw.video = value
            _tRS(__v_raw, "video", oldValue, value)
        }
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        }
        set(value) {
            if (__v_canSet("id").not()) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var goodsObj: Any?
        get() {
            return _tRG(__v_raw, "goodsObj", __v_raw.goodsObj, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow)
        }
        set(value) {
            if (__v_canSet("goodsObj").not()) {
                return
            }
            val oldValue = __v_raw.goodsObj
            __v_raw.goodsObj = value
            _tRS(__v_raw, "goodsObj", oldValue, value)
        }
}
