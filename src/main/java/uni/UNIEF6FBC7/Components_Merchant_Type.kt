/*
 * Holds five required fields marked @JsonNotNull, so unlike the nullable types here, every
 * constructor argument must be supplied. __v_create wraps this instance in
 * Components_Merchant_TypeReactiveObject with the given flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Components_Merchant_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var shop: String,
    @JsonNotNull
    open var shop_image: String,
    @JsonNotNull
    open var level_image: String,
    @JsonNotNull
    open var description: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Components_Merchant_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
