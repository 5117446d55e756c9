/*
 * Holds the optional query options for a merchant list request; page, list_rows, category_id and
 * with_goods are typed Any, so they accept numbers or strings.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class MerchantList_ParamsType (
    open var page: Any? = null, // 页码
    open var list_rows: Any? = null, // 每页数量
    open var category_id: Any? = null, // 分类ID
    open var order: String? = null, // 排序方式
    open var sort: String? = null, // 排序方向
    open var search: String? = null, // 搜索关键词
    open var with_goods: Any? = null // 是否返回商品信息
): UTSObject() {
}
