/*
 * Wraps one IM_MessagePayload so its eight properties are read and written through the uni-app
 * reactive helpers. Each getter hands the raw object, the property key, the current raw value and
 * the readonly and shallow flags to _tRG and returns its result. Each setter first asks
 * __v_canSet, then writes the raw object and reports the old and new value to _tRS. The raw object
 * is the shared state: wrappers made by __v_clone point at the same instance, so a write through
 * one is visible through the others.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The base constructor receives the raw field values, but the overridden accessors below ignore
 * those and always go to __v_raw.
 */
class IM_MessagePayloadReactiveObject(
    override var __v_raw: IM_MessagePayload,
    /**
     * 是否是只读，不可以 setter 和 deleter
     */
    override var __v_isReadonly: Boolean,
    /**
     * 是否是浅定义，只会对一级属性作响应式
     */
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : IM_MessagePayload(__v_raw.extension, __v_raw.text, __v_raw.data, __v_raw.imageInfoArray, __v_raw.remoteAudioUrl, __v_raw.second, __v_raw.videoUrl, __v_raw.snapshotUrl), IUTSReactive<IM_MessagePayload> {
    /**
     * Only the flags differ in the new wrapper; the raw object is shared by reference, not
     * duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IM_MessagePayloadReactiveObject {
        return IM_MessagePayloadReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var extension: String
        get() {
            // The key string matches the property name, and the setter uses the same key, so a
            // renamed property needs both strings changed together.
            return _tRG(__v_raw, "extension", __v_raw.extension, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently, with no exception and
            // no call to _tRS.
            if (!__v_canSet("extension")) {
                return
            }
            // Read before the write so _tRS gets the previous and the new value; reading it
            // afterwards would pass the new value twice.
            val oldValue = __v_raw.extension
            __v_raw.extension = value
            _tRS(__v_raw, "extension", oldValue, value)
        }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val oldValue = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", oldValue, value)
        }
    override var data: String
        get() {
            return _tRG(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("data")) {
                return
            }
            val oldValue = __v_raw.data
            __v_raw.data = value
            _tRS(__v_raw, "data", oldValue, value)
        }
    /**
     * Assigning a new array swaps the reference held by __v_raw; pushing into the array returned
     * by the getter does not pass through this setter.
     */
    override var imageInfoArray: UTSArray<IM_ImageInfo>
        get() {
            return _tRG(__v_raw, "imageInfoArray", __v_raw.imageInfoArray, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageInfoArray")) {
                return
            }
            val oldValue = __v_raw.imageInfoArray
            __v_raw.imageInfoArray = value
            _tRS(__v_raw, "imageInfoArray", oldValue, value)
        }
    override var remoteAudioUrl: String
        get() {
            return _tRG(__v_raw, "remoteAudioUrl", __v_raw.remoteAudioUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remoteAudioUrl")) {
                return
            }
            val oldValue = __v_raw.remoteAudioUrl
            __v_raw.remoteAudioUrl = value
            _tRS(__v_raw, "remoteAudioUrl", oldValue, value)
        }
    override var second: Number
        get() {
            return _tRG(__v_raw, "second", __v_raw.second, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("second")) {
                return
            }
            val oldValue = __v_raw.second
            __v_raw.second = value
            _tRS(__v_raw, "second", oldValue, value)
        }
    override var videoUrl: String
        get() {
            return _tRG(__v_raw, "videoUrl", __v_raw.videoUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoUrl")) {
                return
            }
            val oldValue = __v_raw.videoUrl
            __v_raw.videoUrl = value
            _tRS(__v_raw, "videoUrl", oldValue, value)
        }
    override var snapshotUrl: String
        get() {
            return _tRG(__v_raw, "snapshotUrl", __v_raw.snapshotUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("snapshotUrl")) {
                return
            }
            val oldValue = __v_raw.snapshotUrl
            __v_raw.snapshotUrl = value
            _tRS(__v_raw, "snapshotUrl", oldValue, value)
        }
}
