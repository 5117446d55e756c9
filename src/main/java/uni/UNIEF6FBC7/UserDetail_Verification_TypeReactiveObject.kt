/*
 * Gives UserDetail_Verification_Type a reactive wrapper whose username, password and mobile
 * accessors go to the wrapped __v_raw instance. Reads pass through _tRG with the readonly and
 * shallow flags. Writes are checked by __v_canSet, applied to the raw object, then reported to
 * _tRS with the old and new values. Instances come from the base type's __v_create or from
 * __v_clone here.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserDetail_Verification_TypeReactiveObject : UserDetail_Verification_Type, IUTSReactive<UserDetail_Verification_Type> {
    override var __v_raw: UserDetail_Verification_Type;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The clone shares the same raw instance, so a clone with other flags still sees and makes the
     * same field changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserDetail_Verification_TypeReactiveObject {
        return UserDetail_Verification_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var username: Number?
        get() {
            return _tRG(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A rejected write returns early, leaving the raw object unchanged and skipping _tRS.
            if (!__v_canSet("username"))  {
                return;
            }
            // Captured before the write so that _tRS gets the prior value, for example from = null
            // and value = 3 when the field was unset.
            val from: Number? = __v_raw.username;
            __v_raw.username = value;
            _tRS(__v_raw, "username", from, value);
        }
    override var password: Number?
        get() {
            return _tRG(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("password"))  {
                return;
            }
            val from: Number? = __v_raw.password;
            __v_raw.password = value;
            _tRS(__v_raw, "password", from, value);
        }
    override var mobile: Number?
        get() {
            return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("mobile"))  {
                return;
            }
            val from: Number? = __v_raw.mobile;
            __v_raw.mobile = value;
            _tRS(__v_raw, "mobile", from, value);
        }
    constructor(__v_raw: UserDetail_Verification_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.username, __v_raw.password, __v_raw.mobile) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
