/*
 * Outcome of loading a shop: failed defaults to false, and shop stays null unless set.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShopLoadResult_Type (
    @JsonNotNull
    var failed: Boolean = false,
    var shop: ShopInfo? = null
) : UTSObject()
