/*
 * Reactive menu entry with three required strings and an optional action, which the reactive
 * system wraps on demand.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class MenuItem (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var path: String,
    open var action: String? = null
) : UTSReactiveObject() {
    /**
     * Returns a MenuItemReactiveObject over this instance, carrying the readonly, shallow and skip
     * flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuItemReactiveObject(this as MenuItem, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}
