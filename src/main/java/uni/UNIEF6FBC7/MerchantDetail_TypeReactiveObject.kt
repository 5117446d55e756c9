/*
 * Wraps a MerchantDetail_Type object so that every field access goes through the uni-app x Vue
 * reactive helpers. The constructor takes the raw object and three flags. Each overridden getter
 * passes the raw object, its own field name, the current raw value and the readonly and shallow
 * flags to _tRG, and returns the result. Each setter first asks __v_canSet, then writes the raw
 * object and reports the old and new value to _tRS. All field state lives in __v_raw, so wrappers
 * made by __v_clone share it, and serialization and logging go through IUTSReactive.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends MerchantDetail_Type so a wrapper can be used wherever the plain type is expected, and
 * implements IUTSReactive typed to that same class so __v_raw and __v_clone work with merchant
 * details.
 */
class MerchantDetail_TypeReactiveObject: MerchantDetail_Type, IUTSReactive<MerchantDetail_Type> {
    /**
     * The wrapped object that holds the real field values; every accessor below reads and writes
     * this object, never the state handed to the superclass constructor.
     */
    override var __v_raw: MerchantDetail_Type
    /**
     * Forwarded to _tRG on every read; the setters never test this flag themselves and leave the
     * decision to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Forwarded to _tRG on every read alongside the readonly flag; no setter uses it.
     */
    override var __v_isShallow: Boolean
    /**
     * Stored from the constructor and passed on by __v_clone; no accessor in this class reads it
     * directly.
     */
    override var __v_skip: Boolean
    /**
     * The superclass receives all forty-two fields read from the raw object, by position, in
     * MerchantDetail_Type's parameter order; a change to that constructor must be mirrored here,
     * and because many neighbouring parameters share a type, e.g. two String? fields swapped, a
     * wrong order would still compile.
     */
    constructor(__v_raw: MerchantDetail_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.user_id, __v_raw.mobile, __v_raw.wechat, __v_raw.qq, __v_raw.createtime, __v_raw.checktime, __v_raw.shop, __v_raw.shop_image, __v_raw.shop_background, __v_raw.level, __v_raw.description, __v_raw.status, __v_raw.jointime, __v_raw.sale, __v_raw.attentions, __v_raw.category_ids, __v_raw.crowd, __v_raw.deposit, __v_raw.month_sale, __v_raw.views, __v_raw.week_attentions, __v_raw.all_attentions, __v_raw.endtime, __v_raw.note, __v_raw.wechat_qrcode, __v_raw.online_pay, __v_raw.day_use_count, __v_raw.day_use_last_time, __v_raw.month_amount, __v_raw.wechat_official, __v_raw.is_expired, __v_raw.level_info, __v_raw.join_month, __v_raw.is_attention, __v_raw.checktime_text, __v_raw.status_text, __v_raw.jointime_text, __v_raw.endtime_text, __v_raw.today_remain_count, __v_raw.last_refresh_time, __v_raw.push_goods_count_text) {
        // The flags and raw object are assigned only after the super call, which is why the super
        // arguments read the constructor parameter __v_raw rather than the property.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same raw object with new flags; e.g. a readonly clone and
     * the original share __v_raw, so a write through the original shows up on the next read
     * through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MerchantDetail_TypeReactiveObject {
        return MerchantDetail_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Uses the IUTSReactive implementation rather than any reached through MerchantDetail_Type, so
     * JSON output comes from the reactive interface's handling of this wrapper.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    /**
     * Logging likewise picks the IUTSReactive version over any inherited through
     * MerchantDetail_Type.
     */
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    /**
     * Same choice for the simple log form, keeping all three output paths on the reactive
     * interface.
     */
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Every property below has this shape: the getter returns what _tRG gives for the raw object,
     * the key string, the raw value and the two flags; the key is a string literal, so renaming a
     * property means changing the literal in both its getter and setter by hand.
     */
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without touching __v_raw or calling
            // _tRS, so the assignment is dropped and the caller gets no error.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so _tRS receives both values; reading it
            // afterwards would pass the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS is called only after the raw field already holds the new value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * Null is accepted here as for id; nothing in the wrapper checks values before writing them to
     * the raw object.
     */
    override var user_id: Number?
        get() {
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_id")) {
                return
            }
            val oldValue = __v_raw.user_id
            __v_raw.user_id = value
            _tRS(__v_raw, "user_id", oldValue, value)
        }
    /**
     * String fields follow the same path as the Number ones; only the static type of the value
     * passed to _tRG and _tRS differs.
     */
    override var mobile: String?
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
    override var wechat: String?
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
    override var qq: String?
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
    override var createtime: String?
        get() {
            return _tRG(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createtime")) {
                return
            }
            val oldValue = __v_raw.createtime
            __v_raw.createtime = value
            _tRS(__v_raw, "createtime", oldValue, value)
        }
    /**
     * Number? accepts any Kotlin Number subtype, and the setter hands old and new values to _tRS
     * exactly as given, with no conversion, e.g. an Int 5 replaced by a Double 5.0 is still
     * written.
     */
    override var checktime: Number?
        get() {
            return _tRG(__v_raw, "checktime", __v_raw.checktime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("checktime")) {
                return
            }
            val oldValue = __v_raw.checktime
            __v_raw.checktime = value
            _tRS(__v_raw, "checktime", oldValue, value)
        }
    /**
     * The getter passes the current raw value, so a read always reflects the latest write made
     * through any wrapper sharing this raw object.
     */
    override var shop: String?
        get() {
            return _tRG(__v_raw, "shop", __v_raw.shop, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop")) {
                return
            }
            val oldValue = __v_raw.shop
            __v_raw.shop = value
            _tRS(__v_raw, "shop", oldValue, value)
        }
    override var shop_image: String?
        get() {
            return _tRG(__v_raw, "shop_image", __v_raw.shop_image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop_image")) {
                return
            }
            val oldValue = __v_raw.shop_image
            __v_raw.shop_image = value
            _tRS(__v_raw, "shop_image", oldValue, value)
        }
    override var shop_background: String?
        get() {
            return _tRG(__v_raw, "shop_background", __v_raw.shop_background, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop_background")) {
                return
            }
            val oldValue = __v_raw.shop_background
            __v_raw.shop_background = value
            _tRS(__v_raw, "shop_background", oldValue, value)
        }
    /**
     * A write to level goes only to the raw field named level; level_info is a separate property
     * with its own key and is not touched.
     */
    override var level: Number?
        get() {
            return _tRG(__v_raw, "level", __v_raw.level, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("level")) {
                return
            }
            val oldValue = __v_raw.level
            __v_raw.level = value
            _tRS(__v_raw, "level", oldValue, value)
        }
    override var description: String?
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var status: String?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    /**
     * Like every setter, this one writes even when the new value equals the old one; the wrapper
     * itself does not compare them before calling _tRS.
     */
    override var jointime: Number?
        get() {
            return _tRG(__v_raw, "jointime", __v_raw.jointime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("jointime")) {
                return
            }
            val oldValue = __v_raw.jointime
            __v_raw.jointime = value
            _tRS(__v_raw, "jointime", oldValue, value)
        }
    override var sale: Number?
        get() {
            return _tRG(__v_raw, "sale", __v_raw.sale, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sale")) {
                return
            }
            val oldValue = __v_raw.sale
            __v_raw.sale = value
            _tRS(__v_raw, "sale", oldValue, value)
        }
    override var attentions: Number?
        get() {
            return _tRG(__v_raw, "attentions", __v_raw.attentions, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("attentions")) {
                return
            }
            val oldValue = __v_raw.attentions
            __v_raw.attentions = value
            _tRS(__v_raw, "attentions", oldValue, value)
        }
    /**
     * Stored and passed through as a single String?; this wrapper does no splitting or parsing of
     * its content.
     */
    override var category_ids: String?
        get() {
            return _tRG(__v_raw, "category_ids", __v_raw.category_ids, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("category_ids")) {
                return
            }
            val oldValue = __v_raw.category_ids
            __v_raw.category_ids = value
            _tRS(__v_raw, "category_ids", oldValue, value)
        }
    override var crowd: String?
        get() {
            return _tRG(__v_raw, "crowd", __v_raw.crowd, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("crowd")) {
                return
            }
            val oldValue = __v_raw.crowd
            __v_raw.crowd = value
            _tRS(__v_raw, "crowd", oldValue, value)
        }
    override var deposit: String?
        get() {
            return _tRG(__v_raw, "deposit", __v_raw.deposit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("deposit")) {
                return
            }
            val oldValue = __v_raw.deposit
            __v_raw.deposit = value
            _tRS(__v_raw, "deposit", oldValue, value)
        }
    /**
     * month_sale has its own key, separate from sale, so a write to one reports under that key
     * alone.
     */
    override var month_sale: Number?
        get() {
            return _tRG(__v_raw, "month_sale", __v_raw.month_sale, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("month_sale")) {
                return
            }
            val oldValue = __v_raw.month_sale
            __v_raw.month_sale = value
            _tRS(__v_raw, "month_sale", oldValue, value)
        }
    override var views: Number?
        get() {
            return _tRG(__v_raw, "views", __v_raw.views, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("views")) {
                return
            }
            val oldValue = __v_raw.views
            __v_raw.views = value
            _tRS(__v_raw, "views", oldValue, value)
        }
    /**
     * week_attentions, all_attentions and attentions are three independent keys; setting one does
     * not change the others here.
     */
    override var week_attentions: Number?
        get() {
            return _tRG(__v_raw, "week_attentions", __v_raw.week_attentions, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("week_attentions")) {
                return
            }
            val oldValue = __v_raw.week_attentions
            __v_raw.week_attentions = value
            _tRS(__v_raw, "week_attentions", oldValue, value)
        }
    override var all_attentions: Number?
        get() {
            return _tRG(__v_raw, "all_attentions", __v_raw.all_attentions, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("all_attentions")) {
                return
            }
            val oldValue = __v_raw.all_attentions
            __v_raw.all_attentions = value
            _tRS(__v_raw, "all_attentions", oldValue, value)
        }
    override var endtime: Number?
        get() {
            return _tRG(__v_raw, "endtime", __v_raw.endtime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("endtime")) {
                return
            }
            val oldValue = __v_raw.endtime
            __v_raw.endtime = value
            _tRS(__v_raw, "endtime", oldValue, value)
        }
    override var note: String?
        get() {
            return _tRG(__v_raw, "note", __v_raw.note, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("note")) {
                return
            }
            val oldValue = __v_raw.note
            __v_raw.note = value
            _tRS(__v_raw, "note", oldValue, value)
        }
    override var wechat_qrcode: String?
        get() {
            return _tRG(__v_raw, "wechat_qrcode", __v_raw.wechat_qrcode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("wechat_qrcode")) {
                return
            }
            val oldValue = __v_raw.wechat_qrcode
            __v_raw.wechat_qrcode = value
            _tRS(__v_raw, "wechat_qrcode", oldValue, value)
        }
    /**
     * The guard, write and report order is the same as in every other setter: __v_canSet, then the
     * raw write, then _tRS.
     */
    override var online_pay: Number?
        get() {
            return _tRG(__v_raw, "online_pay", __v_raw.online_pay, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("online_pay")) {
                return
            }
            val oldValue = __v_raw.online_pay
            __v_raw.online_pay = value
            _tRS(__v_raw, "online_pay", oldValue, value)
        }
    override var day_use_count: Number?
        get() {
            return _tRG(__v_raw, "day_use_count", __v_raw.day_use_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("day_use_count")) {
                return
            }
            val oldValue = __v_raw.day_use_count
            __v_raw.day_use_count = value
            _tRS(__v_raw, "day_use_count", oldValue, value)
        }
    override var day_use_last_time: Number?
        get() {
            return _tRG(__v_raw, "day_use_last_time", __v_raw.day_use_last_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("day_use_last_time")) {
                return
            }
            val oldValue = __v_raw.day_use_last_time
            __v_raw.day_use_last_time = value
            _tRS(__v_raw, "day_use_last_time", oldValue, value)
        }
    /**
     * Held as String? while month_sale is Number?; the wrapper keeps each field's declared type
     * and converts nothing.
     */
    override var month_amount: String?
        get() {
            return _tRG(__v_raw, "month_amount", __v_raw.month_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("month_amount")) {
                return
            }
            val oldValue = __v_raw.month_amount
            __v_raw.month_amount = value
            _tRS(__v_raw, "month_amount", oldValue, value)
        }
    override var wechat_official: String?
        get() {
            return _tRG(__v_raw, "wechat_official", __v_raw.wechat_official, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("wechat_official")) {
                return
            }
            val oldValue = __v_raw.wechat_official
            __v_raw.wechat_official = value
            _tRS(__v_raw, "wechat_official", oldValue, value)
        }
    override var is_expired: Number?
        get() {
            return _tRG(__v_raw, "is_expired", __v_raw.is_expired, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_expired")) {
                return
            }
            val oldValue = __v_raw.is_expired
            __v_raw.is_expired = value
            _tRS(__v_raw, "is_expired", oldValue, value)
        }
    /**
     * Only field whose value is another object; the raw Common_LevelInfo_Type is passed to _tRG
     * with __v_isShallow, so how nested access is handled depends on that flag and on _tRG.
     */
    override var level_info: Common_LevelInfo_Type?
        get() {
            return _tRG(__v_raw, "level_info", __v_raw.level_info, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("level_info")) {
                return
            }
            val oldValue = __v_raw.level_info
            // The given object is assigned to the raw field and the previous one is reported to
            // _tRS; the wrapper does not wrap the new object itself.
            __v_raw.level_info = value
            _tRS(__v_raw, "level_info", oldValue, value)
        }
    override var join_month: Number?
        get() {
            return _tRG(__v_raw, "join_month", __v_raw.join_month, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("join_month")) {
                return
            }
            val oldValue = __v_raw.join_month
            __v_raw.join_month = value
            _tRS(__v_raw, "join_month", oldValue, value)
        }
    /**
     * A write here follows the same guard as all other fields; if __v_canSet refuses, is_attention
     * keeps its previous raw value.
     */
    override var is_attention: Number?
        get() {
            return _tRG(__v_raw, "is_attention", __v_raw.is_attention, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_attention")) {
                return
            }
            val oldValue = __v_raw.is_attention
            __v_raw.is_attention = value
            _tRS(__v_raw, "is_attention", oldValue, value)
        }
    /**
     * The _text fields are ordinary stored fields in this class; nothing here derives them from
     * checktime, status, jointime or endtime, so each must be set on its own.
     */
    override var checktime_text: String?
        get() {
            return _tRG(__v_raw, "checktime_text", __v_raw.checktime_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("checktime_text")) {
                return
            }
            val oldValue = __v_raw.checktime_text
            __v_raw.checktime_text = value
            _tRS(__v_raw, "checktime_text", oldValue, value)
        }
    override var status_text: String?
        get() {
            return _tRG(__v_raw, "status_text", __v_raw.status_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status_text")) {
                return
            }
            val oldValue = __v_raw.status_text
            __v_raw.status_text = value
            _tRS(__v_raw, "status_text", oldValue, value)
        }
    override var jointime_text: String?
        get() {
            return _tRG(__v_raw, "jointime_text", __v_raw.jointime_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("jointime_text")) {
                return
            }
            val oldValue = __v_raw.jointime_text
            __v_raw.jointime_text = value
            _tRS(__v_raw, "jointime_text", oldValue, value)
        }
    /**
     * Declared Number? here, and the getter and setter keep that type when passing values to _tRG
     * and _tRS.
     */
    override var endtime_text: Number?
        get() {
            return _tRG(__v_raw, "endtime_text", __v_raw.endtime_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("endtime_text")) {
                return
            }
            val oldValue = __v_raw.endtime_text
            __v_raw.endtime_text = value
            _tRS(__v_raw, "endtime_text", oldValue, value)
        }
    /**
     * Declared String?, so the value passes through as text; the wrapper performs no arithmetic on
     * it.
     */
    override var today_remain_count: String?
        get() {
            return _tRG(__v_raw, "today_remain_count", __v_raw.today_remain_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("today_remain_count")) {
                return
            }
            val oldValue = __v_raw.today_remain_count
            __v_raw.today_remain_count = value
            _tRS(__v_raw, "today_remain_count", oldValue, value)
        }
    /**
     * Like every field, reads go to the raw object each time rather than to any cached copy in
     * this class.
     */
    override var last_refresh_time: String?
        get() {
            return _tRG(__v_raw, "last_refresh_time", __v_raw.last_refresh_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("last_refresh_time")) {
                return
            }
            val oldValue = __v_raw.last_refresh_time
            __v_raw.last_refresh_time = value
            _tRS(__v_raw, "last_refresh_time", oldValue, value)
        }
    /**
     * Last of the forty-two properties; any field added to MerchantDetail_Type needs its own
     * override with the same getter and setter shape and a matching argument in the super call.
     */
    override var push_goods_count_text: String?
        get() {
            return _tRG(__v_raw, "push_goods_count_text", __v_raw.push_goods_count_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("push_goods_count_text")) {
                // The guard is asked about this exact key literal, so a field name that does not
                // match the raw field's name would be checked and reported under the wrong key.
                return
            }
            val oldValue = __v_raw.push_goods_count_text
            __v_raw.push_goods_count_text = value
            // Reports the change under push_goods_count_text only after the raw field has been
            // written, matching every other setter.
            _tRS(__v_raw, "push_goods_count_text", oldValue, value)
        }
}
