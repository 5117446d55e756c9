/*
 * Holds the options for a raw upload: a required target URL and file path, plus an optional field
 * name, extra form data and a needToken flag.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UploadFileRawOptions (
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var filePath: String,
    open var name: String? = null,
    open var formData: UTSJSONObject? = null,
    open var needToken: Boolean? = null
) : UTSObject()
