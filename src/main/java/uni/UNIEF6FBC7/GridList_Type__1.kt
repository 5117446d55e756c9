/*
 * Mutable record carrying a label, icon, page path, background color and numeric category, all
 * non-null.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every field is required by the constructor; none has a default.
 */
open class GridList_Type__1 (
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var pagePath: String,
    @JsonNotNull
    var bgColor: String,
    @JsonNotNull
    var category: Number
) : UTSObject() {
}
