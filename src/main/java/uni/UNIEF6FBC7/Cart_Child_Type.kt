/*
 * Holds one cart line as nullable fields that all default to null, so callers can pass any subset
 * by name. __v_create turns it into a reactive proxy that reads and writes these same fields.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class Cart_Child_Type(id: Number? = null, goods_id: Number? = null, user_id: Number? = null, goods_sku_price_id: Number? = null, goods_num: Number? = null, goods_size: String? = null, snapshot_price: String? = null, createtime: String? = null, updatetime: String? = null, tags: Any? = null, status: String? = null, goods: Any? = null, sku_price: Any? = null) : UTSReactiveObject() {
    open var id: Number? = id
    open var goods_id: Number? = goods_id
    open var user_id: Number? = user_id
    open var goods_sku_price_id: Number? = goods_sku_price_id
    open var goods_num: Number? = goods_num
    open var goods_size: String? = goods_size
    open var snapshot_price: String? = snapshot_price
    open var createtime: String? = createtime
    open var updatetime: String? = updatetime
    open var tags: Any? = tags
    open var status: String? = status
    /**
     * goods, tags and sku_price are typed Any?, so callers must cast them before use.
     */
    open var goods: Any? = goods
    open var sku_price: Any? = sku_price
    /**
     * Hands over this instance itself, not a copy, so writes through the proxy land in these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Cart_Child_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
