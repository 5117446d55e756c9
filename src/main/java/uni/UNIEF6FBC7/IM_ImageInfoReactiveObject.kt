/*
 * Reactive wrapper for one IM_ImageInfo: reads of imageUrl go through _tRG, and writes go through
 * __v_canSet, the raw object and _tRS, so every wrapper over the same raw object shares one URL.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IM_ImageInfoReactiveObject : IM_ImageInfo, IUTSReactive<IM_ImageInfo> {
    override var __v_raw: IM_ImageInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: IM_ImageInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(imageUrl = __v_raw.imageUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IM_ImageInfoReactiveObject {
        return IM_ImageInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("imageUrl")) {
                return
            }
            // Read before the assignment, so _tRS receives the previous URL and the new one rather
            // than the new URL twice.
            val oldValue = this.__v_raw.imageUrl
            this.__v_raw.imageUrl = value
            _tRS(this.__v_raw, "imageUrl", oldValue, value)
        }
}
