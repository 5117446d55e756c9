/*
 * Provides a reactive view of a GoodsList_Sku_Type that keeps the original record in __v_raw and
 * forwards all five properties to it. A read calls _tRG with the raw record, the field name, the
 * current value and the readonly and shallow flags, and returns what _tRG gives back. A write runs
 * only when __v_canSet accepts the field name; it stores the value on the raw record and then
 * calls _tRS with the previous and new values. Because the accessors keep no field state in the
 * wrapper, assigning a new __v_raw redirects every later read and write.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass receives copies of the raw fields, but the overridden accessors read and write
 * __v_raw, not those copies.
 */
class GoodsList_Sku_TypeReactiveObject(__v_raw: GoodsList_Sku_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : GoodsList_Sku_Type(__v_raw.goods_id, __v_raw.id, __v_raw.image, __v_raw.price, __v_raw.goods_sku_text), IUTSReactive<GoodsList_Sku_Type> {
    override var __v_raw: GoodsList_Sku_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps the same __v_raw, so a clone with different flags never copies the SKU data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsList_Sku_TypeReactiveObject {
        return GoodsList_Sku_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var goods_id: Number?
        get() {
            return _tRG(this.__v_raw, "goods_id", this.__v_raw.goods_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("goods_id")) {
                var old = this.__v_raw.goods_id;
                this.__v_raw.goods_id = value;
                (_tRS(this.__v_raw, "goods_id", old, value))
            }
        }
    override var id: Number?
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("id")) {
                var old = this.__v_raw.id;
                this.__v_raw.id = value;
                (_tRS(this.__v_raw, "id", old, value))
            }
        }
    override var image: String?
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("image")) {
                var old = this.__v_raw.image;
                this.__v_raw.image = value;
                (_tRS(this.__v_raw, "image", old, value))
            }
        }
    override var price: String?
        get() {
            return _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("price")) {
                // price is stored as given; a String such as "19.90" is not parsed or checked
                // before it reaches the raw record and _tRS.
                var old = this.__v_raw.price;
                this.__v_raw.price = value;
                (_tRS(this.__v_raw, "price", old, value))
            }
        }
    override var goods_sku_text: String?
        get() {
            return _tRG(this.__v_raw, "goods_sku_text", this.__v_raw.goods_sku_text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("goods_sku_text")) {
                var old = this.__v_raw.goods_sku_text;
                this.__v_raw.goods_sku_text = value;
                (_tRS(this.__v_raw, "goods_sku_text", old, value))
            }
        }
}
