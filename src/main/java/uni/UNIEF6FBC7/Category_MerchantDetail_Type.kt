/*
 * Holds six nullable fields that all default to null. __v_create wraps this very instance, not a
 * copy, in a Category_MerchantDetail_TypeReactiveObject that carries the given flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class Category_MerchantDetail_Type(
    open var id: Number? = null,
    open var user_id: Number? = null,
    open var title: String? = null,
    open var image: String? = null,
    open var createtime: Number? = null,
    open var weigh: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Category_MerchantDetail_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
