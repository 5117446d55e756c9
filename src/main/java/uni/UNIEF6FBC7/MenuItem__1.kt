/*
 * Reactive menu entry holding two required strings, a label and an action.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class MenuItem__1 (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var action: String
) : UTSReactiveObject() {
    /**
     * Wraps this instance in a MenuItem__1ReactiveObject, passing the three flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuItem__1ReactiveObject(this as MenuItem__1, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}
