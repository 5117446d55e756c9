/*
 * Holds a goods favorite record whose fields are all nullable with null defaults, and builds its
 * reactive wrapper through __v_create in the same way as GoodsDetail_Type.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class GoodsFavorite_Type (
    open var id: Number? = null,
    open var goods_id: Number? = null,
    open var user_id: Number? = null,
    open var type: String? = null,
    open var createtime: String? = null,
    open var updatetime: String? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this and the three flags straight through.
        return GoodsFavorite_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
