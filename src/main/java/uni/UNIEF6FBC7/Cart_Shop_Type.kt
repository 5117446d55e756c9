/*
 * Groups a shop's id, name, image and level with an array of Cart_Child_Type entries, all nullable
 * and defaulting to null; __v_create wraps the instance in a Cart_Shop_TypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class Cart_Shop_Type(id: Number? = null, shop: String? = null, shop_image: String? = null, level: Number? = null, child: UTSArray<Cart_Child_Type>? = null) : UTSReactiveObject() {
    open var id: Number? = id
    open var shop: String? = shop
    open var shop_image: String? = shop_image
    open var level: Number? = level
    open var child: UTSArray<Cart_Child_Type>? = child
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Cart_Shop_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
