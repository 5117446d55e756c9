/*
 * Holds nullable banner images plus tel and wechat strings in a reactive-capable object.
 * __v_create wraps this instance in Common_Cooperate_TypeReactiveObject with the requested flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class Common_Cooperate_Type(
    open var banner: UTSArray<Image_Banner_Type>? = null,
    open var tel: String? = null,
    open var wechat: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Common_Cooperate_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
