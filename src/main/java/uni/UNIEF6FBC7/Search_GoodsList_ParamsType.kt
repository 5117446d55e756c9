/*
 * Query parameters for a goods-list search, held as a UTSObject in which every property is
 * nullable. The full constructor copies each argument into its property, and the no-argument
 * constructor delegates to it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class Search_GoodsList_ParamsType : UTSObject {
    /**
     * Each parameter defaults to null, so callers may pass any subset by name; page and list_rows
     * have no initializers and get their values only here.
     */
    constructor(page: Any? = null, list_rows: Any? = null, album_id: Any? = null, category_id: Any? = null, category_pid: Any? = null, online_pay: Boolean? = null, order: String? = null, search: String? = null, service_attr: String? = null, shop_id: String? = null, sort: String? = null, dispatch_attr: String? = null, new_: Number? = null, video: Number? = null, gender: String? = null, with_goods: Any? = null) : super() {
        this.page = page
        this.list_rows = list_rows
        this.album_id = album_id
        this.category_id = category_id
        this.category_pid = category_pid
        this.online_pay = online_pay
        this.order = order
        this.search = search
        this.service_attr = service_attr
        this.shop_id = shop_id
        this.sort = sort
        this.dispatch_attr = dispatch_attr
        this.new_ = new_
        this.video = video
        this.gender = gender
        this.with_goods = with_goods
    }
    /**
     * Passes null for page and list_rows, and the remaining properties take their null defaults.
     */
    constructor() : this(null, null)
    var page: Any?
    var list_rows: Any?
    open var album_id: Any? = null
    open var category_id: Any? = null
    open var category_pid: Any? = null
    open var online_pay: Boolean? = null
    open var order: String? = null
    open var search: String? = null
    open var service_attr: String? = null
    open var shop_id: String? = null
    open var sort: String? = null
    open var dispatch_attr: String? = null
    /**
     * On the JVM the accessors are named getNew and setNew rather than names derived from new_.
     */
    @get:JvmName("getNew")
    @set:JvmName("setNew")
    var new_: Number? = null
    open var video: Number? = null
    open var gender: String? = null
    open var with_goods: Any? = null
}
