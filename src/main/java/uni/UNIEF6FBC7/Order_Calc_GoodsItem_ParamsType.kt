/*
 * Holds one item's goods id, SKU price id and quantity as non-null Number fields, with a reactive
 * wrapper created in __v_create.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Order_Calc_GoodsItem_ParamsType (
    @JsonNotNull
    open var goods_num: Number,
    @JsonNotNull
    open var goods_id: Number,
    @JsonNotNull
    open var goods_sku_price_id: Number
): UTSReactiveObject() {
    /**
     * Passes this instance and its three flags to the matching wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Calc_GoodsItem_ParamsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
