/*
 * Holds the fields of a chat message body, including an array of image strings. As a
 * UTSReactiveObject it can be given a reactive view, which __v_create supplies.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("MUST_BE_INITIALIZED")
open class IM_MsgData (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var msg: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var goodId: String,
    @JsonNotNull
    open var wechat: String,
    @JsonNotNull
    open var qq: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var images: UTSArray<String>
) : UTSReactiveObject() {
    /**
     * Wraps this very instance rather than a copy, so writes through the returned view change this
     * object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IM_MsgDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
