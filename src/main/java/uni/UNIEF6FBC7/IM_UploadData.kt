/*
 * Body of an upload result, holding only the url string.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class IM_UploadData (
    @JsonNotNull
    open var url: String
) : UTSObject() {
}
