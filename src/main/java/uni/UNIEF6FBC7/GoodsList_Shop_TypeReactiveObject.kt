/*
 * Provides a reactive view of a GoodsList_Shop_Type in which id, shop and shop_image are read and
 * written on the wrapped __v_raw record rather than on the wrapper's inherited fields. Getters
 * pass the raw record, the key, the current value and the readonly and shallow flags to _tRG.
 * Setters write only when __v_canSet accepts the key, and then pass the old and new values to
 * _tRS. Instances come from GoodsList_Shop_Type.__v_create or from __v_clone.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class GoodsList_Shop_TypeReactiveObject(__v_raw: GoodsList_Shop_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : GoodsList_Shop_Type(__v_raw.id, __v_raw.shop, __v_raw.shop_image), IUTSReactive<GoodsList_Shop_Type> {
    override var __v_raw: GoodsList_Shop_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * A clone shares __v_raw with this wrapper, so a change made through either one is seen by
     * both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsList_Shop_TypeReactiveObject {
        return GoodsList_Shop_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("id")) {
                // The old value is captured before the write so that _tRS gets both values, for
                // example null and then the new image string.
                var old = this.__v_raw.id;
                this.__v_raw.id = value;
                (_tRS(this.__v_raw, "id", old, value))
            }
        }
    override var shop: String?
        get() {
            return _tRG(this.__v_raw, "shop", this.__v_raw.shop, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("shop")) {
                var old = this.__v_raw.shop;
                this.__v_raw.shop = value;
                (_tRS(this.__v_raw, "shop", old, value))
            }
        }
    override var shop_image: String?
        get() {
            return _tRG(this.__v_raw, "shop_image", this.__v_raw.shop_image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("shop_image")) {
                var old = this.__v_raw.shop_image;
                this.__v_raw.shop_image = value;
                (_tRS(this.__v_raw, "shop_image", old, value))
            }
        }
}
