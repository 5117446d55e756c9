/*
 * Holds one type and message pair; __v_create wraps it in ReportTestLog_TypeReactiveObject, whose
 * accessors route reads and writes of both fields through the reactive layer.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReportTestLog_Type (type: String, msg: String) : UTSReactiveObject() {
    @JsonNotNull
    open var type: String = type
    @JsonNotNull
    open var msg: String = msg
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReportTestLog_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
