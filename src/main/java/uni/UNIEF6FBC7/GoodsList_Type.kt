/*
 * Holds one goods record as plain mutable properties, all nullable except image, which also
 * carries JsonNotNull. As a UTSReactiveObject it hands out a reactive wrapper through __v_create,
 * and that wrapper forwards every property to this instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST")
open class GoodsList_Type (
    open var id: Number? = null,
    @JsonNotNull
    open var image: String,
    open var title: String? = null,
    open var subtitle: String? = null,
    open var images: String? = null,
    open var content: String? = null,
    open var price: String? = null,
    open var service_ids: UTSArray<Number>? = null,
    open var shop_id: Number? = null,
    open var service_attr: String? = null,
    open var dispatch_attr: String? = null,
    open var crowd_attr: String? = null,
    open var video: String? = null,
    open var createtime: Number? = null,
    open var online_pay: Number? = null,
    open var on_show: Number? = null,
    open var weigh: Number? = null,
    open var shop: GoodsList_Shop_Type? = null,
    open var favorite: Number? = null,
    open var sku_prices: UTSArray<GoodsList_Sku_Type>? = null,
    open var size_tag: UTSArray<String>? = null,
) : UTSReactiveObject() {
    /**
     * Builds a new wrapper on each call, with this object as its raw target and the three flags
     * passed straight through, so wrappers made with different flags share the same field values.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GoodsList_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
