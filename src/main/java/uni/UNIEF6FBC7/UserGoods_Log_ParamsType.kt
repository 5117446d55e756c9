/*
 * Holds type and search as nullable strings and page and list_rows as untyped values, so any kind
 * of value fits; all four default to null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class UserGoods_Log_ParamsType : UTSObject {
    var type: String? = null
    var page: Any? = null
    var list_rows: Any? = null
    var search: String? = null
    constructor(type: String? = null, page: Any? = null, list_rows: Any? = null, search: String? = null) : super() {
        this.type = type
        this.page = page
        this.list_rows = list_rows
        this.search = search
    }
}
