/*
 * Holds the id of a want post to fetch, typed as Any.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Want_Detail_ParamsType(@JsonNotNull
open var id: Any // 求购id
) : UTSObject() {}
