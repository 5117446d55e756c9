/*
 * Holds two strings, type and msg, and can produce a reactive view of itself.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PushTestLog_Type (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var msg: String,
) : UTSReactiveObject() {
    /**
     * Wraps this instance in PushTestLog_TypeReactiveObject, passing the readonly, shallow and
     * skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PushTestLog_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
