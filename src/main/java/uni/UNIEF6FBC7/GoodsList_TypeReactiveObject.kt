/*
 * Wraps a GoodsList_Type so that every property read and write goes to the wrapped raw object
 * through the uni-app reactive helpers. Each getter passes _tRG the raw object, the property name,
 * the current value and the readonly and shallow flags, and returns whatever _tRG gives back. Each
 * setter first asks __v_canSet, then saves the old value, writes the new one to the raw object and
 * reports key, old and new values to _tRS. The wrapper keeps no field values of its own, so
 * wrappers and clones over one raw object see the same data.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * __v_raw is the object every accessor reads and writes, and the three flags are set once per
 * wrapper; only __v_clone gives new flags, by making a new wrapper. The superclass is built from
 * copies of the raw fields in GoodsList_Type's parameter order, but the overriding accessors below
 * never read those copies. A property added to GoodsList_Type needs a matching argument here and
 * an override below, or reads and writes of it on the wrapper would use the copied value instead
 * of __v_raw.
 */
class GoodsList_TypeReactiveObject(
    override var __v_raw: GoodsList_Type,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : GoodsList_Type(__v_raw.id, __v_raw.image, __v_raw.title, __v_raw.subtitle, __v_raw.images, __v_raw.content, __v_raw.price, __v_raw.service_ids, __v_raw.shop_id, __v_raw.service_attr, __v_raw.dispatch_attr, __v_raw.crowd_attr, __v_raw.video, __v_raw.createtime, __v_raw.online_pay, __v_raw.on_show, __v_raw.weigh, __v_raw.shop, __v_raw.favorite, __v_raw.sku_prices, __v_raw.size_tag), IUTSReactive<GoodsList_Type> {
    /**
     * Passes this wrapper's __v_raw rather than this, so a clone never wraps another wrapper; for
     * example, cloning a readonly wrapper with readonly false gives a writable view over the same
     * raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsList_TypeReactiveObject {
        return GoodsList_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // The string key is written by hand and must stay equal to the property name, since
            // renaming the property does not update the literal, and the helpers would then
            // receive a key that no longer matches it.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: no exception is thrown, the
            // raw value stays unchanged and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write; reading it afterwards would hand _tRS the
            // new value twice. For example, changing id from 3 to 5 calls _tRS with key "id", old
            // 3 and new 5.
            val __v_old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", __v_old, value)
        }
    /**
     * image is the only non-null property, so its setter takes a String and null cannot be
     * assigned through the wrapper at compile time.
     */
    override var image: String
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val __v_old = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(this.__v_raw, "image", __v_old, value)
        }
    override var title: String?
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val __v_old = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", __v_old, value)
        }
    override var subtitle: String?
        get() {
            return _tRG(this.__v_raw, "subtitle", this.__v_raw.subtitle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("subtitle")) {
                return
            }
            val __v_old = this.__v_raw.subtitle
            this.__v_raw.subtitle = value
            _tRS(this.__v_raw, "subtitle", __v_old, value)
        }
    override var images: String?
        get() {
            return _tRG(this.__v_raw, "images", this.__v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("images")) {
                return
            }
            val __v_old = this.__v_raw.images
            this.__v_raw.images = value
            _tRS(this.__v_raw, "images", __v_old, value)
        }
    override var content: String?
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val __v_old = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", __v_old, value)
        }
    override var price: String?
        get() {
            return _tRG(this.__v_raw, "price", this.__v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("price")) {
                return
            }
            val __v_old = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", __v_old, value)
        }
    /**
     * Only replacing the whole array goes through this setter and reaches _tRS; changing elements
     * inside the array does not pass through here.
     */
    override var service_ids: UTSArray<Number>?
        get() {
            return _tRG(this.__v_raw, "service_ids", this.__v_raw.service_ids, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("service_ids")) {
                return
            }
            val __v_old = this.__v_raw.service_ids
            this.__v_raw.service_ids = value
            _tRS(this.__v_raw, "service_ids", __v_old, value)
        }
    override var shop_id: Number?
        get() {
            return _tRG(this.__v_raw, "shop_id", this.__v_raw.shop_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("shop_id")) {
                return
            }
            val __v_old = this.__v_raw.shop_id
            this.__v_raw.shop_id = value
            _tRS(this.__v_raw, "shop_id", __v_old, value)
        }
    override var service_attr: String?
        get() {
            return _tRG(this.__v_raw, "service_attr", this.__v_raw.service_attr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("service_attr")) {
                return
            }
            val __v_old = this.__v_raw.service_attr
            this.__v_raw.service_attr = value
            _tRS(this.__v_raw, "service_attr", __v_old, value)
        }
    override var dispatch_attr: String?
        get() {
            return _tRG(this.__v_raw, "dispatch_attr", this.__v_raw.dispatch_attr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dispatch_attr")) {
                return
            }
            val __v_old = this.__v_raw.dispatch_attr
            this.__v_raw.dispatch_attr = value
            _tRS(this.__v_raw, "dispatch_attr", __v_old, value)
        }
    override var crowd_attr: String?
        get() {
            return _tRG(this.__v_raw, "crowd_attr", this.__v_raw.crowd_attr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("crowd_attr")) {
                return
            }
            val __v_old = this.__v_raw.crowd_attr
            this.__v_raw.crowd_attr = value
            _tRS(this.__v_raw, "crowd_attr", __v_old, value)
        }
    override var video: String?
        get() {
            return _tRG(this.__v_raw, "video", this.__v_raw.video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("video")) {
                return
            }
            val __v_old = this.__v_raw.video
            this.__v_raw.video = value
            _tRS(this.__v_raw, "video", __v_old, value)
        }
    override var createtime: Number?
        get() {
            return _tRG(this.__v_raw, "createtime", this.__v_raw.createtime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val __v_old = this.__v_raw.createtime
            this.__v_raw.createtime = value
            _tRS(this.__v_raw, "createtime", __v_old, value)
        }
    /**
     * Number? accepts any numeric value, so an Int 1 and a Double 1.0 can both be stored; the
     * wrapper does no conversion on the way to the raw object.
     */
    override var online_pay: Number?
        get() {
            return _tRG(this.__v_raw, "online_pay", this.__v_raw.online_pay, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("online_pay")) {
                return
            }
            val __v_old = this.__v_raw.online_pay
            this.__v_raw.online_pay = value
            _tRS(this.__v_raw, "online_pay", __v_old, value)
        }
    override var on_show: Number?
        get() {
            return _tRG(this.__v_raw, "on_show", this.__v_raw.on_show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("on_show")) {
                return
            }
            val __v_old = this.__v_raw.on_show
            this.__v_raw.on_show = value
            _tRS(this.__v_raw, "on_show", __v_old, value)
        }
    override var weigh: Number?
        get() {
            return _tRG(this.__v_raw, "weigh", this.__v_raw.weigh, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("weigh")) {
                return
            }
            val __v_old = this.__v_raw.weigh
            this.__v_raw.weigh = value
            _tRS(this.__v_raw, "weigh", __v_old, value)
        }
    /**
     * The getter hands the nested shop object to _tRG together with the shallow flag, and readers
     * get whatever _tRG returns for it, not necessarily the raw object itself.
     */
    override var shop: GoodsList_Shop_Type?
        get() {
            return _tRG(this.__v_raw, "shop", this.__v_raw.shop, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("shop")) {
                return
            }
            val __v_old = this.__v_raw.shop
            this.__v_raw.shop = value
            _tRS(this.__v_raw, "shop", __v_old, value)
        }
    override var favorite: Number?
        get() {
            return _tRG(this.__v_raw, "favorite", this.__v_raw.favorite, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("favorite")) {
                return
            }
            val __v_old = this.__v_raw.favorite
            this.__v_raw.favorite = value
            _tRS(this.__v_raw, "favorite", __v_old, value)
        }
    override var sku_prices: UTSArray<GoodsList_Sku_Type>?
        get() {
            return _tRG(this.__v_raw, "sku_prices", this.__v_raw.sku_prices, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sku_prices")) {
                return
            }
            val __v_old = this.__v_raw.sku_prices
            this.__v_raw.sku_prices = value
            _tRS(this.__v_raw, "sku_prices", __v_old, value)
        }
    override var size_tag: UTSArray<String>?
        get() {
            return _tRG(this.__v_raw, "size_tag", this.__v_raw.size_tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Assigning the same array again still writes it and calls _tRS, because the setter
            // does not compare old and new values before writing.
            if (!this.__v_canSet("size_tag")) {
                return
            }
            val __v_old = this.__v_raw.size_tag
            this.__v_raw.size_tag = value
            _tRS(this.__v_raw, "size_tag", __v_old, value)
        }
}
