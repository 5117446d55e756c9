/*
 * Wraps one Order_Calc_GoodsDetail_Type record so that every property read and write goes through
 * the uni-app reactive helpers instead of touching stored fields directly. The constructor takes
 * the raw record and three flags. Each overridden getter hands _tRG the raw record, the property's
 * key string, the current raw value and the readonly and shallow flags, and returns whatever _tRG
 * gives back. Each setter first asks __v_canSet, then writes the raw record and passes the old and
 * new values to _tRS. All field state lives in __v_raw, which clones share.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives a copy of each raw field, but every property overridden
 * below reads and writes __v_raw instead. Those superclass copies are therefore never consulted by
 * these accessors, and they keep their construction-time values after the first write. The four
 * constructor properties are the ones IUTSReactive requires, and they are declared var so they can
 * be reassigned later.
 */
class Order_Calc_GoodsDetail_TypeReactiveObject (override var __v_raw: Order_Calc_GoodsDetail_Type, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): Order_Calc_GoodsDetail_Type(__v_raw.id, __v_raw.type, __v_raw.title, __v_raw.subtitle, __v_raw.category_ids, __v_raw.image, __v_raw.image_wh, __v_raw.images, __v_raw.params, __v_raw.original_price, __v_raw.price, __v_raw.is_sku, __v_raw.limit_type, __v_raw.limit_num, __v_raw.likes, __v_raw.views, __v_raw.sales, __v_raw.sales_show_type, __v_raw.stock_show_type, __v_raw.show_sales, __v_raw.service_ids, __v_raw.dispatch_type, __v_raw.dispatch_id, __v_raw.is_offline, __v_raw.status, __v_raw.weigh, __v_raw.createtime, __v_raw.updatetime, __v_raw.deletetime, __v_raw.shop_id, __v_raw.album_id, __v_raw.service_attr, __v_raw.dispatch_attr, __v_raw.is_view, __v_raw.copy_from, __v_raw.crowd_attr, __v_raw.copy_from_id, __v_raw.video, __v_raw.on_show, __v_raw.on_day, __v_raw.on_push, __v_raw.is_edit, __v_raw.online_pay, __v_raw.es_extra, __v_raw.new_sku_prices, __v_raw.stock, __v_raw.activity_type, __v_raw.status_text, __v_raw.type_text, __v_raw.dispatch_type_text), IUTSReactive<Order_Calc_GoodsDetail_Type> {
    /**
     * Builds a second wrapper over the same __v_raw with different flags. Because the raw record
     * is passed along and not copied, a write through either wrapper changes what both wrappers
     * return.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Order_Calc_GoodsDetail_TypeReactiveObject {
        return Order_Calc_GoodsDetail_TypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter and setter both spell the key "id". When renaming a property, this string must be
     * changed in all three helper calls, because it is the only per-property argument besides the
     * values themselves.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly. Nothing is written and
            // _tRS is not called, so a blocked assignment leaves the raw record unchanged and
            // throws nothing.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment. Afterwards __v_raw.id would
            // already hold the new value, and _tRS would receive the same number twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS runs even when value equals oldValue; for example, assigning 5 over 5 still
            // passes (5, 5). The setter itself does no comparison.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var type: String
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
     * Example trace: with raw title "B", assigning "A" stores "A" on __v_raw and then calls
     * _tRS(__v_raw, "title", "B", "A"). A later read passes "A" into _tRG.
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
    /**
     * Nullable. Null is written to the raw record and reported to _tRS like any string, with no
     * default substituted on read or write.
     */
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
    override var category_ids: String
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
    /**
     * Nullable like subtitle, so readers must handle null. No format check is made on the string
     * that is stored.
     */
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
     * The setter swaps the whole array reference, and _tRS sees the old and new arrays. Changing
     * elements of the array returned by the getter does not pass through this setter.
     */
    override var images: UTSArray<String>
        get() {
            // The array goes to _tRG together with __v_isShallow. This class returns exactly what
            // _tRG gives back and does not wrap the elements itself.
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
     * Typed Any?, so any object or null is accepted and stored as given, with no type check at
     * this layer.
     */
    override var params: Any?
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
    /**
     * Held as a nullable String, while price below is an array of strings. Code comparing the two
     * has to handle both shapes.
     */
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
     * Like images, assignment replaces the whole array reference. The old array is handed to _tRS
     * so both versions are available there.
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
    /**
     * Typed Number with no range check, so any Number, fractional or negative, is stored and
     * forwarded unchanged.
     */
    override var is_sku: Number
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
    override var limit_type: String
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
     * Not checked against limit_type or any other field. Each setter touches only its own key, so
     * updating two related fields produces two separate _tRS calls, in assignment order.
     */
    override var limit_num: Number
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
    override var likes: Number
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
    override var views: Number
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
    /**
     * Stored independently of show_sales and stock. Nothing in this class keeps these counters
     * consistent with each other.
     */
    override var sales: Number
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
    override var sales_show_type: String
        get() {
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
    override var stock_show_type: String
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
    override var show_sales: Number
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
    /**
     * A whole-array replacement, as with images. Element type is Number.
     */
    override var service_ids: UTSArray<Number>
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
    override var dispatch_type: String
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
    override var dispatch_id: Number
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
    override var is_offline: Number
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
     * Writing status does not update status_text; the two are independent keys, and any derived
     * text must be set separately.
     */
    override var status: String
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
    override var weigh: Number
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
    /**
     * Kept as the string given, with no parsing or validation of its contents here.
     */
    override var createtime: String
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
    /**
     * Nullable, unlike createtime and updatetime, so null is a legal stored value that is reported
     * to _tRS.
     */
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
    override var album_id: Number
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
    override var is_view: Number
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
    override var copy_from: String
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
    override var crowd_attr: String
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
    override var copy_from_id: String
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
    override var on_show: Number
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
    override var on_day: Number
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
    override var on_push: Number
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
    override var is_edit: Number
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
    override var online_pay: Number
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
    override var es_extra: String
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
     * Elements are Order_Calc_NewSkuPrice_Type records. Whether a reader receives them wrapped is
     * decided by _tRG and the shallow flag, not by this class.
     */
    override var new_sku_prices: UTSArray<Order_Calc_NewSkuPrice_Type>
        get() {
            return _tRG(__v_raw, "new_sku_prices", __v_raw.new_sku_prices, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("new_sku_prices")) {
                return
            }
            val oldValue = __v_raw.new_sku_prices
            __v_raw.new_sku_prices = value
            _tRS(__v_raw, "new_sku_prices", oldValue, value)
        }
    /**
     * Not adjusted when sales changes, and vice versa. Each assignment affects only the "stock"
     * key.
     */
    override var stock: Number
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
    /**
     * Nullable. A null write is accepted and reported like any other value.
     */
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
    /**
     * Independent of status; see the note on status.
     */
    override var status_text: String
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
    /**
     * Independent of type; setting one leaves the other unchanged.
     */
    override var type_text: String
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
    /**
     * Final accessor. It follows the same pattern as the rest: the getter forwards the key and
     * flags to _tRG, and the setter goes through the guard, the capture of the old value, the
     * write, and then _tRS.
     */
    override var dispatch_type_text: String
        get() {
            return _tRG(__v_raw, "dispatch_type_text", __v_raw.dispatch_type_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // As in every setter here, a refusal returns before the raw write, so the
            // "dispatch_type_text" key is never reported for a blocked assignment.
            if (!__v_canSet("dispatch_type_text")) {
                return
            }
            val oldValue = __v_raw.dispatch_type_text
            __v_raw.dispatch_type_text = value
            _tRS(__v_raw, "dispatch_type_text", oldValue, value)
        }
}
