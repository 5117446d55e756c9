/*
 * Holds the options for one file upload: a required file path and an optional isToken flag.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UploadFileOptions__1(
    @JsonNotNull
    open var filePath: String,
    open var isToken: Boolean? = null
) : UTSObject()
