/*
 * Holds a required image string and image list plus optional id and goodsObj as a reactive object;
 * __v_create returns an AtlasGroupItemReactiveObject wrapping this instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class AtlasGroupItem (
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var images: UTSArray<String>,
    open var id: Number? = null,
    open var goodsObj: Any? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AtlasGroupItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
