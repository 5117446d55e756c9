/*
 * Holds one goods record as a reactive object, with every constructor parameter an open, mutable
 * property that is mostly nullable with a null default. Ten fields are non-nullable, carry
 * @JsonNotNull and have no default, so every construction must supply them. Nested values use
 * sibling types for params, SKUs, SKU prices and the favorite record. When the reactivity layer
 * asks for a wrapper through __v_create, the class hands itself to GoodsDetail_TypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Because the class and its properties are open, subclasses can override any field. The price
 * field is an array of strings rather than one amount, and es_extra, activities and promos are
 * typed Any, so callers must check their shape before use.
 */
open class GoodsDetail_Type (
        @JsonNotNull
        open var id:Number,
        open var type: String? = null,
        @JsonNotNull
        open var title:String,
        open var subtitle: String? = null,
        open var category_ids: String? = null,
        @JsonNotNull
        open var image:String,
        open var image_wh: String? = null,
        open var images: UTSArray<String>? = null,
        open var params: UTSArray<GoodsDetail_Params_Type>? = null,
        open var original_price: String? = null,
        @JsonNotNull
        open var price: UTSArray<String>,
        open var is_sku: Number? = null,
        open var limit_type: String? = null,
        open var limit_num: Number? = null,
        open var likes: Number? = null,
        open var views: Number? = null,
        open var sales: Number? = null,
        open var sales_show_type: String? = null,
        open var stock_show_type: String? = null,
        open var show_sales: Number? = null,
        open var service_ids: UTSArray<Number>? = null,
        open var dispatch_type: String? = null,
        open var dispatch_id: Number? = null,
        open var is_offline: Number? = null,
        open var status: String? = null,
        open var weigh: Number? = null,
        open var createtime: String? = null,
        @JsonNotNull
        open var updatetime:String,
        open var deletetime: String? = null,
        @JsonNotNull
        open var shop_id:Number,
        open var album_id: Number? = null,
        @JsonNotNull
        open var service_attr:String,
        @JsonNotNull
        open var dispatch_attr:String,
        open var is_view: Number? = null,
        open var copy_from: String? = null,
        open var copy_from_id: String? = null,
        open var crowd_attr: String? = null,
        @JsonNotNull
        open var video:String,
        open var on_show: Number? = null,
        open var on_day: Number? = null,
        open var on_push: Number? = null,
        open var is_edit: Number? = null,       // 是否可编辑
        open var online_pay: Number? = null,    // 是否支持线上支付
        open var es_extra: Any? = null,         // ES 扩展字段
        open var stock: Number? = null,         // 库存
        open var activity_type: String? = null, // 活动类型
        open var service: UTSArray<String>? = null,
        open var skus : UTSArray<GoodsDetail_Skus_Type>? = null,
        open var activities : UTSArray<Any>? = null,
        open var promos : UTSArray<Any>? = null,
        open var favorite: GoodsFavorite_Type? = null,
        open var status_text: String? = null,
        open var type_text: String? = null,
        open var dispatch_type_text: String? = null,
        open var sku_prices: UTSArray<GoodsDetail_SkuPrices_Type>? = null,
        open var size_tag: UTSArray<String>? = null,
        @JsonNotNull
        open var content:String,
        open var shop_endtime: Number? = null,
        open var shop_is_expired: Number? = null,

) : UTSReactiveObject() {
        // Overrides the UTSReactiveObject hook, which receives the read-only, shallow and skip
        // flags from its caller and forwards them unchanged.
        override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
                // Builds a fresh wrapper on every call, since this method keeps no cached one.
                return GoodsDetail_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        }
}
