/*
 * Holds a required string key and numeric height, and __v_create wraps it in
 * WaterflowKey_TypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WaterflowKey_Type(@JsonNotNull
open var key: String, @JsonNotNull
open var height: Number) : UTSReactiveObject() {
    /**
     * Passes the readonly, shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WaterflowKey_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
