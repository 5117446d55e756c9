/*
 * An SKU record with five nullable fields, with price kept as a String; __v_create wraps this same
 * instance, with the flags it is given, in GoodsList_Sku_TypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class GoodsList_Sku_Type(
    open var goods_id: Number? = null,
    open var id: Number? = null,
    open var image: String? = null,
    open var price: String? = null,
    open var goods_sku_text: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GoodsList_Sku_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
