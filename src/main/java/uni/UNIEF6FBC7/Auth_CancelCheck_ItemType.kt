/*
 * Reactive record of a type string, a pass flag that defaults to false, and a msg string;
 * __v_create wraps it in Auth_CancelCheck_ItemTypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Auth_CancelCheck_ItemType (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var pass: Boolean = false,
    @JsonNotNull
    open var msg: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Auth_CancelCheck_ItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
