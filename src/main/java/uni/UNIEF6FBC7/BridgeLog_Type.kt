/*
 * Holds a required type and msg string as a reactive object; __v_create wraps this instance in
 * BridgeLog_TypeReactiveObject and passes on the readonly, shallow and skip flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BridgeLog_Type (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var msg: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BridgeLog_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
