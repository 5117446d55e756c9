package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Order creation parameters. goods_list and address_id must be given; order_type, remark, coupon_id
 * and from default to "goods", "", "" and "". coupon_id is a string, while address_id is a Number.
 */
open class Order_Create_ParamsType (
    @JsonNotNull
    open var order_type:String = "goods",
    @JsonNotNull
    open var goods_list:UTSArray<Order_Create_GoodsItem_ParamsType>,
    @JsonNotNull
    open var remark:String = "",
    @JsonNotNull
    open var address_id:Number,
    @JsonNotNull
    open var coupon_id:String = "",
    @JsonNotNull
    open var from:String = ""
): UTSObject()
