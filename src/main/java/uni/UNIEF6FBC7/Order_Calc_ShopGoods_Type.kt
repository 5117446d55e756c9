/*
 * Holds one shop entry with its id, name, image, level and goods children, all marked @JsonNotNull
 * and set by the constructor, and builds its own reactive wrapper when asked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Order_Calc_ShopGoods_Type : UTSReactiveObject {
    constructor(id: Number, shop: String, shop_image: String, level: Number, child: UTSArray<Order_Calc_GoodsChild_Type>) : super() {
        this.id = id;
        this.shop = shop;
        this.shop_image = shop_image;
        this.level = level;
        this.child = child;
    }
    @JsonNotNull
    open lateinit var id: Number;
    @JsonNotNull
    open lateinit var shop: String;
    @JsonNotNull
    open lateinit var shop_image: String;
    @JsonNotNull
    open lateinit var level: Number;
    @JsonNotNull
    open lateinit var child: UTSArray<Order_Calc_GoodsChild_Type>;
    /**
     * Passes this object and the three flags to Order_Calc_ShopGoods_TypeReactiveObject and
     * returns the result as the reactive form of this shop entry.
     */
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Calc_ShopGoods_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
