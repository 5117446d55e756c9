/*
 * Data holder for a row's label, value and status strings, each marked @JsonNotNull; __v_create
 * wraps this instance in an InfoRow_Type__1ReactiveObject with the given flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class InfoRow_Type__1 (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var status: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InfoRow_Type__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
