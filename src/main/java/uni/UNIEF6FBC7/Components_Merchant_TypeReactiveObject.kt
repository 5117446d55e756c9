/*
 * Wraps a Components_Merchant_Type record in a reactive view that shares its data with the wrapped
 * object. Every property read goes through _tRG, which is given the raw object, the key, the
 * current raw value and the readonly and shallow flags. Every write first asks __v_canSet, then
 * stores the value on the raw object and reports the old and new value through _tRS. The
 * superclass constructor receives raw's values at creation, but the overridden properties never
 * use those fields: they always read and write __v_raw.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class Components_Merchant_TypeReactiveObject(__v_raw: Components_Merchant_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Components_Merchant_Type(__v_raw.id, __v_raw.shop, __v_raw.shop_image, __v_raw.level_image, __v_raw.description), IUTSReactive<Components_Merchant_Type> {
    override var __v_raw: Components_Merchant_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone wraps the same __v_raw object with new flags, so a write through either wrapper
     * changes the one shared record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Components_Merchant_TypeReactiveObject {
        return Components_Merchant_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // The cast assumes _tRG hands back a value of the property's own type; the other
            // getters follow the same pattern with their own key and type.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            // If the write is refused, it is dropped silently: raw stays unchanged and _tRS is not
            // called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment; reading it after would pass the
            // new value to _tRS twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS runs only after raw already holds the new value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var shop: String
        get() {
            return _tRG(__v_raw, "shop", __v_raw.shop, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("shop")) {
                return
            }
            val oldValue = __v_raw.shop
            __v_raw.shop = value
            _tRS(__v_raw, "shop", oldValue, value)
        }
    override var shop_image: String
        get() {
            return _tRG(__v_raw, "shop_image", __v_raw.shop_image, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("shop_image")) {
                return
            }
            val oldValue = __v_raw.shop_image
            __v_raw.shop_image = value
            _tRS(__v_raw, "shop_image", oldValue, value)
        }
    override var level_image: String
        get() {
            return _tRG(__v_raw, "level_image", __v_raw.level_image, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("level_image")) {
                return
            }
            val oldValue = __v_raw.level_image
            __v_raw.level_image = value
            _tRS(__v_raw, "level_image", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
}
