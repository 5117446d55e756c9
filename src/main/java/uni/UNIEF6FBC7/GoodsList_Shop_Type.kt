/*
 * A shop record of three nullable fields whose __v_create wraps the record itself, with the
 * requested flags, in GoodsList_Shop_TypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class GoodsList_Shop_Type(
    open var id: Number? = null,
    open var shop: String? = null,
    open var shop_image: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GoodsList_Shop_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
