/*
 * Video item with required image and video strings and an optional id and goodsObj, made reactive
 * through a wrapper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoGroupItem (
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var video: String,
    open var id: Number? = null,
    open var goodsObj: Any? = null,
) : UTSReactiveObject() {
    /**
     * Reactivity hook that passes this instance as the raw target to VideoGroupItemReactiveObject
     * along with the requested flags.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoGroupItemReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
