/*
 * Result of an upload: a numeric code and an IM_UploadData body with the url.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class IM_UploadResult (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var data: IM_UploadData
) : UTSObject() {
}
