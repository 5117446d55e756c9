/*
 * Wraps a UserDetail_ThirdOauth_Type instance so that all twelve of its fields are read and
 * written through the uni-app Vue reactivity helpers. Each getter passes the raw object, the field
 * name, the raw value and the readonly and shallow flags to _tRG, and returns what _tRG gives
 * back. Each setter first checks __v_canSet, then saves the old value, writes the new one straight
 * into the raw object and reports both values to _tRS. The overridden accessors never use
 * inherited state; they go only to __v_raw, so every wrapper over one raw object sees the others'
 * changes.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserDetail_ThirdOauth_TypeReactiveObject : UserDetail_ThirdOauth_Type, IUTSReactive<UserDetail_ThirdOauth_Type> {
    /**
     * The wrapped instance; every accessor below reads from and writes to this object.
     */
    override var __v_raw: UserDetail_ThirdOauth_Type;
    /**
     * The readonly and shallow flags are passed unchanged to _tRG on every read; __v_skip is only
     * stored and copied here, never consulted.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a second wrapper over the same raw object with new flags, such as a readonly view; a
     * write through either wrapper lands in the one shared instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserDetail_ThirdOauth_TypeReactiveObject {
        return UserDetail_ThirdOauth_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number?
        get() {
            // Returns whatever _tRG yields for the raw field under this wrapper's readonly and
            // shallow flags; every property below follows the same shape.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet rejects the key, the write is dropped silently: the raw field keeps
            // its old value and _tRS is not called.
            if (!__v_canSet("id"))  {
                return;
            }
            // The old value must be captured before the assignment; if it were read afterwards,
            // _tRS would receive the new value twice, so from = 5 and value = 7 would arrive as 7
            // and 7.
            val from: Number? = __v_raw.id;
            __v_raw.id = value;
            // Reports the key, the old value and the new value after the raw object already holds
            // the new one; it runs even when the value is unchanged, since no equality check is
            // made here.
            _tRS(__v_raw, "id", from, value);
        }
    override var admin_id: Number?
        get() {
            return _tRG(__v_raw, "admin_id", __v_raw.admin_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("admin_id"))  {
                return;
            }
            val from: Number? = __v_raw.admin_id;
            __v_raw.admin_id = value;
            _tRS(__v_raw, "admin_id", from, value);
        }
    override var user_id: Number?
        get() {
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("user_id"))  {
                return;
            }
            val from: Number? = __v_raw.user_id;
            __v_raw.user_id = value;
            _tRS(__v_raw, "user_id", from, value);
        }
    override var provider: String?
        get() {
            return _tRG(__v_raw, "provider", __v_raw.provider, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("provider"))  {
                return;
            }
            val from: String? = __v_raw.provider;
            __v_raw.provider = value;
            _tRS(__v_raw, "provider", from, value);
        }
    override var platform: String?
        get() {
            return _tRG(__v_raw, "platform", __v_raw.platform, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("platform"))  {
                return;
            }
            val from: String? = __v_raw.platform;
            __v_raw.platform = value;
            _tRS(__v_raw, "platform", from, value);
        }
    override var openid: String?
        get() {
            return _tRG(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("openid"))  {
                return;
            }
            val from: String? = __v_raw.openid;
            __v_raw.openid = value;
            _tRS(__v_raw, "openid", from, value);
        }
    override var unionid: String?
        get() {
            return _tRG(__v_raw, "unionid", __v_raw.unionid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("unionid"))  {
                return;
            }
            val from: String? = __v_raw.unionid;
            __v_raw.unionid = value;
            _tRS(__v_raw, "unionid", from, value);
        }
    override var nickname: String?
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("nickname"))  {
                return;
            }
            val from: String? = __v_raw.nickname;
            __v_raw.nickname = value;
            _tRS(__v_raw, "nickname", from, value);
        }
    override var avatar: String?
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatar"))  {
                return;
            }
            val from: String? = __v_raw.avatar;
            __v_raw.avatar = value;
            _tRS(__v_raw, "avatar", from, value);
        }
    override var login_num: Number?
        get() {
            return _tRG(__v_raw, "login_num", __v_raw.login_num, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("login_num"))  {
                return;
            }
            val from: Number? = __v_raw.login_num;
            __v_raw.login_num = value;
            _tRS(__v_raw, "login_num", from, value);
        }
    override var createtime: Number?
        get() {
            return _tRG(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("createtime"))  {
                return;
            }
            val from: Number? = __v_raw.createtime;
            __v_raw.createtime = value;
            _tRS(__v_raw, "createtime", from, value);
        }
    override var updatetime: Number?
        get() {
            return _tRG(__v_raw, "updatetime", __v_raw.updatetime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("updatetime"))  {
                return;
            }
            val from: Number? = __v_raw.updatetime;
            __v_raw.updatetime = value;
            _tRS(__v_raw, "updatetime", from, value);
        }
    /**
     * The superclass is given raw's field values at construction; after that, every access in this
     * class goes through __v_raw.
     */
    constructor(__v_raw: UserDetail_ThirdOauth_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.admin_id, __v_raw.user_id, __v_raw.provider, __v_raw.platform, __v_raw.openid, __v_raw.unionid, __v_raw.nickname, __v_raw.avatar, __v_raw.login_num, __v_raw.createtime, __v_raw.updatetime) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
