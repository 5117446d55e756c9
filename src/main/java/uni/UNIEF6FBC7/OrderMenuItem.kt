/*
 * Holds four non-null strings as a reactive object; __v_create wraps this instance in an
 * OrderMenuItemReactiveObject that carries the requested readonly, shallow and skip flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderMenuItem (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var sum: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderMenuItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
