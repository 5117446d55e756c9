/*
 * Reactive menu entry holding two required strings, a label and a path.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class MenuItem__2 (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var path: String
) : UTSReactiveObject() {
    /**
     * Creates a MenuItem__2ReactiveObject over this instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuItem__2ReactiveObject(this as MenuItem__2, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}
