/*
 * Holds a tab's name with its order and sort strings. __v_create returns a TabConfigReactiveObject
 * built from this instance and the three flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabConfig(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var order: String,
    @JsonNotNull
    open var sort: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
