/*
 * Wraps a Category_MerchantDetail_Type so that reads and writes of its six nullable fields go to
 * the wrapped __v_raw object. Getters pass the current raw value, with the readonly and shallow
 * flags, to _tRG. Once __v_canSet allows the key, setters store the value on the raw object and
 * hand the prior and new values to _tRS. Instances come from
 * Category_MerchantDetail_Type.__v_create or from __v_clone.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Category_MerchantDetail_TypeReactiveObject : Category_MerchantDetail_Type, IUTSReactive<Category_MerchantDetail_Type> {
    override var __v_raw: Category_MerchantDetail_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values are copied into the superclass only because its constructor takes them; since
     * every property is overridden below, those copies are never what the accessors return.
     */
    constructor(__v_raw: Category_MerchantDetail_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.user_id, __v_raw.title, __v_raw.image, __v_raw.createtime, __v_raw.weigh) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override open fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override open fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Category_MerchantDetail_TypeReactiveObject {
        // Builds a sibling wrapper over the same raw object, so wrappers with different flags
        // still read and write one shared object.
        return Category_MerchantDetail_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() = _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused key turns the assignment into a silent no-op that leaves the raw value and
            // _tRS untouched; the same holds for every setter in this class.
            if (!this.__v_canSet("id")) {
                return
            }
            // Null is accepted by every field, so the old value may be null too. For example,
            // setting title from null to "Shop" stores "Shop" and passes null and "Shop" to _tRS.
            val `old` = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", `old`, value)
        }
    override var user_id: Number?
        get() = _tRG(__v_raw, "user_id", __v_raw.user_id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("user_id")) {
                return
            }
            val `old` = this.__v_raw.user_id
            this.__v_raw.user_id = value
            _tRS(__v_raw, "user_id", `old`, value)
        }
    override var title: String?
        get() = _tRG(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val `old` = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(__v_raw, "title", `old`, value)
        }
    override var image: String?
        get() = _tRG(__v_raw, "image", __v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val `old` = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(__v_raw, "image", `old`, value)
        }
    override var createtime: Number?
        get() = _tRG(__v_raw, "createtime", __v_raw.createtime, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val `old` = this.__v_raw.createtime
            this.__v_raw.createtime = value
            _tRS(__v_raw, "createtime", `old`, value)
        }
    override var weigh: Number?
        get() = _tRG(__v_raw, "weigh", __v_raw.weigh, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("weigh")) {
                return
            }
            val `old` = this.__v_raw.weigh
            this.__v_raw.weigh = value
            _tRS(__v_raw, "weigh", `old`, value)
        }
}
