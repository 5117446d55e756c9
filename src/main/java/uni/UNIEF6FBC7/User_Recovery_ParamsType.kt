/*
 * Recovery list query in which status, page and list_rows are untyped and all optional.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class User_Recovery_ParamsType (
    open var status: Any? = null,
    open var page: Any? = null,
    open var list_rows: Any? = null,
) : UTSObject()
