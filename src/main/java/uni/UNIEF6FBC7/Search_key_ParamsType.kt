/*
 * Parameters for a name lookup: a prefix and how many results to fetch.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class Search_key_ParamsType (
    /** 商品名称前缀 */
    var prefix: String? = null,
    /** 获取数量 */
    var size: Number? = null
) : UTSObject()
