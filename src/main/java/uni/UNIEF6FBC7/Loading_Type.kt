/*
 * Plain record for a loading entry: an image plus jump target fields, each marked non-null for
 * JSON mapping.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Loading_Type(
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var jump_type: Number,
    @JsonNotNull
    open var jump_id: Number,
    @JsonNotNull
    open var user_id: Number,
    @JsonNotNull
    open var jump_pages: String
) : UTSObject()
