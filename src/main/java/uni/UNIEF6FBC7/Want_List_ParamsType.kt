/*
 * Holds optional page and list_rows values, both untyped and null by default.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

open class Want_List_ParamsType(open var page: Any? = null, open var list_rows: Any? = null) :
		UTSObject() {}
