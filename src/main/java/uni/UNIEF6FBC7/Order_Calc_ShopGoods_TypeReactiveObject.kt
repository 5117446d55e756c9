/*
 * Wraps an Order_Calc_ShopGoods_Type so that every property read and write goes to the wrapped raw
 * object through _tRG and _tRS, which get the property name and the wrapper's readonly and shallow
 * flags. Each setter first asks __v_canSet and drops the write without error when it returns
 * false. Otherwise it stores the new value on the raw object and hands the old and new values to
 * _tRS. Clones share the same raw object, so a write through one wrapper is read back through any
 * other.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The field values passed to the superclass only satisfy its constructor; the overridden accessors
 * below read and write __v_raw instead.
 */
class Order_Calc_ShopGoods_TypeReactiveObject(__v_raw: Order_Calc_ShopGoods_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Order_Calc_ShopGoods_Type(id = __v_raw.id, shop = __v_raw.shop, shop_image = __v_raw.shop_image, level = __v_raw.level, child = __v_raw.child), IUTSReactive<Order_Calc_ShopGoods_Type> {
    override var __v_raw: Order_Calc_ShopGoods_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Only the flags change: the new wrapper holds the same raw object, not a copy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Calc_ShopGoods_TypeReactiveObject {
        return Order_Calc_ShopGoods_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the store so _tRS gets both values, e.g. id 3 set to 5
            // passes 3 and 5.
            var `old` = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", `old`, value)
        }
    override var shop: String
        get() {
            return _tRG(__v_raw, "shop", __v_raw.shop, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop")) {
                return
            }
            var `old` = __v_raw.shop
            __v_raw.shop = value
            _tRS(__v_raw, "shop", `old`, value)
        }
    override var shop_image: String
        get() {
            return _tRG(__v_raw, "shop_image", __v_raw.shop_image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop_image")) {
                return
            }
            var `old` = __v_raw.shop_image
            __v_raw.shop_image = value
            _tRS(__v_raw, "shop_image", `old`, value)
        }
    override var level: Number
        get() {
            return _tRG(__v_raw, "level", __v_raw.level, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("level")) {
                return
            }
            var `old` = __v_raw.level
            __v_raw.level = value
            _tRS(__v_raw, "level", `old`, value)
        }
    override var child: UTSArray<Order_Calc_GoodsChild_Type>
        get() {
            return _tRG(__v_raw, "child", __v_raw.child, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("child")) {
                return
            }
            var `old` = __v_raw.child
            __v_raw.child = value
            _tRS(__v_raw, "child", `old`, value)
        }
}
