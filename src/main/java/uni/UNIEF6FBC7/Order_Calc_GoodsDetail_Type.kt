/*
 * Holds one goods record used in order calculation as a mutable object that can be made reactive.
 * Required fields carry @JsonNotNull and non-null Kotlin types, while subtitle, image_wh, params,
 * original_price, deletetime and activity_type are nullable and default to null. Prices are stored
 * as strings, including the price list, and counters and flags such as is_sku or stock are Number
 * values. Per-SKU pricing is a nested list of Order_Calc_NewSkuPrice_Type. Reactivity goes through
 * __v_create, which hands this instance to its own wrapper type.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Every property is an open var, so subclasses can override it and callers can change it after
 * construction. params is typed Any? and accepts a value of any shape.
 */
open class Order_Calc_GoodsDetail_Type (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var title: String,
    open var subtitle: String? = null,
    @JsonNotNull
    open var category_ids: String,
    @JsonNotNull
    open var image: String,
    open var image_wh: String? = null,
    @JsonNotNull
    open var images: UTSArray<String>,
    open var params: Any? = null,
    open var original_price: String? = null,
    @JsonNotNull
    open var price: UTSArray<String>,
    @JsonNotNull
    open var is_sku: Number,
    @JsonNotNull
    open var limit_type: String,
    @JsonNotNull
    open var limit_num: Number,
    @JsonNotNull
    open var likes: Number,
    @JsonNotNull
    open var views: Number,
    @JsonNotNull
    open var sales: Number,
    @JsonNotNull
    open var sales_show_type: String,
    @JsonNotNull
    open var stock_show_type: String,
    @JsonNotNull
    open var show_sales: Number,
    @JsonNotNull
    open var service_ids: UTSArray<Number>,
    @JsonNotNull
    open var dispatch_type: String,
    @JsonNotNull
    open var dispatch_id: Number,
    @JsonNotNull
    open var is_offline: Number,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var weigh: Number,
    @JsonNotNull
    open var createtime: String,
    @JsonNotNull
    open var updatetime: String,
    open var deletetime: String? = null,
    @JsonNotNull
    open var shop_id: Number,
    @JsonNotNull
    open var album_id: Number,
    @JsonNotNull
    open var service_attr: String,
    @JsonNotNull
    open var dispatch_attr: String,
    @JsonNotNull
    open var is_view: Number,
    @JsonNotNull
    open var copy_from: String,
    @JsonNotNull
    open var crowd_attr: String,
    @JsonNotNull
    open var copy_from_id: String,
    @JsonNotNull
    open var video: String,
    @JsonNotNull
    open var on_show: Number,
    @JsonNotNull
    open var on_day: Number,
    @JsonNotNull
    open var on_push: Number,
    @JsonNotNull
    open var is_edit: Number,
    @JsonNotNull
    open var online_pay: Number,
    @JsonNotNull
    open var es_extra: String,
    @JsonNotNull
    open var new_sku_prices: UTSArray<Order_Calc_NewSkuPrice_Type>,
    @JsonNotNull
    open var stock: Number,
    open var activity_type: String? = null,
    @JsonNotNull
    open var status_text: String,
    @JsonNotNull
    open var type_text: String,
    @JsonNotNull
    open var dispatch_type_text: String
): UTSReactiveObject() {
    // Forwards this instance and the readonly, shallow and skip flags unchanged to
    // Order_Calc_GoodsDetail_TypeReactiveObject, returning a new wrapper on each call.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Calc_GoodsDetail_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
