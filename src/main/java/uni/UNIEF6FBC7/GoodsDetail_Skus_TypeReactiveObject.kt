/*
 * Wraps a GoodsDetail_Skus_Type object so that each of its six properties is read and written
 * through the reactive helpers. Every getter passes _tRG the raw object, the property key, the raw
 * value and the readonly and shallow flags, and returns what _tRG gives back. Every setter first
 * asks __v_canSet about the key. It then stores the new value on the raw object and passes the old
 * and new values to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values given to the superclass constructor are copied from the raw object once, while the
 * accessors below read and write __v_raw instead.
 */
class GoodsDetail_Skus_TypeReactiveObject(__v_raw: GoodsDetail_Skus_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : GoodsDetail_Skus_Type(__v_raw.id, __v_raw.name, __v_raw.parent_id, __v_raw.goods_id, __v_raw.weigh, __v_raw.children), IUTSReactive<GoodsDetail_Skus_Type> {
    override var __v_raw: GoodsDetail_Skus_Type;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same raw object, so a write through either wrapper changes the data both
     * of them see. Only the three flags differ between them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsDetail_Skus_TypeReactiveObject {
        return GoodsDetail_Skus_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(new_id) {
            // When __v_canSet refuses "id", the assignment is dropped without notice and the raw
            // value stays as it was.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment so that _tRS receives both the
            // previous and the new id.
            val old_id = __v_raw.id
            __v_raw.id = new_id
            _tRS(__v_raw, "id", old_id, new_id)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(new_name) {
            if (!__v_canSet("name")) {
                return
            }
            val old_name = __v_raw.name
            __v_raw.name = new_name
            _tRS(__v_raw, "name", old_name, new_name)
        }
    override var parent_id: Number
        get() {
            return _tRG(__v_raw, "parent_id", __v_raw.parent_id, __v_isReadonly, __v_isShallow)
        }
        set(new_parent_id) {
            if (!__v_canSet("parent_id")) {
                return
            }
            val old_parent_id = __v_raw.parent_id
            __v_raw.parent_id = new_parent_id
            _tRS(__v_raw, "parent_id", old_parent_id, new_parent_id)
        }
    override var goods_id: Number
        get() {
            return _tRG(__v_raw, "goods_id", __v_raw.goods_id, __v_isReadonly, __v_isShallow)
        }
        set(new_goods_id) {
            if (!__v_canSet("goods_id")) {
                return
            }
            val old_goods_id = __v_raw.goods_id
            __v_raw.goods_id = new_goods_id
            _tRS(__v_raw, "goods_id", old_goods_id, new_goods_id)
        }
    override var weigh: Number
        get() {
            return _tRG(__v_raw, "weigh", __v_raw.weigh, __v_isReadonly, __v_isShallow)
        }
        set(new_weigh) {
            if (!__v_canSet("weigh")) {
                return
            }
            val old_weigh = __v_raw.weigh
            __v_raw.weigh = new_weigh
            _tRS(__v_raw, "weigh", old_weigh, new_weigh)
        }
    /**
     * Only assigning a whole new array runs this setter; changing elements inside the existing
     * array does not pass through it.
     */
    override var children: UTSArray<GoodsDetail_Skus_Type>
        get() {
            return _tRG(__v_raw, "children", __v_raw.children, __v_isReadonly, __v_isShallow)
        }
        set(new_children) {
            if (!__v_canSet("children")) {
                return
            }
            val old_children = __v_raw.children
            __v_raw.children = new_children
            _tRS(__v_raw, "children", old_children, new_children)
        }
}
