/*
 * Data type with twelve nullable fields, each defaulting to null: numeric ids, provider and
 * platform strings, account identifier strings, profile strings, a login count and two time
 * values.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class UserDetail_ThirdOauth_Type(
    open var id: Number? = null,
    open var admin_id: Number? = null,
    open var user_id: Number? = null,
    open var provider: String? = null,
    open var platform: String? = null,
    open var openid: String? = null,
    open var unionid: String? = null,
    open var nickname: String? = null,
    open var avatar: String? = null,
    open var login_num: Number? = null,
    open var createtime: Number? = null,
    open var updatetime: Number? = null
) : UTSReactiveObject() {
    /**
     * Builds the reactive form of this record by handing this instance and the three flags,
     * unchanged, to UserDetail_ThirdOauth_TypeReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserDetail_ThirdOauth_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
