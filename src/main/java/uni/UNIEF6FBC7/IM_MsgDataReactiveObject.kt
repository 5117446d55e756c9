/*
 * Gives an IM_MsgData a reactive view over its fields. Reads go through _tRG with the raw object,
 * key, current raw value and the readonly and shallow flags. Writes are gated by __v_canSet,
 * stored on the raw object, and then passed along with the prior value to _tRS.
 * IM_MsgData.__v_create builds this wrapper around itself, and __v_clone makes siblings that share
 * the same raw instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Values handed to the IM_MsgData constructor are only a snapshot; the overridden accessors never
 * consult them and go straight to __v_raw.
 */
class IM_MsgDataReactiveObject(
    override var __v_raw: IM_MsgData,
    /**
     * 是否是只读，不可以 setter 和 deleter
     */
    override var __v_isReadonly: Boolean,
    /**
     * 是否是浅定义，只会对一级属性作响应式
     */
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : IM_MsgData(__v_raw.type, __v_raw.msg, __v_raw.image, __v_raw.goodId, __v_raw.wechat, __v_raw.qq, __v_raw.mobile, __v_raw.images), IUTSReactive<IM_MsgData> {
    /**
     * The new wrapper keeps the same __v_raw, so a readonly or shallow copy still sees writes made
     * through this one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IM_MsgDataReactiveObject {
        return IM_MsgDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: String
        get() {
            // The "type" key here and in the setter below must stay paired, or reads and writes
            // would report different properties.
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused set returns quietly, leaving both the raw field and _tRS untouched.
            if (!__v_canSet("type")) {
                return
            }
            // Captured before the assignment so that, for example, changing "text" to "image"
            // reports both values rather than "image" twice.
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var msg: String
        get() {
            return _tRG(__v_raw, "msg", __v_raw.msg, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("msg")) {
                return
            }
            val oldValue = __v_raw.msg
            __v_raw.msg = value
            _tRS(__v_raw, "msg", oldValue, value)
        }
    override var image: String
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val oldValue = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", oldValue, value)
        }
    override var goodId: String
        get() {
            return _tRG(__v_raw, "goodId", __v_raw.goodId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodId")) {
                return
            }
            val oldValue = __v_raw.goodId
            __v_raw.goodId = value
            _tRS(__v_raw, "goodId", oldValue, value)
        }
    override var wechat: String
        get() {
            return _tRG(__v_raw, "wechat", __v_raw.wechat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("wechat")) {
                return
            }
            val oldValue = __v_raw.wechat
            __v_raw.wechat = value
            _tRS(__v_raw, "wechat", oldValue, value)
        }
    override var qq: String
        get() {
            return _tRG(__v_raw, "qq", __v_raw.qq, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("qq")) {
                return
            }
            val oldValue = __v_raw.qq
            __v_raw.qq = value
            _tRS(__v_raw, "qq", oldValue, value)
        }
    override var mobile: String
        get() {
            return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mobile")) {
                return
            }
            val oldValue = __v_raw.mobile
            __v_raw.mobile = value
            _tRS(__v_raw, "mobile", oldValue, value)
        }
    /**
     * Replacing images swaps the whole array reference on the raw object; mutating the returned
     * array bypasses this setter.
     */
    override var images: UTSArray<String>
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val oldValue = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", oldValue, value)
        }
}
