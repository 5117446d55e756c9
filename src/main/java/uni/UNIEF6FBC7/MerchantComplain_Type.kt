/*
 * Describes a complaint option with nullable id, title, tip, weigh and is_shop, and supplies its
 * own reactive wrapper as a UTSReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class MerchantComplain_Type (
    open var id: Number? = null,
    open var title: String? = null,
    open var tip: String? = null,
    open var weigh: Number? = null,
    open var is_shop: Number? = null,
) : UTSReactiveObject() {
    /**
     * The wrapper holds this same instance as its raw object, so writes through it land in these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MerchantComplain_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
