/*
 * Wraps one GoodsDetail_Type so that every field access goes through the reactive hooks. Each
 * overridden property reads its value fresh from __v_raw and hands it to _tRG. A write first asks
 * __v_canSet, then stores the new value on __v_raw, then passes the old and new values to _tRS.
 * The only shared state is the __v_raw reference. Proxies built by __v_clone reuse that reference,
 * so a write through any of them changes the same object. The three calls for a field all use one
 * literal key string, which has to match that property's name.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy over a GoodsDetail_Type: reads are tracked through _tRG, writes go to the raw object and are reported through _tRS.
class GoodsDetail_TypeReactiveObject constructor(__v_raw: GoodsDetail_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : GoodsDetail_Type(__v_raw.id, __v_raw.type, __v_raw.title, __v_raw.subtitle, __v_raw.category_ids, __v_raw.image, __v_raw.image_wh, __v_raw.images, __v_raw.params, __v_raw.original_price, __v_raw.price, __v_raw.is_sku, __v_raw.limit_type, __v_raw.limit_num, __v_raw.likes, __v_raw.views, __v_raw.sales, __v_raw.sales_show_type, __v_raw.stock_show_type, __v_raw.show_sales, __v_raw.service_ids, __v_raw.dispatch_type, __v_raw.dispatch_id, __v_raw.is_offline, __v_raw.status, __v_raw.weigh, __v_raw.createtime, __v_raw.updatetime, __v_raw.deletetime, __v_raw.shop_id, __v_raw.album_id, __v_raw.service_attr, __v_raw.dispatch_attr, __v_raw.is_view, __v_raw.copy_from, __v_raw.copy_from_id, __v_raw.crowd_attr, __v_raw.video, __v_raw.on_show, __v_raw.on_day, __v_raw.on_push, __v_raw.is_edit, __v_raw.online_pay, __v_raw.es_extra, __v_raw.stock, __v_raw.activity_type, __v_raw.service, __v_raw.skus, __v_raw.activities, __v_raw.promos, __v_raw.favorite, __v_raw.status_text, __v_raw.type_text, __v_raw.dispatch_type_text, __v_raw.sku_prices, __v_raw.size_tag, __v_raw.content, __v_raw.shop_endtime, __v_raw.shop_is_expired), IUTSReactive<GoodsDetail_Type> {
    /**
     * Every accessor below reads and writes this object, not the values that were passed to the
     * GoodsDetail_Type constructor. None of the overridden properties reads those passed values
     * back. Because this is a var, assigning another object here sends all later reads and writes
     * to that object.
     */
    override var __v_raw: GoodsDetail_Type = __v_raw
    /**
     * This flag is passed to _tRG on every read. The setters never read it themselves; whether a
     * write goes ahead depends only on what __v_canSet returns.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    /**
     * This flag is passed to _tRG on every read, together with __v_isReadonly. Both are read at
     * call time, so changing either one affects the next read of every property.
     */
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * super<IUTSReactive> names the supertype whose implementation is used. Kotlin needs that
     * qualifier when a member could come from more than one parent, so serialization follows the
     * IUTSReactive implementation.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    /**
     * Logging is delegated the same way as toJSON. toLogV2Simple below is handled identically.
     */
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Builds a second proxy over the same __v_raw reference with the given flags; nothing is
     * copied. Example: clone with __v_isReadonly = true, then set title to "B" through this proxy.
     * The clone's title getter now passes "B" to _tRG, because both proxies read __v_raw.title.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsDetail_TypeReactiveObject {
        return GoodsDetail_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Passes the raw object, the key, the current raw value and both flags to _tRG, and
            // returns whatever _tRG gives back. No value is cached on the proxy, so each read goes
            // to __v_raw again.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet("id") returns false, the setter returns before touching __v_raw. The
            // raw value stays as it was and no _tRS call is made for this write.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the assignment below. Read afterwards, it would
            // already equal value, and _tRS would get the new value twice. Example: id 5 set to 7
            // gives oldValue 5, then raw id 7, then _tRS(raw, "id", 5, 7).
            val oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS runs after the raw field already holds the new value. Anything it sets off that
            // reads __v_raw.id sees 7 in the example above, not 5.
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * This property is nullable, so assigning null stores null on the raw object and passes null
     * to _tRS as the new value. The guard and the ordering are the same as for id.
     */
    override var type: String?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    /**
     * title is declared non-null, so the compiler rejects a null assignment before __v_canSet is
     * ever reached.
     */
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var subtitle: String?
        get() {
            return _tRG(__v_raw, "subtitle", __v_raw.subtitle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subtitle")) {
                return
            }
            val oldValue = __v_raw.subtitle
            __v_raw.subtitle = value
            _tRS(__v_raw, "subtitle", oldValue, value)
        }
    override var category_ids: String?
        get() {
            return _tRG(__v_raw, "category_ids", __v_raw.category_ids, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("category_ids")) {
                return
            }
            val oldValue = __v_raw.category_ids
            __v_raw.category_ids = value
            _tRS(__v_raw, "category_ids", oldValue, value)
        }
    override var image: String
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val oldValue = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", oldValue, value)
        }
    override var image_wh: String?
        get() {
            return _tRG(__v_raw, "image_wh", __v_raw.image_wh, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_wh")) {
                return
            }
            val oldValue = __v_raw.image_wh
            __v_raw.image_wh = value
            _tRS(__v_raw, "image_wh", oldValue, value)
        }
    /**
     * Only assigning a whole new array runs this setter. Adding to or editing the array the getter
     * returned never runs it, so such edits produce no _tRS call under the key "images" from this
     * class.
     */
    override var images: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val oldValue = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", oldValue, value)
        }
    /**
     * The getter returns the array held on the raw object, and its GoodsDetail_Params_Type
     * elements are separate objects. Changing a field on one element does not pass through this
     * setter, because that is a write on the element, not on params.
     */
    override var params: UTSArray<GoodsDetail_Params_Type>?
        get() {
            return _tRG(__v_raw, "params", __v_raw.params, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("params")) {
                return
            }
            val oldValue = __v_raw.params
            __v_raw.params = value
            _tRS(__v_raw, "params", oldValue, value)
        }
    override var original_price: String?
        get() {
            return _tRG(__v_raw, "original_price", __v_raw.original_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("original_price")) {
                return
            }
            val oldValue = __v_raw.original_price
            __v_raw.original_price = value
            _tRS(__v_raw, "original_price", oldValue, value)
        }
    /**
     * price is a non-null array, unlike images above. It can be replaced by another array but
     * never set to null through this property.
     */
    override var price: UTSArray<String>
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var is_sku: Number?
        get() {
            return _tRG(__v_raw, "is_sku", __v_raw.is_sku, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_sku")) {
                return
            }
            val oldValue = __v_raw.is_sku
            __v_raw.is_sku = value
            _tRS(__v_raw, "is_sku", oldValue, value)
        }
    override var limit_type: String?
        get() {
            return _tRG(__v_raw, "limit_type", __v_raw.limit_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("limit_type")) {
                return
            }
            val oldValue = __v_raw.limit_type
            __v_raw.limit_type = value
            _tRS(__v_raw, "limit_type", oldValue, value)
        }
    /**
     * There is no range check: a zero or negative limit_num is stored and reported exactly as
     * given. Any limits on the value have to be enforced by whoever assigns it.
     */
    override var limit_num: Number?
        get() {
            return _tRG(__v_raw, "limit_num", __v_raw.limit_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("limit_num")) {
                return
            }
            val oldValue = __v_raw.limit_num
            __v_raw.limit_num = value
            _tRS(__v_raw, "limit_num", oldValue, value)
        }
    override var likes: Number?
        get() {
            return _tRG(__v_raw, "likes", __v_raw.likes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("likes")) {
                return
            }
            val oldValue = __v_raw.likes
            __v_raw.likes = value
            _tRS(__v_raw, "likes", oldValue, value)
        }
    override var views: Number?
        get() {
            return _tRG(__v_raw, "views", __v_raw.views, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("views")) {
                return
            }
            val oldValue = __v_raw.views
            __v_raw.views = value
            _tRS(__v_raw, "views", oldValue, value)
        }
    override var sales: Number?
        get() {
            return _tRG(__v_raw, "sales", __v_raw.sales, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sales")) {
                return
            }
            val oldValue = __v_raw.sales
            __v_raw.sales = value
            _tRS(__v_raw, "sales", oldValue, value)
        }
    override var sales_show_type: String?
        get() {
            // The literal "sales_show_type" appears in __v_canSet, _tRG and _tRS. If it were
            // changed in only one of them, reads and writes of this field would be known under
            // different keys.
            return _tRG(__v_raw, "sales_show_type", __v_raw.sales_show_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sales_show_type")) {
                return
            }
            val oldValue = __v_raw.sales_show_type
            __v_raw.sales_show_type = value
            _tRS(__v_raw, "sales_show_type", oldValue, value)
        }
    override var stock_show_type: String?
        get() {
            return _tRG(__v_raw, "stock_show_type", __v_raw.stock_show_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("stock_show_type")) {
                return
            }
            val oldValue = __v_raw.stock_show_type
            __v_raw.stock_show_type = value
            _tRS(__v_raw, "stock_show_type", oldValue, value)
        }
    override var show_sales: Number?
        get() {
            return _tRG(__v_raw, "show_sales", __v_raw.show_sales, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("show_sales")) {
                return
            }
            val oldValue = __v_raw.show_sales
            __v_raw.show_sales = value
            _tRS(__v_raw, "show_sales", oldValue, value)
        }
    override var service_ids: UTSArray<Number>?
        get() {
            return _tRG(__v_raw, "service_ids", __v_raw.service_ids, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("service_ids")) {
                return
            }
            val oldValue = __v_raw.service_ids
            __v_raw.service_ids = value
            _tRS(__v_raw, "service_ids", oldValue, value)
        }
    override var dispatch_type: String?
        get() {
            return _tRG(__v_raw, "dispatch_type", __v_raw.dispatch_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_type")) {
                return
            }
            val oldValue = __v_raw.dispatch_type
            __v_raw.dispatch_type = value
            _tRS(__v_raw, "dispatch_type", oldValue, value)
        }
    override var dispatch_id: Number?
        get() {
            return _tRG(__v_raw, "dispatch_id", __v_raw.dispatch_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_id")) {
                return
            }
            val oldValue = __v_raw.dispatch_id
            __v_raw.dispatch_id = value
            _tRS(__v_raw, "dispatch_id", oldValue, value)
        }
    override var is_offline: Number?
        get() {
            return _tRG(__v_raw, "is_offline", __v_raw.is_offline, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_offline")) {
                return
            }
            val oldValue = __v_raw.is_offline
            __v_raw.is_offline = value
            _tRS(__v_raw, "is_offline", oldValue, value)
        }
    /**
     * Setting status does not change status_text further down, or the other way round. Each
     * property is stored and reported on its own, so the two stay in step only when both are
     * assigned.
     */
    override var status: String?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var weigh: Number?
        get() {
            return _tRG(__v_raw, "weigh", __v_raw.weigh, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("weigh")) {
                return
            }
            val oldValue = __v_raw.weigh
            __v_raw.weigh = value
            _tRS(__v_raw, "weigh", oldValue, value)
        }
    override var createtime: String?
        get() {
            return _tRG(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createtime")) {
                return
            }
            val oldValue = __v_raw.createtime
            __v_raw.createtime = value
            _tRS(__v_raw, "createtime", oldValue, value)
        }
    /**
     * updatetime is non-null while createtime above is nullable. This setter therefore always
     * stores a String, whereas createtime may store and report null.
     */
    override var updatetime: String
        get() {
            return _tRG(__v_raw, "updatetime", __v_raw.updatetime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatetime")) {
                return
            }
            val oldValue = __v_raw.updatetime
            __v_raw.updatetime = value
            _tRS(__v_raw, "updatetime", oldValue, value)
        }
    override var deletetime: String?
        get() {
            return _tRG(__v_raw, "deletetime", __v_raw.deletetime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("deletetime")) {
                return
            }
            val oldValue = __v_raw.deletetime
            __v_raw.deletetime = value
            _tRS(__v_raw, "deletetime", oldValue, value)
        }
    /**
     * Each read takes __v_raw.shop_id anew. A change made directly on the raw object, not through
     * this proxy, is returned by the next read even though no _tRS call was made for it.
     */
    override var shop_id: Number
        get() {
            return _tRG(__v_raw, "shop_id", __v_raw.shop_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop_id")) {
                return
            }
            val oldValue = __v_raw.shop_id
            __v_raw.shop_id = value
            _tRS(__v_raw, "shop_id", oldValue, value)
        }
    override var album_id: Number?
        get() {
            return _tRG(__v_raw, "album_id", __v_raw.album_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("album_id")) {
                return
            }
            val oldValue = __v_raw.album_id
            __v_raw.album_id = value
            _tRS(__v_raw, "album_id", oldValue, value)
        }
    override var service_attr: String
        get() {
            return _tRG(__v_raw, "service_attr", __v_raw.service_attr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("service_attr")) {
                return
            }
            val oldValue = __v_raw.service_attr
            __v_raw.service_attr = value
            _tRS(__v_raw, "service_attr", oldValue, value)
        }
    override var dispatch_attr: String
        get() {
            return _tRG(__v_raw, "dispatch_attr", __v_raw.dispatch_attr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_attr")) {
                return
            }
            val oldValue = __v_raw.dispatch_attr
            __v_raw.dispatch_attr = value
            _tRS(__v_raw, "dispatch_attr", oldValue, value)
        }
    override var is_view: Number?
        get() {
            return _tRG(__v_raw, "is_view", __v_raw.is_view, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_view")) {
                return
            }
            val oldValue = __v_raw.is_view
            __v_raw.is_view = value
            _tRS(__v_raw, "is_view", oldValue, value)
        }
    override var copy_from: String?
        get() {
            return _tRG(__v_raw, "copy_from", __v_raw.copy_from, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("copy_from")) {
                return
            }
            val oldValue = __v_raw.copy_from
            __v_raw.copy_from = value
            _tRS(__v_raw, "copy_from", oldValue, value)
        }
    override var copy_from_id: String?
        get() {
            return _tRG(__v_raw, "copy_from_id", __v_raw.copy_from_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("copy_from_id")) {
                return
            }
            val oldValue = __v_raw.copy_from_id
            __v_raw.copy_from_id = value
            _tRS(__v_raw, "copy_from_id", oldValue, value)
        }
    override var crowd_attr: String?
        get() {
            return _tRG(__v_raw, "crowd_attr", __v_raw.crowd_attr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("crowd_attr")) {
                return
            }
            val oldValue = __v_raw.crowd_attr
            __v_raw.crowd_attr = value
            _tRS(__v_raw, "crowd_attr", oldValue, value)
        }
    override var video: String
        get() {
            return _tRG(__v_raw, "video", __v_raw.video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video")) {
                return
            }
            val oldValue = __v_raw.video
            __v_raw.video = value
            _tRS(__v_raw, "video", oldValue, value)
        }
    override var on_show: Number?
        get() {
            return _tRG(__v_raw, "on_show", __v_raw.on_show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("on_show")) {
                return
            }
            val oldValue = __v_raw.on_show
            __v_raw.on_show = value
            _tRS(__v_raw, "on_show", oldValue, value)
        }
    override var on_day: Number?
        get() {
            return _tRG(__v_raw, "on_day", __v_raw.on_day, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("on_day")) {
                return
            }
            val oldValue = __v_raw.on_day
            __v_raw.on_day = value
            _tRS(__v_raw, "on_day", oldValue, value)
        }
    override var on_push: Number?
        get() {
            return _tRG(__v_raw, "on_push", __v_raw.on_push, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("on_push")) {
                return
            }
            val oldValue = __v_raw.on_push
            __v_raw.on_push = value
            _tRS(__v_raw, "on_push", oldValue, value)
        }
    override var is_edit: Number?
        get() {
            return _tRG(__v_raw, "is_edit", __v_raw.is_edit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_edit")) {
                return
            }
            val oldValue = __v_raw.is_edit
            __v_raw.is_edit = value
            _tRS(__v_raw, "is_edit", oldValue, value)
        }
    override var online_pay: Number?
        get() {
            return _tRG(__v_raw, "online_pay", __v_raw.online_pay, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("online_pay")) {
                return
            }
            val oldValue = __v_raw.online_pay
            __v_raw.online_pay = value
            _tRS(__v_raw, "online_pay", oldValue, value)
        }
    /**
     * es_extra is typed Any?, so the setter accepts a value of any kind, or null, without checking
     * it. The value goes through the same guard, write and report steps as the typed fields.
     */
    override var es_extra: Any?
        get() {
            return _tRG(__v_raw, "es_extra", __v_raw.es_extra, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("es_extra")) {
                return
            }
            val oldValue = __v_raw.es_extra
            __v_raw.es_extra = value
            _tRS(__v_raw, "es_extra", oldValue, value)
        }
    /**
     * Writing the same number again still assigns and reports it: stock 3 set to 3 calls _tRS(raw,
     * "stock", 3, 3), because the setter never compares the two values first.
     */
    override var stock: Number?
        get() {
            return _tRG(__v_raw, "stock", __v_raw.stock, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("stock")) {
                return
            }
            val oldValue = __v_raw.stock
            __v_raw.stock = value
            _tRS(__v_raw, "stock", oldValue, value)
        }
    override var activity_type: String?
        get() {
            return _tRG(__v_raw, "activity_type", __v_raw.activity_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_type")) {
                return
            }
            val oldValue = __v_raw.activity_type
            __v_raw.activity_type = value
            _tRS(__v_raw, "activity_type", oldValue, value)
        }
    override var service: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "service", __v_raw.service, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("service")) {
                return
            }
            val oldValue = __v_raw.service
            __v_raw.service = value
            _tRS(__v_raw, "service", oldValue, value)
        }
    /**
     * skus may be set to null. The next read then passes null to _tRG as the raw value, so callers
     * of the getter must handle a missing list.
     */
    override var skus: UTSArray<GoodsDetail_Skus_Type>?
        get() {
            return _tRG(__v_raw, "skus", __v_raw.skus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("skus")) {
                return
            }
            val oldValue = __v_raw.skus
            __v_raw.skus = value
            _tRS(__v_raw, "skus", oldValue, value)
        }
    /**
     * The elements are typed Any, so nothing here constrains what the list holds. Only replacing
     * the whole list goes through this setter; activities and promos below behave the same.
     */
    override var activities: UTSArray<Any>?
        get() {
            return _tRG(__v_raw, "activities", __v_raw.activities, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activities")) {
                return
            }
            val oldValue = __v_raw.activities
            __v_raw.activities = value
            _tRS(__v_raw, "activities", oldValue, value)
        }
    override var promos: UTSArray<Any>?
        get() {
            return _tRG(__v_raw, "promos", __v_raw.promos, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("promos")) {
                return
            }
            val oldValue = __v_raw.promos
            __v_raw.promos = value
            _tRS(__v_raw, "promos", oldValue, value)
        }
    /**
     * Assigning a different GoodsFavorite_Type object goes through here. Setting a field on the
     * current favorite object does not, because that writes to the nested object, not to this
     * property.
     */
    override var favorite: GoodsFavorite_Type?
        get() {
            return _tRG(__v_raw, "favorite", __v_raw.favorite, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("favorite")) {
                return
            }
            val oldValue = __v_raw.favorite
            __v_raw.favorite = value
            _tRS(__v_raw, "favorite", oldValue, value)
        }
    override var status_text: String?
        get() {
            return _tRG(__v_raw, "status_text", __v_raw.status_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status_text")) {
                return
            }
            val oldValue = __v_raw.status_text
            __v_raw.status_text = value
            _tRS(__v_raw, "status_text", oldValue, value)
        }
    override var type_text: String?
        get() {
            return _tRG(__v_raw, "type_text", __v_raw.type_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type_text")) {
                return
            }
            val oldValue = __v_raw.type_text
            __v_raw.type_text = value
            _tRS(__v_raw, "type_text", oldValue, value)
        }
    override var dispatch_type_text: String?
        get() {
            return _tRG(__v_raw, "dispatch_type_text", __v_raw.dispatch_type_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dispatch_type_text")) {
                return
            }
            val oldValue = __v_raw.dispatch_type_text
            __v_raw.dispatch_type_text = value
            _tRS(__v_raw, "dispatch_type_text", oldValue, value)
        }
    /**
     * Like skus, sku_prices is a nullable array of nested typed objects. Replacing it reports the
     * previous array reference as oldValue, which is the same object as value when the current
     * array is assigned again.
     */
    override var sku_prices: UTSArray<GoodsDetail_SkuPrices_Type>?
        get() {
            return _tRG(__v_raw, "sku_prices", __v_raw.sku_prices, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sku_prices")) {
                return
            }
            val oldValue = __v_raw.sku_prices
            __v_raw.sku_prices = value
            _tRS(__v_raw, "sku_prices", oldValue, value)
        }
    override var size_tag: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "size_tag", __v_raw.size_tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size_tag")) {
                return
            }
            val oldValue = __v_raw.size_tag
            __v_raw.size_tag = value
            _tRS(__v_raw, "size_tag", oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    /**
     * Reads pass this proxy's current flags, not the ones it was built with. Reassigning
     * __v_isShallow or __v_isReadonly on this instance changes what is passed to _tRG for this and
     * every other property.
     */
    override var shop_endtime: Number?
        get() {
            return _tRG(__v_raw, "shop_endtime", __v_raw.shop_endtime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop_endtime")) {
                return
            }
            val oldValue = __v_raw.shop_endtime
            __v_raw.shop_endtime = value
            _tRS(__v_raw, "shop_endtime", oldValue, value)
        }
    /**
     * This is the last mirrored field. A field added to GoodsDetail_Type needs its own override
     * here with the same guard, write and report setter, plus a matching argument in the
     * superclass constructor call. Otherwise its accessors do not go through _tRG and _tRS.
     */
    override var shop_is_expired: Number?
        get() {
            return _tRG(__v_raw, "shop_is_expired", __v_raw.shop_is_expired, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shop_is_expired")) {
                return
            }
            val oldValue = __v_raw.shop_is_expired
            __v_raw.shop_is_expired = value
            _tRS(__v_raw, "shop_is_expired", oldValue, value)
        }
}
