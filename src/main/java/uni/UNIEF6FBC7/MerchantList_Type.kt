/*
 * Describes one merchant entry in a list, with shop details, a join time split into months, days
 * and hours, and optional goods.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Every field except goods_list is a required constructor argument marked JsonNotNull, so it can
 * never be null. goods_list stays null when no goods are supplied.
 */
open class MerchantList_Type (
    @JsonNotNull
    open var id: Number, // ID
    @JsonNotNull
    open var shop: String, // 店铺名称
    @JsonNotNull
    open var shop_image: String, // 店铺LOGO
    @JsonNotNull
    open var description: String, // 店铺介绍
    @JsonNotNull
    open var level_image: String, // 商家等级图标
    @JsonNotNull
    open var join_month: Number, // 入驻月份
    @JsonNotNull
    open var join_day: Number, // 入驻天
    @JsonNotNull
    open var join_hour: Number, // 入驻小时
    @JsonNotNull
    open var join_duration_months: Number, // 入驻时长 (月)
    @JsonNotNull
    open var deposit: String, // 商家保证金
    @JsonNotNull
    open var month_amount: String, // 月成交量
    open var goods_list: UTSArray<Merchant_GoodsList_Type>? = null // 商品信息列表
): UTSObject() {
}
