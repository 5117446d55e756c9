/*
 * Wraps an OrderMenuItem as a reactive proxy: reads and writes of its four properties go to the
 * wrapped __v_raw item, not to the fields inherited from the superclass constructor. Getters pass
 * through _tRG with the readonly and shallow flags; setters check __v_canSet, write to the raw
 * item, then hand the old and new values to _tRS.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw item's values serve only OrderMenuItem's constructor; the overriding properties below
 * ignore those copies.
 */
class OrderMenuItemReactiveObject (
    __v_raw: OrderMenuItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : OrderMenuItem(__v_raw.label, __v_raw.icon, __v_raw.type, __v_raw.sum)
, IUTSReactive<OrderMenuItem> {
    override var __v_raw: OrderMenuItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var label: String
        get() = _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow) as String
        set(label) {
            // If __v_canSet refuses, the write is dropped: the raw value stays and _tRS is not
            // called.
            if (__v_canSet("label")) {
                val __v_oldValue_label = __v_raw.label;
                __v_raw.label = label;
                _tRS(__v_raw, "label", __v_oldValue_label, label);
            }
        }
    override var icon: String
        get() = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow) as String
        set(icon) {
            if (__v_canSet("icon")) {
                val __v_oldValue_icon = __v_raw.icon;
                __v_raw.icon = icon;
                _tRS(__v_raw, "icon", __v_oldValue_icon, icon);
            }
        }
    override var type: String
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow) as String
        set(type) {
            if (__v_canSet("type")) {
                val __v_oldValue_type = __v_raw.type;
                __v_raw.type = type;
                _tRS(__v_raw, "type", __v_oldValue_type, type);
            }
        }
    override var sum: String
        get() = _tRG(__v_raw, "sum", __v_raw.sum, __v_isReadonly, __v_isShallow) as String
        set(sum) {
            if (__v_canSet("sum")) {
                val __v_oldValue_sum = __v_raw.sum;
                __v_raw.sum = sum;
                _tRS(__v_raw, "sum", __v_oldValue_sum, sum);
            }
        }
    /**
     * These call IUTSReactive's default output methods explicitly.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * A clone shares __v_raw, so writes through either wrapper change the same item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderMenuItemReactiveObject {
        return OrderMenuItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
