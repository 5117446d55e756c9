/*
 * Holds one goods entry with required id, image, content and price and optional subtitle and
 * on_show, and can hand out a reactive wrapper of itself.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
* @description shopGoods 序列表的数据
*/
open class Merchant_TopGoods_Type (@JsonNotNull
open var id: Number, @JsonNotNull
open var image: String, @JsonNotNull
open var content: String, @JsonNotNull
open var price: String, open var subtitle: String? = null, open var on_show: Number? = null): UTSReactiveObject() {
    /**
     * The wrapper is built over this same instance, so writes made through it change this object's
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Merchant_TopGoods_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
