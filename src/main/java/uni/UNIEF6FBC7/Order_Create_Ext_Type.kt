/*
 * Holds the six extra values attached to a created order. The constructor sets all six, so none of
 * the lateinit fields can be read before it has been assigned. __v_create wraps this instance in
 * Order_Create_Ext_TypeReactiveObject using the requested flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Order_Create_Ext_Type : UTSReactiveObject {
    @JsonNotNull
    open lateinit var real_dispatch_amount: String
    @JsonNotNull
    open lateinit var activity_discount_amount: Number
    @JsonNotNull
    open lateinit var offline_status: String
    @JsonNotNull
    open lateinit var need_address: Number
    @JsonNotNull
    open lateinit var promo_discounts: Any
    @JsonNotNull
    open lateinit var expired_time: Number
    constructor(real_dispatch_amount: String, activity_discount_amount: Number, offline_status: String, need_address: Number, promo_discounts: Any, expired_time: Number): super() {
        this.real_dispatch_amount = real_dispatch_amount
        this.activity_discount_amount = activity_discount_amount
        this.offline_status = offline_status
        this.need_address = need_address
        this.promo_discounts = promo_discounts
        this.expired_time = expired_time
    }
    /**
     * Builds the reactive wrapper over this very instance, so values written through the wrapper
     * end up on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Order_Create_Ext_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
