/*
 * Wraps a UserDetail_Type object so that every field read and write goes through the uni-app
 * reactivity helpers rather than touching the object directly. The constructor passes the
 * superclass a copy of each field from __v_raw. Every overridden property then reads and writes
 * __v_raw itself, so the wrapped object holds the live data and those superclass copies are not
 * read by these accessors. Each getter sends its key, value and the readonly and shallow flags to
 * _tRG. Each setter checks __v_canSet, captures the old value, writes the raw field and then
 * reports old and new values to _tRS. __v_clone builds another wrapper over the same raw object
 * when different flags are needed.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The suppression lets this file reference library members that Kotlin would otherwise reject as
 * not visible. The superclass arguments below are positional, so their order must match
 * UserDetail_Type's constructor. Fields that share a type, such as mobile and avatar (both
 * String), would still compile if swapped, but each would land in the other's slot. A new field
 * therefore needs both a matching argument here and its own override below.
 */
@Suppress("invisible_reference", "invisible_member")
class UserDetail_TypeReactiveObject(__v_raw: UserDetail_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UserDetail_Type(
    __v_raw.id,
    __v_raw.group_id,
    __v_raw.level,
    __v_raw.gender,
    __v_raw.score,
    __v_raw.successions,
    __v_raw.maxsuccessions,
    __v_raw.activetime,
    __v_raw.loginfailure,
    __v_raw.is_shop,
    __v_raw.invitestatus,
    __v_raw.online_pay,
    __v_raw.is_set_pass,
    __v_raw.subsidy_notified,
    __v_raw.shop_level,
    __v_raw.avatar,
    __v_raw.mobile,
    __v_raw.money,
    __v_raw.commission,
    __v_raw.qq,
    __v_raw.wechat,
    __v_raw.wechat_qrcode,
    __v_raw.mall_desc,
    __v_raw.send_type,
    __v_raw.service_attr,
    __v_raw.platform,
    __v_raw.wechat_official,
    __v_raw.status_text,
    __v_raw.gender_text,
    __v_raw.settled_unwithdraw_commission,
    __v_raw.unsettled_commission,
    __v_raw.commission_formatted,
    __v_raw.is_merchant,
    __v_raw.verification,
    __v_raw.third_oauth,
    __v_raw.email,
    __v_raw.username,
    __v_raw.nickname,
    __v_raw.birthday,
    __v_raw.bio,
    __v_raw.loginip,
    __v_raw.joinip,
    __v_raw.token,
    __v_raw.status,
    __v_raw.invitecode,
    __v_raw.total_consume,
    __v_raw.prevtime,
    __v_raw.logintime,
    __v_raw.jointime,
    __v_raw.parent_user_id,
    __v_raw.parent_user,
    __v_raw.shop_level_info
), IUTSReactive<UserDetail_Type> {
    /**
     * The wrapped object that every getter and setter below reads and writes. Because it is a var,
     * reassigning it points all accessors at a different object without touching the copies held
     * by the superclass.
     */
    override var __v_raw: UserDetail_Type
    /**
     * Passed to _tRG on every read. It is also carried into clones, so a wrapper keeps the flag it
     * was built with unless it is cloned with another value or reassigned.
     */
    override var __v_isReadonly: Boolean
    /**
     * Passed to _tRG alongside the readonly flag, so each getter hands the helper both flags and
     * never inspects them itself.
     */
    override var __v_isShallow: Boolean
    /**
     * Stored and passed on by __v_clone only; no getter or setter in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * The constructor parameters share their names with these properties, so the explicit this. is
     * what makes each assignment store into the property rather than assign the parameter to
     * itself.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Uses the IUTSReactive implementation explicitly, so serialising this wrapper follows the
     * reactive interface rather than whatever UserDetail_Type supplies for the same method.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    /**
     * Same qualified super call as toJSON, so logging output also comes from the reactive
     * interface's implementation.
     */
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    /**
     * Kept in line with toLog and toJSON; all three serialisation hooks pick the IUTSReactive
     * version.
     */
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Returns a new wrapper around the same __v_raw reference, so no field data is copied. For
     * example, __v_clone(true, false, false) yields a view that passes readonly as true to _tRG.
     * Writes made through the original wrapper still land on the object that clone reads.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserDetail_TypeReactiveObject {
        return UserDetail_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter never uses a stored field of its own. It calls _tRG with the raw object, the key
     * "id", the current raw value and both flags, and returns the result as a Number. The key
     * string is the only thing that names the field to the helpers, so the getter and setter must
     * spell it identically or they would report different keys.
     */
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns without error: the raw value
            // stays unchanged and _tRS is never called, so callers get no signal that the write
            // was dropped.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment below. If it were read afterwards,
            // _tRS would receive the new value twice and could not see what changed.
            val oldValue = __v_raw.id
            // The write goes to the raw object, not to the superclass copy, so a later read
            // through any wrapper over the same raw object sees it.
            __v_raw.id = value
            // Reporting happens only after the raw field already holds the new value, so anything
            // _tRS triggers observes the updated state.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var group_id: Number
        get() = _tRG(__v_raw, "group_id", __v_raw.group_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("group_id")) {
                return
            }
            val oldValue = __v_raw.group_id
            __v_raw.group_id = value
            _tRS(__v_raw, "group_id", oldValue, value)
        }
    override var level: Number
        get() = _tRG(__v_raw, "level", __v_raw.level, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("level")) {
                return
            }
            val oldValue = __v_raw.level
            __v_raw.level = value
            _tRS(__v_raw, "level", oldValue, value)
        }
    override var gender: Number
        get() = _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
    /**
     * Worked case: with score at 10, assigning 20 passes __v_canSet("score"), keeps 10 as
     * oldValue, stores 20 in __v_raw.score, then calls _tRS(__v_raw, "score", 10, 20). Assigning
     * 20 again still calls _tRS, with 20 and 20, because this setter does not compare values
     * itself.
     */
    override var score: Number
        get() = _tRG(__v_raw, "score", __v_raw.score, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("score")) {
                return
            }
            val oldValue = __v_raw.score
            __v_raw.score = value
            _tRS(__v_raw, "score", oldValue, value)
        }
    override var successions: Number
        get() = _tRG(__v_raw, "successions", __v_raw.successions, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("successions")) {
                return
            }
            val oldValue = __v_raw.successions
            __v_raw.successions = value
            _tRS(__v_raw, "successions", oldValue, value)
        }
    override var maxsuccessions: Number
        get() = _tRG(__v_raw, "maxsuccessions", __v_raw.maxsuccessions, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("maxsuccessions")) {
                return
            }
            val oldValue = __v_raw.maxsuccessions
            __v_raw.maxsuccessions = value
            _tRS(__v_raw, "maxsuccessions", oldValue, value)
        }
    override var activetime: Number
        get() = _tRG(__v_raw, "activetime", __v_raw.activetime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("activetime")) {
                return
            }
            val oldValue = __v_raw.activetime
            __v_raw.activetime = value
            _tRS(__v_raw, "activetime", oldValue, value)
        }
    override var loginfailure: Number
        get() = _tRG(__v_raw, "loginfailure", __v_raw.loginfailure, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("loginfailure")) {
                return
            }
            val oldValue = __v_raw.loginfailure
            __v_raw.loginfailure = value
            _tRS(__v_raw, "loginfailure", oldValue, value)
        }
    /**
     * Typed as Number rather than Boolean, so reads and writes carry whatever numeric value the
     * raw object holds; this accessor applies no range or zero/one check.
     */
    override var is_shop: Number
        get() = _tRG(__v_raw, "is_shop", __v_raw.is_shop, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_shop")) {
                return
            }
            val oldValue = __v_raw.is_shop
            __v_raw.is_shop = value
            _tRS(__v_raw, "is_shop", oldValue, value)
        }
    override var invitestatus: Number
        get() = _tRG(__v_raw, "invitestatus", __v_raw.invitestatus, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("invitestatus")) {
                return
            }
            val oldValue = __v_raw.invitestatus
            __v_raw.invitestatus = value
            _tRS(__v_raw, "invitestatus", oldValue, value)
        }
    override var online_pay: Number
        get() = _tRG(__v_raw, "online_pay", __v_raw.online_pay, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("online_pay")) {
                return
            }
            val oldValue = __v_raw.online_pay
            __v_raw.online_pay = value
            _tRS(__v_raw, "online_pay", oldValue, value)
        }
    override var is_set_pass: Number
        get() = _tRG(__v_raw, "is_set_pass", __v_raw.is_set_pass, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_set_pass")) {
                return
            }
            val oldValue = __v_raw.is_set_pass
            __v_raw.is_set_pass = value
            _tRS(__v_raw, "is_set_pass", oldValue, value)
        }
    override var subsidy_notified: Number
        get() = _tRG(__v_raw, "subsidy_notified", __v_raw.subsidy_notified, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("subsidy_notified")) {
                return
            }
            val oldValue = __v_raw.subsidy_notified
            __v_raw.subsidy_notified = value
            _tRS(__v_raw, "subsidy_notified", oldValue, value)
        }
    override var shop_level: Number
        get() = _tRG(__v_raw, "shop_level", __v_raw.shop_level, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("shop_level")) {
                return
            }
            val oldValue = __v_raw.shop_level
            __v_raw.shop_level = value
            _tRS(__v_raw, "shop_level", oldValue, value)
        }
    /**
     * The String fields from here to commission_formatted are non-null, so Kotlin rejects null at
     * the call site before __v_canSet runs. An empty string is accepted and stored like any other
     * value.
     */
    override var avatar: String
        get() = _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    override var mobile: String
        get() = _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("mobile")) {
                return
            }
            val oldValue = __v_raw.mobile
            __v_raw.mobile = value
            _tRS(__v_raw, "mobile", oldValue, value)
        }
    /**
     * A String, not a Number. The setter stores the text exactly as given, and no parsing or
     * arithmetic happens on this path.
     */
    override var money: String
        get() = _tRG(__v_raw, "money", __v_raw.money, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("money")) {
                return
            }
            val oldValue = __v_raw.money
            __v_raw.money = value
            _tRS(__v_raw, "money", oldValue, value)
        }
    override var commission: String
        get() = _tRG(__v_raw, "commission", __v_raw.commission, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("commission")) {
                return
            }
            val oldValue = __v_raw.commission
            __v_raw.commission = value
            _tRS(__v_raw, "commission", oldValue, value)
        }
    override var qq: String
        get() = _tRG(__v_raw, "qq", __v_raw.qq, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("qq")) {
                return
            }
            val oldValue = __v_raw.qq
            __v_raw.qq = value
            _tRS(__v_raw, "qq", oldValue, value)
        }
    override var wechat: String
        get() = _tRG(__v_raw, "wechat", __v_raw.wechat, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("wechat")) {
                return
            }
            val oldValue = __v_raw.wechat
            __v_raw.wechat = value
            _tRS(__v_raw, "wechat", oldValue, value)
        }
    override var wechat_qrcode: String
        get() = _tRG(__v_raw, "wechat_qrcode", __v_raw.wechat_qrcode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("wechat_qrcode")) {
                return
            }
            val oldValue = __v_raw.wechat_qrcode
            __v_raw.wechat_qrcode = value
            _tRS(__v_raw, "wechat_qrcode", oldValue, value)
        }
    override var mall_desc: String
        get() = _tRG(__v_raw, "mall_desc", __v_raw.mall_desc, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("mall_desc")) {
                return
            }
            val oldValue = __v_raw.mall_desc
            __v_raw.mall_desc = value
            _tRS(__v_raw, "mall_desc", oldValue, value)
        }
    override var send_type: String
        get() = _tRG(__v_raw, "send_type", __v_raw.send_type, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("send_type")) {
                return
            }
            val oldValue = __v_raw.send_type
            __v_raw.send_type = value
            _tRS(__v_raw, "send_type", oldValue, value)
        }
    override var service_attr: String
        get() = _tRG(__v_raw, "service_attr", __v_raw.service_attr, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("service_attr")) {
                return
            }
            val oldValue = __v_raw.service_attr
            __v_raw.service_attr = value
            _tRS(__v_raw, "service_attr", oldValue, value)
        }
    override var platform: String
        get() = _tRG(__v_raw, "platform", __v_raw.platform, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("platform")) {
                return
            }
            val oldValue = __v_raw.platform
            __v_raw.platform = value
            _tRS(__v_raw, "platform", oldValue, value)
        }
    override var wechat_official: String
        get() = _tRG(__v_raw, "wechat_official", __v_raw.wechat_official, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("wechat_official")) {
                return
            }
            val oldValue = __v_raw.wechat_official
            __v_raw.wechat_official = value
            _tRS(__v_raw, "wechat_official", oldValue, value)
        }
    override var status_text: String
        get() = _tRG(__v_raw, "status_text", __v_raw.status_text, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status_text")) {
                return
            }
            val oldValue = __v_raw.status_text
            __v_raw.status_text = value
            _tRS(__v_raw, "status_text", oldValue, value)
        }
    override var gender_text: String
        get() = _tRG(__v_raw, "gender_text", __v_raw.gender_text, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gender_text")) {
                return
            }
            val oldValue = __v_raw.gender_text
            __v_raw.gender_text = value
            _tRS(__v_raw, "gender_text", oldValue, value)
        }
    /**
     * Same pattern as the other non-null Strings. Keeping the key literal identical to the
     * property name matters more here because the name is long and easy to mistype.
     */
    override var settled_unwithdraw_commission: String
        get() = _tRG(__v_raw, "settled_unwithdraw_commission", __v_raw.settled_unwithdraw_commission, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("settled_unwithdraw_commission")) {
                return
            }
            val oldValue = __v_raw.settled_unwithdraw_commission
            __v_raw.settled_unwithdraw_commission = value
            _tRS(__v_raw, "settled_unwithdraw_commission", oldValue, value)
        }
    override var unsettled_commission: String
        get() = _tRG(__v_raw, "unsettled_commission", __v_raw.unsettled_commission, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unsettled_commission")) {
                return
            }
            val oldValue = __v_raw.unsettled_commission
            __v_raw.unsettled_commission = value
            _tRS(__v_raw, "unsettled_commission", oldValue, value)
        }
    override var commission_formatted: String
        get() = _tRG(__v_raw, "commission_formatted", __v_raw.commission_formatted, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("commission_formatted")) {
                return
            }
            val oldValue = __v_raw.commission_formatted
            __v_raw.commission_formatted = value
            _tRS(__v_raw, "commission_formatted", oldValue, value)
        }
    /**
     * The only Boolean in the class. It goes through the same _tRG and _tRS calls, so no separate
     * handling exists for flag-typed fields.
     */
    override var is_merchant: Boolean
        get() = _tRG(__v_raw, "is_merchant", __v_raw.is_merchant, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_merchant")) {
                return
            }
            val oldValue = __v_raw.is_merchant
            __v_raw.is_merchant = value
            _tRS(__v_raw, "is_merchant", oldValue, value)
        }
    /**
     * Holds a nested object. The setter fires only when the whole reference is replaced. Changing
     * a field inside the returned object bypasses this setter, and whether it is observed depends
     * on what _tRG returns under the shallow flag.
     */
    override var verification: UserDetail_Verification_Type
        get() = _tRG(__v_raw, "verification", __v_raw.verification, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("verification")) {
                return
            }
            val oldValue = __v_raw.verification
            __v_raw.verification = value
            _tRS(__v_raw, "verification", oldValue, value)
        }
    /**
     * An array field. Pushing to or removing from the array returned by the getter changes the
     * contents without calling this setter. Only assigning a new array runs __v_canSet and _tRS
     * for the key "third_oauth".
     */
    override var third_oauth: UTSArray<UserDetail_ThirdOauth_Type>
        get() = _tRG(__v_raw, "third_oauth", __v_raw.third_oauth, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("third_oauth")) {
                return
            }
            // oldValue is the previous array reference, so _tRS receives two distinct arrays only
            // when a different instance is assigned.
            val oldValue = __v_raw.third_oauth
            __v_raw.third_oauth = value
            _tRS(__v_raw, "third_oauth", oldValue, value)
        }
    /**
     * The String fields from here to jointime are nullable. Assigning null follows the same path
     * as any value, and clearing a field that held text reports that text as oldValue with null as
     * the new value.
     */
    override var email: String?
        get() = _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("email")) {
                return
            }
            val oldValue = __v_raw.email
            __v_raw.email = value
            _tRS(__v_raw, "email", oldValue, value)
        }
    override var username: String?
        get() = _tRG(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("username")) {
                return
            }
            val oldValue = __v_raw.username
            __v_raw.username = value
            _tRS(__v_raw, "username", oldValue, value)
        }
    override var nickname: String?
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var birthday: String?
        get() = _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            val oldValue = __v_raw.birthday
            __v_raw.birthday = value
            _tRS(__v_raw, "birthday", oldValue, value)
        }
    override var bio: String?
        get() = _tRG(__v_raw, "bio", __v_raw.bio, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("bio")) {
                return
            }
            val oldValue = __v_raw.bio
            __v_raw.bio = value
            _tRS(__v_raw, "bio", oldValue, value)
        }
    override var loginip: String?
        get() = _tRG(__v_raw, "loginip", __v_raw.loginip, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("loginip")) {
                return
            }
            val oldValue = __v_raw.loginip
            __v_raw.loginip = value
            _tRS(__v_raw, "loginip", oldValue, value)
        }
    override var joinip: String?
        get() = _tRG(__v_raw, "joinip", __v_raw.joinip, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("joinip")) {
                return
            }
            val oldValue = __v_raw.joinip
            __v_raw.joinip = value
            _tRS(__v_raw, "joinip", oldValue, value)
        }
    /**
     * Handled exactly like the other nullable Strings: no check on content or length is made here,
     * and both old and new values are passed to _tRS.
     */
    override var token: String?
        get() = _tRG(__v_raw, "token", __v_raw.token, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("token")) {
                return
            }
            val oldValue = __v_raw.token
            __v_raw.token = value
            _tRS(__v_raw, "token", oldValue, value)
        }
    override var status: String?
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var invitecode: String?
        get() = _tRG(__v_raw, "invitecode", __v_raw.invitecode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("invitecode")) {
                return
            }
            val oldValue = __v_raw.invitecode
            __v_raw.invitecode = value
            _tRS(__v_raw, "invitecode", oldValue, value)
        }
    override var total_consume: String?
        get() = _tRG(__v_raw, "total_consume", __v_raw.total_consume, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("total_consume")) {
                return
            }
            val oldValue = __v_raw.total_consume
            __v_raw.total_consume = value
            _tRS(__v_raw, "total_consume", oldValue, value)
        }
    /**
     * prevtime, logintime and jointime are nullable Strings, not numbers. Nothing here parses or
     * compares them; any format rules live with whoever fills the raw object.
     */
    override var prevtime: String?
        get() = _tRG(__v_raw, "prevtime", __v_raw.prevtime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("prevtime")) {
                return
            }
            val oldValue = __v_raw.prevtime
            __v_raw.prevtime = value
            _tRS(__v_raw, "prevtime", oldValue, value)
        }
    override var logintime: String?
        get() = _tRG(__v_raw, "logintime", __v_raw.logintime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("logintime")) {
                return
            }
            val oldValue = __v_raw.logintime
            __v_raw.logintime = value
            _tRS(__v_raw, "logintime", oldValue, value)
        }
    override var jointime: String?
        get() = _tRG(__v_raw, "jointime", __v_raw.jointime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("jointime")) {
                return
            }
            val oldValue = __v_raw.jointime
            __v_raw.jointime = value
            _tRS(__v_raw, "jointime", oldValue, value)
        }
    /**
     * A nullable Number. null and 0 are different values here: both are stored and reported as
     * given, with no conversion between them.
     */
    override var parent_user_id: Number?
        get() = _tRG(__v_raw, "parent_user_id", __v_raw.parent_user_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("parent_user_id")) {
                return
            }
            val oldValue = __v_raw.parent_user_id
            __v_raw.parent_user_id = value
            _tRS(__v_raw, "parent_user_id", oldValue, value)
        }
    /**
     * A nullable nested object. Assigning null removes the whole reference through the normal
     * path, while edits made inside a non-null parent_user do not pass through this setter.
     */
    override var parent_user: UserDetail_ParentUser_Type?
        get() = _tRG(__v_raw, "parent_user", __v_raw.parent_user, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("parent_user")) {
                return
            }
            val oldValue = __v_raw.parent_user
            __v_raw.parent_user = value
            _tRS(__v_raw, "parent_user", oldValue, value)
        }
    /**
     * Last field of the class and another nullable nested object, with the same rule as
     * verification: only replacing the reference goes through __v_canSet and _tRS.
     */
    override var shop_level_info: Common_LevelInfo_Type?
        get() = _tRG(__v_raw, "shop_level_info", __v_raw.shop_level_info, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("shop_level_info")) {
                return
            }
            // The previous reference, possibly null, is captured before the write so _tRS can be
            // given both states.
            val oldValue = __v_raw.shop_level_info
            __v_raw.shop_level_info = value
            // Like every setter above, it ends by reporting the key, old value and new value. A
            // field added to this class needs the same three steps in this order.
            _tRS(__v_raw, "shop_level_info", oldValue, value)
        }
}
