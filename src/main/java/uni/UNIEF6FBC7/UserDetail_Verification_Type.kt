/*
 * Holds three nullable Number fields, username, password and mobile, all null unless set;
 * __v_create wraps this very instance in UserDetail_Verification_TypeReactiveObject with the given
 * flags, so reactive access reaches these fields.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class UserDetail_Verification_Type : UTSReactiveObject {
    override open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserDetail_Verification_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
    open var username: Number? = null
    open var password: Number? = null
    open var mobile: Number? = null
    constructor(username: Number? = null, password: Number? = null, mobile: Number? = null) : super() {
        this.username = username;
        this.password = password;
        this.mobile = mobile;
    }
}
