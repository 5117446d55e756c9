/*
 * Wraps a Common_Cooperate_Type so each property read goes through _tRG and each permitted write
 * goes through _tRS, while the values themselves live on the wrapped __v_raw object. Wrappers made
 * by __v_clone share that raw object, so a write through one is seen by all of them.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class Common_Cooperate_TypeReactiveObject : Common_Cooperate_Type, IUTSReactive<Common_Cooperate_Type> {
    override var __v_raw: Common_Cooperate_Type;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base constructor gets copies of the raw values, but the overridden accessors below never
     * read those copies; they always use __v_raw.
     */
    constructor(__v_raw: Common_Cooperate_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.banner, __v_raw.tel, __v_raw.wechat) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags change: the clone wraps the same __v_raw rather than wrapping this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Common_Cooperate_TypeReactiveObject {
        return Common_Cooperate_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var banner: UTSArray<Image_Banner_Type>?
        get() {
            return _tRG(__v_raw, "banner", __v_raw.banner, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently, __v_raw keeps its old value
            // and _tRS is not called.
            if (!__v_canSet("banner")) {
                return;
            }
            // The old value is captured before the assignment so _tRS receives both old and new;
            // reading it afterwards would pass the new value twice.
            val banner = __v_raw.banner;
            __v_raw.banner = value;
            _tRS(__v_raw, "banner", banner, value);
        }
    override var tel: String?
        get() {
            return _tRG(__v_raw, "tel", __v_raw.tel, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("tel")) {
                return;
            }
            val tel = __v_raw.tel;
            __v_raw.tel = value;
            _tRS(__v_raw, "tel", tel, value);
        }
    override var wechat: String?
        get() {
            return _tRG(__v_raw, "wechat", __v_raw.wechat, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("wechat")) {
                return;
            }
            val wechat = __v_raw.wechat;
            __v_raw.wechat = value;
            _tRS(__v_raw, "wechat", wechat, value);
        }
}
