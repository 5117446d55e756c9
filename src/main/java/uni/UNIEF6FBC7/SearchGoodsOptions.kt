/*
 * Optional goods-search criteria; each field defaults to null, so callers set only the filters
 * they need.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class SearchGoodsOptions (
    var type: String? = null,
    var merchantId: Any? = null,
    var albumId: Number? = null,
    var categoryId: Number? = null,
    var categoryName: String? = null,
    var keyword: String? = null
) : UTSObject()
