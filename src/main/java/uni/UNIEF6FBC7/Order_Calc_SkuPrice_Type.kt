/*
 * Holds one SKU price row of a goods item and can build a reactive wrapper around itself. Required
 * fields are marked @JsonNotNull, and optional ones are nullable with null defaults.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Prices, weight and size are strings, while the ids, stock, sales and weigh are Number.
 * stock_warning, sn, cost_price and original_price may be null.
 */
open class Order_Calc_SkuPrice_Type (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var goods_sku_ids: String,
    @JsonNotNull
    open var goods_sku_text: UTSArray<String>,//sku组合
    @JsonNotNull
    open var goods_size: String,//总尺寸
    @JsonNotNull
    open var goods_id: Number,//商品id
    @JsonNotNull
    open var image: String,//商品主图
    @JsonNotNull
    open var stock: Number,//库存
    open var stock_warning: Number? = null,//库存预警
    @JsonNotNull
    open var sales: Number,//销量
    open var sn: String? = null,//货号
    @JsonNotNull
    open var weight: String,//总重量
    open var cost_price: String? = null,//成本价
    open var original_price: String? = null,//原价
    @JsonNotNull
    open var price: String,//售价
    @JsonNotNull
    open var status: String,//状态
    @JsonNotNull
    open var weigh: Number,//排序
    @JsonNotNull
    open var createtime: String,//创建时间
    @JsonNotNull
    open var updatetime: String,//更新时间
    @JsonNotNull
    open var status_text: String
): UTSReactiveObject() {
    /**
     * Builds the reactive wrapper with this instance as its first argument and passes the three
     * flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Calc_SkuPrice_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
