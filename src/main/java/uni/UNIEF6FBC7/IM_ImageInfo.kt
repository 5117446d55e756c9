/*
 * Holds one required image URL; when a reactive wrapper is needed, __v_create supplies
 * IM_ImageInfoReactiveObject with this object as its raw.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

typealias IMImageInfo = IM_ImageInfo
open class IM_ImageInfo : UTSReactiveObject {
    @JsonNotNull
    open lateinit var imageUrl: String
    constructor(imageUrl: String) : super() {
        this.imageUrl = imageUrl
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IM_ImageInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
