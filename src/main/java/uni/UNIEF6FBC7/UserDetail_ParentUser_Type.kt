/*
 * Data type for a parent user record whose ten fields are all nullable and default to null, so a
 * partly filled record can be built.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class UserDetail_ParentUser_Type(
    open var id: Number? = null,
    open var avatar: String? = null,
    open var nickname: String? = null,
    open var gender: Number? = null,
    open var status_text: String? = null,
    open var gender_text: String? = null,
    open var settled_unwithdraw_commission: String? = null,
    open var unsettled_commission: String? = null,
    open var is_merchant: Boolean? = null,
    open var commission_formatted: String? = null
) : UTSReactiveObject() {
    /**
     * Wraps this instance in UserDetail_ParentUser_TypeReactiveObject, passing this as the raw
     * store and the three flags unchanged, so reads and writes through the wrapper reach this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserDetail_ParentUser_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
