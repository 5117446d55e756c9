/*
 * Wraps an Order_Calc_GoodsItem_ParamsType record in a reactive view. Each property read goes
 * through _tRG with the raw field value and this wrapper's readonly and shallow flags. Each write
 * goes to the shared raw object first, and then _tRS receives the old and new values. __v_clone
 * builds another view over the same raw record, so a change made through one view is seen by all
 * of them.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw field values, but the overriding accessors below
 * never use those; every read and write targets __v_raw.
 */
class Order_Calc_GoodsItem_ParamsTypeReactiveObject(`__v_raw`: Order_Calc_GoodsItem_ParamsType, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): Order_Calc_GoodsItem_ParamsType(goods_num = `__v_raw`.goods_num, goods_id = `__v_raw`.goods_id, goods_sku_price_id = `__v_raw`.goods_sku_price_id), IUTSReactive<Order_Calc_GoodsItem_ParamsType> {
    override var __v_raw: Order_Calc_GoodsItem_ParamsType = `__v_raw`
    override var __v_isReadonly: Boolean = `__v_isReadonly`
    override var __v_isShallow: Boolean = `__v_isShallow`
    override var __v_skip: Boolean = `__v_skip`
    /**
     * Only the flags differ; the new wrapper keeps the same this.__v_raw reference.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Calc_GoodsItem_ParamsTypeReactiveObject {
        return Order_Calc_GoodsItem_ParamsTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var goods_num: Number
        get(): Number {
            return _tRG(this.__v_raw, "goods_num", this.__v_raw.goods_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently: the raw field keeps its value and _tRS is not
            // called.
            if (!__v_canSet("goods_num")) {
                return
            }
            val raw: Order_Calc_GoodsItem_ParamsType = this.__v_raw
            // The old value has to be read before the assignment, or _tRS would receive the new
            // value twice.
            val oldValue: Number = raw.goods_num
            raw.goods_num = value
            _tRS(raw, "goods_num", oldValue, value)
        }
    override var goods_id: Number
        get(): Number {
            return _tRG(this.__v_raw, "goods_id", this.__v_raw.goods_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_id")) {
                return
            }
            val raw: Order_Calc_GoodsItem_ParamsType = this.__v_raw
            val oldValue: Number = raw.goods_id
            raw.goods_id = value
            _tRS(raw, "goods_id", oldValue, value)
        }
    override var goods_sku_price_id: Number
        get(): Number {
            return _tRG(this.__v_raw, "goods_sku_price_id", this.__v_raw.goods_sku_price_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_sku_price_id")) {
                return
            }
            val raw: Order_Calc_GoodsItem_ParamsType = this.__v_raw
            val oldValue: Number = raw.goods_sku_price_id
            raw.goods_sku_price_id = value
            _tRS(raw, "goods_sku_price_id", oldValue, value)
        }
}
