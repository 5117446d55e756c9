/*
 * Shop record whose seventeen fields are all marked @JsonNotNull. Identifiers, counters and times
 * are numbers, but deposit, month_sale and category_ids are held as strings, so callers must
 * convert them before doing arithmetic or splitting them.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShopInfo (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var user_id: Number,
    @JsonNotNull
    var shop: String,
    @JsonNotNull
    var shop_image: String,
    @JsonNotNull
    var description: String,
    @JsonNotNull
    var level: Number,
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var jointime: Number,
    @JsonNotNull
    var endtime: Number,
    @JsonNotNull
    var checktime: Number,
    @JsonNotNull
    var deposit: String,
    @JsonNotNull
    var month_sale: String,
    @JsonNotNull
    var is_expired: Number,
    @JsonNotNull
    var online_pay: Number,
    @JsonNotNull
    var category_ids: String,
    @JsonNotNull
    var week_attentions: Number,
    @JsonNotNull
    var views: Number
) : UTSObject()
