/*
 * Proxies a Cart_Shop_Type in the same way as the cart-line proxy. Each of its five properties
 * reads through _tRG and, when __v_canSet allows, writes the raw object before reporting the old
 * and new values to _tRS. The raw object keeps the only live values, and __v_clone makes another
 * view over it with different flags.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy: reads and writes go through to the wrapped raw object.
class Cart_Shop_TypeReactiveObject : Cart_Shop_Type, IUTSReactive<Cart_Shop_Type> {
    override var __v_raw: Cart_Shop_Type
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Values go to the base in declaration order (id, shop, shop_image, level, child), and the
     * base initializers fill their own fields without running the overridden setters.
     */
    constructor(__v_raw: Cart_Shop_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.shop, __v_raw.shop_image, __v_raw.level, __v_raw.child) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw, so writes through either proxy show up in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Cart_Shop_TypeReactiveObject {
        return Cart_Shop_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // Reading the old value before the write gives _tRS the value that was replaced, not
            // the new one twice.
            val __v_old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_old, value)
        }
    override var shop: String?
        get() {
            return _tRG(__v_raw, "shop", __v_raw.shop, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop")) {
                return
            }
            val __v_old = __v_raw.shop
            __v_raw.shop = value
            _tRS(__v_raw, "shop", __v_old, value)
        }
    override var shop_image: String?
        get() {
            return _tRG(__v_raw, "shop_image", __v_raw.shop_image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop_image")) {
                return
            }
            val __v_old = __v_raw.shop_image
            __v_raw.shop_image = value
            _tRS(__v_raw, "shop_image", __v_old, value)
        }
    override var level: Number?
        get() {
            return _tRG(__v_raw, "level", __v_raw.level, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("level")) {
                return
            }
            val __v_old = __v_raw.level
            __v_raw.level = value
            _tRS(__v_raw, "level", __v_old, value)
        }
    override var child: UTSArray<Cart_Child_Type>?
        get() {
            // The array object itself is handed to _tRG; replacing child goes through the setter
            // below, but changing elements inside the array does not pass through that setter.
            return _tRG(__v_raw, "child", __v_raw.child, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("child")) {
                return
            }
            val __v_old = __v_raw.child
            __v_raw.child = value
            _tRS(__v_raw, "child", __v_old, value)
        }
}
