/*
 * Carries the order calculation parameters, a goods list and an address id, both marked
 * @JsonNotNull and set by the single constructor.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Order_Calc_ParamsType : UTSObject {
    constructor(goods_list: UTSArray<Order_Calc_GoodsItem_ParamsType>, address_id: Number) : super() {
        this.goods_list = goods_list;
        this.address_id = address_id;
    }
    @JsonNotNull
    open lateinit var goods_list: UTSArray<Order_Calc_GoodsItem_ParamsType>;
    @JsonNotNull
    open lateinit var address_id: Number;
}
